/*
 * Gives typed access to the children of dkplayer_layout_locallive_prepare_view, following the same
 * inflate-then-bind path as the other bindings. bind searches the root for twenty-two required
 * children, the same ids the error-view binding uses plus five more, in a fixed order. The first
 * absent id ends the search with a NullPointerException that names it. Only a complete set reaches
 * the private constructor, so each public field is final and non-null once an instance exists. The
 * root must be a FrameLayout for bind to succeed.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.barrage.BarrageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DkplayerLayoutLocallivePrepareViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; all child lookups are made beneath this view, and the cast in bind
   * requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout albumVodList;

  @NonNull
  public final View albumVodListClose;

  @NonNull
  public final RecyclerView albumVodRecyclerView;

  @NonNull
  public final SmartRefreshLayout albumVodSmartRefreshLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BarrageView barrageView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout bottomContainerBottom;

  @NonNull
  public final ImageView fullscreenFull;

  /**
   * llLoading, loading, netWarningLayout, notTipSel and startPlay are the five children this
   * binding requires beyond those of the error-view binding, so that layout's tree would fail here
   * at the first of them, llLoading.
   */
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView message;

  /**
   * Typed as FrameLayout, so the layout must declare that class or a subclass for
   * net_warning_layout, or bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout netWarningLayout;

  @NonNull
  public final ImageView notTipSel;

  @NonNull
  public final ImageView startPlay;

  @NonNull
  public final TextView statusBtn;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvAlbumVodList;

  @NonNull
  public final ImageView vodDanmu;

  @NonNull
  public final LinearLayout vodSelectAlbum;

  /**
   * Private, so instances come only from bind, and the arguments arrive in the same order as the
   * lookups there.
   */
  private DkplayerLayoutLocallivePrepareViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout albumVodList, @NonNull View albumVodListClose,
      @NonNull RecyclerView albumVodRecyclerView,
      @NonNull SmartRefreshLayout albumVodSmartRefreshLayout, @NonNull ImageView back,
      @NonNull BarrageView barrageView, @NonNull LinearLayout bottomContainer,
      @NonNull LinearLayout bottomContainerBottom, @NonNull ImageView fullscreenFull,
      @NonNull LinearLayout llLoading, @NonNull ImageView loading, @NonNull TextView message,
      @NonNull FrameLayout netWarningLayout, @NonNull ImageView notTipSel,
      @NonNull ImageView startPlay, @NonNull TextView statusBtn, @NonNull ImageView thumb,
      @NonNull TextView title, @NonNull LinearLayout titleContainer,
      @NonNull TextView tvAlbumVodList, @NonNull ImageView vodDanmu,
      @NonNull LinearLayout vodSelectAlbum) {
    this.rootView = rootView;
    this.albumVodList = albumVodList;
    this.albumVodListClose = albumVodListClose;
    this.albumVodRecyclerView = albumVodRecyclerView;
    this.albumVodSmartRefreshLayout = albumVodSmartRefreshLayout;
    this.back = back;
    this.barrageView = barrageView;
    this.bottomContainer = bottomContainer;
    this.bottomContainerBottom = bottomContainerBottom;
    this.fullscreenFull = fullscreenFull;
    this.llLoading = llLoading;
    this.loading = loading;
    this.message = message;
    this.netWarningLayout = netWarningLayout;
    this.notTipSel = notTipSel;
    this.startPlay = startPlay;
    this.statusBtn = statusBtn;
    this.thumb = thumb;
    this.title = title;
    this.titleContainer = titleContainer;
    this.tvAlbumVodList = tvAlbumVodList;
    this.vodDanmu = vodDanmu;
    this.vodSelectAlbum = vodSelectAlbum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment; the root gets no layout params from any
   * container.
   */
  @NonNull
  public static DkplayerLayoutLocallivePrepareViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutLocallivePrepareViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only informs layout params, because the inflater is told not to
    // attach.
    View root = inflater.inflate(R.layout.dkplayer_layout_locallive_prepare_view, parent, false);
    // Attachment happens here instead, and needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already holding these ids, not only one made by inflate; it creates no
   * views, it only finds and checks them.
   */
  @NonNull
  public static DkplayerLayoutLocallivePrepareViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom. For example, a tree missing both loading and startPlay reports
      // loading, since it is checked first and the block is left before startPlay is reached.
      id = R.id.albumVodList;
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

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.fullscreenFull;
      ImageView fullscreenFull = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenFull == null) {
        break missingId;
      }

      // From here on the ids are absent from the error-view binding's lookups, so an error-view
      // tree passed to this bind breaks out at this check.
      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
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

      id = R.id.start_play;
      ImageView startPlay = ViewBindings.findChildViewById(rootView, id);
      if (startPlay == null) {
        break missingId;
      }

      id = R.id.status_btn;
      TextView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvAlbumVodList;
      TextView tvAlbumVodList = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumVodList == null) {
        break missingId;
      }

      id = R.id.vodDanmu;
      ImageView vodDanmu = ViewBindings.findChildViewById(rootView, id);
      if (vodDanmu == null) {
        break missingId;
      }

      id = R.id.vodSelectAlbum;
      LinearLayout vodSelectAlbum = ViewBindings.findChildViewById(rootView, id);
      if (vodSelectAlbum == null) {
        break missingId;
      }

      // Runs only when all twenty-two lookups returned non-null; a non-FrameLayout root fails this
      // cast with ClassCastException.
      return new DkplayerLayoutLocallivePrepareViewBinding((FrameLayout) rootView, albumVodList,
          albumVodListClose, albumVodRecyclerView, albumVodSmartRefreshLayout, back, barrageView,
          bottomContainer, bottomContainerBottom, fullscreenFull, llLoading, loading, message,
          netWarningLayout, notTipSel, startPlay, statusBtn, thumb, title, titleContainer,
          tvAlbumVodList, vodDanmu, vodSelectAlbum);
    }
    // The resource name gives a readable package:type/entry label for whichever lookup left id
    // set, in place of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the non-null contract on every field and on the
    // return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
