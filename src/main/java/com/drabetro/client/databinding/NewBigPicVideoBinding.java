/*
 * Gives typed access to the views of the new_big_pic_video layout, whose root is a LinearLayout.
 * Both inflate overloads end in bind, and bind can also be called directly on a root that is
 * already inflated. bind looks up twenty-three child views by id, in a fixed order, and reuses the
 * root itself for the layout field. It then passes every reference to the private constructor. If
 * any child is absent, binding stops with a NullPointerException that names that id, so a finished
 * instance never holds a null field.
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
import com.william.widget.RoundImageView;

/**
 * 大图视频
 */
public final class NewBigPicVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flyCardLike;

  @NonNull
  public final TextView flyCardLikeCount;

  @NonNull
  public final ImageView flyCardShare;

  /**
   * 热门标识
   */
  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivPlay;

  /**
   * This RoundImageView is com.william.widget.RoundImageView, not the com.drabetro.client.view class
   * of the same name used by NewsBlogShortVideoItemBinding.
   */
  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final RoundImageView ivUserAvatar;

  /**
   * Not found by id: bind fills this with the root view cast to LinearLayout, so it is identical
   * to getRoot().
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llRightLayout;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView message;

  @NonNull
  public final FrameLayout netWarningLayout;

  @NonNull
  public final ImageView notTipSel;

  /**
   * Declared as LinearLayout, so the view with id rlBottom in the layout must be a LinearLayout,
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlThumb;

  @NonNull
  public final TextView statusBtn;

  @NonNull
  public final TextView tvDate;

  /**
   * 来源
   */
  @NonNull
  public final TextView tvSource;

  /**
   * Declared as ImageView, so the view with id tvTagIcon must be an ImageView, or bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final ImageView tvTagIcon;

  @NonNull
  public final TextView tvTagText;

  @NonNull
  public final TextView tvTitle;

  /**
   * 置顶
   */
  @NonNull
  public final TextView tvTop;

  /**
   * 阅读数量
   */
  @NonNull
  public final TextView txtReadCount;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Only bind calls this, and only after every argument has passed its null check, which is what
   * backs the NonNull annotations on the fields.
   */
  private NewBigPicVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView flyCardLike,
      @NonNull TextView flyCardLikeCount, @NonNull ImageView flyCardShare, @NonNull ImageView ivHot,
      @NonNull ImageView ivPlay, @NonNull RoundImageView ivThumb,
      @NonNull RoundImageView ivUserAvatar, @NonNull LinearLayout layout,
      @NonNull LinearLayout llRightLayout, @NonNull LinearLayout llTag, @NonNull TextView message,
      @NonNull FrameLayout netWarningLayout, @NonNull ImageView notTipSel,
      @NonNull LinearLayout rlBottom, @NonNull RelativeLayout rlThumb, @NonNull TextView statusBtn,
      @NonNull TextView tvDate, @NonNull TextView tvSource, @NonNull ImageView tvTagIcon,
      @NonNull TextView tvTagText, @NonNull TextView tvTitle, @NonNull TextView tvTop,
      @NonNull TextView txtReadCount, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.flyCardLike = flyCardLike;
    this.flyCardLikeCount = flyCardLikeCount;
    this.flyCardShare = flyCardShare;
    this.ivHot = ivHot;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.ivUserAvatar = ivUserAvatar;
    this.layout = layout;
    this.llRightLayout = llRightLayout;
    this.llTag = llTag;
    this.message = message;
    this.netWarningLayout = netWarningLayout;
    this.notTipSel = notTipSel;
    this.rlBottom = rlBottom;
    this.rlThumb = rlThumb;
    this.statusBtn = statusBtn;
    this.tvDate = tvDate;
    this.tvSource = tvSource;
    this.tvTagIcon = tvTagIcon;
    this.tvTagText = tvTagText;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.txtReadCount = txtReadCount;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View return of ViewBinding to LinearLayout, so callers can use LinearLayout
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static NewBigPicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBigPicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted. Inflating with attach true would
    // return the parent, not the new root, and bind needs the root. The parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.new_big_pic_video, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBigPicVideoBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it still holds the id that failed.
    int id;
    // Any break leaves this block, skips the return at its end and goes straight to the throw
    // below.
    missingId: {
      id = R.id.fly_card_like;
      // findChildViewById searches under rootView, and its result is cast to the declared type, so
      // a view of the wrong class gives a ClassCastException. Lookups run in this order and stop
      // at the first null, so only the earliest missing id is reported.
      ImageView flyCardLike = ViewBindings.findChildViewById(rootView, id);
      if (flyCardLike == null) {
        break missingId;
      }

      id = R.id.fly_card_like_count;
      TextView flyCardLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (flyCardLikeCount == null) {
        break missingId;
      }

      id = R.id.fly_card_share;
      ImageView flyCardShare = ViewBindings.findChildViewById(rootView, id);
      if (flyCardShare == null) {
        break missingId;
      }

      id = R.id.ivHot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      RoundImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // The root cast happens mid-sequence: a root that is not a LinearLayout throws here, but
      // only after the first seven lookups succeed.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.llRightLayout;
      LinearLayout llRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRightLayout == null) {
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

      id = R.id.rlBottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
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

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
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

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.txtReadCount;
      TextView txtReadCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReadCount == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter, so rootView and layout are one object.
      return new NewBigPicVideoBinding((LinearLayout) rootView, flyCardLike, flyCardLikeCount,
          flyCardShare, ivHot, ivPlay, ivThumb, ivUserAvatar, layout, llRightLayout, llTag, message,
          netWarningLayout, notTipSel, rlBottom, rlThumb, statusBtn, tvDate, tvSource, tvTagIcon,
          tvTagText, tvTitle, tvTop, txtReadCount, videoContainer);
    }
    // getResourceName turns the failing int id into its full name in package:id/entry form. For
    // example, a missing tvDate is reported with its name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
