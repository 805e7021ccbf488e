/*
 * Holds typed references to the views of the activity_course_detail layout, so callers can reach
 * them without looking each one up again. The inflate overloads build the view tree from the
 * layout resource and pass it to bind. bind looks up each of the seventeen required children by
 * id, in field order, and creates the instance only when all of them are present. The constructor
 * is private, so bind is the single way to create an instance, and every public field therefore
 * refers to a view found under the same root.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.magicindicator.CourseMagicIndicator;
import com.drabetro.client.view.title.TitleView2;
import com.william.widget.RoundImageView;

public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is kept private and handed out only through getRoot, typed as
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHintLayout;

  @NonNull
  public final ConstraintLayout clNameView;

  @NonNull
  public final FrameLayout flJoin;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final CourseMagicIndicator magicIndicator;

  @NonNull
  public final TitleView2 titleView;

  @NonNull
  public final TextView tvCourseHint;

  @NonNull
  public final TextView tvEndTip;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvInnerTitle;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressRate;

  @NonNull
  public final TextView tvStartTip;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final FrameLayout viewPagerFrame;

  private ActivityCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHintLayout, @NonNull ConstraintLayout clNameView,
      @NonNull FrameLayout flJoin, @NonNull RoundImageView ivThumb,
      @NonNull CourseMagicIndicator magicIndicator, @NonNull TitleView2 titleView,
      @NonNull TextView tvCourseHint, @NonNull TextView tvEndTip, @NonNull TextView tvFinish,
      @NonNull TextView tvInnerTitle, @NonNull TextView tvJoin, @NonNull TextView tvProgress,
      @NonNull TextView tvProgressRate, @NonNull TextView tvStartTip, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull FrameLayout viewPagerFrame) {
    this.rootView = rootView;
    this.clHintLayout = clHintLayout;
    this.clNameView = clNameView;
    this.flJoin = flJoin;
    this.ivThumb = ivThumb;
    this.magicIndicator = magicIndicator;
    this.titleView = titleView;
    this.tvCourseHint = tvCourseHint;
    this.tvEndTip = tvEndTip;
    this.tvFinish = tvFinish;
    this.tvInnerTitle = tvInnerTitle;
    this.tvJoin = tvJoin;
    this.tvProgress = tvProgress;
    this.tvProgressRate = tvProgressRate;
    this.tvStartTip = tvStartTip;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewPagerFrame = viewPagerFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater build layout params for the root
    // from parent without attaching it. Attaching is done separately below so that bind always
    // receives the layout's own root rather than parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      // Runs only when the caller asked to attach, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView for every required view and returns a binding holding them, or throws if any
   * one is absent.
   */
  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before searching, so a null result breaks out with id holding
    // exactly the first missing view's id. For example, if clHintLayout and clNameView are found
    // but flJoin is not, the block exits with id equal to R.id.flJoin, and the fourteen later
    // views are never searched.
    missingId: {
      id = R.id.clHintLayout;
      ConstraintLayout clHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (clHintLayout == null) {
        break missingId;
      }

      id = R.id.clNameView;
      ConstraintLayout clNameView = ViewBindings.findChildViewById(rootView, id);
      if (clNameView == null) {
        break missingId;
      }

      id = R.id.flJoin;
      FrameLayout flJoin = ViewBindings.findChildViewById(rootView, id);
      if (flJoin == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      CourseMagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView2 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvCourseHint;
      TextView tvCourseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseHint == null) {
        break missingId;
      }

      id = R.id.tvEndTip;
      TextView tvEndTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTip == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvInnerTitle;
      TextView tvInnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerTitle == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvProgressRate;
      TextView tvProgressRate = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressRate == null) {
        break missingId;
      }

      id = R.id.tvStartTip;
      TextView tvStartTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTip == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewPagerFrame;
      FrameLayout viewPagerFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFrame == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the inflated root to
      // be a ConstraintLayout, and a root of another class fails here with a ClassCastException
      // rather than the missing-view error.
      return new ActivityCourseDetailBinding((ConstraintLayout) rootView, clHintLayout, clNameView,
          flJoin, ivThumb, magicIndicator, titleView, tvCourseHint, tvEndTip, tvFinish,
          tvInnerTitle, tvJoin, tvProgress, tvProgressRate, tvStartTip, tvStatus, tvTime,
          viewPagerFrame);
    }
    // getResourceName turns the numeric id into a readable "package:id/name" string for the
    // message, ending in "id/flJoin" in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
