/*
 * Binds the banner_kongo4_item_view layout and exposes only its FrameLayout root, under the name
 * kongoItemViewStyle4. inflate builds the tree and hands the root to bind. bind never searches for
 * children, so its only failures are a null root or a root of the wrong type.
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

public final class BannerKongo4ItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout kongoItemViewStyle4;

  private BannerKongo4ItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout kongoItemViewStyle4) {
    this.rootView = rootView;
    this.kongoItemViewStyle4 = kongoItemViewStyle4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerKongo4ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and no
    // container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerKongo4ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true, the root is added
    // by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_kongo4_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerKongo4ItemViewBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The field is the root view itself, not a child, so getRoot() and kongoItemViewStyle4 are one
    // object. A non-FrameLayout root throws ClassCastException.
    FrameLayout kongoItemViewStyle4 = (FrameLayout) rootView;

    return new BannerKongo4ItemViewBinding((FrameLayout) rootView, kongoItemViewStyle4);
  }
}
