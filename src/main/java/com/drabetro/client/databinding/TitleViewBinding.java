/*
 * Binds the title_view layout, exposing its FrameLayout root and six child views as typed final
 * fields. Either inflate overload builds the tree and passes its root to bind, which checks the
 * children one after another. Only if all of them exist does bind call the private constructor;
 * the first missing one ends binding with a NullPointerException carrying its resource name.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class TitleViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTitleView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseWeb;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private TitleViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTitleView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCloseWeb, @NonNull ImageView ivMore,
      @NonNull ImageView ivNext, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTitleView = flTitleView;
    this.ivBack = ivBack;
    this.ivCloseWeb = ivCloseWeb;
    this.ivMore = ivMore;
    this.ivNext = ivNext;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind gets the inflated root rather than the parent;
    // when attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TitleViewBinding.bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as an early exit: a successful pass returns inside it, and falling out
    // of it means a lookup failed.
    missingId: {
      // The root doubles as flTitleView through a cast, since findChildViewById looks only at
      // descendants.
      FrameLayout flTitleView = (FrameLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Example: with ivBack present and ivCloseWeb absent, id is left at ivCloseWeb's ID and the
      // four later lookups are skipped.
      id = R.id.ivCloseWeb;
      ImageView ivCloseWeb = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWeb == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleViewBinding((FrameLayout) rootView, flTitleView, ivBack, ivCloseWeb, ivMore,
          ivNext, tvRight, tvTitle);
    }
    // Only reached after a break, so id is the ID of the first view in lookup order that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
