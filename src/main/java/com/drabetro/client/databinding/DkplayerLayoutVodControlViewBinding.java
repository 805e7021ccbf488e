/*
 * Gives typed, non-null access to the views of the video control layout. Either inflate overload
 * builds the view tree from the layout resource and passes its root to bind. bind looks up
 * twenty-five child views by ID in a fixed order and hands them to the private constructor. The
 * first lookup that returns null ends the search, and bind throws NullPointerException naming that
 * ID, so a returned binding never holds a missing view. Every field is final and set once, and the
 * root is reached only through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the root ConstraintLayout plus one final reference per looked-up child view.
 */
public final class DkplayerLayoutVodControlViewBinding implements ViewBinding {
  /**
   * bind casts the layout root to ConstraintLayout, so a layout with a different root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout albumVodList;

  /**
   * Typed as plain View, so bind accepts a view of any class carrying this ID.
   */
  @NonNull
  public final View albumVodListClose;

  @NonNull
  public final RecyclerView albumVodRecyclerView;

  @NonNull
  public final SmartRefreshLayout albumVodSmartRefreshLayout;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout bottomContainerBottom;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView fullscreenFull;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayCenter;

  @NonNull
  public final ImageView ivPlayFull;

  @NonNull
  public final ImageView ivVideoMini;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout speedVodList;

  @NonNull
  public final View speedVodListClose;

  @NonNull
  public final RecyclerView speedVodRecyclerView;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvAlbumVodList;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView vodSelectAlbum;

  @NonNull
  public final TextView vodSpeed;

  @NonNull
  public final ImageView volumeHornStart;

  @NonNull
  public final TextView wifiToast;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it found
   * under the same root.
   */
  private DkplayerLayoutVodControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout albumVodList, @NonNull View albumVodListClose,
      @NonNull RecyclerView albumVodRecyclerView,
      @NonNull SmartRefreshLayout albumVodSmartRefreshLayout,
      @NonNull LinearLayout bottomContainer, @NonNull LinearLayout bottomContainerBottom,
      @NonNull ProgressBar bottomProgress, @NonNull TextView currTime, @NonNull ImageView fullscreen,
      @NonNull ImageView fullscreenFull, @NonNull ImageView ivPlay, @NonNull ImageView ivPlayCenter,
      @NonNull ImageView ivPlayFull, @NonNull ImageView ivVideoMini, @NonNull SeekBar seekBar,
      @NonNull LinearLayout speedVodList, @NonNull View speedVodListClose,
      @NonNull RecyclerView speedVodRecyclerView, @NonNull TextView totalTime,
      @NonNull TextView tvAlbumVodList, @NonNull TextView tvToast,
      @NonNull TextView vodSelectAlbum, @NonNull TextView vodSpeed,
      @NonNull ImageView volumeHornStart, @NonNull TextView wifiToast) {
    this.rootView = rootView;
    this.albumVodList = albumVodList;
    this.albumVodListClose = albumVodListClose;
    this.albumVodRecyclerView = albumVodRecyclerView;
    this.albumVodSmartRefreshLayout = albumVodSmartRefreshLayout;
    this.bottomContainer = bottomContainer;
    this.bottomContainerBottom = bottomContainerBottom;
    this.bottomProgress = bottomProgress;
    this.currTime = currTime;
    this.fullscreen = fullscreen;
    this.fullscreenFull = fullscreenFull;
    this.ivPlay = ivPlay;
    this.ivPlayCenter = ivPlayCenter;
    this.ivPlayFull = ivPlayFull;
    this.ivVideoMini = ivVideoMini;
    this.seekBar = seekBar;
    this.speedVodList = speedVodList;
    this.speedVodListClose = speedVodListClose;
    this.speedVodRecyclerView = speedVodRecyclerView;
    this.totalTime = totalTime;
    this.tvAlbumVodList = tvAlbumVodList;
    this.tvToast = tvToast;
    this.vodSelectAlbum = vodSelectAlbum;
    this.vodSpeed = vodSpeed;
    this.volumeHornStart = volumeHornStart;
    this.wifiToast = wifiToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root given to bind. On the inflate path that is the newly inflated view,
    // which is attached to a parent only when attachToParent was true.
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any parent
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to the
    // parent's type, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dkplayer_layout_vod_control_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child ID throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutVodControlViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can report whichever ID was being
    // looked up when the block was left.
    int id;
    // Each step sets id and then breaks out on null, so reaching the return means all twenty-five
    // views were found. For example, if bottom_progress is absent, id still holds
    // R.id.bottom_progress at the break and the exception names that ID.
    missingId: {
      id = R.id.albumVodList;
      // The generic result is cast to the declared local type. A view with the right ID but the
      // wrong class therefore throws ClassCastException instead of taking the missing-ID path.
      LinearLayout albumVodList = ViewBindings.findChildViewById(rootView, id);
      if (albumVodList == null) {
        break missingId;
      }

      id = R.id.albumVodListClose;
      View albumVodListClose = ViewBindings.findChildViewById(rootView, id);
      if (albumVodListClose == null) {
        break missingId;
      }

      id = R.id.albumVodRecyclerView;
      RecyclerView albumVodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (albumVodRecyclerView == null) {
        break missingId;
      }

      id = R.id.albumVodSmartRefreshLayout;
      SmartRefreshLayout albumVodSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumVodSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_container_bottom;
      LinearLayout bottomContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerBottom == null) {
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

      id = R.id.fullscreenFull;
      ImageView fullscreenFull = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenFull == null) {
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

      id = R.id.iv_play_full;
      ImageView ivPlayFull = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayFull == null) {
        break missingId;
      }

      id = R.id.iv_video_mini;
      ImageView ivVideoMini = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoMini == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.speedVodList;
      LinearLayout speedVodList = ViewBindings.findChildViewById(rootView, id);
      if (speedVodList == null) {
        break missingId;
      }

      id = R.id.speedVodListClose;
      View speedVodListClose = ViewBindings.findChildViewById(rootView, id);
      if (speedVodListClose == null) {
        break missingId;
      }

      id = R.id.speedVodRecyclerView;
      RecyclerView speedVodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (speedVodRecyclerView == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tvAlbumVodList;
      TextView tvAlbumVodList = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumVodList == null) {
        break missingId;
      }

      id = R.id.tvToast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.vodSelectAlbum;
      TextView vodSelectAlbum = ViewBindings.findChildViewById(rootView, id);
      if (vodSelectAlbum == null) {
        break missingId;
      }

      id = R.id.vodSpeed;
      TextView vodSpeed = ViewBindings.findChildViewById(rootView, id);
      if (vodSpeed == null) {
        break missingId;
      }

      id = R.id.volume_horn_start;
      ImageView volumeHornStart = ViewBindings.findChildViewById(rootView, id);
      if (volumeHornStart == null) {
        break missingId;
      }

      id = R.id.wifiToast;
      TextView wifiToast = ViewBindings.findChildViewById(rootView, id);
      if (wifiToast == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Reordering either side
      // would silently put views into the wrong fields wherever two neighbouring parameters share
      // a type.
      return new DkplayerLayoutVodControlViewBinding((ConstraintLayout) rootView, albumVodList,
          albumVodListClose, albumVodRecyclerView, albumVodSmartRefreshLayout, bottomContainer,
          bottomContainerBottom, bottomProgress, currTime, fullscreen, fullscreenFull, ivPlay,
          ivPlayCenter, ivPlayFull, ivVideoMini, seekBar, speedVodList, speedVodListClose,
          speedVodRecyclerView, totalTime, tvAlbumVodList, tvToast, vodSelectAlbum, vodSpeed,
          volumeHornStart, wifiToast);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so code that guards a call to bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
