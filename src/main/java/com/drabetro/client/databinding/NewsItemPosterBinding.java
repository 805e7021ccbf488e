/*
 * Wraps the news_item_poster layout, whose root FrameLayout is the only view it exposes; inflate
 * builds the layout and passes it to bind, which performs no child lookups.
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

public final class NewsItemPosterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout flPoster;

  private NewsItemPosterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPoster) {
    this.rootView = rootView;
    this.flPoster = flPoster;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, since the inflated root is added to
   * it directly.
   */
  @NonNull
  public static NewsItemPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException on a null root and with ClassCastException when the root is
   * not a FrameLayout; no id lookups take place.
   */
  @NonNull
  public static NewsItemPosterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flPoster = (FrameLayout) rootView;

    return new NewsItemPosterBinding((FrameLayout) rootView, flPoster);
  }
}
