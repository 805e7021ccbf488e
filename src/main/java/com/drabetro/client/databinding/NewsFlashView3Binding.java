/*
 * Gives typed access to the news_flash_view3 layout, a FrameLayout root with an AutoRollView2 and
 * one ImageView. Unlike the view2 and view4 bindings, it has no ivSeeMore. Both inflate overloads
 * reach bind, which finds the two children by id or throws a NullPointerException naming the first
 * one missing.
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
import com.drabetro.client.view.newsflash.AutoRollView2;

/**
 * 新闻滚动
 */
public final class NewsFlashView3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field name matches the other news flash bindings, but its type is AutoRollView2. The view
   * with id autoRollView in this layout must be that class.
   */
  @NonNull
  public final AutoRollView2 autoRollView;

  @NonNull
  public final ImageView ivNewsFlash;

  private NewsFlashView3Binding(@NonNull FrameLayout rootView,
      @NonNull AutoRollView2 autoRollView, @NonNull ImageView ivNewsFlash) {
    this.rootView = rootView;
    this.autoRollView = autoRollView;
    this.ivNewsFlash = ivNewsFlash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFlashView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFlashView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root that bind needs. When attachToParent is
    // true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.news_flash_view3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFlashView3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // autoRollView is checked before ivNewsFlash, so the exception names autoRollView when both
      // are absent. A view of another class under this id throws a ClassCastException instead.
      id = R.id.autoRollView;
      AutoRollView2 autoRollView = ViewBindings.findChildViewById(rootView, id);
      if (autoRollView == null) {
        break missingId;
      }

      id = R.id.ivNewsFlash;
      ImageView ivNewsFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsFlash == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens after both lookups, so a wrong root type shows up as
      // a ClassCastException, not as a missing id.
      return new NewsFlashView3Binding((FrameLayout) rootView, autoRollView, ivNewsFlash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
