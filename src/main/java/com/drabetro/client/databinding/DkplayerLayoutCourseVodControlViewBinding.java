/*
 * Holds typed references to the views of the course VOD control layout, so callers avoid repeated
 * id lookups. An instance comes from inflate, which inflates
 * R.layout.dkplayer_layout_course_vod_control_view and passes the root to bind, or from calling
 * bind on a view already in hand. bind looks up the 26 child views by id in a fixed order and
 * throws a NullPointerException naming the first one that is absent. A returned binding therefore
 * has every public field set. Its root must be a ConstraintLayout, because bind casts it to one.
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
 * Each field is assigned once in the constructor and never changed, so an instance reflects the
 * views found at bind time and does not track views later removed from or replaced in the
 * hierarchy.
 */
public final class DkplayerLayoutCourseVodControlViewBinding implements ViewBinding {
  /**
   * The root that bind received is kept private and reached only through getRoot, which the caller
   * uses to place the layout into a hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout albumVodList;

  /**
   * This field is typed as plain View, so bind accepts any view class under this id, and callers
   * get only View methods without a cast.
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
  public final TextView tvCenterToast;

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
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The constructor itself only stores the references and performs no checks.
   */
  private DkplayerLayoutCourseVodControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout albumVodList, @NonNull View albumVodListClose,
      @NonNull RecyclerView albumVodRecyclerView,
      @NonNull SmartRefreshLayout albumVodSmartRefreshLayout,
      @NonNull LinearLayout bottomContainer, @NonNull LinearLayout bottomContainerBottom,
      @NonNull ProgressBar bottomProgress, @NonNull TextView currTime,
      @NonNull ImageView fullscreen, @NonNull ImageView fullscreenFull,
      @NonNull ImageView ivPlay, @NonNull ImageView ivPlayCenter, @NonNull ImageView ivPlayFull,
      @NonNull ImageView ivVideoMini, @NonNull SeekBar seekBar,
      @NonNull LinearLayout speedVodList, @NonNull View speedVodListClose,
      @NonNull RecyclerView speedVodRecyclerView, @NonNull TextView totalTime,
      @NonNull TextView tvAlbumVodList, @NonNull TextView tvCenterToast, @NonNull TextView tvToast,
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
    this.tvCenterToast = tvCenterToast;
    this.tvToast = tvToast;
    this.vodSelectAlbum = vodSelectAlbum;
    this.vodSpeed = vodSpeed;
    this.volumeHornStart = volumeHornStart;
    this.wifiToast = wifiToast;
  }

  /**
   * getRoot returns the same object bind was given, and the cast in bind is what makes the
   * ConstraintLayout return type hold.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This form passes no parent, so the root gets no layout params from a parent and is left
   * detached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static DkplayerLayoutCourseVodControlViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutCourseVodControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attachment is
    // false here and is done by addView below, so root is the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.dkplayer_layout_course_vod_control_view, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, so parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown while
    // the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutCourseVodControlViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id gets reported. For example, if both seekBar
      // and wifiToast are absent, the block is left at seekBar and wifiToast is never checked.
      id = R.id.albumVodList;
      // findChildViewById searches beneath rootView. A view with the right id but a class other
      // than LinearLayout fails here with a ClassCastException from the generic assignment, before
      // the null check runs.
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

      id = R.id.tvCenterToast;
      TextView tvCenterToast = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterToast == null) {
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

      // This line is reached only when all 26 lookups succeeded. The cast throws a
      // ClassCastException if rootView is not a ConstraintLayout, and that happens only after
      // every child was found.
      return new DkplayerLayoutCourseVodControlViewBinding((ConstraintLayout) rootView,
          albumVodList, albumVodListClose, albumVodRecyclerView, albumVodSmartRefreshLayout,
          bottomContainer, bottomContainerBottom, bottomProgress, currTime, fullscreen,
          fullscreenFull, ivPlay, ivPlayCenter, ivPlayFull, ivVideoMini, seekBar, speedVodList,
          speedVodListClose, speedVodRecyclerView, totalTime, tvAlbumVodList, tvCenterToast, tvToast,
          vodSelectAlbum, vodSpeed, volumeHornStart, wifiToast);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // a missing total_time gives a message ending in id/total_time.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. Callers see an incomplete layout as this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
