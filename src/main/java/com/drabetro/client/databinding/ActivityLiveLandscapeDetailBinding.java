/*
 * Gives callers typed, final references to a root FrameLayout and 63 views of the layout
 * activity_live_landscape_detail, so screen code can reach them without its own ID lookups.
 * Control runs one way: either inflate overload builds the view tree from that layout and hands
 * its root to bind, or a caller that already has an inflated tree calls bind directly. bind
 * resolves the IDs one by one in a fixed order and casts each result to its field's declared type.
 * Only when all are found does it call the private constructor, which just stores them. A single
 * missing ID ends the lookup with a NullPointerException naming that ID, so a returned instance
 * never holds a null view reference and its references never change afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.blurview.ShapeBlurView;
import com.drabetro.client.view.floatlike.FloatLikeView;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.client.view.magicindicator.LiveLandscapeMagicIndicator;
import com.drabetro.client.view.topcomponent.MarqueeView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, whose one method is getRoot; instances come only from the static inflate
 * and bind methods because the constructor is private.
 */
public final class ActivityLiveLandscapeDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * FrameLayout, so the layout's root element must be a FrameLayout or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor from bind's lookup, so
   * it keeps referring to the view found at binding time even if the tree is changed later.
   */
  @NonNull
  public final RecyclerView albumRecyclerView;

  /**
   * Declared as plain View, so any view class under this ID is accepted; the other fields need the
   * matching class, because bind casts each lookup result to the field's type.
   */
  @NonNull
  public final View animation;

  @NonNull
  public final TextView bookingDateDay;

  @NonNull
  public final TextView bookingDateMouth;

  @NonNull
  public final TextView bookingTime;

  @NonNull
  public final TextView btnBooking;

  /**
   * ConstraintLayout comes from the AndroidX ConstraintLayout library, so that dependency must
   * stay available for this class and bind's cast to compile and run.
   */
  @NonNull
  public final ConstraintLayout cLTitle;

  @NonNull
  public final FloatLikeView floatLike;

  @NonNull
  public final LinearLayout imageTextBtn;

  @NonNull
  public final ImageView imageTextBtnSwitch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomLikeIcon;

  @NonNull
  public final ImageView ivCollectIcon;

  @NonNull
  public final ImageView ivEmojiComment;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMostRelevantArrow;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final ImageView ivVoiceComment;

  @NonNull
  public final ImageView liveBg;

  @NonNull
  public final View liveBgBlack;

  @NonNull
  public final RealtimeBlurView liveBgBlur;

  @NonNull
  public final LinearLayout llBookingDate;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llBottomLikeIcon;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCommentInput;

  @NonNull
  public final LinearLayout llCommentLeft;

  @NonNull
  public final RelativeLayout llMostRelevantButton;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llUp;

  @NonNull
  public final LinearLayout llViewCount;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LiveLandscapeMagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout magicIndicatorLayout;

  @NonNull
  public final FrameLayout player;

  @NonNull
  public final LinearLayout playerCoverText;

  @NonNull
  public final TextView playerCoverViewCount;

  @NonNull
  public final ImageView playerImageText;

  @NonNull
  public final RelativeLayout rlBooking;

  @NonNull
  public final RelativeLayout rlFlight;

  /**
   * The type decides the check, not the name: bind casts to ImageView, so the element under this
   * ID must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView rlFlightBg;

  /**
   * Plain View like animation and liveBgBlack, so this entry can only fail by its ID being absent.
   */
  @NonNull
  public final View rlFlightBottomClose;

  @NonNull
  public final RelativeLayout rlFlightTop;

  @NonNull
  public final RelativeLayout rlMagicIndicator;

  @NonNull
  public final RelativeLayout rlPlayer;

  @NonNull
  public final FrameLayout rlPlayerView;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * SmartRefreshLayout comes from an external library; the layout must use that class, or a
   * subclass, under this ID for bind's cast to pass.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout statusSource;

  @NonNull
  public final ImageView titleDown;

  @NonNull
  public final TextView tvBooking;

  @NonNull
  public final TextView tvBookingNum;

  @NonNull
  public final ShapeBlurView tvBottomLikeBg;

  @NonNull
  public final TextView tvBottomLikeCount;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final MarqueeView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final TextView txFlightNum;

  /**
   * Field declaration order, constructor parameter order and bind's lookup order all follow the
   * same sequence; a new view needs an entry in each of them plus in the constructor call at the
   * end of bind.
   */
  @NonNull
  public final FrameLayout viewPagerFrame;

  /**
   * Only stores the arguments and does no null or type checks of its own, relying on bind to have
   * found every view first. Parameters are positional and many share a type, so swapping two
   * TextView arguments in bind's call would compile and silently bind the wrong views.
   */
  private ActivityLiveLandscapeDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView albumRecyclerView, @NonNull View animation,
      @NonNull TextView bookingDateDay, @NonNull TextView bookingDateMouth,
      @NonNull TextView bookingTime, @NonNull TextView btnBooking,
      @NonNull ConstraintLayout cLTitle, @NonNull FloatLikeView floatLike,
      @NonNull LinearLayout imageTextBtn, @NonNull ImageView imageTextBtnSwitch,
      @NonNull ImageView ivBack, @NonNull ImageView ivBottomLikeIcon,
      @NonNull ImageView ivCollectIcon, @NonNull ImageView ivEmojiComment,
      @NonNull ImageView ivLiveStatus, @NonNull ImageView ivMore,
      @NonNull ImageView ivMostRelevantArrow, @NonNull ImageView ivNext,
      @NonNull ImageView ivShareIcon, @NonNull ImageView ivVoiceComment,
      @NonNull ImageView liveBg, @NonNull View liveBgBlack, @NonNull RealtimeBlurView liveBgBlur,
      @NonNull LinearLayout llBookingDate, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llBottomLikeIcon, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llCommentInput, @NonNull LinearLayout llCommentLeft,
      @NonNull RelativeLayout llMostRelevantButton, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llUp, @NonNull LinearLayout llViewCount,
      @NonNull LoadingView loadingView, @NonNull LiveLandscapeMagicIndicator magicIndicator,
      @NonNull RelativeLayout magicIndicatorLayout, @NonNull FrameLayout player,
      @NonNull LinearLayout playerCoverText, @NonNull TextView playerCoverViewCount,
      @NonNull ImageView playerImageText, @NonNull RelativeLayout rlBooking,
      @NonNull RelativeLayout rlFlight, @NonNull ImageView rlFlightBg,
      @NonNull View rlFlightBottomClose, @NonNull RelativeLayout rlFlightTop,
      @NonNull RelativeLayout rlMagicIndicator, @NonNull RelativeLayout rlPlayer,
      @NonNull FrameLayout rlPlayerView, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout statusSource,
      @NonNull ImageView titleDown, @NonNull TextView tvBooking, @NonNull TextView tvBookingNum,
      @NonNull ShapeBlurView tvBottomLikeBg, @NonNull TextView tvBottomLikeCount,
      @NonNull TextView tvLiveStatus, @NonNull TextView tvSendComment, @NonNull TextView tvSource,
      @NonNull MarqueeView tvTitle, @NonNull TextView tvViewCount, @NonNull TextView txFlightNum,
      @NonNull FrameLayout viewPagerFrame) {
    // rootView is stored apart from the 63 child fields because getRoot must return it and it is
    // not public.
    this.rootView = rootView;
    this.albumRecyclerView = albumRecyclerView;
    this.animation = animation;
    this.bookingDateDay = bookingDateDay;
    this.bookingDateMouth = bookingDateMouth;
    this.bookingTime = bookingTime;
    this.btnBooking = btnBooking;
    this.cLTitle = cLTitle;
    this.floatLike = floatLike;
    this.imageTextBtn = imageTextBtn;
    this.imageTextBtnSwitch = imageTextBtnSwitch;
    this.ivBack = ivBack;
    this.ivBottomLikeIcon = ivBottomLikeIcon;
    this.ivCollectIcon = ivCollectIcon;
    this.ivEmojiComment = ivEmojiComment;
    this.ivLiveStatus = ivLiveStatus;
    this.ivMore = ivMore;
    this.ivMostRelevantArrow = ivMostRelevantArrow;
    this.ivNext = ivNext;
    this.ivShareIcon = ivShareIcon;
    this.ivVoiceComment = ivVoiceComment;
    this.liveBg = liveBg;
    this.liveBgBlack = liveBgBlack;
    this.liveBgBlur = liveBgBlur;
    this.llBookingDate = llBookingDate;
    this.llBottom = llBottom;
    this.llBottomLikeIcon = llBottomLikeIcon;
    this.llCollect = llCollect;
    this.llCommentInput = llCommentInput;
    this.llCommentLeft = llCommentLeft;
    this.llMostRelevantButton = llMostRelevantButton;
    this.llShare = llShare;
    this.llUp = llUp;
    this.llViewCount = llViewCount;
    this.loadingView = loadingView;
    this.magicIndicator = magicIndicator;
    this.magicIndicatorLayout = magicIndicatorLayout;
    this.player = player;
    this.playerCoverText = playerCoverText;
    this.playerCoverViewCount = playerCoverViewCount;
    this.playerImageText = playerImageText;
    this.rlBooking = rlBooking;
    this.rlFlight = rlFlight;
    this.rlFlightBg = rlFlightBg;
    this.rlFlightBottomClose = rlFlightBottomClose;
    this.rlFlightTop = rlFlightTop;
    this.rlMagicIndicator = rlMagicIndicator;
    this.rlPlayer = rlPlayer;
    this.rlPlayerView = rlPlayerView;
    this.rlTitle = rlTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusSource = statusSource;
    this.titleDown = titleDown;
    this.tvBooking = tvBooking;
    this.tvBookingNum = tvBookingNum;
    this.tvBottomLikeBg = tvBottomLikeBg;
    this.tvBottomLikeCount = tvBottomLikeCount;
    this.tvLiveStatus = tvLiveStatus;
    this.tvSendComment = tvSendComment;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
    this.txFlightNum = txFlightNum;
    this.viewPagerFrame = viewPagerFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout given to bind, never a new view, so adding it to a hierarchy
    // brings every bound view with it.
    return rootView;
  }

  @NonNull
  public static ActivityLiveLandscapeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root from the XML layout
    // attributes, so whoever places the returned root decides its size.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityLiveLandscapeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater even when attaching, because inflating with attach set
    // returns the parent instead of the layout's root; inflating detached keeps root as the
    // FrameLayout bind expects, while a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_live_landscape_detail, parent, false);
    if (attachToParent) {
      // addView(View) uses the layout params already set on root during inflation and appends it
      // as the last child of parent.
      parent.addView(root);
    }
    // bind receives the inflated layout root, not the parent, so its FrameLayout cast applies to
    // the layout's own root element.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one made by inflate, as long as the root is a FrameLayout and
   * every required ID exists below it; the lookup helper returns null when no view with the ID is
   * found.
   */
  @NonNull
  public static ActivityLiveLandscapeDetailBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup leave with break; the success path returns from
    // inside the block, so the code after it runs only when a view is missing. id is set before
    // each lookup so that on break it still holds the failing ID.
    missingId: {
      // Example: if both ivBack and tvTitle were absent, the break happens at ivBack and only that
      // ID is reported; tvTitle's absence shows up only once ivBack is present.
      id = R.id.albumRecyclerView;
      // The generic helper takes its return type from this variable, so the cast to RecyclerView
      // happens here; a view of another class under this ID throws ClassCastException instead of
      // breaking out.
      RecyclerView albumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (albumRecyclerView == null) {
        break missingId;
      }

      id = R.id.animation;
      // Typed View, so this lookup can fail only by the ID being absent, never by a class
      // mismatch.
      View animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.bookingDateDay;
      TextView bookingDateDay = ViewBindings.findChildViewById(rootView, id);
      if (bookingDateDay == null) {
        break missingId;
      }

      id = R.id.bookingDateMouth;
      TextView bookingDateMouth = ViewBindings.findChildViewById(rootView, id);
      if (bookingDateMouth == null) {
        break missingId;
      }

      id = R.id.bookingTime;
      TextView bookingTime = ViewBindings.findChildViewById(rootView, id);
      if (bookingTime == null) {
        break missingId;
      }

      id = R.id.btnBooking;
      TextView btnBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnBooking == null) {
        break missingId;
      }

      id = R.id.cLTitle;
      // A view of another class under this ID fails with ClassCastException, not with the
      // missing-view message built below.
      ConstraintLayout cLTitle = ViewBindings.findChildViewById(rootView, id);
      if (cLTitle == null) {
        break missingId;
      }

      id = R.id.floatLike;
      FloatLikeView floatLike = ViewBindings.findChildViewById(rootView, id);
      if (floatLike == null) {
        break missingId;
      }

      id = R.id.imageTextBtn;
      LinearLayout imageTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageTextBtn == null) {
        break missingId;
      }

      id = R.id.imageTextBtnSwitch;
      ImageView imageTextBtnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageTextBtnSwitch == null) {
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

      id = R.id.ivEmojiComment;
      ImageView ivEmojiComment = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiComment == null) {
        break missingId;
      }

      id = R.id.ivLiveStatus;
      ImageView ivLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatus == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivMostRelevantArrow;
      ImageView ivMostRelevantArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMostRelevantArrow == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivShareIcon;
      ImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.ivVoiceComment;
      ImageView ivVoiceComment = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceComment == null) {
        break missingId;
      }

      id = R.id.liveBg;
      ImageView liveBg = ViewBindings.findChildViewById(rootView, id);
      if (liveBg == null) {
        break missingId;
      }

      id = R.id.liveBgBlack;
      View liveBgBlack = ViewBindings.findChildViewById(rootView, id);
      if (liveBgBlack == null) {
        break missingId;
      }

      id = R.id.liveBgBlur;
      // A layout that uses a subclass of RealtimeBlurView under this ID still passes, since the
      // cast accepts subclasses.
      RealtimeBlurView liveBgBlur = ViewBindings.findChildViewById(rootView, id);
      if (liveBgBlur == null) {
        break missingId;
      }

      id = R.id.llBookingDate;
      LinearLayout llBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (llBookingDate == null) {
        break missingId;
      }

      id = R.id.llBottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llBottomLikeIcon;
      LinearLayout llBottomLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLikeIcon == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llCommentInput;
      LinearLayout llCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (llCommentInput == null) {
        break missingId;
      }

      id = R.id.llCommentLeft;
      LinearLayout llCommentLeft = ViewBindings.findChildViewById(rootView, id);
      if (llCommentLeft == null) {
        break missingId;
      }

      id = R.id.llMostRelevantButton;
      RelativeLayout llMostRelevantButton = ViewBindings.findChildViewById(rootView, id);
      if (llMostRelevantButton == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llUp;
      LinearLayout llUp = ViewBindings.findChildViewById(rootView, id);
      if (llUp == null) {
        break missingId;
      }

      id = R.id.llViewCount;
      LinearLayout llViewCount = ViewBindings.findChildViewById(rootView, id);
      if (llViewCount == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      LiveLandscapeMagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.magicIndicatorLayout;
      RelativeLayout magicIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.player;
      FrameLayout player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.playerCoverText;
      LinearLayout playerCoverText = ViewBindings.findChildViewById(rootView, id);
      if (playerCoverText == null) {
        break missingId;
      }

      id = R.id.playerCoverViewCount;
      TextView playerCoverViewCount = ViewBindings.findChildViewById(rootView, id);
      if (playerCoverViewCount == null) {
        break missingId;
      }

      id = R.id.playerImageText;
      ImageView playerImageText = ViewBindings.findChildViewById(rootView, id);
      if (playerImageText == null) {
        break missingId;
      }

      id = R.id.rlBooking;
      RelativeLayout rlBooking = ViewBindings.findChildViewById(rootView, id);
      if (rlBooking == null) {
        break missingId;
      }

      id = R.id.rlFlight;
      RelativeLayout rlFlight = ViewBindings.findChildViewById(rootView, id);
      if (rlFlight == null) {
        break missingId;
      }

      id = R.id.rlFlightBg;
      ImageView rlFlightBg = ViewBindings.findChildViewById(rootView, id);
      if (rlFlightBg == null) {
        break missingId;
      }

      id = R.id.rlFlightBottomClose;
      // Plain View again, so no class check applies to this entry.
      View rlFlightBottomClose = ViewBindings.findChildViewById(rootView, id);
      if (rlFlightBottomClose == null) {
        break missingId;
      }

      id = R.id.rlFlightTop;
      RelativeLayout rlFlightTop = ViewBindings.findChildViewById(rootView, id);
      if (rlFlightTop == null) {
        break missingId;
      }

      id = R.id.rlMagicIndicator;
      RelativeLayout rlMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlMagicIndicator == null) {
        break missingId;
      }

      id = R.id.rlPlayer;
      RelativeLayout rlPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayer == null) {
        break missingId;
      }

      id = R.id.rlPlayerView;
      FrameLayout rlPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayerView == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // Same cast rule as the other library views: the element must be a SmartRefreshLayout or a
      // subclass.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.statusSource;
      LinearLayout statusSource = ViewBindings.findChildViewById(rootView, id);
      if (statusSource == null) {
        break missingId;
      }

      id = R.id.titleDown;
      ImageView titleDown = ViewBindings.findChildViewById(rootView, id);
      if (titleDown == null) {
        break missingId;
      }

      id = R.id.tvBooking;
      TextView tvBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvBooking == null) {
        break missingId;
      }

      id = R.id.tvBookingNum;
      TextView tvBookingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingNum == null) {
        break missingId;
      }

      id = R.id.tvBottomLikeBg;
      ShapeBlurView tvBottomLikeBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLikeBg == null) {
        break missingId;
      }

      id = R.id.tvBottomLikeCount;
      TextView tvBottomLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLikeCount == null) {
        break missingId;
      }

      id = R.id.tvLiveStatus;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tvSendComment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Cast to MarqueeView rather than TextView like the neighbouring lookups, so the layout must
      // declare that class under this ID.
      MarqueeView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.txFlightNum;
      TextView txFlightNum = ViewBindings.findChildViewById(rootView, id);
      if (txFlightNum == null) {
        break missingId;
      }

      // Last lookup; getting past its null check means all 63 IDs resolved.
      id = R.id.viewPagerFrame;
      FrameLayout viewPagerFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFrame == null) {
        break missingId;
      }

      // The null checks above do not cover this cast, so a root of another class throws
      // ClassCastException here after every lookup succeeded. Arguments go by position in the
      // constructor's parameter order.
      return new ActivityLiveLandscapeDetailBinding((FrameLayout) rootView, albumRecyclerView,
          animation, bookingDateDay, bookingDateMouth, bookingTime, btnBooking, cLTitle, floatLike,
          imageTextBtn, imageTextBtnSwitch, ivBack, ivBottomLikeIcon, ivCollectIcon, ivEmojiComment,
          ivLiveStatus, ivMore, ivMostRelevantArrow, ivNext, ivShareIcon, ivVoiceComment, liveBg,
          liveBgBlack, liveBgBlur, llBookingDate, llBottom, llBottomLikeIcon, llCollect,
          llCommentInput, llCommentLeft, llMostRelevantButton, llShare, llUp, llViewCount,
          loadingView, magicIndicator, magicIndicatorLayout, player, playerCoverText,
          playerCoverViewCount, playerImageText, rlBooking, rlFlight, rlFlightBg,
          rlFlightBottomClose, rlFlightTop, rlMagicIndicator, rlPlayer, rlPlayerView, rlTitle,
          smartRefreshLayout, statusSource, titleDown, tvBooking, tvBookingNum, tvBottomLikeBg,
          tvBottomLikeCount, tvLiveStatus, tvSendComment, tvSource, tvTitle, tvViewCount,
          txFlightNum, viewPagerFrame);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name of the
    // form package:id/entry, ending in id/ivBack when that is the missing view; an ID unknown to
    // the resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind's result and on every
    // field, so the failure appears at bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
