/*
 * Inflates or wraps the TV channel on-demand control layout, a ConstraintLayout root with twelve
 * required child views, among them separate top and bottom containers, a SeekBar and a
 * ProgressBar. The inflate overloads feed the tree to bind. bind resolves each ID in a fixed order
 * and builds the binding only if none is missing. A missing ID stops the lookups at once and
 * raises a NullPointerException naming it, so callers never receive a binding with null fields. No
 * field is reassigned after construction.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class DkplayerLayoutTvChannelVodControlViewBinding implements ViewBinding {
  /**
   * Typed to match the ConstraintLayout cast in bind; any other root class makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayCenter;

  @NonNull
  public final ImageView miniPlayer;

  @NonNull
  public final ImageView moreView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final ImageView volumeHorn;

  /**
   * Private so that bind is the only way to obtain an instance, and bind calls it only after all
   * twelve views are non-null.
   */
  private DkplayerLayoutTvChannelVodControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ProgressBar bottomProgress,
      @NonNull TextView currTime, @NonNull ImageView fullscreen, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayCenter, @NonNull ImageView miniPlayer, @NonNull ImageView moreView,
      @NonNull SeekBar seekBar, @NonNull LinearLayout topContainer, @NonNull TextView totalTime,
      @NonNull ImageView volumeHorn) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.currTime = currTime;
    this.fullscreen = fullscreen;
    this.ivPlay = ivPlay;
    this.ivPlayCenter = ivPlayCenter;
    this.miniPlayer = miniPlayer;
    this.moreView = moreView;
    this.seekBar = seekBar;
    this.topContainer = topContainer;
    this.totalTime = totalTime;
    this.volumeHorn = volumeHorn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutTvChannelVodControlViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // hierarchy and that hierarchy supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutTvChannelVodControlViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root, not parent; parent, when present,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dkplayer_layout_tv_channel_vod_control_view, parent, false);
    if (attachToParent) {
      // Attaching here requires a non-null parent; passing true with null throws
      // NullPointerException.
      parent.addView(root);
    }
    // The view is attached before bind validates it, so a missing ID leaves an incomplete view
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutTvChannelVodControlViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks straight to the throw with id holding the failed ID. For example, if
    // moreView is absent, the seven lookups before it succeed and the eighth breaks, so moreView
    // is named even if top_container is missing as well.
    missingId: {
      id = R.id.bottom_container;
      // findChildViewById looks only among rootView's children; its generic result is cast on
      // assignment, so a view of the wrong class for this ID throws ClassCastException.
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

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_center;
      ImageView ivPlayCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayCenter == null) {
        break missingId;
      }

      id = R.id.miniPlayer;
      ImageView miniPlayer = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayer == null) {
        break missingId;
      }

      id = R.id.moreView;
      ImageView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.volume_horn;
      ImageView volumeHorn = ViewBindings.findChildViewById(rootView, id);
      if (volumeHorn == null) {
        break missingId;
      }

      // Only reached after all twelve lookups succeed; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new DkplayerLayoutTvChannelVodControlViewBinding((ConstraintLayout) rootView,
          bottomContainer, bottomProgress, currTime, fullscreen, ivPlay, ivPlayCenter, miniPlayer,
          moreView, seekBar, topContainer, totalTime, volumeHorn);
    }
    // Converts the numeric ID into its package:type/entry resource name so the failure message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
