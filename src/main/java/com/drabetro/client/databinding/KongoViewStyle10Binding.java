/*
 * Gives typed access to the kongo_view_style_10 layout, whose FrameLayout root holds an XBanner
 * child. inflate builds the tree and passes its root to bind. bind casts the root, looks up the
 * banner by id and throws when it is absent, so a returned binding holds all three views.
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
import com.stx.xhb.androidx.XBanner;

public final class KongoViewStyle10Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout kongoRootView;

  @NonNull
  public final XBanner xBannerView;

  private KongoViewStyle10Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout kongoRootView, @NonNull XBanner xBannerView) {
    this.rootView = rootView;
    this.kongoRootView = kongoRootView;
    this.xBannerView = xBannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KongoViewStyle10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KongoViewStyle10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kongo_view_style_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KongoViewStyle10Binding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException rather than with the missing-view message.
    FrameLayout kongoRootView = (FrameLayout) rootView;

    // A failed lookup breaks out with id naming the missing view.
    int id;
    missingId: {
      id = R.id.xBannerView;
      XBanner xBannerView = ViewBindings.findChildViewById(rootView, id);
      if (xBannerView == null) {
        break missingId;
      }

      return new KongoViewStyle10Binding((FrameLayout) rootView, kongoRootView, xBannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
