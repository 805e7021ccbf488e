/*
 * Wraps the news_flash_view5 layout, whose root is a FrameLayout, and holds typed references to
 * its auto-rolling view and two image views. Both inflate overloads end in bind, which can also be
 * called on a view inflated elsewhere. bind looks up each child by id in a fixed order and builds
 * an instance only when all three are found. The fields are set once in the private constructor
 * and never reassigned.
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

public final class NewsFlashView5Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoRollView autoRollView;

  @NonNull
  public final ImageView ivNewsFlash;

  @NonNull
  public final ImageView ivSeeMore;

  private NewsFlashView5Binding(@NonNull FrameLayout rootView,
      @NonNull AutoRollView autoRollView, @NonNull ImageView ivNewsFlash,
      @NonNull ImageView ivSeeMore) {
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
  public static NewsFlashView5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFlashView5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent's layout params apply to the root, and
    // bind still gets the layout root rather than the parent; with attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.news_flash_view5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFlashView5Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still holding the id that was not found; for example,
    // if only ivSeeMore is absent, id equals R.id.ivSeeMore when the exception is built below.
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

      // If the layout root is not a FrameLayout, this cast throws ClassCastException instead of
      // reaching the missing-id path.
      return new NewsFlashView5Binding((FrameLayout) rootView, autoRollView, ivNewsFlash, ivSeeMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
