/*
 * Wraps the news_flash_provider layout, whose only bound view is its FrameLayout root, exposed
 * both through getRoot and as newsFlashViewParent. bind does no child lookups, so it can fail only
 * on a null root or a root that is not a FrameLayout.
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

/**
 * 新闻滚动的Provider
 */
public final class NewsFlashProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 新闻滚动的父布局
   */
  @NonNull
  public final FrameLayout newsFlashViewParent;

  private NewsFlashProviderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout newsFlashViewParent) {
    this.rootView = rootView;
    this.newsFlashViewParent = newsFlashViewParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFlashProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFlashProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the FrameLayout root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.news_flash_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFlashProviderBinding bind(@NonNull View rootView) {
    // With no child lookup to dereference rootView, a null would pass the casts below and be
    // stored. This check keeps both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting null would succeed, which is why the check above is needed; a root of any other type
    // throws a ClassCastException.
    FrameLayout newsFlashViewParent = (FrameLayout) rootView;

    return new NewsFlashProviderBinding((FrameLayout) rootView, newsFlashViewParent);
  }
}
