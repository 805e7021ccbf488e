/*
 * Binds the activity_my_grade layout, rooted at a RelativeLayout, to one final field per required
 * view: the user header, the level progress area, the privilege section and the task lists.
 * Callers get an instance from either inflate overload or from bind on a tree they already
 * inflated. Every path runs bind's ordered id lookups, and a single missing view aborts the whole
 * binding with a NullPointerException that names its resource id. Once built, the instance only
 * exposes the views; it holds no other state and never searches the tree again.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.title.TitleView;
import com.drabetro.client.view.user.LevelTaskView;
import com.drabetro.client.view.user.UserPrivilegeView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyGradeBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout; bind requires the inflated root to actually be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * dailyTask and newUserTask share the LevelTaskView type, so which task list a caller fills
   * depends only on which field it reads.
   */
  @NonNull
  public final LevelTaskView dailyTask;

  @NonNull
  public final ImageView ivDegreeIcon;

  @NonNull
  public final ImageView ivMyGradeTopBg;

  /**
   * Typed as the CircleImageView class from the de.hdodenhof library. Because findChildViewById is
   * generic, a view of another class at this id fails with ClassCastException on assignment in
   * bind, not with the missing-view exception.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LevelTaskView newUserTask;

  @NonNull
  public final LinearLayout noTaskContent;

  /**
   * The progress bar for the level area; its range and value are set by callers, not here.
   */
  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final RelativeLayout rlDegreeInfo;

  @NonNull
  public final RelativeLayout rlLevelPrivilege;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDegreeName;

  @NonNull
  public final TextView tvDoTask;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelProgress;

  @NonNull
  public final TextView tvPrivilegeTitle;

  @NonNull
  public final TextView tvUpgradeToNextLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserPrivilegeView userPrivilegeView;

  /**
   * Reachable only from bind, which has already checked every view argument for null.
   */
  private ActivityMyGradeBinding(@NonNull RelativeLayout rootView, @NonNull LevelTaskView dailyTask,
      @NonNull ImageView ivDegreeIcon, @NonNull ImageView ivMyGradeTopBg,
      @NonNull CircleImageView ivUserAvatar, @NonNull LinearLayout llContent,
      @NonNull LevelTaskView newUserTask, @NonNull LinearLayout noTaskContent,
      @NonNull ProgressBar pbLevel, @NonNull RelativeLayout rlDegreeInfo,
      @NonNull RelativeLayout rlLevelPrivilege, @NonNull RelativeLayout rlUserInfo,
      @NonNull NestedScrollView scrollView, @NonNull TitleView titleView,
      @NonNull TextView tvDegreeName, @NonNull TextView tvDoTask, @NonNull TextView tvLevel,
      @NonNull TextView tvLevelProgress, @NonNull TextView tvPrivilegeTitle,
      @NonNull TextView tvUpgradeToNextLevel, @NonNull TextView tvUserName,
      @NonNull UserPrivilegeView userPrivilegeView) {
    this.rootView = rootView;
    this.dailyTask = dailyTask;
    this.ivDegreeIcon = ivDegreeIcon;
    this.ivMyGradeTopBg = ivMyGradeTopBg;
    this.ivUserAvatar = ivUserAvatar;
    this.llContent = llContent;
    this.newUserTask = newUserTask;
    this.noTaskContent = noTaskContent;
    this.pbLevel = pbLevel;
    this.rlDegreeInfo = rlDegreeInfo;
    this.rlLevelPrivilege = rlLevelPrivilege;
    this.rlUserInfo = rlUserInfo;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.tvDegreeName = tvDegreeName;
    this.tvDoTask = tvDoTask;
    this.tvLevel = tvLevel;
    this.tvLevelProgress = tvLevelProgress;
    this.tvPrivilegeTitle = tvPrivilegeTitle;
    this.tvUpgradeToNextLevel = tvUpgradeToNextLevel;
    this.tvUserName = tvUserName;
    this.userPrivilegeView = userPrivilegeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, as used when the root becomes an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; false stops the inflater from
    // attaching, so the attach step below is the only place the root joins a parent.
    View root = inflater.inflate(R.layout.activity_my_grade, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyGradeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow the constructor's argument order. When several views are missing, only the
    // first in this sequence is reported. For example, with both tvLevel and tvUserName absent,
    // the message names tvLevel, because tvUserName is never searched.
    missingId: {
      id = R.id.dailyTask;
      LevelTaskView dailyTask = ViewBindings.findChildViewById(rootView, id);
      if (dailyTask == null) {
        break missingId;
      }

      id = R.id.ivDegreeIcon;
      ImageView ivDegreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDegreeIcon == null) {
        break missingId;
      }

      id = R.id.ivMyGradeTopBg;
      ImageView ivMyGradeTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyGradeTopBg == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      // The generic return is cast to CircleImageView here, so a layout change to a plain
      // ImageView at this id breaks binding with a ClassCastException.
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.newUserTask;
      LevelTaskView newUserTask = ViewBindings.findChildViewById(rootView, id);
      if (newUserTask == null) {
        break missingId;
      }

      id = R.id.noTaskContent;
      LinearLayout noTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (noTaskContent == null) {
        break missingId;
      }

      id = R.id.pbLevel;
      ProgressBar pbLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.rlDegreeInfo;
      RelativeLayout rlDegreeInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlDegreeInfo == null) {
        break missingId;
      }

      id = R.id.rlLevelPrivilege;
      RelativeLayout rlLevelPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rlLevelPrivilege == null) {
        break missingId;
      }

      id = R.id.rlUserInfo;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvDegreeName;
      TextView tvDegreeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDegreeName == null) {
        break missingId;
      }

      id = R.id.tvDoTask;
      TextView tvDoTask = ViewBindings.findChildViewById(rootView, id);
      if (tvDoTask == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelProgress;
      TextView tvLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelProgress == null) {
        break missingId;
      }

      id = R.id.tvPrivilegeTitle;
      TextView tvPrivilegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeTitle == null) {
        break missingId;
      }

      id = R.id.tvUpgradeToNextLevel;
      TextView tvUpgradeToNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeToNextLevel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userPrivilegeView;
      UserPrivilegeView userPrivilegeView = ViewBindings.findChildViewById(rootView, id);
      if (userPrivilegeView == null) {
        break missingId;
      }

      // The RelativeLayout cast applies to the root passed in, not to a child. Reaching this line
      // means all required views were found and none is null.
      return new ActivityMyGradeBinding((RelativeLayout) rootView, dailyTask, ivDegreeIcon,
          ivMyGradeTopBg, ivUserAvatar, llContent, newUserTask, noTaskContent, pbLevel,
          rlDegreeInfo, rlLevelPrivilege, rlUserInfo, scrollView, titleView, tvDegreeName, tvDoTask,
          tvLevel, tvLevelProgress, tvPrivilegeTitle, tvUpgradeToNextLevel, tvUserName,
          userPrivilegeView);
    }
    // Only reached by break; the resource name in the message tells a maintainer which id the
    // layout no longer provides.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
