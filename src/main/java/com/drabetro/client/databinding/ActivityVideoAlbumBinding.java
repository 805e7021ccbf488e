/*
 * Turns the activity_video_album layout into one object holding a typed, final reference to each
 * of its seventy named child views plus the FrameLayout root. Control runs from either inflate
 * overload, which inflates the layout and may attach it to a parent, into bind, which looks up
 * every id in a fixed order and hands the results to the private constructor. No state is cached
 * or shared between instances, and each bind call does a fresh set of lookups over the tree it is
 * given. If any one id is absent, bind throws rather than returning a partly filled binding, so
 * callers can read every public field without a null check.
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
import com.drabetro.client.view.detail.RecordChannelView;
import com.drabetro.client.view.loading.LoadingView;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Holds the views of one inflated copy of the layout. Every field is final and set once in the
 * constructor, so a binding stays tied to the tree it was built from, and a new inflation needs a
 * new binding.
 */
public final class ActivityVideoAlbumBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same View object that was passed to
   * bind, cast to FrameLayout there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView albumDialogClose;

  @NonNull
  public final TextView albumDialogIndicator;

  @NonNull
  public final TextView albumDialogIndicatorNum;

  @NonNull
  public final RecyclerView albumDialogRecyclerView;

  @NonNull
  public final SmartRefreshLayout albumDialogSmartRefreshLayout;

  @NonNull
  public final TextView albumDialogTitle;

  @NonNull
  public final RecyclerView albumRecyclerView;

  @NonNull
  public final SmartRefreshHorizontal albumSmartRefreshLayout;

  @NonNull
  public final LoadingView commentLoading;

  @NonNull
  public final DetailHotRecommendView detailHotRecommendView;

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
   * Declared as LinearLayout, like the three share fields after it. bind fetches each with this
   * type, so changing the element's class in the layout also means changing the type here and in
   * bind, or the lookup throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ivSharePoster;

  @NonNull
  public final LinearLayout ivShareWechatMoments;

  @NonNull
  public final LinearLayout ivShareWeiXin;

  @NonNull
  public final LinearLayout ivShareWeibo;

  @NonNull
  public final ImageView ivSubscribed;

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
  public final LinearLayout llDialogSubscribedLayout;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llPoster;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShowDialog;

  @NonNull
  public final LinearLayout llSubscribed;

  @NonNull
  public final LinearLayout llSubscribedLayout;

  /**
   * Typed as TextView despite its prefix, so LinearLayout methods are not available on it. bind
   * fetches it with the same type.
   */
  @NonNull
  public final TextView llTitle;

  @NonNull
  public final LoadingView loadingView;

  /**
   * The player library's VideoView, found under the id player like any other child, with no extra
   * setup in this class.
   */
  @NonNull
  public final VideoView player;

  @NonNull
  public final DetailNextFooter refreshFooter;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlMoreChannel;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvComment;

  /**
   * A DetailMoreChannelView rather than a plain RecyclerView. Code that treats it as a
   * RecyclerView depends on what that custom class extends, which this file does not show.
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
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDialogSum;

  @NonNull
  public final TextView tvMoreChannel;

  @NonNull
  public final TextView tvMoreChannelTip;

  @NonNull
  public final TextView tvReadCount;

  /**
   * A RecordChannelView, not a TextView, whatever its prefix suggests. It is looked up and cast
   * like every other field.
   */
  @NonNull
  public final RecordChannelView tvRecordChannel;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final TextView tvSubscribed;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final VideoAdView videoAdView;

  /**
   * Private, so bind is the only way to obtain an instance, and by then every argument has already
   * been checked for null. All parameters are positional and many share a type, so two TextViews
   * passed in swapped order would still compile and would silently bind the wrong views.
   */
  private ActivityVideoAlbumBinding(@NonNull FrameLayout rootView, @NonNull ImageView albumDialogClose,
      @NonNull TextView albumDialogIndicator, @NonNull TextView albumDialogIndicatorNum,
      @NonNull RecyclerView albumDialogRecyclerView,
      @NonNull SmartRefreshLayout albumDialogSmartRefreshLayout,
      @NonNull TextView albumDialogTitle, @NonNull RecyclerView albumRecyclerView,
      @NonNull SmartRefreshHorizontal albumSmartRefreshLayout, @NonNull LoadingView commentLoading,
      @NonNull DetailHotRecommendView detailHotRecommendView,
      @NonNull ImageView ivAlbumDialogSubscribed, @NonNull ImageView ivBack,
      @NonNull ImageView ivBottomLikeIcon, @NonNull ImageView ivCollectIcon,
      @NonNull ImageView ivCommentIcon, @NonNull ImageView ivEmojiComment,
      @NonNull ImageView ivLikeIcon, @NonNull ImageView ivMoreWhite, @NonNull ImageView ivNexts,
      @NonNull ImageView ivShareIcon, @NonNull LinearLayout ivSharePoster,
      @NonNull LinearLayout ivShareWechatMoments, @NonNull LinearLayout ivShareWeiXin,
      @NonNull LinearLayout ivShareWeibo, @NonNull ImageView ivSubscribed,
      @NonNull ImageView ivVideoMini, @NonNull ImageView ivVoiceComment,
      @NonNull LinearLayout llAlbumDialog, @NonNull LinearLayout llAlbumDialogSubscribed,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llCommentInput,
      @NonNull LinearLayout llDialogSubscribedLayout, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llPoster, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llShowDialog, @NonNull LinearLayout llSubscribed,
      @NonNull LinearLayout llSubscribedLayout, @NonNull TextView llTitle,
      @NonNull LoadingView loadingView, @NonNull VideoView player,
      @NonNull DetailNextFooter refreshFooter, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlMoreChannel, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvComment, @NonNull DetailMoreChannelView rvMoreChannel,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAlbumDialogSubscribed, @NonNull TextView tvBack,
      @NonNull TextView tvBottomLikeCount, @NonNull TextView tvComment,
      @NonNull TextView tvCommentCount, @NonNull TextView tvCommentNum, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvDialogSum, @NonNull TextView tvMoreChannel,
      @NonNull TextView tvMoreChannelTip, @NonNull TextView tvReadCount,
      @NonNull RecordChannelView tvRecordChannel, @NonNull TextView tvSendComment,
      @NonNull TextView tvSubscribed, @NonNull TextView tvSum, @NonNull TextView tvTitle,
      @NonNull TextView tvZan, @NonNull VideoAdView videoAdView) {
    // Plain copies with no checks of their own. The non-null guarantee on each field rests
    // entirely on bind having rejected missing views before this constructor runs.
    this.rootView = rootView;
    this.albumDialogClose = albumDialogClose;
    this.albumDialogIndicator = albumDialogIndicator;
    this.albumDialogIndicatorNum = albumDialogIndicatorNum;
    this.albumDialogRecyclerView = albumDialogRecyclerView;
    this.albumDialogSmartRefreshLayout = albumDialogSmartRefreshLayout;
    this.albumDialogTitle = albumDialogTitle;
    this.albumRecyclerView = albumRecyclerView;
    this.albumSmartRefreshLayout = albumSmartRefreshLayout;
    this.commentLoading = commentLoading;
    this.detailHotRecommendView = detailHotRecommendView;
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
    this.ivSubscribed = ivSubscribed;
    this.ivVideoMini = ivVideoMini;
    this.ivVoiceComment = ivVoiceComment;
    this.llAlbumDialog = llAlbumDialog;
    this.llAlbumDialogSubscribed = llAlbumDialogSubscribed;
    this.llBottom = llBottom;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llCommentInput = llCommentInput;
    this.llDialogSubscribedLayout = llDialogSubscribedLayout;
    this.llLike = llLike;
    this.llPoster = llPoster;
    this.llShare = llShare;
    this.llShowDialog = llShowDialog;
    this.llSubscribed = llSubscribed;
    this.llSubscribedLayout = llSubscribedLayout;
    this.llTitle = llTitle;
    this.loadingView = loadingView;
    this.player = player;
    this.refreshFooter = refreshFooter;
    this.rlComment = rlComment;
    this.rlMoreChannel = rlMoreChannel;
    this.rlTitle = rlTitle;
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
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDialogSum = tvDialogSum;
    this.tvMoreChannel = tvMoreChannel;
    this.tvMoreChannelTip = tvMoreChannelTip;
    this.tvReadCount = tvReadCount;
    this.tvRecordChannel = tvRecordChannel;
    this.tvSendComment = tvSendComment;
    this.tvSubscribed = tvSubscribed;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
    this.tvZan = tvZan;
    this.videoAdView = videoAdView;
  }

  /**
   * Implements ViewBinding.getRoot with a narrower return type. That is legal as a covariant
   * override and spares callers a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout on every call. It is never re-inflated or swapped.
    return rootView;
  }

  /**
   * Convenience form for when no container is known yet. The caller is responsible for adding
   * getRoot to a window or parent.
   */
  @NonNull
  public static ActivityVideoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the inflater has no ViewGroup to build
    // LayoutParams from. The root's layout_width and layout_height are therefore not applied until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static ActivityVideoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root instead of the parent. The
    // parent is still passed so the root gets LayoutParams matching that container type.
    View root = inflater.inflate(R.layout.activity_video_album, parent, false);
    // Adding the root by hand after inflating has the same effect as inflating with attach set to
    // true. It also keeps the layout root, not the parent, as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every lookup and the null checks happen in bind, so both inflate overloads fail the same way
    // when the layout lacks an id.
    return bind(root);
  }

  /**
   * Accepts any View whose subtree carries all seventy ids, not only one inflated by this class.
   * The root itself must also be a FrameLayout, or the cast at the end throws ClassCastException
   * after every lookup has succeeded.
   */
  @NonNull
  public static ActivityVideoAlbumBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below it with a
    // single break. The successful path returns from inside the block, so falling out of it always
    // means some view was missing. The locals declared inside are out of scope after the block,
    // which is why only id survives to build the message.
    missingId: {
      // id is set before each lookup so that, when a break runs, it still holds the id that
      // failed. For example, if albumDialogClose is found but albumDialogIndicator is not, id
      // equals R.id.albumDialogIndicator at the break, and the exception names that entry.
      id = R.id.albumDialogClose;
      // findChildViewById returns null when no descendant has the id. Its generic result is cast
      // by assignment, so a view found under this id but of another class throws
      // ClassCastException here instead of reaching the missing-id error.
      ImageView albumDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (albumDialogClose == null) {
        break missingId;
      }

      id = R.id.albumDialogIndicator;
      TextView albumDialogIndicator = ViewBindings.findChildViewById(rootView, id);
      if (albumDialogIndicator == null) {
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
      // The order of lookups only decides which id gets reported when several are missing. The
      // first one in this sequence wins, so reordering lines changes the error text but not the
      // success case.
      SmartRefreshLayout albumDialogSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumDialogSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.albumDialogTitle;
      TextView albumDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumDialogTitle == null) {
        break missingId;
      }

      id = R.id.albumRecyclerView;
      RecyclerView albumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (albumRecyclerView == null) {
        break missingId;
      }

      id = R.id.albumSmartRefreshLayout;
      // Expected to be a SmartRefreshHorizontal, a different class from the SmartRefreshLayout
      // fetched just above. Swapping the two elements in the layout would fail at one of these
      // casts.
      SmartRefreshHorizontal albumSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumSmartRefreshLayout == null) {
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

      // This lookup and the three after it expect LinearLayout even though the names begin with
      // iv. The layout must declare them as that class or a subclass.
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

      id = R.id.ivSubscribed;
      ImageView ivSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribed == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camel case. Renaming the id in the
      // layout means updating this R.id reference, not the field name.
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

      id = R.id.llDialogSubscribedLayout;
      LinearLayout llDialogSubscribedLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDialogSubscribedLayout == null) {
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

      id = R.id.llShowDialog;
      LinearLayout llShowDialog = ViewBindings.findChildViewById(rootView, id);
      if (llShowDialog == null) {
        break missingId;
      }

      id = R.id.llSubscribed;
      LinearLayout llSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribed == null) {
        break missingId;
      }

      id = R.id.llSubscribedLayout;
      LinearLayout llSubscribedLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribedLayout == null) {
        break missingId;
      }

      id = R.id.llTitle;
      // Fetched as a TextView, matching the field type. A layout element of another class under
      // llTitle fails here with ClassCastException.
      TextView llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.player;
      // The video player is located like any plain view. Any player initialisation happens outside
      // this class, after bind returns.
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

      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rvMoreChannel;
      // Cast to the custom DetailMoreChannelView class, so the layout must use that class or a
      // subclass under this id.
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

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDialogSum;
      TextView tvDialogSum = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSum == null) {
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

      id = R.id.tvReadCount;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tvRecordChannel;
      // Cast to RecordChannelView. A plain TextView under this id would throw ClassCastException,
      // not the missing-view error.
      RecordChannelView tvRecordChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordChannel == null) {
        break missingId;
      }

      id = R.id.tvSendComment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.tvSubscribed;
      TextView tvSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribed == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvZan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.videoAdView;
      // The last of the seventy lookups. Passing this check means every view was found, and
      // control goes on to the return.
      VideoAdView videoAdView = ViewBindings.findChildViewById(rootView, id);
      if (videoAdView == null) {
        break missingId;
      }

      // The root cast happens only after all lookups have succeeded. The argument order must match
      // the constructor's parameter order exactly, since the compiler cannot catch swaps among
      // same-typed views.
      return new ActivityVideoAlbumBinding((FrameLayout) rootView, albumDialogClose,
          albumDialogIndicator, albumDialogIndicatorNum, albumDialogRecyclerView,
          albumDialogSmartRefreshLayout, albumDialogTitle, albumRecyclerView,
          albumSmartRefreshLayout, commentLoading, detailHotRecommendView, ivAlbumDialogSubscribed,
          ivBack, ivBottomLikeIcon, ivCollectIcon, ivCommentIcon, ivEmojiComment, ivLikeIcon,
          ivMoreWhite, ivNexts, ivShareIcon, ivSharePoster, ivShareWechatMoments, ivShareWeiXin,
          ivShareWeibo, ivSubscribed, ivVideoMini, ivVoiceComment, llAlbumDialog,
          llAlbumDialogSubscribed, llBottom, llCollect, llComment, llCommentInput,
          llDialogSubscribedLayout, llLike, llPoster, llShare, llShowDialog, llSubscribed,
          llSubscribedLayout, llTitle, loadingView, player, refreshFooter, rlComment,
          rlMoreChannel, rlTitle, rvComment, rvMoreChannel, scrollView, smartRefreshLayout,
          tvAlbumDialogSubscribed, tvBack, tvBottomLikeCount, tvComment, tvCommentCount,
          tvCommentNum, tvDate, tvDesc, tvDialogSum, tvMoreChannel, tvMoreChannelTip,
          tvReadCount, tvRecordChannel, tvSendComment, tvSubscribed, tvSum, tvTitle, tvZan,
          videoAdView);
    }
    // Reached only through a break, with id holding the first missing id. getResourceName turns it
    // into a full name of the form package:id/entry, for example com.drabetro.client:id/tvZan when
    // tvZan is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that a layout lacking a required view fails at bind time.
    // The message carries the resolved name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
