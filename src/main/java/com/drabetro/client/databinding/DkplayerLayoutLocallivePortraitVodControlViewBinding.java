/*
 * Wraps the views of dkplayer_layout_locallive_portrait_vod_control_view in a typed holder, with
 * the same flow as the other bindings: the inflate overloads create the tree, and bind checks and
 * collects its nine required children. bind reads the children in a fixed order, stops at the
 * first one that is absent and throws a NullPointerException naming it. Only when every child is
 * found does it call the private constructor, whose fields are final and non-null.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.loading.LoadingLine;

public final class DkplayerLayoutLocallivePortraitVodControlViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the child lookups in bind search beneath this view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * A project-defined view class, so a layout entry of another class under loading_line fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final LoadingLine loadingLine;

  /**
   * A FrameLayout child distinct from the root, even though both share the type.
   */
  @NonNull
  public final FrameLayout mBottomContainer;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private DkplayerLayoutLocallivePortraitVodControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivThumb, @NonNull LinearLayout llProgress,
      @NonNull LoadingLine loadingLine, @NonNull FrameLayout mBottomContainer,
      @NonNull ImageView playBtn, @NonNull SeekBar seekBar, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.llProgress = llProgress;
    this.loadingLine = loadingLine;
    this.mBottomContainer = mBottomContainer;
    this.playBtn = playBtn;
    this.seekBar = seekBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is detached and lacks container layout params.
   */
  @NonNull
  public static DkplayerLayoutLocallivePortraitVodControlViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutLocallivePortraitVodControlViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit step below, so the inflater never attaches on its own.
    View root = inflater.inflate(R.layout.dkplayer_layout_locallive_portrait_vod_control_view, parent, false);
    // A true flag with a null parent would fail at addView, so true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutLocallivePortraitVodControlViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If iv_thumb is present but llProgress is not, the block exits with id holding
      // R.id.llProgress and the remaining seven lookups are skipped.
      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.loading_line;
      LoadingLine loadingLine = ViewBindings.findChildViewById(rootView, id);
      if (loadingLine == null) {
        break missingId;
      }

      id = R.id.mBottomContainer;
      FrameLayout mBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (mBottomContainer == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast to succeed.
      return new DkplayerLayoutLocallivePortraitVodControlViewBinding((FrameLayout) rootView,
          ivThumb, llProgress, loadingLine, mBottomContainer, playBtn, seekBar, tvCurrentTime,
          tvTitle, tvTotalTime);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
