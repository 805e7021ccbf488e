/*
 * Looks up nine required child views of the cover layout by id once and keeps them in final
 * fields, so callers don't have to search again. The inflate overloads create the view tree,
 * attach it to a parent only when asked, and pass it to bind. Callers can also call bind directly
 * on a tree that already exists. bind stops at the first id it cannot find and throws a
 * NullPointerException naming it, so any binding that gets built has every field set. The root
 * FrameLayout is held twice, as rootView and as coverView.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.seekbartext.SeekBarAndText;
import com.william.widget.RoundImageView;

/**
 * A view binding class for the view resource file {@code dkplayer_layout_autio_cover_view.xml}.
 */
public final class DkplayerLayoutAutioCoverViewBinding implements ViewBinding {
  /**
   * Same object as coverView, because bind casts the root view for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final RoundImageView cover;

  @NonNull
  public final RoundImageView coverBg;

  @NonNull
  public final FrameLayout coverView;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ImageView needle;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final ImageView roundBg;

  @NonNull
  public final SeekBarAndText seekBar;

  @NonNull
  public final TextView totalTime;

  /**
   * Private, so instances come only from bind, after it has checked each looked-up view for null.
   */
  private DkplayerLayoutAutioCoverViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull RoundImageView cover,
      @NonNull RoundImageView coverBg, @NonNull FrameLayout coverView, @NonNull TextView currTime,
      @NonNull ImageView needle, @NonNull RelativeLayout rlCover, @NonNull ImageView roundBg,
      @NonNull SeekBarAndText seekBar, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.cover = cover;
    this.coverBg = coverBg;
    this.coverView = coverView;
    this.currTime = currTime;
    this.needle = needle;
    this.rlCover = rlCover;
    this.roundBg = roundBg;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutAutioCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutAutioCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The addView below does the adding, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dkplayer_layout_autio_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutAutioCoverViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. When a break leaves the block, id still holds the
    // view that was not found, so the message names only the first missing view even if several
    // are absent.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coverBg;
      RoundImageView coverBg = ViewBindings.findChildViewById(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      // coverView is the root itself, not a child, so it needs no id lookup. A root that is not a
      // FrameLayout fails here with ClassCastException.
      FrameLayout coverView = (FrameLayout) rootView;

      id = R.id.curr_time;
      TextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.needle;
      ImageView needle = ViewBindings.findChildViewById(rootView, id);
      if (needle == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.roundBg;
      ImageView roundBg = ViewBindings.findChildViewById(rootView, id);
      if (roundBg == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBarAndText seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      return new DkplayerLayoutAutioCoverViewBinding((FrameLayout) rootView, bottomContainer, cover,
          coverBg, coverView, currTime, needle, rlCover, roundBg, seekBar, totalTime);
    }
    // Example: if curr_time is absent, id is R.id.curr_time, and getResourceName returns the name
    // in package:id/curr_time form, which is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
