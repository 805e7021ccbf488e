/*
 * Binds the control layout by finding eight required descendants by id and holding them with the
 * root FrameLayout in final fields. The inflate overloads create the tree, attach it to a parent
 * only on request, and hand it to bind. bind checks the views in a fixed order and throws a
 * NullPointerException naming the first one absent, so a finished binding has no null field.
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

/**
 * A view binding class for the view resource file {@code dkplayer_layout_broadcast_channel_vod_control_view.xml}.
 */
public final class DkplayerLayoutBroadcastChannelVodControlViewBinding implements ViewBinding {
  /**
   * Not shared with any other field. Every public view here comes from an id lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final LinearLayout llIsLive;

  @NonNull
  public final LinearLayout programView;

  /**
   * A plain android.widget.SeekBar, not the SeekBarAndText used in the cover layouts. Code that
   * uses this field gets the platform listener and progress API.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final TextView totalTime;

  /**
   * Private, so the only path is through bind, which has already checked each view.
   */
  private DkplayerLayoutBroadcastChannelVodControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ProgressBar bottomProgress,
      @NonNull TextView currTime, @NonNull LinearLayout llIsLive,
      @NonNull LinearLayout programView, @NonNull SeekBar seekBar, @NonNull ImageView thumbView,
      @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.currTime = currTime;
    this.llIsLive = llIsLive;
    this.programView = programView;
    this.seekBar = seekBar;
    this.thumbView = thumbView;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutBroadcastChannelVodControlViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutBroadcastChannelVodControlViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params because attachToRoot is false. Attaching happens
    // below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dkplayer_layout_broadcast_channel_vod_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutBroadcastChannelVodControlViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the eight searches. A break therefore carries the id of the
    // first view not found, and views after it are never checked.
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

      id = R.id.ll_isLive;
      LinearLayout llIsLive = ViewBindings.findChildViewById(rootView, id);
      if (llIsLive == null) {
        break missingId;
      }

      id = R.id.programView;
      LinearLayout programView = ViewBindings.findChildViewById(rootView, id);
      if (programView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The generic lookup returns the declared type. A view with this id of an unrelated class
      // fails with ClassCastException, not with the missing-view message.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.thumbView;
      ImageView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      return new DkplayerLayoutBroadcastChannelVodControlViewBinding((FrameLayout) rootView,
          bottomContainer, bottomProgress, currTime, llIsLive, programView, seekBar, thumbView,
          totalTime);
    }
    // Example: if ll_isLive is absent, the first three lookups succeed and the message ends in
    // package:id/ll_isLive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
