/*
 * Gives typed access to the new_hot_item_view layout, which is a LinearLayout root holding an
 * ImageView and a title TextView. The inflate overloads inflate without attaching, add the view to
 * the parent only on request, and hand the root to bind. bind finds both children by id, or throws
 * a NullPointerException naming the first one missing.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

/**
 * 热点新闻
 */
public final class NewHotItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvTitle;

  private NewHotItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHotItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHotItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is this layout's root. A null parent with
    // attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.new_hot_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHotItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivType is checked first, so if both ids are missing only ivType is reported.
      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // throws a ClassCastException rather than the missing-view error.
      return new NewHotItemViewBinding((LinearLayout) rootView, ivType, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
