/*
 * Binds the R.layout.hot_news_item_view hierarchy, whose LinearLayout root is the only view
 * exposed, both through getRoot and as llContent. bind performs no child lookup, so it cannot
 * report a missing view. It only checks the root for null and casts it.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabetro.client.R;

public final class HotNewsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  private HotNewsItemViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotNewsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotNewsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hot_news_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotNewsItemViewBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the missing-view path the other bindings use,
    // since there is no child whose absence could be reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get the same LinearLayout, and a root of another type throws ClassCastException.
    return new HotNewsItemViewBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
