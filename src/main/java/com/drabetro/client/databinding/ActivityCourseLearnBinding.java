/*
 * Binds the activity_course_learn layout, whose root is a FrameLayout, to seven typed fields: two
 * ImageViews, the indicator, the VideoView player, two RelativeLayouts and the page frame. inflate
 * builds the tree, then bind checks each id in turn. It either returns a filled binding or throws
 * a NullPointerException naming the first id it could not find, and since the constructor is
 * private, every instance has all seven views.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.magicindicator.CourseMagicIndicator;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityCourseLearnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMoreWhite;

  @NonNull
  public final CourseMagicIndicator magicIndicator;

  @NonNull
  public final VideoView player;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVideoView;

  @NonNull
  public final FrameLayout viewPagerFrame;

  /**
   * Called only from bind once all seven lookups have returned non-null views.
   */
  private ActivityCourseLearnBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMoreWhite, @NonNull CourseMagicIndicator magicIndicator,
      @NonNull VideoView player, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlVideoView, @NonNull FrameLayout viewPagerFrame) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMoreWhite = ivMoreWhite;
    this.magicIndicator = magicIndicator;
    this.player = player;
    this.rlTitle = rlTitle;
    this.rlVideoView = rlVideoView;
    this.viewPagerFrame = viewPagerFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout's own root; when
    // asked, the root is added to parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.activity_course_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in the order ivBack, ivMoreWhite, magicIndicator, player, rlTitle, rlVideoView,
   * viewPagerFrame. That order decides which id the error reports when several views are missing:
   * with both player and rlTitle absent, only player is named.
   */
  @NonNull
  public static ActivityCourseLearnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMoreWhite;
      ImageView ivMoreWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreWhite == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      CourseMagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlVideoView;
      RelativeLayout rlVideoView = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoView == null) {
        break missingId;
      }

      id = R.id.viewPagerFrame;
      FrameLayout viewPagerFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFrame == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other root class throws
      // ClassCastException here.
      return new ActivityCourseLearnBinding((FrameLayout) rootView, ivBack, ivMoreWhite,
          magicIndicator, player, rlTitle, rlVideoView, viewPagerFrame);
    }
    // id still holds the id whose lookup failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
