/*
 * Builds a typed holder over the views of the layout dkplayer_layout_locallive_error_view so
 * callers reach each child through a field instead of repeated id lookups. Both inflate overloads
 * end in bind, which finds every required child under the root and passes them all to the private
 * constructor. Construction therefore succeeds only when every child is present, and the fields
 * are then fixed for the life of the object. A missing child makes bind throw a
 * NullPointerException that names the first absent id, and a root that is not a FrameLayout makes
 * it throw a ClassCastException.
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

public final class DkplayerLayoutLocalliveErrorViewBinding implements ViewBinding {
  /**
   * The root of the inflated layout; every child field was found somewhere beneath it, and getRoot
   * hands it back so the caller can attach or display the whole tree.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout albumVodList;

  /**
   * Declared as plain View, so any widget class carrying this id satisfies the lookup, unlike the
   * typed fields, where a view of another class with the same id fails with ClassCastException
   * inside bind.
   */
  @NonNull
  public final View albumVodListClose;

  @NonNull
  public final RecyclerView albumVodRecyclerView;

  @NonNull
  public final SmartRefreshLayout albumVodSmartRefreshLayout;

  @NonNull
  public final ImageView back;

  /**
   * A project-defined view type; the layout must declare this exact class (or a subclass) for the
   * id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BarrageView barrageView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout bottomContainerBottom;

  @NonNull
  public final ImageView fullscreenFull;

  @NonNull
  public final TextView message;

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
   * Private so that bind is the only path to an instance, which is what guarantees that none of
   * the seventeen child fields is null.
   */
  private DkplayerLayoutLocalliveErrorViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout albumVodList, @NonNull View albumVodListClose,
      @NonNull RecyclerView albumVodRecyclerView,
      @NonNull SmartRefreshLayout albumVodSmartRefreshLayout, @NonNull ImageView back,
      @NonNull BarrageView barrageView, @NonNull LinearLayout bottomContainer,
      @NonNull LinearLayout bottomContainerBottom, @NonNull ImageView fullscreenFull,
      @NonNull TextView message, @NonNull TextView statusBtn, @NonNull ImageView thumb,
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
    this.message = message;
    this.statusBtn = statusBtn;
    this.thumb = thumb;
    this.title = title;
    this.titleContainer = titleContainer;
    this.tvAlbumVodList = tvAlbumVodList;
    this.vodDanmu = vodDanmu;
    this.vodSelectAlbum = vodSelectAlbum;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, matching the cast performed in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the eventual parent is known.
   */
  @NonNull
  public static DkplayerLayoutLocalliveErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutLocalliveErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.dkplayer_layout_locallive_error_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as a tree supplied from elsewhere.
    return bind(root);
  }

  /**
   * Can also be called on a view that is already inflated, for example one taken from an include;
   * it allocates no new views and only looks up existing ones.
   */
  @NonNull
  public static DkplayerLayoutLocalliveErrorViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the lookups fixes which id is reported. For example, if both back and title
      // are missing, back is checked first, the block is left with id set to R.id.back, and title
      // is never searched for.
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

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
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

      // Reached only after all lookups succeed; the cast requires the root itself to be a
      // FrameLayout.
      return new DkplayerLayoutLocalliveErrorViewBinding((FrameLayout) rootView, albumVodList,
          albumVodListClose, albumVodRecyclerView, albumVodSmartRefreshLayout, back, barrageView,
          bottomContainer, bottomContainerBottom, fullscreenFull, message, statusBtn, thumb, title,
          titleContainer, tvAlbumVodList, vodDanmu, vodSelectAlbum);
    }
    // id still holds the resource that failed, so the message names the exact view, for example
    // "com.drabetro.client:id/back".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown in place of returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
