/*
 * Binds the big_pic_provider layout, a FrameLayout root wrapping a single BigPicItemView, so
 * callers get that item view from a field. inflate builds the tree, and bind fetches the child,
 * throwing a NullPointerException with its resource name when it is absent.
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
import com.drabetro.client.view.newsitem.BigPicItemView;

public final class BigPicProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BigPicItemView bigPicItemView;

  private BigPicProviderBinding(@NonNull FrameLayout rootView, @NonNull BigPicItemView bigPicItemView) {
    this.rootView = rootView;
    this.bigPicItemView = bigPicItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigPicProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigPicProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true the root is added to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.big_pic_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigPicProviderBinding bind(@NonNull View rootView) {
    BigPicItemView bigPicItemView = ViewBindings.findChildViewById(rootView, R.id.bigPicItemView);
    if (bigPicItemView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.bigPicItemView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The FrameLayout cast runs only after the child is found, so a root of another type throws
    // ClassCastException here.
    return new BigPicProviderBinding((FrameLayout) rootView, bigPicItemView);
  }
}
