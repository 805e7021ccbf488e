/*
 * Binds the custom refresh header: a FrameLayout root, also exposed as flHeader, plus its loading
 * ImageView. inflate builds the view from its layout and can attach it to a parent before bind
 * resolves the image by ID. bind can also be called on a header inflated elsewhere.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class WidgetCustomRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ImageView ivLoading;

  private WidgetCustomRefreshHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flHeader, @NonNull ImageView ivLoading) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCustomRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCustomRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the header is inflated detached and added afterwards, attachToParent never changes
    // which view bind receives; it is always the header root.
    View root = inflater.inflate(R.layout.widget_custom_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCustomRefreshHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root needs no lookup and is cast directly. Passing a view whose root is not a
      // FrameLayout fails with ClassCastException before any ID is checked.
      FrameLayout flHeader = (FrameLayout) rootView;

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      return new WidgetCustomRefreshHeaderBinding((FrameLayout) rootView, flHeader, ivLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
