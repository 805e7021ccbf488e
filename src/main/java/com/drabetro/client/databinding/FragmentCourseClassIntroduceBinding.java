/*
 * Binds the fragment_course_class_introduce layout: a LinearLayout root and eleven child views,
 * namely two ConstraintLayouts, a plain View, two ImageViews, a LinearLayout and five TextViews,
 * exposed as final fields. Either inflate overload produces the root and passes it to bind. bind
 * resolves every child by id in a fixed order and calls the private constructor only after all
 * eleven are found. No instance ever exists with a missing field.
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

public final class FragmentCourseClassIntroduceBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final View gapLine;

  @NonNull
  public final ImageView ivLearnFinishIcon;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStuNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private FragmentCourseClassIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNoData, @NonNull ConstraintLayout clTitleView,
      @NonNull View gapLine, @NonNull ImageView ivLearnFinishIcon, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llState, @NonNull TextView tvBrief, @NonNull TextView tvState,
      @NonNull TextView tvStuNum, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.clTitleView = clTitleView;
    this.gapLine = gapLine;
    this.ivLearnFinishIcon = ivLearnFinishIcon;
    this.ivNoData = ivNoData;
    this.llState = llState;
    this.tvBrief = tvBrief;
    this.tvState = tvState;
    this.tvStuNum = tvStuNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseClassIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is inflated standalone, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseClassIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; this keeps the
    // later LinearLayout cast on the right view. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_course_class_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseClassIntroduceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Eleven lookups run in declaration order and the first null breaks out. For example, if
    // tvStuNum is missing, the seven earlier lookups succeed, tvTime and tvTitle are never
    // searched, and the exception names tvStuNum.
    missingId: {
      id = R.id.clNoData;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.clTitleView;
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

      id = R.id.gapLine;
      // Being typed as View, this lookup fails only when no view with the id is found, never
      // because of a type mismatch.
      View gapLine = ViewBindings.findChildViewById(rootView, id);
      if (gapLine == null) {
        break missingId;
      }

      id = R.id.ivLearnFinishIcon;
      ImageView ivLearnFinishIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnFinishIcon == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llState;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStuNum;
      TextView tvStuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStuNum == null) {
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

      // Every local here is known non-null, and the cast requires the layout root to be a
      // LinearLayout or throws ClassCastException.
      return new FragmentCourseClassIntroduceBinding((LinearLayout) rootView, clNoData, clTitleView,
          gapLine, ivLearnFinishIcon, ivNoData, llState, tvBrief, tvState, tvStuNum, tvTime,
          tvTitle);
    }
    // id still holds the last id assigned before the break, so the message names exactly the first
    // missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
