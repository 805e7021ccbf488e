/*
 * Binds the detail layout by finding seven required descendants by id and storing them, together
 * with the root, in final fields. Both inflate overloads end in bind, which checks the views in a
 * fixed order and throws as soon as one is missing. A binding therefore never holds a null view.
 * The root FrameLayout is reachable through getRoot and also as the coverView field.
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
 * A view binding class for the view resource file {@code dkplayer_layout_autio_detail_view.xml}.
 */
public final class DkplayerLayoutAutioDetailViewBinding implements ViewBinding {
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
  public final FrameLayout coverView;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ImageView needle;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final SeekBarAndText seekBar;

  @NonNull
  public final TextView totalTime;

  /**
   * Private, so bind, which has already checked each view, is the only way to get an instance.
   */
  private DkplayerLayoutAutioDetailViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull RoundImageView cover,
      @NonNull FrameLayout coverView, @NonNull TextView currTime, @NonNull ImageView needle,
      @NonNull RelativeLayout rlCover, @NonNull SeekBarAndText seekBar,
      @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.cover = cover;
    this.coverView = coverView;
    this.currTime = currTime;
    this.needle = needle;
    this.rlCover = rlCover;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutAutioDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutAutioDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout params. Adding the view is
    // done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dkplayer_layout_autio_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutAutioDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the view that was missing. Views
    // later in the order are never checked.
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

      // Cast of the root, with no lookup. A root of any other type throws ClassCastException here.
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

      return new DkplayerLayoutAutioDetailViewBinding((FrameLayout) rootView, bottomContainer,
          cover, coverView, currTime, needle, rlCover, seekBar, totalTime);
    }
    // Example: with needle missing, the message ends in a name in package:id/needle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
