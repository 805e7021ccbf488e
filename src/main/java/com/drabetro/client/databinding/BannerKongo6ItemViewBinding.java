/*
 * Binds the banner_kongo6_item_view layout, exposing its FrameLayout root under the field
 * kongoItemViewStyle3. inflate builds the tree from the layout and passes the root to bind. bind
 * only checks for null and casts, with no child lookups, so it never raises the missing-view
 * exception.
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

public final class BannerKongo6ItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout kongoItemViewStyle3;

  private BannerKongo6ItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout kongoItemViewStyle3) {
    this.rootView = rootView;
    this.kongoItemViewStyle3 = kongoItemViewStyle3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerKongo6ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerKongo6ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value the layout root. Attaching happens afterwards only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.banner_kongo6_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerKongo6ItemViewBinding bind(@NonNull View rootView) {
    // A null root stops here with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // kongoItemViewStyle3 and getRoot() both refer to the root itself. Casting a root that is not
    // a FrameLayout throws ClassCastException.
    FrameLayout kongoItemViewStyle3 = (FrameLayout) rootView;

    return new BannerKongo6ItemViewBinding((FrameLayout) rootView, kongoItemViewStyle3);
  }
}
