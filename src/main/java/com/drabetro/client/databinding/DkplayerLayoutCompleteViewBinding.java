/*
 * Binds the layout whose root FrameLayout doubles as completeContainer and which needs three
 * descendants found by id. The inflate overloads create the tree and pass it to bind. bind casts
 * the root, then checks each child in order and throws a NullPointerException for the first one
 * missing, so any binding it returns has all fields set.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

/**
 * A view binding class for the view resource file {@code dkplayer_layout_complete_view.xml}.
 */
public final class DkplayerLayoutCompleteViewBinding implements ViewBinding {
  /**
   * Same object as completeContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout completeContainer;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final ImageView stopFullscreen;

  @NonNull
  public final TextView tvReplay;

  /**
   * Private, so instances come only from bind, after it has found all three children.
   */
  private DkplayerLayoutCompleteViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout completeContainer, @NonNull ImageView ivReplay,
      @NonNull ImageView stopFullscreen, @NonNull TextView tvReplay) {
    this.rootView = rootView;
    this.completeContainer = completeContainer;
    this.ivReplay = ivReplay;
    this.stopFullscreen = stopFullscreen;
    this.tvReplay = tvReplay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutCompleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutCompleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dkplayer_layout_complete_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutCompleteViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // completeContainer is the root itself, so there is no id check. A root of another type
      // throws ClassCastException before any lookup.
      FrameLayout completeContainer = (FrameLayout) rootView;

      id = R.id.iv_replay;
      ImageView ivReplay = ViewBindings.findChildViewById(rootView, id);
      if (ivReplay == null) {
        break missingId;
      }

      id = R.id.stop_fullscreen;
      ImageView stopFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (stopFullscreen == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      return new DkplayerLayoutCompleteViewBinding((FrameLayout) rootView, completeContainer,
          ivReplay, stopFullscreen, tvReplay);
    }
    // Example: if stop_fullscreen is absent, the message ends in package:id/stop_fullscreen and
    // tv_replay is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
