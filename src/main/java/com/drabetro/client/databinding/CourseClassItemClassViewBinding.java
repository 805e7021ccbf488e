/*
 * Binds the course_class_item_class_view layout: an icon, a separating view, a title row, and
 * texts for title, duration, time, state and recent study, all under a ConstraintLayout root.
 * inflate builds the tree and passes it to bind, which resolves the eight children by id in a
 * fixed order. The private constructor is called only when all eight are found. A missing child
 * ends the lookups and raises a NullPointerException naming that child's resource, so callers
 * never see a binding with null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class CourseClassItemClassViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available through this field without a cast.
   */
  @NonNull
  public final View ivGapLine;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvRecentStudy;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private CourseClassItemClassViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivGapLine, @NonNull ImageView ivIcon, @NonNull LinearLayout llTitle,
      @NonNull TextView tvDuration, @NonNull TextView tvRecentStudy, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGapLine = ivGapLine;
    this.ivIcon = ivIcon;
    this.llTitle = llTitle;
    this.tvDuration = tvDuration;
    this.tvRecentStudy = tvRecentStudy;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseClassItemClassViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseClassItemClassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the item root for bind. The parent, when given, only
    // shapes layout parameters, and addView below needs it non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.course_class_item_class_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseClassItemClassViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivGapLine;
      // Checks run in this order and stop at the first null, so if ivGapLine and tvTitle are both
      // absent the error names ivGapLine.
      View ivGapLine = ViewBindings.findChildViewById(rootView, id);
      if (ivGapLine == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvRecentStudy;
      TextView tvRecentStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentStudy == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CourseClassItemClassViewBinding((ConstraintLayout) rootView, ivGapLine, ivIcon,
          llTitle, tvDuration, tvRecentStudy, tvState, tvTime, tvTitle);
    }
    // id is the last lookup attempted, which is the failed one; getResourceName yields a name such
    // as one ending in id/tvRecentStudy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
