/*
 * Holds typed references to the views of the activity_live_portrait_detail_normal_top layout,
 * whose root is a FrameLayout. Both inflate overloads end in bind. bind looks up each required
 * child by resource id in a fixed order and passes every view to the private constructor. The
 * first lookup that returns null stops binding and raises a NullPointerException naming that id. A
 * caller therefore gets either a binding with every field set or no binding at all, and the fields
 * never change afterwards.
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
import com.drabetro.client.view.recycleview.RecycleViewCustomer;
import com.drabetro.client.view.topcomponent.MarqueeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so instances come only from bind, directly or through inflate.
 */
public final class ActivityLivePortraitDetailNormalTopBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed through getRoot as a FrameLayout, the type
   * bind casts it to.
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

  @NonNull
  public final RecycleViewCustomer chatRecyclerView;

  @NonNull
  public final LinearLayout flightBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llBookingDate;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llChatTop;

  @NonNull
  public final LinearLayout llViewCount;

  @NonNull
  public final RelativeLayout rlBooking;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlTitle;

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

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final MarqueeView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the stored
   * references is null.
   */
  private ActivityLivePortraitDetailNormalTopBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bookingDateDay, @NonNull TextView bookingDateMouth,
      @NonNull TextView bookingTime, @NonNull TextView btnBooking,
      @NonNull ConstraintLayout cLTitle, @NonNull LinearLayout chatNewsTip,
      @NonNull TextView chatNewsTipNum, @NonNull RecycleViewCustomer chatRecyclerView,
      @NonNull LinearLayout flightBtn, @NonNull ImageView ivBack, @NonNull ImageView ivLiveStatus,
      @NonNull ImageView ivMore, @NonNull ImageView ivNext, @NonNull LinearLayout llBookingDate,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llChatTop,
      @NonNull LinearLayout llViewCount, @NonNull RelativeLayout rlBooking,
      @NonNull RelativeLayout rlChat, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView statusBtn,
      @NonNull LinearLayout statusSource, @NonNull ImageView titleDown, @NonNull TextView tvBooking,
      @NonNull TextView tvLiveStatus, @NonNull TextView tvSource, @NonNull MarqueeView tvTitle,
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
    this.ivLiveStatus = ivLiveStatus;
    this.ivMore = ivMore;
    this.ivNext = ivNext;
    this.llBookingDate = llBookingDate;
    this.llChat = llChat;
    this.llChatTop = llChatTop;
    this.llViewCount = llViewCount;
    this.rlBooking = rlBooking;
    this.rlChat = rlChat;
    this.rlTitle = rlTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBtn = statusBtn;
    this.statusSource = statusSource;
    this.titleDown = titleDown;
    this.tvBooking = tvBooking;
    this.tvLiveStatus = tvLiveStatus;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout object that bind received, so changes made through it show in
    // the live view tree.
    return rootView;
  }

  @NonNull
  public static ActivityLivePortraitDetailNormalTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached. The caller must set it as content or add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePortraitDetailNormalTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the inflater uses parent only to build layout params. Attaching
    // happens separately below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_live_portrait_detail_normal_top, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree, such as one set with setContentView. rootView must be a
   * FrameLayout, or the cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityLivePortraitDetailNormalTopBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of this block to report its resource name.
    int id;
    // id always holds the last id tried, so after a break it names the first missing view in
    // lookup order. Example: if bookingDateDay through btnBooking resolve but cLTitle does not, id
    // equals R.id.cLTitle and none of the later lookups run.
    missingId: {
      id = R.id.bookingDateDay;
      // findChildViewById searches below rootView and returns null when the id is absent. The
      // result is cast to the declared type at this assignment, so a view of the wrong class
      // throws ClassCastException instead of breaking out.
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
      // RecycleViewCustomer here, and later SmartRefreshLayout and MarqueeView, are matched the
      // same way as platform widgets. The view under each id must be that class or a subclass of
      // it.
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

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.llBookingDate;
      LinearLayout llBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (llBookingDate == null) {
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

      id = R.id.tvLiveStatus;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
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

      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // Reached only when all child lookups succeed. The root is cast to FrameLayout only at this
      // point, after the child checks.
      return new ActivityLivePortraitDetailNormalTopBinding((FrameLayout) rootView, bookingDateDay,
          bookingDateMouth, bookingTime, btnBooking, cLTitle, chatNewsTip, chatNewsTipNum,
          chatRecyclerView, flightBtn, ivBack, ivLiveStatus, ivMore, ivNext, llBookingDate, llChat,
          llChatTop, llViewCount, rlBooking, rlChat, rlTitle, smartRefreshLayout, statusBtn,
          statusSource, titleDown, tvBooking, tvLiveStatus, tvSource, tvTitle, tvViewCount);
    }
    // getResourceName gives the full package:type/entry form of the id for the message. It throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a missing view fails at bind time
    // rather than at first use of its field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
