/*
 * Wraps the news_item_empty layout, whose FrameLayout root has no children this binding needs.
 * inflate creates the root and passes it to bind, which only checks it and casts it.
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

public final class NewsItemEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NewsItemEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the FrameLayout root is what bind receives; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.news_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemEmptyBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a null root would yield a binding whose
    // getRoot returns null.
    Objects.requireNonNull(rootView, "rootView");

    return new NewsItemEmptyBinding((FrameLayout) rootView);
  }
}
