/*
 * Gives typed access to the rolling_course_item_view layout: one ImageView, one RoundImageView and
 * three TextViews under a LinearLayout root. Callers either inflate through one of the two inflate
 * overloads or wrap an existing view with bind. bind searches for each child by id, and the
 * constructor only ever receives a complete set, so every public field is non-null for the life of
 * the binding.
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
import com.william.widget.RoundImageView;

public final class RollingCourseItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dashed;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLearned;

  /**
   * Private, so instances come only through bind and its check that every view was found.
   */
  private RollingCourseItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView dashed,
      @NonNull RoundImageView ivThumb, @NonNull TextView title, @NonNull TextView tvDate,
      @NonNull TextView tvLearned) {
    this.rootView = rootView;
    this.dashed = dashed;
    this.ivThumb = ivThumb;
    this.title = title;
    this.tvDate = tvDate;
    this.tvLearned = tvLearned;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for a detached root, with no parent and no attaching.
   */
  @NonNull
  public static RollingCourseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollingCourseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here because attaching through the inflater would return the parent
    // instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.rolling_course_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollingCourseItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in this order: dashed, ivThumb, title, tvDate, tvLearned. If dashed and
    // ivThumb exist but title does not, id is left at R.id.title and the last two lookups never
    // run.
    missingId: {
      id = R.id.dashed;
      ImageView dashed = ViewBindings.findChildViewById(rootView, id);
      if (dashed == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      // A view with this id that is not a RoundImageView throws a ClassCastException at this
      // assignment, not a NullPointerException.
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLearned;
      TextView tvLearned = ViewBindings.findChildViewById(rootView, id);
      if (tvLearned == null) {
        break missingId;
      }

      return new RollingCourseItemViewBinding((LinearLayout) rootView, dashed, ivThumb, title,
          tvDate, tvLearned);
    }
    // Reached only by a break out of the labeled block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
