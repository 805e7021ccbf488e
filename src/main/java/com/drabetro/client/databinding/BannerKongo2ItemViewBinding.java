/*
 * Binds the banner_kongo2_item_view layout, whose root FrameLayout is the only view exposed.
 * inflate builds the tree and passes the root to bind. bind does no child lookups, so unlike the
 * bindings that search for children, it can never report a missing view.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabetro.client.R;

import java.util.Objects;

public final class BannerKongo2ItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout kongoItemViewStyle1;

  private BannerKongo2ItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout kongoItemViewStyle1) {
    this.rootView = rootView;
    this.kongoItemViewStyle1 = kongoItemViewStyle1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerKongo2ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerKongo2ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that the inflater returns the layout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_kongo2_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerKongo2ItemViewBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before any
    // cast is tried.
    Objects.requireNonNull(rootView, "rootView");

    // kongoItemViewStyle1 is the root itself, so it and getRoot() return the same object; a root
    // that is not a FrameLayout throws ClassCastException.
    FrameLayout kongoItemViewStyle1 = (FrameLayout) rootView;

    return new BannerKongo2ItemViewBinding((FrameLayout) rootView, kongoItemViewStyle1);
  }
}
