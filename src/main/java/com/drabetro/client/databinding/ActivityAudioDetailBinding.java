/*
 * Inflates or wraps the activity_audio_detail layout and holds a typed, non-null reference to each
 * named view in it, so callers reach views through fields instead of repeated lookups. Callers use
 * one of the inflate overloads, which always end in bind, or call bind directly on a view tree
 * that already exists. bind resolves every id inside a labeled block and only then calls the
 * private constructor, so an instance exists only when every lookup succeeded. If any lookup
 * fails, no binding is returned and the exception names the first id, in lookup order, that could
 * not be found. The instance only holds references; it keeps no other state and never changes its
 * fields after construction.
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
import com.drabetro.client.view.detail.DetailHotRecommendView;
import com.drabetro.client.view.detail.DetailMoreChannelView;
import com.drabetro.client.view.detail.DetailNextFooter;
import com.drabetro.client.view.detail.RecordChannelView;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.client.view.seekbartext.SeekBarAndText;
import com.drabetro.client.view.title.TitleView2;
import com.drabetro.client.webview.CustomWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.william.widget.RoundImageView;

/**
 * Immutable holder for the view references of one inflated tree; the only way to obtain it is
 * bind, directly or through inflate.
 */
public final class ActivityAudioDetailBinding implements ViewBinding {
  /**
   * The view bind received, already cast to FrameLayout; getRoot exposes it because this field is
   * private.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public fields are final and set once in the constructor, so a binding always points at the
   * tree it was built from; rebinding means calling bind again.
   */
  @NonNull
  public final FrameLayout audioCardPlayer;

  @NonNull
  public final LinearLayout audioDetailBg;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * always return the same object.
   */
  @NonNull
  public final FrameLayout audioDetailFbg;

  @NonNull
  public final ImageView audioDetailSpeed;

  /**
   * Field names come from ids in camel case, so this one maps to R.id.bottom_container; keep both
   * sides in step when renaming an id.
   */
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LoadingView commentLoading;

  @NonNull
  public final RoundImageView cover;

  @NonNull
  public final DetailHotRecommendView detailHotRecommendView;

  @NonNull
  public final ImageView ivBackWard;

  @NonNull
  public final ImageView ivBottomLikeIcon;

  @NonNull
  public final ImageView ivCollectIcon;

  @NonNull
  public final ImageView ivCommentIcon;

  @NonNull
  public final ImageView ivEmojiComment;

  @NonNull
  public final ImageView ivForWard;

  @NonNull
  public final ImageView ivLikeIcon;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final LinearLayout ivSharePoster;

  @NonNull
  public final LinearLayout ivShareWechatMoments;

  @NonNull
  public final LinearLayout ivShareWeiXin;

  @NonNull
  public final LinearLayout ivShareWeibo;

  @NonNull
  public final ImageView ivVoiceComment;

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
  public final LinearLayout llSpeedDialog;

  /**
   * Declared as plain View, unlike its neighbours, so bind accepts any view type for this id
   * without a cast failing.
   */
  @NonNull
  public final View llSpeedDialogClose;

  @NonNull
  public final LinearLayout llSpeedDialogShow;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView mCurrTime;

  @NonNull
  public final TextView mTotalTime;

  /**
   * Typed as SeekBarAndText; if the layout's view with this id were a different class, bind would
   * fail with a ClassCastException at the assignment, not with the missing-view exception.
   */
  @NonNull
  public final SeekBarAndText mVideoProgress;

  @NonNull
  public final ImageView needle;

  @NonNull
  public final DetailNextFooter refreshFooter;

  @NonNull
  public final RelativeLayout rlComment;

  /**
   * Bound from R.id.rl_cover; the underscore id becomes a camel-case field name here.
   */
  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlMoreChannel;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvComment;

  /**
   * Field name starts with rv but the type is DetailMoreChannelView, not RecyclerView; go by the
   * declared type when using it.
   */
  @NonNull
  public final DetailMoreChannelView rvMoreChannel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView speedDialogClose;

  @NonNull
  public final RecyclerView speedDialogRecyclerView;

  @NonNull
  public final TitleView2 titleView2;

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
  public final LoadingView webLoadingView;

  @NonNull
  public final CustomWebView webView;

  /**
   * Private so that no caller can build a binding with null or unrelated views; bind is the only
   * caller and passes values it has just checked for null.
   */
  private ActivityAudioDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout audioCardPlayer, @NonNull LinearLayout audioDetailBg,
      @NonNull FrameLayout audioDetailFbg, @NonNull ImageView audioDetailSpeed,
      @NonNull LinearLayout bottomContainer, @NonNull LoadingView commentLoading,
      @NonNull RoundImageView cover, @NonNull DetailHotRecommendView detailHotRecommendView,
      @NonNull ImageView ivBackWard, @NonNull ImageView ivBottomLikeIcon,
      @NonNull ImageView ivCollectIcon, @NonNull ImageView ivCommentIcon,
      @NonNull ImageView ivEmojiComment, @NonNull ImageView ivForWard, @NonNull ImageView ivLikeIcon,
      @NonNull ImageView ivPlay, @NonNull ImageView ivShareIcon,
      @NonNull LinearLayout ivSharePoster, @NonNull LinearLayout ivShareWechatMoments,
      @NonNull LinearLayout ivShareWeiXin, @NonNull LinearLayout ivShareWeibo,
      @NonNull ImageView ivVoiceComment, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llCommentInput,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llPoster, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llSpeedDialog, @NonNull View llSpeedDialogClose,
      @NonNull LinearLayout llSpeedDialogShow, @NonNull LoadingView loadingView,
      @NonNull TextView mCurrTime, @NonNull TextView mTotalTime,
      @NonNull SeekBarAndText mVideoProgress, @NonNull ImageView needle,
      @NonNull DetailNextFooter refreshFooter, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlCover, @NonNull RelativeLayout rlLayout,
      @NonNull RelativeLayout rlMoreChannel, @NonNull RecyclerView rvAlbum,
      @NonNull RecyclerView rvComment, @NonNull DetailMoreChannelView rvMoreChannel,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ImageView speedDialogClose, @NonNull RecyclerView speedDialogRecyclerView,
      @NonNull TitleView2 titleView2, @NonNull TextView tvBottomLikeCount,
      @NonNull TextView tvComment, @NonNull TextView tvCommentCount,
      @NonNull TextView tvCommentNum, @NonNull TextView tvMoreChannel,
      @NonNull TextView tvMoreChannelTip, @NonNull RecordChannelView tvRecordChannel,
      @NonNull TextView tvSendComment, @NonNull TextView tvZan,
      @NonNull LoadingView webLoadingView, @NonNull CustomWebView webView) {
    // Plain field assignments in parameter order; the argument list in bind must match this order
    // position by position, and swapped views of the same type would compile without complaint.
    this.rootView = rootView;
    this.audioCardPlayer = audioCardPlayer;
    this.audioDetailBg = audioDetailBg;
    this.audioDetailFbg = audioDetailFbg;
    this.audioDetailSpeed = audioDetailSpeed;
    this.bottomContainer = bottomContainer;
    this.commentLoading = commentLoading;
    this.cover = cover;
    this.detailHotRecommendView = detailHotRecommendView;
    this.ivBackWard = ivBackWard;
    this.ivBottomLikeIcon = ivBottomLikeIcon;
    this.ivCollectIcon = ivCollectIcon;
    this.ivCommentIcon = ivCommentIcon;
    this.ivEmojiComment = ivEmojiComment;
    this.ivForWard = ivForWard;
    this.ivLikeIcon = ivLikeIcon;
    this.ivPlay = ivPlay;
    this.ivShareIcon = ivShareIcon;
    this.ivSharePoster = ivSharePoster;
    this.ivShareWechatMoments = ivShareWechatMoments;
    this.ivShareWeiXin = ivShareWeiXin;
    this.ivShareWeibo = ivShareWeibo;
    this.ivVoiceComment = ivVoiceComment;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llCommentInput = llCommentInput;
    this.llLike = llLike;
    this.llPoster = llPoster;
    this.llShare = llShare;
    this.llSpeedDialog = llSpeedDialog;
    this.llSpeedDialogClose = llSpeedDialogClose;
    this.llSpeedDialogShow = llSpeedDialogShow;
    this.loadingView = loadingView;
    this.mCurrTime = mCurrTime;
    this.mTotalTime = mTotalTime;
    this.mVideoProgress = mVideoProgress;
    this.needle = needle;
    this.refreshFooter = refreshFooter;
    this.rlComment = rlComment;
    this.rlCover = rlCover;
    this.rlLayout = rlLayout;
    this.rlMoreChannel = rlMoreChannel;
    this.rvAlbum = rvAlbum;
    this.rvComment = rvComment;
    this.rvMoreChannel = rvMoreChannel;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.speedDialogClose = speedDialogClose;
    this.speedDialogRecyclerView = speedDialogRecyclerView;
    this.titleView2 = titleView2;
    this.tvBottomLikeCount = tvBottomLikeCount;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentNum = tvCommentNum;
    this.tvMoreChannel = tvMoreChannel;
    this.tvMoreChannelTip = tvMoreChannelTip;
    this.tvRecordChannel = tvRecordChannel;
    this.tvSendComment = tvSendComment;
    this.tvZan = tvZan;
    this.webLoadingView = webLoadingView;
    this.webView = webView;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, which holds because bind casts the root
   * before the constructor runs.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root gets no layout params from a container; suits
   * calls such as setContentView where the caller attaches the root itself.
   */
  @NonNull
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked for attachment, so the root's
    // layout params are still generated from parent while the attach is done separately below.
    View root = inflater.inflate(R.layout.activity_audio_detail, parent, false);
    // Attaching after inflation keeps the returned binding rooted at the inflated layout; letting
    // the inflater attach would hand back the parent instead of the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routes through bind, so inflated and pre-existing trees are validated the same way and fail
    // the same way when an id is missing.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a FrameLayout, because it is cast twice below; any other view
   * type throws ClassCastException. Each lookup searches rootView's descendants via
   * ViewBindings.findChildViewById and returns null when the id is absent.
   */
  @NonNull
  public static ActivityAudioDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every null check breaks out of this block, skipping the constructor call; control then falls
    // to the code after the block with id still holding the id that failed. For example, if
    // audioCardPlayer is found but audioDetailBg is not, id equals R.id.audioDetailBg when the
    // exception is built.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing; only the
      // first missing one in this sequence is named.
      id = R.id.audioCardPlayer;
      FrameLayout audioCardPlayer = ViewBindings.findChildViewById(rootView, id);
      if (audioCardPlayer == null) {
        break missingId;
      }

      id = R.id.audioDetailBg;
      LinearLayout audioDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (audioDetailBg == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it, because the search is carried out inside
      // rootView and would not return rootView itself.
      FrameLayout audioDetailFbg = (FrameLayout) rootView;

      // From here each step repeats the same three moves: store the id, look up the view, and
      // break out on null, so adding a view means adding one such step and threading the variable
      // through the constructor call.
      id = R.id.audioDetailSpeed;
      ImageView audioDetailSpeed = ViewBindings.findChildViewById(rootView, id);
      if (audioDetailSpeed == null) {
        break missingId;
      }

      // The id uses an underscore while the local variable is camel case; the id constant and the
      // field name do not have to match.
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.commentLoading;
      LoadingView commentLoading = ViewBindings.findChildViewById(rootView, id);
      if (commentLoading == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.detailHotRecommendView;
      DetailHotRecommendView detailHotRecommendView = ViewBindings.findChildViewById(rootView, id);
      if (detailHotRecommendView == null) {
        break missingId;
      }

      id = R.id.ivBackWard;
      ImageView ivBackWard = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWard == null) {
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

      id = R.id.ivForWard;
      ImageView ivForWard = ViewBindings.findChildViewById(rootView, id);
      if (ivForWard == null) {
        break missingId;
      }

      id = R.id.ivLikeIcon;
      ImageView ivLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeIcon == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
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

      id = R.id.ivVoiceComment;
      ImageView ivVoiceComment = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceComment == null) {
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

      id = R.id.llSpeedDialog;
      LinearLayout llSpeedDialog = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedDialog == null) {
        break missingId;
      }

      // The result is kept as View, so whatever class the layout uses for this id is accepted here
      // without a cast error.
      id = R.id.llSpeedDialogClose;
      View llSpeedDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedDialogClose == null) {
        break missingId;
      }

      id = R.id.llSpeedDialogShow;
      LinearLayout llSpeedDialogShow = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedDialogShow == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mCurrTime;
      TextView mCurrTime = ViewBindings.findChildViewById(rootView, id);
      if (mCurrTime == null) {
        break missingId;
      }

      id = R.id.mTotalTime;
      TextView mTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (mTotalTime == null) {
        break missingId;
      }

      id = R.id.mVideoProgress;
      SeekBarAndText mVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (mVideoProgress == null) {
        break missingId;
      }

      id = R.id.needle;
      ImageView needle = ViewBindings.findChildViewById(rootView, id);
      if (needle == null) {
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

      // Looked up by R.id.rl_cover and stored as rlCover, matching the field mapping noted on the
      // field.
      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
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
      DetailMoreChannelView rvMoreChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreChannel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // A null here stops all later lookups, so views after this point are never searched when it
      // is missing.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.speedDialogClose;
      ImageView speedDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (speedDialogClose == null) {
        break missingId;
      }

      id = R.id.speedDialogRecyclerView;
      RecyclerView speedDialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (speedDialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleView2;
      TitleView2 titleView2 = ViewBindings.findChildViewById(rootView, id);
      if (titleView2 == null) {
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

      id = R.id.webLoadingView;
      LoadingView webLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (webLoadingView == null) {
        break missingId;
      }

      // Last lookup; reaching past this check means none of the preceding ones broke out of the
      // block.
      id = R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Constructor arguments are passed positionally in declaration order, and the root is cast
      // again for the rootView parameter; audioDetailFbg therefore carries the same object as the
      // first argument.
      return new ActivityAudioDetailBinding((FrameLayout) rootView, audioCardPlayer, audioDetailBg,
          audioDetailFbg, audioDetailSpeed, bottomContainer, commentLoading, cover,
          detailHotRecommendView, ivBackWard, ivBottomLikeIcon, ivCollectIcon, ivCommentIcon,
          ivEmojiComment, ivForWard, ivLikeIcon, ivPlay, ivShareIcon, ivSharePoster,
          ivShareWechatMoments, ivShareWeiXin, ivShareWeibo, ivVoiceComment, llCollect, llComment,
          llCommentInput, llLike, llPoster, llShare, llSpeedDialog, llSpeedDialogClose,
          llSpeedDialogShow, loadingView, mCurrTime, mTotalTime, mVideoProgress, needle,
          refreshFooter, rlComment, rlCover, rlLayout, rlMoreChannel, rvAlbum, rvComment,
          rvMoreChannel, scrollView, smartRefreshLayout, speedDialogClose, speedDialogRecyclerView,
          titleView2, tvBottomLikeCount, tvComment, tvCommentCount, tvCommentNum, tvMoreChannel,
          tvMoreChannelTip, tvRecordChannel, tvSendComment, tvZan, webLoadingView, webView);
    }
    // Reached only through a break, since the block's only normal exit is the return;
    // getResourceName turns the numeric id into its resource name so the message is readable, and
    // it throws if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException carrying the resource name, which keeps the
    // caller from ever seeing a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
