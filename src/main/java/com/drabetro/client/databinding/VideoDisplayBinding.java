/*
 * Binds the video_display layout, whose root is a CardView, and exposes six required children: two
 * FrameLayouts, a ProgressBar and three ImageViews. inflate builds the tree and hands it to bind
 * in every case. bind looks each child up by ID and either returns a fully populated binding or
 * throws, naming the first missing child. Callers reach the root through getRoot and the children
 * through the public final fields.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class VideoDisplayBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the supplied root to CardView, so the layout's top
   * element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideoClose;

  @NonNull
  public final ImageView ivVideoDetail;

  @NonNull
  public final FrameLayout videoplayerFrame;

  private VideoDisplayBinding(@NonNull CardView rootView,
      @NonNull FrameLayout bottomContainer, @NonNull ProgressBar bottomProgress,
      @NonNull ImageView ivPlay, @NonNull ImageView ivVideoClose, @NonNull ImageView ivVideoDetail,
      @NonNull FrameLayout videoplayerFrame) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.ivPlay = ivPlay;
    this.ivVideoClose = ivVideoClose;
    this.ivVideoDetail = ivVideoDetail;
    this.videoplayerFrame = videoplayerFrame;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; adding to it is done below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDisplayBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is assigned to id before its lookup, so breaking out on a null result leaves id on
    // the missing view; e.g. if bottom_container and bottom_progress are present but iv_play is
    // absent, the exception names iv_play.
    missingId: {
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_close;
      ImageView ivVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoClose == null) {
        break missingId;
      }

      id = R.id.iv_video_detail;
      ImageView ivVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetail == null) {
        break missingId;
      }

      id = R.id.videoplayer_frame;
      FrameLayout videoplayerFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoplayerFrame == null) {
        break missingId;
      }

      // Only reached when all six children were found; a root that is not a CardView throws
      // ClassCastException here.
      return new VideoDisplayBinding((CardView) rootView, bottomContainer, bottomProgress, ivPlay,
          ivVideoClose, ivVideoDetail, videoplayerFrame);
    }
    // Builds the message from the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
