/*
 * Gives typed access to the news_flash_view4 layout. Its fields, types and lookup order match
 * NewsFlashView2Binding; only the inflated layout resource differs. Both inflate overloads reach
 * bind, which finds an AutoRollView and two ImageViews by id, or throws a NullPointerException
 * naming the first missing one.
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
public final class NewsFlashView4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoRollView autoRollView;

  @NonNull
  public final ImageView ivNewsFlash;

  @NonNull
  public final ImageView ivSeeMore;

  private NewsFlashView4Binding(@NonNull FrameLayout rootView,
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
  public static NewsFlashView4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFlashView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is this layout's root, which bind searches. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.news_flash_view4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFlashView4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The views are checked in the order autoRollView, ivNewsFlash, ivSeeMore. For example, with
      // ivSeeMore alone missing, the first two lookups pass and the exception names ivSeeMore.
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

      // The root is cast here, after all lookups, so a root that is not a FrameLayout throws a
      // ClassCastException rather than the missing-view exception.
      return new NewsFlashView4Binding((FrameLayout) rootView, autoRollView, ivNewsFlash,
          ivSeeMore);
    }
    // Resolves the id of the failed lookup to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
