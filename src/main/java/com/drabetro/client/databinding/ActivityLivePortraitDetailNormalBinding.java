/*
 * Turns the activity_live_portrait_detail_normal layout into one object holding a typed reference
 * to each required child view. The two inflate methods build the view tree and hand its root to
 * bind. bind searches that tree once per id in a fixed order. Only when every view is found does
 * it call the private constructor, which stores each reference in a final field. If any id is
 * missing, bind throws instead of returning, so an existing binding never has a null field;
 * callers read the public fields directly and use getRoot for the top view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.blurview.ShapeBlurView;
import com.drabetro.client.view.recycleview.RecycleViewCustomer;
import com.drabetro.client.view.topcomponent.MarqueeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Once built, none of the stored references can change, since every field is final and set only in
 * the constructor. Instances come only from inflate or bind.
 */
public final class ActivityLivePortraitDetailNormalBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the view it is given to FrameLayout, so the layout
   * root must be a FrameLayout or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bookingDateDay;

  @NonNull
  public final TextView bookingDateMouth;

  @NonNull
  public final TextView bookingTime;

  @NonNull
  public final TextView btnBooking;

  @NonNull
  public final ConstraintLayout cLTitle;

  @NonNull
  public final LinearLayout chatNewsTip;

  @NonNull
  public final TextView chatNewsTipNum;

  /**
   * Declared with the project's RecycleViewCustomer type, so the layout element carrying this id
   * must be that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final RecycleViewCustomer chatRecyclerView;

  @NonNull
  public final LinearLayout flightBtn;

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
  public final ImageView ivMenuIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivVoiceComment;

  @NonNull
  public final LinearLayout llBookingDate;

  /**
   * Declared as RelativeLayout whatever its prefix suggests; bind casts the found view to
   * RelativeLayout, so changing this element's type in the layout means changing this field too.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llBottomLikeIcon;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llChatTop;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCommentInput;

  @NonNull
  public final LinearLayout llCommentLeft;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llViewCount;

  @NonNull
  public final RelativeLayout rlBooking;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as the SmartRefreshLayout from the refresh library imported above; like every field
   * here, its type must match the class used for this id in the layout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView statusBtn;

  @NonNull
  public final LinearLayout statusSource;

  @NonNull
  public final ImageView titleDown;

  @NonNull
  public final TextView tvBooking;

  /**
   * A ShapeBlurView, not a TextView, despite sharing the tv prefix with the text fields; bind
   * casts to ShapeBlurView.
   */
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

  /**
   * Typed as MarqueeView, so the layout element with this id must be that class or a subclass.
   */
  @NonNull
  public final MarqueeView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Takes the root and the 43 child views positionally, in field order. Many neighbouring
   * parameters share a type, so swapping two TextView or ImageView arguments would still compile
   * and silently bind the wrong views; bind's argument list must keep this exact order.
   */
  private ActivityLivePortraitDetailNormalBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bookingDateDay, @NonNull TextView bookingDateMouth,
      @NonNull TextView bookingTime, @NonNull TextView btnBooking,
      @NonNull ConstraintLayout cLTitle, @NonNull LinearLayout chatNewsTip,
      @NonNull TextView chatNewsTipNum, @NonNull RecycleViewCustomer chatRecyclerView,
      @NonNull LinearLayout flightBtn, @NonNull ImageView ivBack, @NonNull ImageView ivBottomLikeIcon,
      @NonNull ImageView ivCollectIcon, @NonNull ImageView ivEmojiComment,
      @NonNull ImageView ivLiveStatus, @NonNull ImageView ivMenuIcon, @NonNull ImageView ivMore,
      @NonNull ImageView ivNext, @NonNull ImageView ivVoiceComment,
      @NonNull LinearLayout llBookingDate, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llBottomLikeIcon, @NonNull LinearLayout llChat,
      @NonNull LinearLayout llChatTop, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llCommentInput, @NonNull LinearLayout llCommentLeft,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout llViewCount,
      @NonNull RelativeLayout rlBooking, @NonNull RelativeLayout rlChat,
      @NonNull RelativeLayout rlTitle, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView statusBtn, @NonNull LinearLayout statusSource, @NonNull ImageView titleDown,
      @NonNull TextView tvBooking, @NonNull ShapeBlurView tvBottomLikeBg,
      @NonNull TextView tvBottomLikeCount, @NonNull TextView tvLiveStatus,
      @NonNull TextView tvSendComment, @NonNull TextView tvSource, @NonNull MarqueeView tvTitle,
      @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.bookingDateDay = bookingDateDay;
    this.bookingDateMouth = bookingDateMouth;
    this.bookingTime = bookingTime;
    this.btnBooking = btnBooking;
    this.cLTitle = cLTitle;
    this.chatNewsTip = chatNewsTip;
    this.chatNewsTipNum = chatNewsTipNum;
    this.chatRecyclerView = chatRecyclerView;
    this.flightBtn = flightBtn;
    this.ivBack = ivBack;
    this.ivBottomLikeIcon = ivBottomLikeIcon;
    this.ivCollectIcon = ivCollectIcon;
    this.ivEmojiComment = ivEmojiComment;
    this.ivLiveStatus = ivLiveStatus;
    this.ivMenuIcon = ivMenuIcon;
    this.ivMore = ivMore;
    this.ivNext = ivNext;
    this.ivVoiceComment = ivVoiceComment;
    this.llBookingDate = llBookingDate;
    this.llBottom = llBottom;
    this.llBottomLikeIcon = llBottomLikeIcon;
    this.llChat = llChat;
    this.llChatTop = llChatTop;
    this.llCollect = llCollect;
    this.llCommentInput = llCommentInput;
    this.llCommentLeft = llCommentLeft;
    this.llMenu = llMenu;
    this.llViewCount = llViewCount;
    this.rlBooking = rlBooking;
    this.rlChat = rlChat;
    this.rlTitle = rlTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBtn = statusBtn;
    this.statusSource = statusSource;
    this.titleDown = titleDown;
    this.tvBooking = tvBooking;
    this.tvBottomLikeBg = tvBottomLikeBg;
    this.tvBottomLikeCount = tvBottomLikeCount;
    this.tvLiveStatus = tvLiveStatus;
    this.tvSendComment = tvSendComment;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
  }

  /**
   * Returns the stored FrameLayout, narrowing the View return type of ViewBinding.getRoot so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with a null parent and no attaching, so the inflater ignores the root's
   * layout_ attributes in the XML, having no parent to build LayoutParams from.
   */
  @NonNull
  public static ActivityLivePortraitDetailNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; parent may be null only when attachToParent is false,
   * because the attach step calls parent.addView.
   */
  @NonNull
  public static ActivityLivePortraitDetailNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // the parent's type without adding it. Attaching is done separately below, so root is always
    // the inflated FrameLayout; inflate with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_live_portrait_detail_normal, parent, false);
    // Adds the inflated view as the parent's last child before binding, so if bind then throws,
    // the view is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the fresh tree, so a layout lacking any required id makes both inflate
    // overloads throw the NullPointerException from bind.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree, such as one a caller inflated itself. rootView
   * must be a FrameLayout with every id listed below among its descendants.
   */
  @NonNull
  public static ActivityLivePortraitDetailNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out to the error code after
    // it, while the success path returns from inside. The code after the block therefore runs only
    // when a view is missing.
    missingId: {
      // Lookups run in field order, so when several views are missing the error names only the
      // first. For example, with bookingDateDay and bookingDateMouth present but bookingTime
      // absent, id is left at R.id.bookingTime and no later lookup runs.
      id = R.id.bookingDateDay;
      // findChildViewById is generic, so assigning to a TextView local inserts a cast. A view that
      // has this id but an unrelated type fails here with ClassCastException rather than the
      // missing-view error.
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
      ConstraintLayout cLTitle = ViewBindings.findChildViewById(rootView, id);
      if (cLTitle == null) {
        break missingId;
      }

      id = R.id.chatNewsTip;
      LinearLayout chatNewsTip = ViewBindings.findChildViewById(rootView, id);
      if (chatNewsTip == null) {
        break missingId;
      }

      id = R.id.chatNewsTipNum;
      TextView chatNewsTipNum = ViewBindings.findChildViewById(rootView, id);
      if (chatNewsTipNum == null) {
        break missingId;
      }

      id = R.id.chatRecyclerView;
      RecycleViewCustomer chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.flightBtn;
      LinearLayout flightBtn = ViewBindings.findChildViewById(rootView, id);
      if (flightBtn == null) {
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

      id = R.id.ivMenuIcon;
      ImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivVoiceComment;
      ImageView ivVoiceComment = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceComment == null) {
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

      id = R.id.llChat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.llChatTop;
      LinearLayout llChatTop = ViewBindings.findChildViewById(rootView, id);
      if (llChatTop == null) {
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

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.llViewCount;
      LinearLayout llViewCount = ViewBindings.findChildViewById(rootView, id);
      if (llViewCount == null) {
        break missingId;
      }

      id = R.id.rlBooking;
      RelativeLayout rlBooking = ViewBindings.findChildViewById(rootView, id);
      if (rlBooking == null) {
        break missingId;
      }

      id = R.id.rlChat;
      RelativeLayout rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.statusBtn;
      TextView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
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
      MarqueeView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 43 ids resolved to views of the expected
      // types.
      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every lookup succeeds, so a root of another
      // type passes all the searches and then fails here with ClassCastException.
      return new ActivityLivePortraitDetailNormalBinding((FrameLayout) rootView, bookingDateDay,
          bookingDateMouth, bookingTime, btnBooking, cLTitle, chatNewsTip, chatNewsTipNum,
          chatRecyclerView, flightBtn, ivBack, ivBottomLikeIcon, ivCollectIcon, ivEmojiComment,
          ivLiveStatus, ivMenuIcon, ivMore, ivNext, ivVoiceComment, llBookingDate, llBottom,
          llBottomLikeIcon, llChat, llChatTop, llCollect, llCommentInput, llCommentLeft, llMenu,
          llViewCount, rlBooking, rlChat, rlTitle, smartRefreshLayout, statusBtn, statusSource,
          titleDown, tvBooking, tvBottomLikeBg, tvBottomLikeCount, tvLiveStatus, tvSendComment,
          tvSource, tvTitle, tvViewCount);
    }
    // getResourceName gives the full name in package:type/entry form, e.g.
    // <package>:id/bookingTime for the case traced above. If the id is not a known resource it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying that name, so the failure points at the layout
    // id rather than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
