/*
 * Binds four views of the gesture control layout under a FrameLayout root: a LinearLayout
 * container, an ImageView, a ProgressBar and a TextView. Instances come from inflate, which
 * inflates R.layout.dkplayer_layout_gesture_control_view and passes the root to bind, or from
 * calling bind on an existing view. bind throws a NullPointerException naming the first missing
 * id, so a returned binding has every field set.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class DkplayerLayoutGestureControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout centerContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar proPercent;

  @NonNull
  public final TextView tvPercent;

  /**
   * The constructor only stores references, because bind has already ensured each one is non-null.
   */
  private DkplayerLayoutGestureControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout centerContainer, @NonNull ImageView ivIcon,
      @NonNull ProgressBar proPercent, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.centerContainer = centerContainer;
    this.ivIcon = ivIcon;
    this.proPercent = proPercent;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutGestureControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutGestureControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used for layout params only. addView below attaches the root
    // when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dkplayer_layout_gesture_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutGestureControlViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.center_container;
      LinearLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The view under pro_percent must be a ProgressBar or a subclass. A view of another class
      // with this id fails with a ClassCastException at this assignment, not at the null check.
      id = R.id.pro_percent;
      ProgressBar proPercent = ViewBindings.findChildViewById(rootView, id);
      if (proPercent == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      return new DkplayerLayoutGestureControlViewBinding((FrameLayout) rootView, centerContainer,
          ivIcon, proPercent, tvPercent);
    }
    // For example, if center_container is present but iv_icon is absent, the lookups stop there
    // and the message names id/iv_icon; pro_percent and tv_percent are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
