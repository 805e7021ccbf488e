/*
 * Binds the activity_task_center layout, whose root is a RelativeLayout, to eleven typed child
 * references. These include two TaskCenterView sections, image and text views, and a
 * NestedScrollView. inflate builds the view tree and passes its root to bind, which looks up each
 * child by ID in a fixed order. bind either constructs the binding with all eleven or throws,
 * naming the first ID it could not find. The private constructor only stores what bind found, and
 * the public fields are final, so callers read views from the instance without further lookups.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.task.TaskCenterView;
import com.drabetro.client.view.title.TitleView;
import com.drabetro.client.view.user.SignedInView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTaskCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type, so callers can use RelativeLayout methods without
   * a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TaskCenterView dailyTask;

  @NonNull
  public final ImageView ivIntegral;

  @NonNull
  public final ImageView ivTaskCenterBg;

  /**
   * Typed as CircleImageView from the de.hdodenhof library. A view of another class under this ID
   * fails with ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TaskCenterView newUserTask;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SignedInView signedInView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralLabel;

  private ActivityTaskCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull TaskCenterView dailyTask, @NonNull ImageView ivIntegral,
      @NonNull ImageView ivTaskCenterBg, @NonNull CircleImageView ivUserAvatar,
      @NonNull LinearLayout llContent, @NonNull TaskCenterView newUserTask,
      @NonNull NestedScrollView scrollView, @NonNull SignedInView signedInView,
      @NonNull TitleView titleView, @NonNull TextView tvIntegral,
      @NonNull TextView tvIntegralLabel) {
    this.rootView = rootView;
    this.dailyTask = dailyTask;
    this.ivIntegral = ivIntegral;
    this.ivTaskCenterBg = ivTaskCenterBg;
    this.ivUserAvatar = ivUserAvatar;
    this.llContent = llContent;
    this.newUserTask = newUserTask;
    this.scrollView = scrollView;
    this.signedInView = signedInView;
    this.titleView = titleView;
    this.tvIntegral = tvIntegral;
    this.tvIntegralLabel = tvIntegralLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the returned root is detached and gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order of the constructor arguments and stop at the first null. A layout
    // missing both scrollView and titleView reports only scrollView, because the break leaves id
    // at the first failure.
    missingId: {
      id = R.id.dailyTask;
      TaskCenterView dailyTask = ViewBindings.findChildViewById(rootView, id);
      if (dailyTask == null) {
        break missingId;
      }

      id = R.id.ivIntegral;
      ImageView ivIntegral = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegral == null) {
        break missingId;
      }

      id = R.id.ivTaskCenterBg;
      ImageView ivTaskCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskCenterBg == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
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
      TaskCenterView newUserTask = ViewBindings.findChildViewById(rootView, id);
      if (newUserTask == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signedInView;
      SignedInView signedInView = ViewBindings.findChildViewById(rootView, id);
      if (signedInView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvIntegralLabel;
      TextView tvIntegralLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralLabel == null) {
        break missingId;
      }

      return new ActivityTaskCenterBinding((RelativeLayout) rootView, dailyTask, ivIntegral,
          ivTaskCenterBg, ivUserAvatar, llContent, newUserTask, scrollView, signedInView,
          titleView, tvIntegral, tvIntegralLabel);
    }
    // Reached only through a break, so id holds the resource ID whose lookup returned null.
    // getResourceName turns it into a readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
