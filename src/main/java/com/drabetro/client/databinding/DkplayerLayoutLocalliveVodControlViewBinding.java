/*
 * Wraps the views of the dkplayer_layout_locallive_vod_control_view layout in one object, with a
 * typed final field for each required child view, so callers reach the seek bar, play buttons,
 * time labels, album list, BarrageView and warning views without their own lookups. Either inflate
 * overload inflates the layout and passes the root to bind. bind finds every child by id in a
 * fixed order and hands them all to the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first missing id rather than building a partial object, so a
 * returned instance never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.barrage.BarrageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DkplayerLayoutLocalliveVodControlViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its ConstraintLayout type relies on the cast
   * bind applies to the root before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout albumVodList;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast, whatever
   * widget the layout uses for this id.
   */
  @NonNull
  public final View albumVodListClose;

  @NonNull
  public final RecyclerView albumVodRecyclerView;

  @NonNull
  public final SmartRefreshLayout albumVodSmartRefreshLayout;

  @NonNull
  public final BarrageView barrageView;

  /**
   * Field names are the camelCase form of the layout ids: this one comes from
   * R.id.bottom_container, just as currTime comes from R.id.curr_time, so renaming an id in the
   * layout renames the field for every caller.
   */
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

  /**
   * message, netWarningLayout, notTipSel and statusBtn use the same R.id values as the fields of
   * the same names in DkplayerLayoutPrepareViewBinding; each bind searches only under its own
   * root, so the two bindings hold different view instances.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final FrameLayout netWarningLayout;

  @NonNull
  public final ImageView notTipSel;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView statusBtn;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvAlbumVodList;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final ImageView vodDanmu;

  @NonNull
  public final ImageView vodDanmuBottom;

  @NonNull
  public final LinearLayout vodSelectAlbum;

  @NonNull
  public final TextView wifiToast;

  /**
   * Private, so bind is the only way to get an instance, and by then every argument has passed its
   * null check; the body only stores the references.
   */
  private DkplayerLayoutLocalliveVodControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout albumVodList, @NonNull View albumVodListClose,
      @NonNull RecyclerView albumVodRecyclerView,
      @NonNull SmartRefreshLayout albumVodSmartRefreshLayout, @NonNull BarrageView barrageView,
      @NonNull LinearLayout bottomContainer, @NonNull LinearLayout bottomContainerBottom,
      @NonNull ProgressBar bottomProgress, @NonNull TextView currTime,
      @NonNull ImageView fullscreen, @NonNull ImageView fullscreenFull, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayCenter, @NonNull ImageView ivPlayFull,
      @NonNull ImageView ivVideoMini, @NonNull TextView message,
      @NonNull FrameLayout netWarningLayout, @NonNull ImageView notTipSel,
      @NonNull SeekBar seekBar, @NonNull TextView statusBtn, @NonNull TextView totalTime,
      @NonNull TextView tvAlbumVodList, @NonNull TextView tvToast, @NonNull ImageView vodDanmu,
      @NonNull ImageView vodDanmuBottom, @NonNull LinearLayout vodSelectAlbum,
      @NonNull TextView wifiToast) {
    this.rootView = rootView;
    this.albumVodList = albumVodList;
    this.albumVodListClose = albumVodListClose;
    this.albumVodRecyclerView = albumVodRecyclerView;
    this.albumVodSmartRefreshLayout = albumVodSmartRefreshLayout;
    this.barrageView = barrageView;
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
    this.message = message;
    this.netWarningLayout = netWarningLayout;
    this.notTipSel = notTipSel;
    this.seekBar = seekBar;
    this.statusBtn = statusBtn;
    this.totalTime = totalTime;
    this.tvAlbumVodList = tvAlbumVodList;
    this.tvToast = tvToast;
    this.vodDanmu = vodDanmu;
    this.vodDanmuBottom = vodDanmuBottom;
    this.vodSelectAlbum = vodSelectAlbum;
    this.wifiToast = wifiToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received; adding it to a container is the caller's job
    // unless the three-argument inflate did it.
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutLocalliveVodControlViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes yield no LayoutParams until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutLocalliveVodControlViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is wanted: parent still
    // supplies LayoutParams, and bind gets this layout's own root rather than the parent that
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.dkplayer_layout_locallive_vod_control_view, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutLocalliveVodControlViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding exactly the failed
    // view's id for the message below. Lookups run in the written order and only the first absent
    // view is reported: if albumVodList and albumVodListClose are found but albumVodRecyclerView
    // is not, the break happens with id = R.id.albumVodRecyclerView and no later id is checked.
    missingId: {
      id = R.id.albumVodList;
      // The result is cast to the declared type on assignment, so a view that has the right id but
      // a different class fails with a ClassCastException instead of the missing-id error.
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

      id = R.id.barrageView;
      BarrageView barrageView = ViewBindings.findChildViewById(rootView, id);
      if (barrageView == null) {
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

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.net_warning_layout;
      FrameLayout netWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (netWarningLayout == null) {
        break missingId;
      }

      id = R.id.not_tip_sel;
      ImageView notTipSel = ViewBindings.findChildViewById(rootView, id);
      if (notTipSel == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.status_btn;
      TextView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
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

      id = R.id.vodDanmu;
      ImageView vodDanmu = ViewBindings.findChildViewById(rootView, id);
      if (vodDanmu == null) {
        break missingId;
      }

      id = R.id.vodDanmuBottom;
      ImageView vodDanmuBottom = ViewBindings.findChildViewById(rootView, id);
      if (vodDanmuBottom == null) {
        break missingId;
      }

      id = R.id.vodSelectAlbum;
      LinearLayout vodSelectAlbum = ViewBindings.findChildViewById(rootView, id);
      if (vodSelectAlbum == null) {
        break missingId;
      }

      id = R.id.wifiToast;
      TextView wifiToast = ViewBindings.findChildViewById(rootView, id);
      if (wifiToast == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; a root of any other class passes every
      // lookup and then fails here with a ClassCastException.
      return new DkplayerLayoutLocalliveVodControlViewBinding((ConstraintLayout) rootView,
          albumVodList, albumVodListClose, albumVodRecyclerView, albumVodSmartRefreshLayout,
          barrageView, bottomContainer, bottomContainerBottom, bottomProgress, currTime, fullscreen,
          fullscreenFull, ivPlay, ivPlayCenter, ivPlayFull, ivVideoMini, message, netWarningLayout,
          notTipSel, seekBar, statusBtn, totalTime, tvAlbumVodList, tvToast, vodDanmu,
          vodDanmuBottom, vodSelectAlbum, wifiToast);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name so the message identifies which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
