/*
 * Binds the task_center_item layout, whose root is a LinearLayout, to one final typed field per
 * child view so callers can reach the eleven children without their own lookups. inflate builds
 * the layout and then hands the root to bind. bind can also be called directly on a view tree that
 * already exists. bind looks up every child by id in a fixed order and throws on the first one it
 * cannot find, so any binding that gets constructed holds all of its views non-null. Fields are
 * set once in the constructor, and there is no other state.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TaskCenterItemBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot. It is typed LinearLayout because bind
   * casts whatever root it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View gapLine;

  @NonNull
  public final CircleImageView ivTaskThumb;

  @NonNull
  public final LinearLayout llPerTaskProgress;

  @NonNull
  public final ProgressBar pbTask;

  @NonNull
  public final TextView tvBlogValue;

  @NonNull
  public final TextView tvGrowthValue;

  @NonNull
  public final TextView tvIntegralValue;

  @NonNull
  public final TextView tvPerTaskTimes;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskState;

  @NonNull
  public final TextView tvTaskTimes;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private TaskCenterItemBinding(@NonNull LinearLayout rootView, @NonNull View gapLine,
      @NonNull CircleImageView ivTaskThumb, @NonNull LinearLayout llPerTaskProgress,
      @NonNull ProgressBar pbTask, @NonNull TextView tvBlogValue, @NonNull TextView tvGrowthValue,
      @NonNull TextView tvIntegralValue, @NonNull TextView tvPerTaskTimes,
      @NonNull TextView tvTaskName, @NonNull TextView tvTaskState, @NonNull TextView tvTaskTimes) {
    this.rootView = rootView;
    this.gapLine = gapLine;
    this.ivTaskThumb = ivTaskThumb;
    this.llPerTaskProgress = llPerTaskProgress;
    this.pbTask = pbTask;
    this.tvBlogValue = tvBlogValue;
    this.tvGrowthValue = tvGrowthValue;
    this.tvIntegralValue = tvIntegralValue;
    this.tvPerTaskTimes = tvPerTaskTimes;
    this.tvTaskName = tvTaskName;
    this.tvTaskState = tvTaskState;
    this.tvTaskTimes = tvTaskTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are built for that container. Attaching is
    // always false here and done below instead, so the inflated view, not parent, becomes the
    // binding's root.
    View root = inflater.inflate(R.layout.task_center_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout with all eleven ids below it. A missing id fails
   * with NullPointerException, and a root of another type fails with ClassCastException.
   */
  @NonNull
  public static TaskCenterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gapLine;
      // findChildViewById searches the views under rootView, not rootView itself. A null result
      // means the id is absent from this tree.
      View gapLine = ViewBindings.findChildViewById(rootView, id);
      if (gapLine == null) {
        break missingId;
      }

      // Example: if gapLine was found but this lookup returns null, id now holds R.id.ivTaskThumb,
      // so the exception names that id and the later views are never searched.
      id = R.id.ivTaskThumb;
      CircleImageView ivTaskThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskThumb == null) {
        break missingId;
      }

      id = R.id.llPerTaskProgress;
      LinearLayout llPerTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (llPerTaskProgress == null) {
        break missingId;
      }

      id = R.id.pbTask;
      ProgressBar pbTask = ViewBindings.findChildViewById(rootView, id);
      if (pbTask == null) {
        break missingId;
      }

      id = R.id.tvBlogValue;
      TextView tvBlogValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogValue == null) {
        break missingId;
      }

      id = R.id.tvGrowthValue;
      TextView tvGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthValue == null) {
        break missingId;
      }

      id = R.id.tvIntegralValue;
      TextView tvIntegralValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralValue == null) {
        break missingId;
      }

      id = R.id.tvPerTaskTimes;
      TextView tvPerTaskTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvPerTaskTimes == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskState;
      TextView tvTaskState = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskState == null) {
        break missingId;
      }

      id = R.id.tvTaskTimes;
      TextView tvTaskTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTimes == null) {
        break missingId;
      }

      // The cast runs only after every child has been found, so a missing id is reported before a
      // wrong root type is.
      return new TaskCenterItemBinding((LinearLayout) rootView, gapLine, ivTaskThumb,
          llPerTaskProgress, pbTask, tvBlogValue, tvGrowthValue, tvIntegralValue, tvPerTaskTimes,
          tvTaskName, tvTaskState, tvTaskTimes);
    }
    // Reached only through a break, so id holds the one lookup that returned null. getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
