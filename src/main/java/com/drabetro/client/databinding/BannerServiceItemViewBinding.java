/*
 * Binds the banner_service_item_view layout, exposing its FrameLayout root and one ServiceItemView
 * child. inflate builds the tree and passes the root to bind. bind finds the child by id below the
 * root and constructs the binding only when the child is found; otherwise it throws with the id's
 * resource name.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.newsitem.ServiceItemView;

public final class BannerServiceItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ServiceItemView serviceItemView;

  private BannerServiceItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull ServiceItemView serviceItemView) {
    this.rootView = rootView;
    this.serviceItemView = serviceItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerServiceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerServiceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, which bind requires. If attachToParent is
    // true, the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.banner_service_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerServiceItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.serviceItemView;
      // The result is typed as ServiceItemView, so the view found under this id must be of that
      // class for the assignment to succeed.
      ServiceItemView serviceItemView = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemView == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the child lookup, so a missing serviceItemView is
      // reported before a root-type mismatch would throw ClassCastException.
      return new BannerServiceItemViewBinding((FrameLayout) rootView, serviceItemView);
    }
    // With a single lookup, reaching this line always means serviceItemView was not found, and the
    // message carries its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
