/*
 * Inflates or wraps the video card control layout, a ConstraintLayout root with twelve required
 * child views, and exposes them as final fields. Both inflate overloads pass the inflated tree to
 * bind. bind looks each ID up in a fixed order, and the private constructor runs only when all
 * twelve are present. On the first absent ID it throws a NullPointerException that names it, so a
 * returned binding never has null fields. The fields are final and the binding stays tied to the
 * tree it was built from.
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

public final class DkplayerLayoutVideoCardControlViewBinding implements ViewBinding {
  /**
   * Must agree with the cast in bind; a layout whose root is not a ConstraintLayout fails there
   * with ClassCastException.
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
  public final ImageView ivVideoMini;

  @NonNull
  public final LinearLayout mTopContainer;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView volumeHorn;

  /**
   * Private, and called only from bind after every reference has been null-checked, so it just
   * stores them.
   */
  private DkplayerLayoutVideoCardControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ProgressBar bottomProgress,
      @NonNull TextView currTime, @NonNull ImageView fullscreen, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayCenter, @NonNull ImageView ivVideoMini,
      @NonNull LinearLayout mTopContainer, @NonNull SeekBar seekBar, @NonNull TextView totalTime,
      @NonNull TextView tvDesc, @NonNull ImageView volumeHorn) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.currTime = currTime;
    this.fullscreen = fullscreen;
    this.ivPlay = ivPlay;
    this.ivPlayCenter = ivPlayCenter;
    this.ivVideoMini = ivVideoMini;
    this.mTopContainer = mTopContainer;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
    this.tvDesc = tvDesc;
    this.volumeHorn = volumeHorn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutVideoCardControlViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied and nothing is attached; adding getRoot() to a container, and the
    // layout params that come with it, is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutVideoCardControlViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root of this layout; a non-null parent is used
    // only to generate the root's layout params.
    View root = inflater.inflate(R.layout.dkplayer_layout_video_card_control_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    // Validation follows attachment, so a missing ID is detected only after the view has been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutVideoCardControlViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result breaks out past the return, leaving id set to the failing ID. For example,
    // with mTopContainer absent, the seven lookups before it succeed and the eighth breaks, so its
    // name appears in the message.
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

      id = R.id.iv_video_mini;
      ImageView ivVideoMini = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoMini == null) {
        break missingId;
      }

      id = R.id.mTopContainer;
      // The value is cast to LinearLayout on assignment, so the layout must use a LinearLayout or
      // a subclass of it for this ID.
      LinearLayout mTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (mTopContainer == null) {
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

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.volume_horn;
      ImageView volumeHorn = ViewBindings.findChildViewById(rootView, id);
      if (volumeHorn == null) {
        break missingId;
      }

      // Reached only when all twelve views were found, which backs the NonNull annotations on the
      // fields.
      return new DkplayerLayoutVideoCardControlViewBinding((ConstraintLayout) rootView,
          bottomContainer, bottomProgress, currTime, fullscreen, ivPlay, ivPlayCenter, ivVideoMini,
          mTopContainer, seekBar, totalTime, tvDesc, volumeHorn);
    }
    // id identifies the one lookup that failed, so the exception names a single view even if
    // others are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
