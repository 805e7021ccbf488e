/*
 * Binds the time_line_item_top_view layout, which exposes no child views, only its RelativeLayout
 * root. inflate builds the layout and calls bind, and bind just checks for null and casts.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabetro.client.R;

public final class TimeLineItemTopViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private TimeLineItemTopViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineItemTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineItemTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_line_item_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineItemTopViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null argument is rejected here with
    // a NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new TimeLineItemTopViewBinding((RelativeLayout) rootView);
  }
}
