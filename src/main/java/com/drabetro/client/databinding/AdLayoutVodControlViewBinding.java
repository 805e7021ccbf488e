/*
 * Holds typed references to the ad video control layout: its FrameLayout root and nine children,
 * including a seek bar, a progress bar, three image views and the label texts. The inflate methods
 * load the layout detached and hand the root to bind, which looks up each child by id in
 * declaration order. Only a complete set produces a binding. The first missing id ends the search
 * and is reported in a NullPointerException.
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

public final class AdLayoutVodControlViewBinding implements ViewBinding {
  /**
   * bind casts the supplied view to FrameLayout, so the layout root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivPlayCenter;

  @NonNull
  public final LinearLayout llAdLabel;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAdLabel;

  @NonNull
  public final TextView tvAdvertiser;

  @NonNull
  public final ImageView volumeHorn;

  /**
   * Reached only from bind. The three ImageView parameters (fullscreen, ivPlayCenter, volumeHorn)
   * share a type, so passing them in another order would compile but point the fields at each
   * other's views.
   */
  private AdLayoutVodControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ProgressBar bottomProgress,
      @NonNull ImageView fullscreen, @NonNull ImageView ivPlayCenter,
      @NonNull LinearLayout llAdLabel, @NonNull SeekBar seekBar, @NonNull TextView tvAdLabel,
      @NonNull TextView tvAdvertiser, @NonNull ImageView volumeHorn) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.fullscreen = fullscreen;
    this.ivPlayCenter = ivPlayCenter;
    this.llAdLabel = llAdLabel;
    this.seekBar = seekBar;
    this.tvAdLabel = tvAdLabel;
    this.tvAdvertiser = tvAdvertiser;
    this.volumeHorn = volumeHorn;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, not the parent; attachment, if
    // wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.ad_layout_vod_control_view, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLayoutVodControlViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Ids here mix snake_case and camelCase. Each lookup uses the id exactly as the layout
      // spells it, while the field uses a camelCase form.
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

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_play_center;
      ImageView ivPlayCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayCenter == null) {
        break missingId;
      }

      id = R.id.llAdLabel;
      LinearLayout llAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (llAdLabel == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // Typed as SeekBar: if the view with this id is another class, the assignment throws a
      // ClassCastException instead of breaking out of the block.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvAdLabel;
      TextView tvAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLabel == null) {
        break missingId;
      }

      id = R.id.tvAdvertiser;
      TextView tvAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertiser == null) {
        break missingId;
      }

      id = R.id.volume_horn;
      ImageView volumeHorn = ViewBindings.findChildViewById(rootView, id);
      if (volumeHorn == null) {
        break missingId;
      }

      return new AdLayoutVodControlViewBinding((FrameLayout) rootView, bottomContainer,
          bottomProgress, fullscreen, ivPlayCenter, llAdLabel, seekBar, tvAdLabel, tvAdvertiser,
          volumeHorn);
    }
    // The message carries the resource id name, not the field name, so a missing volumeHorn is
    // reported as package:id/volume_horn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
