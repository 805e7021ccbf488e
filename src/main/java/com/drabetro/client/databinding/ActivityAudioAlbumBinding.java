/*
 * Gives typed access to the views of the activity_audio_album layout: the inflate overloads build
 * the view tree, and bind looks up every required child by id and passes them to the private
 * constructor. bind searches inside one labelled block, so the first id that finds no view jumps
 * past the return to a single throw that names that id. The id local always holds the id last
 * tried, which is how the error message knows which view failed. A returned instance therefore has
 * every field set to a non-null view. Its fields are final and never reassigned, so the binding
 * stays tied to the one tree it was built from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.RoundImageView;
import com.drabetro.client.view.detail.DetailNextFooter;
import com.drabetro.client.view.loading.LoadingView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the root plus forty child views, each typed as bind looks it up. A caller keeps one
 * instance per inflated tree and reads the public fields instead of searching by id again.
 */
public final class ActivityAudioAlbumBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot. It is typed FrameLayout because bind casts the view it
   * is given to that class before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView albumIndicator;

  @NonNull
  public final TextView albumIndicatorNum;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout customPanel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBarSubscribed;

  @NonNull
  public final ImageView ivCollectIcon;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLikeIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNexts;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSubscribed;

  /**
   * Declared with the custom RoundImageView class, so the view with this id in the layout must be
   * that class or a subclass. bind's assignment would otherwise fail with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final LinearLayout llBarSubscribed;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llSubscribed;

  @NonNull
  public final LinearLayout llToolbarCenter;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout playBar;

  @NonNull
  public final DetailNextFooter refreshFooter;

  @NonNull
  public final RelativeLayout rlTitleLayout;

  @NonNull
  public final RecyclerView rvAlbum;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View shapeHeaderView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBarSubscribed;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvRetract;

  @NonNull
  public final TextView tvSubscribed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvZan;

  /**
   * Private, so bind is the only way in. That keeps the guarantee that every argument was found
   * and is non-null before any field is set.
   */
  private ActivityAudioAlbumBinding(@NonNull FrameLayout rootView, @NonNull TextView albumIndicator,
      @NonNull TextView albumIndicatorNum, @NonNull AppBarLayout appbarLayout,
      @NonNull CoordinatorLayout customPanel, @NonNull ImageView ivBack,
      @NonNull ImageView ivBarSubscribed, @NonNull ImageView ivCollectIcon,
      @NonNull ImageView ivComment, @NonNull ImageView ivHeader, @NonNull ImageView ivLikeIcon,
      @NonNull ImageView ivMore, @NonNull ImageView ivNexts, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSubscribed, @NonNull RoundImageView ivThumb,
      @NonNull LinearLayout llBarSubscribed, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llHeader, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llSubscribed, @NonNull LinearLayout llToolbarCenter,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout playBar,
      @NonNull DetailNextFooter refreshFooter, @NonNull RelativeLayout rlTitleLayout,
      @NonNull RecyclerView rvAlbum, @NonNull View shapeHeaderView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvBarSubscribed, @NonNull TextView tvCollect,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDesc, @NonNull TextView tvReadCount,
      @NonNull TextView tvRetract, @NonNull TextView tvSubscribed, @NonNull TextView tvTitle,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvZan) {
    // Plain one-to-one stores. The order of assignments has no effect, and no field is derived
    // from another.
    this.rootView = rootView;
    this.albumIndicator = albumIndicator;
    this.albumIndicatorNum = albumIndicatorNum;
    this.appbarLayout = appbarLayout;
    this.customPanel = customPanel;
    this.ivBack = ivBack;
    this.ivBarSubscribed = ivBarSubscribed;
    this.ivCollectIcon = ivCollectIcon;
    this.ivComment = ivComment;
    this.ivHeader = ivHeader;
    this.ivLikeIcon = ivLikeIcon;
    this.ivMore = ivMore;
    this.ivNexts = ivNexts;
    this.ivPlay = ivPlay;
    this.ivSubscribed = ivSubscribed;
    this.ivThumb = ivThumb;
    this.llBarSubscribed = llBarSubscribed;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llHeader = llHeader;
    this.llLike = llLike;
    this.llSubscribed = llSubscribed;
    this.llToolbarCenter = llToolbarCenter;
    this.loadingView = loadingView;
    this.playBar = playBar;
    this.refreshFooter = refreshFooter;
    this.rlTitleLayout = rlTitleLayout;
    this.rvAlbum = rvAlbum;
    this.shapeHeaderView = shapeHeaderView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvBarSubscribed = tvBarSubscribed;
    this.tvCollect = tvCollect;
    this.tvCommentCount = tvCommentCount;
    this.tvDesc = tvDesc;
    this.tvReadCount = tvReadCount;
    this.tvRetract = tvRetract;
    this.tvSubscribed = tvSubscribed;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvZan = tvZan;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use the root as a
   * FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent the inflater has no container from
   * which to build the root's layout params, so the caller supplies them when adding the root
   * somewhere, for example through setContentView.
   */
  @NonNull
  public static ActivityAudioAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed as the inflater's attach flag, while parent is still passed so the
    // inflater can create layout params that fit it. Attaching is then done by hand below. With
    // attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_audio_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same way whether or not the root was attached. Each lookup starts at root,
    // never at parent, so other children of parent are never matched.
    return bind(root);
  }

  /**
   * Takes an already inflated view, for example one handed to a fragment or adapter. It returns a
   * binding only when all forty ids resolve beneath it. Otherwise it throws, and no partial
   * binding is ever returned.
   */
  @NonNull
  public static ActivityAudioAlbumBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Any break here skips the return at the end of the block and lands on the throw after it.
    // Because id is written just before each lookup, it holds the failing id at that point.
    missingId: {
      id = R.id.albumIndicator;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // has it. The declared local type applies the cast, so a view of the wrong class fails here
      // with a ClassCastException rather than as a missing id.
      TextView albumIndicator = ViewBindings.findChildViewById(rootView, id);
      if (albumIndicator == null) {
        break missingId;
      }

      // The lookups run in a fixed order and stop at the first failure. If both albumIndicatorNum
      // and ivMore were absent, only albumIndicatorNum would be reported. ivMore would surface on
      // the next run, after the first is fixed.
      id = R.id.albumIndicatorNum;
      TextView albumIndicatorNum = ViewBindings.findChildViewById(rootView, id);
      if (albumIndicatorNum == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.customPanel;
      CoordinatorLayout customPanel = ViewBindings.findChildViewById(rootView, id);
      if (customPanel == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBarSubscribed;
      ImageView ivBarSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (ivBarSubscribed == null) {
        break missingId;
      }

      id = R.id.ivCollectIcon;
      ImageView ivCollectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectIcon == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivLikeIcon;
      ImageView ivLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeIcon == null) {
        break missingId;
      }

      // Worked case: if the layout lacks this id, the ten lookups above succeed, this one returns
      // null, and the break leaves id equal to R.id.ivMore. The message then names ivMore, and
      // none of the later ids are searched.
      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivNexts;
      ImageView ivNexts = ViewBindings.findChildViewById(rootView, id);
      if (ivNexts == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivSubscribed;
      ImageView ivSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribed == null) {
        break missingId;
      }

      // The RoundImageView local type means the cast happens right here. A plain ImageView
      // carrying this id passes the null check only to fail on assignment.
      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.llBarSubscribed;
      LinearLayout llBarSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (llBarSubscribed == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llSubscribed;
      LinearLayout llSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribed == null) {
        break missingId;
      }

      id = R.id.llToolbarCenter;
      LinearLayout llToolbarCenter = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarCenter == null) {
        break missingId;
      }

      // The LoadingView, DetailNextFooter and SmartRefreshLayout lookups below follow the same
      // rule: the view in the layout must be of exactly that class or a subclass.
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.playBar;
      RelativeLayout playBar = ViewBindings.findChildViewById(rootView, id);
      if (playBar == null) {
        break missingId;
      }

      id = R.id.refreshFooter;
      DetailNextFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.rlTitleLayout;
      RelativeLayout rlTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLayout == null) {
        break missingId;
      }

      id = R.id.rvAlbum;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      // Any view class passes this lookup, so only a missing id stops it.
      id = R.id.shapeHeaderView;
      View shapeHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (shapeHeaderView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Looked up as the androidx.appcompat Toolbar. A view of a different Toolbar class carrying
      // this id fails the cast on assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBarSubscribed;
      TextView tvBarSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (tvBarSubscribed == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvReadCount;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tvRetract;
      TextView tvRetract = ViewBindings.findChildViewById(rootView, id);
      if (tvRetract == null) {
        break missingId;
      }

      id = R.id.tvSubscribed;
      TextView tvSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // This is the last of the forty checks. Reaching the return below means every local is
      // non-null.
      id = R.id.tvZan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout. A layout whose top view is another class, or a
      // caller passing some other view, fails here with a ClassCastException, after all child
      // lookups have already succeeded.
      return new ActivityAudioAlbumBinding((FrameLayout) rootView, albumIndicator,
          albumIndicatorNum, appbarLayout, customPanel, ivBack, ivBarSubscribed, ivCollectIcon,
          ivComment, ivHeader, ivLikeIcon, ivMore, ivNexts, ivPlay, ivSubscribed, ivThumb,
          llBarSubscribed, llCollect, llComment, llHeader, llLike, llSubscribed, llToolbarCenter,
          loadingView, playBar, refreshFooter, rlTitleLayout, rvAlbum, shapeHeaderView,
          smartRefreshLayout, toolbar, tvBarSubscribed, tvCollect, tvCommentCount, tvDesc,
          tvReadCount, tvRetract, tvSubscribed, tvTitle, tvToolbarTitle, tvZan);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, which gives a readable name for the message instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so every caller of bind or
    // inflate either gets a complete binding or fails at once, naming the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
