/*
 * Gives typed access to the news_flash_view2 layout: an AutoRollView and two ImageViews inside a
 * FrameLayout root. Both inflate overloads inflate without attaching, attach on request, and hand
 * the root to bind. bind finds the three children in a fixed order and throws a
 * NullPointerException naming the first missing id, so every field of a built instance is set.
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

/**
 * 新闻滚动
 */
public final class NewsFlashView2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as AutoRollView; NewsFlashView3Binding binds the same autoRollView id as
   * AutoRollView2, so each layout must hold the class its binding expects, or the cast in bind
   * fails.
   */
  @NonNull
  public final AutoRollView autoRollView;

  @NonNull
  public final ImageView ivNewsFlash;

  @NonNull
  public final ImageView ivSeeMore;

  private NewsFlashView2Binding(@NonNull FrameLayout rootView,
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
  public static NewsFlashView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFlashView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives this layout's root. If attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.news_flash_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFlashView2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is autoRollView, ivNewsFlash, ivSeeMore. If both image views are missing, only
      // ivNewsFlash is reported.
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

      // The root is cast last, so a root that is not a FrameLayout throws a ClassCastException
      // only once all three lookups succeed.
      return new NewsFlashView2Binding((FrameLayout) rootView, autoRollView, ivNewsFlash,
          ivSeeMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
