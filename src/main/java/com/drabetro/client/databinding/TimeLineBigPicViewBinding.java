/*
 * Holds typed references to the views of the time_line_big_pic_view layout, rooted at a
 * LinearLayout. inflate builds the tree and hands its root to bind. bind looks up each of the
 * eighteen child views by id and stops at the first one that is absent. Only when every lookup
 * succeeds does bind call the private constructor, so every public field of a returned binding
 * refers to a view that was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.dashedline.DashedLineView2;
import com.drabetro.client.view.live.LiveTagView;
import com.drabetro.client.view.live.LiveTagView2;
import com.william.widget.RoundImageView;

public final class TimeLineBigPicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final LiveTagView liveTagView;

  @NonNull
  public final LiveTagView2 liveTagView2;

  @NonNull
  public final LinearLayout llBigPic;

  @NonNull
  public final LinearLayout llLeftLine;

  /**
   * Typed DashedLineView2 despite its ll prefix; bind casts the found view to this class.
   */
  @NonNull
  public final DashedLineView2 llLeftLineDashed;

  @NonNull
  public final LinearLayout llRightPic;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView message;

  @NonNull
  public final FrameLayout netWarningLayout;

  @NonNull
  public final ImageView notTipSel;

  @NonNull
  public final RelativeLayout rlThumb;

  @NonNull
  public final TextView statusBtn;

  /**
   * An ImageView despite its tv prefix, so text setters do not apply to it.
   */
  @NonNull
  public final ImageView tvTagIcon;

  @NonNull
  public final TextView tvTagText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Private, so a binding is only built by bind after all eighteen lookups have returned a view;
   * the constructor itself does no checking.
   */
  private TimeLineBigPicViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlay,
      @NonNull RoundImageView ivThumb, @NonNull LiveTagView liveTagView,
      @NonNull LiveTagView2 liveTagView2, @NonNull LinearLayout llBigPic,
      @NonNull LinearLayout llLeftLine, @NonNull DashedLineView2 llLeftLineDashed,
      @NonNull LinearLayout llRightPic, @NonNull LinearLayout llTag, @NonNull TextView message,
      @NonNull FrameLayout netWarningLayout, @NonNull ImageView notTipSel,
      @NonNull RelativeLayout rlThumb, @NonNull TextView statusBtn, @NonNull ImageView tvTagIcon,
      @NonNull TextView tvTagText, @NonNull TextView tvTitle, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.liveTagView = liveTagView;
    this.liveTagView2 = liveTagView2;
    this.llBigPic = llBigPic;
    this.llLeftLine = llLeftLine;
    this.llLeftLineDashed = llLeftLineDashed;
    this.llRightPic = llRightPic;
    this.llTag = llTag;
    this.message = message;
    this.netWarningLayout = netWarningLayout;
    this.notTipSel = notTipSel;
    this.rlThumb = rlThumb;
    this.statusBtn = statusBtn;
    this.tvTagIcon = tvTagIcon;
    this.tvTagText = tvTagText;
    this.tvTitle = tvTitle;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineBigPicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineBigPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the inflated LinearLayout itself,
    // which bind needs, rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.time_line_big_pic_view, parent, false);
    // A true attachToParent with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineBigPicViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so at a break it still holds the id that failed. For
      // example, if llTag is absent, the eight lookups from ivPlay through llRightPic succeed, id
      // is R.id.llTag when the break happens, and the later lookups never run.
      id = R.id.ivPlay;
      // Assigning to the declared type casts the found view, so a view of another class under this
      // id throws ClassCastException rather than taking the missing-view path.
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.liveTagView;
      LiveTagView liveTagView = ViewBindings.findChildViewById(rootView, id);
      if (liveTagView == null) {
        break missingId;
      }

      id = R.id.liveTagView2;
      LiveTagView2 liveTagView2 = ViewBindings.findChildViewById(rootView, id);
      if (liveTagView2 == null) {
        break missingId;
      }

      id = R.id.llBigPic;
      LinearLayout llBigPic = ViewBindings.findChildViewById(rootView, id);
      if (llBigPic == null) {
        break missingId;
      }

      id = R.id.llLeftLine;
      LinearLayout llLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (llLeftLine == null) {
        break missingId;
      }

      id = R.id.llLeftLineDashed;
      DashedLineView2 llLeftLineDashed = ViewBindings.findChildViewById(rootView, id);
      if (llLeftLineDashed == null) {
        break missingId;
      }

      id = R.id.llRightPic;
      LinearLayout llRightPic = ViewBindings.findChildViewById(rootView, id);
      if (llRightPic == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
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

      id = R.id.rlThumb;
      RelativeLayout rlThumb = ViewBindings.findChildViewById(rootView, id);
      if (rlThumb == null) {
        break missingId;
      }

      id = R.id.status_btn;
      TextView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.tvTagIcon;
      ImageView tvTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTagIcon == null) {
        break missingId;
      }

      id = R.id.tvTagText;
      TextView tvTagText = ViewBindings.findChildViewById(rootView, id);
      if (tvTagText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several arguments share a
      // type (four LinearLayouts, four TextViews, three ImageViews), so swapping two of the same
      // type would still compile but bind the wrong views.
      return new TimeLineBigPicViewBinding((LinearLayout) rootView, ivPlay, ivThumb, liveTagView,
          liveTagView2, llBigPic, llLeftLine, llLeftLineDashed, llRightPic, llTag, message,
          netWarningLayout, notTipSel, rlThumb, statusBtn, tvTagIcon, tvTagText, tvTitle,
          videoContainer);
    }
    // Reached only by a break, with id holding the first id whose lookup returned null.
    // getResourceName turns that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is an unchecked exception, callers of inflate and bind do not declare it; a
    // layout that lacks any of these ids fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
