/*
 * Holds the inflated news_flash_view layout, with a FrameLayout root plus an AutoRollView and two
 * ImageViews found by id. Callers get an instance from inflate, which always delegates to bind, or
 * from bind on an existing view. Lookups run in a fixed order and stop at the first missing id.
 * The result is an immutable holder of the four views.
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
import com.drabetro.client.view.newsflash.AutoRollView;

public final class NewsFlashViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoRollView autoRollView;

  @NonNull
  public final ImageView ivNewsFlash;

  @NonNull
  public final ImageView ivSeeMore;

  private NewsFlashViewBinding(@NonNull FrameLayout rootView, @NonNull AutoRollView autoRollView,
      @NonNull ImageView ivNewsFlash, @NonNull ImageView ivSeeMore) {
    this.rootView = rootView;
    this.autoRollView = autoRollView;
    this.ivNewsFlash = ivNewsFlash;
    this.ivSeeMore = ivSeeMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFlashViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFlashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached; addView then
    // attaches it only on request, so bind always searches the inflated root. A null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.news_flash_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFlashViewBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as a goto: each null lookup jumps past the return with id left at the
    // failing id, so the message names exactly which view the layout lacks.
    missingId: {
      id = R.id.autoRollView;
      AutoRollView autoRollView = ViewBindings.findChildViewById(rootView, id);
      if (autoRollView == null) {
        break missingId;
      }

      id = R.id.ivNewsFlash;
      ImageView ivNewsFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsFlash == null) {
        break missingId;
      }

      id = R.id.ivSeeMore;
      ImageView ivSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeMore == null) {
        break missingId;
      }

      return new NewsFlashViewBinding((FrameLayout) rootView, autoRollView, ivNewsFlash, ivSeeMore);
    }
    // getResourceName turns the numeric id into its resource name for the message; a failed lookup
    // is reported as NullPointerException, not as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
