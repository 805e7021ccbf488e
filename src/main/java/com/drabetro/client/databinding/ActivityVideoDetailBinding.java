/*
 * Holds typed references to the views of the activity_video_detail layout so callers can reach
 * them without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new root to bind, or passes an existing root straight to bind. bind
 * resolves every required child id in a fixed order and only builds the object when all of them
 * are found. If any is missing, it throws instead. The resulting object is immutable: every view
 * field is final and set once in the private constructor, so the references stay tied to the one
 * view tree they were found in.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.advertisement.VideoAdView;
import com.drabetro.client.view.detail.DetailHotRecommendView;
import com.drabetro.client.view.detail.DetailMoreChannelView;
import com.drabetro.client.view.detail.DetailNextFooter;
import com.drabetro.client.view.detail.DetailRelateJournalistsView;
import com.drabetro.client.view.detail.RecordChannelView;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.client.webview.CustomWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Built only through bind, directly or via inflate, because the constructor is private. Every
 * public field is non-null once an instance exists, since bind returns nothing unless each lookup
 * succeeded.
 */
public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot. bind casts it to
   * FrameLayout, so a root of any other type cannot produce an instance.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The album-dialog group of fields (close icon, indicator text, list, refresh wrapper, title) is
   * looked up by the same rules as every other field. A missing one therefore fails the whole bind
   * even when the dialog is never shown.
   */
  @NonNull
  public final ImageView albumDialogClose;

  @NonNull
  public final TextView albumDialogIndicatorNum;

  @NonNull
  public final RecyclerView albumDialogRecyclerView;

  /**
   * One of two SmartRefreshLayout fields; smartRefreshLayout is a separate instance. Listeners
   * attached to one do not affect the other.
   */
  @NonNull
  public final SmartRefreshLayout albumDialogSmartRefreshLayout;

  @NonNull
  public final TextView albumDialogTitle;

  /**
   * One of three separate LoadingView instances, alongside loadingView and webLoadingView. Showing
   * or hiding one leaves the other two as they are.
   */
  @NonNull
  public final LoadingView commentLoading;

  @NonNull
  public final DetailHotRecommendView detailHotRecommendView;

  @NonNull
  public final DetailRelateJournalistsView detailRelateJournalistsView;

  @NonNull
  public final ImageView ivAlbumDialogSubscribed;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomLikeIcon;

  @NonNull
  public final ImageView ivCollectIcon;

  @NonNull
  public final ImageView ivCommentIcon;

  @NonNull
  public final ImageView ivEmojiComment;

  @NonNull
  public final ImageView ivLikeIcon;

  @NonNull
  public final ImageView ivMoreWhite;

  @NonNull
  public final ImageView ivNexts;

  @NonNull
  public final ImageView ivShareIcon;

  /**
   * Typed as LinearLayout although the name begins with iv. The same holds for the three share
   * fields that follow, so code treating any of them as an ImageView would fail with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout ivSharePoster;

  @NonNull
  public final LinearLayout ivShareWechatMoments;

  @NonNull
  public final LinearLayout ivShareWeiXin;

  @NonNull
  public final LinearLayout ivShareWeibo;

  /**
   * Filled from R.id.iv_video_mini. The resource entry differs in spelling from this field name,
   * so searching the layout for the field name will not find it.
   */
  @NonNull
  public final ImageView ivVideoMini;

  @NonNull
  public final ImageView ivVoiceComment;

  @NonNull
  public final LinearLayout llAlbumDialog;

  @NonNull
  public final LinearLayout llAlbumDialogSubscribed;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentInput;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llPoster;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSubscribedLayout;

  @NonNull
  public final LoadingView loadingView;

  /**
   * The player view from the xyz.doikki videoplayer library, found by the id player like any other
   * child. Its playback state is not touched here.
   */
  @NonNull
  public final VideoView player;

  /**
   * Typed as DetailNextFooter, so callers get that class's own methods without a cast.
   */
  @NonNull
  public final DetailNextFooter refreshFooter;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlMoreChannel;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvComment;

  /**
   * Declared as DetailMoreChannelView even though its name starts with rv, so the field's type,
   * not its prefix, decides which methods are available.
   */
  @NonNull
  public final DetailMoreChannelView rvMoreChannel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAlbumDialogSubscribed;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBottomLikeCount;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvMoreChannel;

  @NonNull
  public final TextView tvMoreChannelTip;

  @NonNull
  public final RecordChannelView tvRecordChannel;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final VideoAdView videoAdView;

  @NonNull
  public final LoadingView webLoadingView;

  /**
   * Typed as CustomWebView rather than the framework WebView, giving callers that class's methods
   * directly. The last field set by the constructor and the last id checked in bind.
   */
  @NonNull
  public final CustomWebView webView;

  /**
   * Receives the root plus one view per field, in the same order as the field declarations. bind
   * must pass its locals in exactly that order, since several parameters share a type and a swap
   * would still compile.
   */
  private ActivityVideoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView albumDialogClose, @NonNull TextView albumDialogIndicatorNum,
      @NonNull RecyclerView albumDialogRecyclerView,
      @NonNull SmartRefreshLayout albumDialogSmartRefreshLayout,
      @NonNull TextView albumDialogTitle, @NonNull LoadingView commentLoading,
      @NonNull DetailHotRecommendView detailHotRecommendView,
      @NonNull DetailRelateJournalistsView detailRelateJournalistsView,
      @NonNull ImageView ivAlbumDialogSubscribed, @NonNull ImageView ivBack,
      @NonNull ImageView ivBottomLikeIcon, @NonNull ImageView ivCollectIcon,
      @NonNull ImageView ivCommentIcon, @NonNull ImageView ivEmojiComment,
      @NonNull ImageView ivLikeIcon, @NonNull ImageView ivMoreWhite, @NonNull ImageView ivNexts,
      @NonNull ImageView ivShareIcon, @NonNull LinearLayout ivSharePoster,
      @NonNull LinearLayout ivShareWechatMoments, @NonNull LinearLayout ivShareWeiXin,
      @NonNull LinearLayout ivShareWeibo, @NonNull ImageView ivVideoMini,
      @NonNull ImageView ivVoiceComment, @NonNull LinearLayout llAlbumDialog,
      @NonNull LinearLayout llAlbumDialogSubscribed, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llCommentInput, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llPoster, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llSubscribedLayout, @NonNull LoadingView loadingView,
      @NonNull VideoView player, @NonNull DetailNextFooter refreshFooter,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlLayout,
      @NonNull RelativeLayout rlMoreChannel, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvAlbum, @NonNull RecyclerView rvComment,
      @NonNull DetailMoreChannelView rvMoreChannel, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAlbumDialogSubscribed,
      @NonNull TextView tvBack, @NonNull TextView tvBottomLikeCount, @NonNull TextView tvComment,
      @NonNull TextView tvCommentCount, @NonNull TextView tvCommentNum,
      @NonNull TextView tvMoreChannel, @NonNull TextView tvMoreChannelTip,
      @NonNull RecordChannelView tvRecordChannel, @NonNull TextView tvSendComment,
      @NonNull TextView tvZan, @NonNull VideoAdView videoAdView, @NonNull LoadingView webLoadingView,
      @NonNull CustomWebView webView) {
    // Plain assignments with no copying or validation. Non-null is guaranteed by bind's checks,
    // not by this constructor.
    this.rootView = rootView;
    this.albumDialogClose = albumDialogClose;
    this.albumDialogIndicatorNum = albumDialogIndicatorNum;
    this.albumDialogRecyclerView = albumDialogRecyclerView;
    this.albumDialogSmartRefreshLayout = albumDialogSmartRefreshLayout;
    this.albumDialogTitle = albumDialogTitle;
    this.commentLoading = commentLoading;
    this.detailHotRecommendView = detailHotRecommendView;
    this.detailRelateJournalistsView = detailRelateJournalistsView;
    this.ivAlbumDialogSubscribed = ivAlbumDialogSubscribed;
    this.ivBack = ivBack;
    this.ivBottomLikeIcon = ivBottomLikeIcon;
    this.ivCollectIcon = ivCollectIcon;
    this.ivCommentIcon = ivCommentIcon;
    this.ivEmojiComment = ivEmojiComment;
    this.ivLikeIcon = ivLikeIcon;
    this.ivMoreWhite = ivMoreWhite;
    this.ivNexts = ivNexts;
    this.ivShareIcon = ivShareIcon;
    this.ivSharePoster = ivSharePoster;
    this.ivShareWechatMoments = ivShareWechatMoments;
    this.ivShareWeiXin = ivShareWeiXin;
    this.ivShareWeibo = ivShareWeibo;
    this.ivVideoMini = ivVideoMini;
    this.ivVoiceComment = ivVoiceComment;
    this.llAlbumDialog = llAlbumDialog;
    this.llAlbumDialogSubscribed = llAlbumDialogSubscribed;
    this.llBottom = llBottom;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llCommentInput = llCommentInput;
    this.llLike = llLike;
    this.llPoster = llPoster;
    this.llShare = llShare;
    this.llSubscribedLayout = llSubscribedLayout;
    this.loadingView = loadingView;
    this.player = player;
    this.refreshFooter = refreshFooter;
    this.rlComment = rlComment;
    this.rlLayout = rlLayout;
    this.rlMoreChannel = rlMoreChannel;
    this.rlTitle = rlTitle;
    this.rvAlbum = rvAlbum;
    this.rvComment = rvComment;
    this.rvMoreChannel = rvMoreChannel;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAlbumDialogSubscribed = tvAlbumDialogSubscribed;
    this.tvBack = tvBack;
    this.tvBottomLikeCount = tvBottomLikeCount;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentNum = tvCommentNum;
    this.tvMoreChannel = tvMoreChannel;
    this.tvMoreChannelTip = tvMoreChannelTip;
    this.tvRecordChannel = tvRecordChannel;
    this.tvSendComment = tvSendComment;
    this.tvZan = tvZan;
    this.videoAdView = videoAdView;
    this.webLoadingView = webLoadingView;
    this.webView = webView;
  }

  /**
   * Narrows the return type to FrameLayout, which Java allows for an override. Callers can use
   * FrameLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout's root gets no layout parameters from a
   * container. The caller must add the returned root to a window or parent itself, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; otherwise the addView call below throws a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind would then
    // search and cast the wrong view. Passing parent still lets the root's layout parameters be
    // resolved against it.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    // The root is attached by hand only after inflation, so in both branches the value given to
    // bind is the layout's own FrameLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view, but succeeds only when that view is a FrameLayout and every required id is
   * found beneath it. Otherwise it throws, so callers never receive a partly filled object.
   */
  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Each step writes the id it is about to resolve into this variable before looking it up. When
    // a lookup fails, it still holds that id, and the error message after the block can name it.
    int id;
    // Labelled block: each break jumps past the return at its end straight to the throw. Reaching
    // the return means all lookups succeeded.
    missingId: {
      // Lookups run in the order of the fields below, and the first id that is not found stops the
      // search. For example, if both ivBack and webView were absent, the exception would name
      // ivBack's resource, because it is checked earlier.
      id = R.id.albumDialogClose;
      // The generic result type is inferred from this local's declared type. A view with this id
      // but of another type raises a ClassCastException here rather than returning null, and skips
      // the missing-id path.
      ImageView albumDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (albumDialogClose == null) {
        break missingId;
      }

      id = R.id.albumDialogIndicatorNum;
      TextView albumDialogIndicatorNum = ViewBindings.findChildViewById(rootView, id);
      if (albumDialogIndicatorNum == null) {
        break missingId;
      }

      id = R.id.albumDialogRecyclerView;
      RecyclerView albumDialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (albumDialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.albumDialogSmartRefreshLayout;
      // The id is checked by type like the others, so a layout that places a different refresh
      // container under this id fails with a ClassCastException rather than a missing-id message.
      SmartRefreshLayout albumDialogSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumDialogSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.albumDialogTitle;
      TextView albumDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumDialogTitle == null) {
        break missingId;
      }

      id = R.id.commentLoading;
      LoadingView commentLoading = ViewBindings.findChildViewById(rootView, id);
      if (commentLoading == null) {
        break missingId;
      }

      id = R.id.detailHotRecommendView;
      DetailHotRecommendView detailHotRecommendView = ViewBindings.findChildViewById(rootView, id);
      if (detailHotRecommendView == null) {
        break missingId;
      }

      id = R.id.detailRelateJournalistsView;
      DetailRelateJournalistsView detailRelateJournalistsView = ViewBindings.findChildViewById(rootView, id);
      if (detailRelateJournalistsView == null) {
        break missingId;
      }

      id = R.id.ivAlbumDialogSubscribed;
      ImageView ivAlbumDialogSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumDialogSubscribed == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBottomLikeIcon;
      ImageView ivBottomLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLikeIcon == null) {
        break missingId;
      }

      id = R.id.ivCollectIcon;
      ImageView ivCollectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectIcon == null) {
        break missingId;
      }

      id = R.id.ivCommentIcon;
      ImageView ivCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentIcon == null) {
        break missingId;
      }

      id = R.id.ivEmojiComment;
      ImageView ivEmojiComment = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiComment == null) {
        break missingId;
      }

      id = R.id.ivLikeIcon;
      ImageView ivLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeIcon == null) {
        break missingId;
      }

      id = R.id.ivMoreWhite;
      ImageView ivMoreWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreWhite == null) {
        break missingId;
      }

      id = R.id.ivNexts;
      ImageView ivNexts = ViewBindings.findChildViewById(rootView, id);
      if (ivNexts == null) {
        break missingId;
      }

      id = R.id.ivShareIcon;
      ImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.ivSharePoster;
      LinearLayout ivSharePoster = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePoster == null) {
        break missingId;
      }

      id = R.id.ivShareWechatMoments;
      LinearLayout ivShareWechatMoments = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWechatMoments == null) {
        break missingId;
      }

      id = R.id.ivShareWeiXin;
      LinearLayout ivShareWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWeiXin == null) {
        break missingId;
      }

      id = R.id.ivShareWeibo;
      LinearLayout ivShareWeibo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWeibo == null) {
        break missingId;
      }

      // The only lookup whose resource entry (iv_video_mini) does not match the local's name.
      // Renaming the resource entry requires changing this reference too.
      id = R.id.iv_video_mini;
      ImageView ivVideoMini = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoMini == null) {
        break missingId;
      }

      id = R.id.ivVoiceComment;
      ImageView ivVoiceComment = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceComment == null) {
        break missingId;
      }

      id = R.id.llAlbumDialog;
      LinearLayout llAlbumDialog = ViewBindings.findChildViewById(rootView, id);
      if (llAlbumDialog == null) {
        break missingId;
      }

      id = R.id.llAlbumDialogSubscribed;
      LinearLayout llAlbumDialogSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (llAlbumDialogSubscribed == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.llCommentInput;
      LinearLayout llCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (llCommentInput == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llPoster;
      LinearLayout llPoster = ViewBindings.findChildViewById(rootView, id);
      if (llPoster == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llSubscribedLayout;
      LinearLayout llSubscribedLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribedLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // A null result here means no view with the id player exists under the root, and the message
      // below will name that id.
      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.refreshFooter;
      DetailNextFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.rlComment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rlMoreChannel;
      RelativeLayout rlMoreChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreChannel == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvAlbum;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rvMoreChannel;
      // The result is assigned straight to a DetailMoreChannelView, so the layout must hold that
      // class, or a subclass of it, under this id.
      DetailMoreChannelView rvMoreChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreChannel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAlbumDialogSubscribed;
      TextView tvAlbumDialogSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumDialogSubscribed == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvBottomLikeCount;
      TextView tvBottomLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLikeCount == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvMoreChannel;
      TextView tvMoreChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreChannel == null) {
        break missingId;
      }

      id = R.id.tvMoreChannelTip;
      TextView tvMoreChannelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreChannelTip == null) {
        break missingId;
      }

      id = R.id.tvRecordChannel;
      RecordChannelView tvRecordChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordChannel == null) {
        break missingId;
      }

      id = R.id.tvSendComment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.tvZan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.videoAdView;
      VideoAdView videoAdView = ViewBindings.findChildViewById(rootView, id);
      if (videoAdView == null) {
        break missingId;
      }

      id = R.id.webLoadingView;
      LoadingView webLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (webLoadingView == null) {
        break missingId;
      }

      id = R.id.webView;
      // Last of the required lookups. Passing this check means every field now has a non-null
      // value, and control reaches the return below.
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child lookup succeeds. So a root holding all
      // the children but not itself a FrameLayout fails with a ClassCastException rather than the
      // missing-id exception. Arguments follow the constructor's parameter order.
      return new ActivityVideoDetailBinding((FrameLayout) rootView, albumDialogClose,
          albumDialogIndicatorNum, albumDialogRecyclerView, albumDialogSmartRefreshLayout,
          albumDialogTitle, commentLoading, detailHotRecommendView, detailRelateJournalistsView,
          ivAlbumDialogSubscribed, ivBack, ivBottomLikeIcon, ivCollectIcon, ivCommentIcon,
          ivEmojiComment, ivLikeIcon, ivMoreWhite, ivNexts, ivShareIcon, ivSharePoster,
          ivShareWechatMoments, ivShareWeiXin, ivShareWeibo, ivVideoMini, ivVoiceComment,
          llAlbumDialog, llAlbumDialogSubscribed, llBottom, llCollect, llComment, llCommentInput,
          llLike, llPoster, llShare, llSubscribedLayout, loadingView, player, refreshFooter,
          rlComment, rlLayout, rlMoreChannel, rlTitle, rvAlbum, rvComment, rvMoreChannel, scrollView,
          smartRefreshLayout, tvAlbumDialogSubscribed, tvBack, tvBottomLikeCount, tvComment,
          tvCommentCount, tvCommentNum, tvMoreChannel, tvMoreChannelTip, tvRecordChannel,
          tvSendComment, tvZan, videoAdView, webLoadingView, webView);
    }
    // Reached only through a break, so id holds the first lookup that failed. getResourceName
    // turns it into the package:type/entry form, which names the missing view readably instead of
    // as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers of bind or inflate never
    // get an object with absent views. The message text is fixed apart from the appended resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
