/*
 * Binds the seven required child views of the image preview video control layout under a
 * FrameLayout root: a LinearLayout container, a ProgressBar, two TextViews, two ImageViews and a
 * SeekBar. inflate inflates R.layout.dkplayer_layout_image_preview_video_control_view and passes
 * the root to bind, and bind may also be called directly on a view already in hand. bind looks the
 * ids up in a fixed order and throws a NullPointerException naming the first one absent, so a
 * returned binding never holds null.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class DkplayerLayoutImagePreviewVideoControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final ImageView volumeHorn;

  /**
   * The constructor is private, so bind is the only producer and the non-null guarantee holds for
   * every instance.
   */
  private DkplayerLayoutImagePreviewVideoControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ProgressBar bottomProgress,
      @NonNull TextView currTime, @NonNull ImageView ivPlay, @NonNull SeekBar seekBar,
      @NonNull TextView totalTime, @NonNull ImageView volumeHorn) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.currTime = currTime;
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
    this.volumeHorn = volumeHorn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root receives no parent layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static DkplayerLayoutImagePreviewVideoControlViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutImagePreviewVideoControlViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately after inflation keeps the returned root as the layout's own root. If
    // attachToParent is true and parent is null, the call throws at addView.
    View root = inflater.inflate(R.layout.dkplayer_layout_image_preview_video_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutImagePreviewVideoControlViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // volume_horn is the last check, so it is reported only when the six earlier ids are all
      // present.
      id = R.id.volume_horn;
      ImageView volumeHorn = ViewBindings.findChildViewById(rootView, id);
      if (volumeHorn == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all seven children were found, so a wrong root
      // type shows up as a ClassCastException and not as the missing-view error.
      return new DkplayerLayoutImagePreviewVideoControlViewBinding((FrameLayout) rootView,
          bottomContainer, bottomProgress, currTime, ivPlay, seekBar, totalTime, volumeHorn);
    }
    // getResourceName yields a name of the form package:id/entry. For example, if curr_time is
    // absent, the message ends with id/curr_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
