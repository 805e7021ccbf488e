/*
 * Binds the activity_live_portrait_detail_normal_bottom layout the same way: inflate builds the
 * tree and passes its root to bind. bind looks up 14 ids in a fixed order and either builds the
 * binding or throws, naming the first missing id. Its ids share names with fields of
 * ActivityLivePortraitDetailNormalBinding, but each binding searches only the tree it was given,
 * so the two sets of references are independent.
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
import com.drabetro.client.view.blurview.ShapeBlurView;

/**
 * Only produced by inflate or bind; every field is final and non-null once constructed.
 */
public final class ActivityLivePortraitDetailNormalBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBottomLikeIcon;

  @NonNull
  public final ImageView ivCollectIcon;

  @NonNull
  public final ImageView ivEmojiComment;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final ImageView ivVoiceComment;

  /**
   * Declared as RelativeLayout; the layout element with this id must be a RelativeLayout or
   * subclass for bind's cast to succeed.
   */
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
  public final LinearLayout llMenu;

  /**
   * Typed ShapeBlurView although it shares the tv prefix of the TextView fields below.
   */
  @NonNull
  public final ShapeBlurView tvBottomLikeBg;

  @NonNull
  public final TextView tvBottomLikeCount;

  @NonNull
  public final TextView tvSendComment;

  /**
   * Arguments are positional and follow field order. Several adjacent ImageView and LinearLayout
   * parameters share a type, so a reordering in bind would compile and bind the wrong views.
   */
  private ActivityLivePortraitDetailNormalBottomBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBottomLikeIcon, @NonNull ImageView ivCollectIcon,
      @NonNull ImageView ivEmojiComment, @NonNull ImageView ivMenuIcon,
      @NonNull ImageView ivVoiceComment, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llBottomLikeIcon, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llCommentInput, @NonNull LinearLayout llCommentLeft,
      @NonNull LinearLayout llMenu, @NonNull ShapeBlurView tvBottomLikeBg,
      @NonNull TextView tvBottomLikeCount, @NonNull TextView tvSendComment) {
    this.rootView = rootView;
    this.ivBottomLikeIcon = ivBottomLikeIcon;
    this.ivCollectIcon = ivCollectIcon;
    this.ivEmojiComment = ivEmojiComment;
    this.ivMenuIcon = ivMenuIcon;
    this.ivVoiceComment = ivVoiceComment;
    this.llBottom = llBottom;
    this.llBottomLikeIcon = llBottomLikeIcon;
    this.llCollect = llCollect;
    this.llCommentInput = llCommentInput;
    this.llCommentLeft = llCommentLeft;
    this.llMenu = llMenu;
    this.tvBottomLikeBg = tvBottomLikeBg;
    this.tvBottomLikeCount = tvBottomLikeCount;
    this.tvSendComment = tvSendComment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the inflater drops the root's layout_ attributes
   * in the XML.
   */
  @NonNull
  public static ActivityLivePortraitDetailNormalBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePortraitDetailNormalBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build the root's LayoutParams. Attaching is left to the check below,
    // so root stays the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_live_portrait_detail_normal_bottom, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout holding all 14 ids among its descendants. A view with a
   * matching id but an unrelated type fails with ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityLivePortraitDetailNormalBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // First of the lookups. For example, if ivBottomLikeIcon and ivCollectIcon resolve but
      // ivEmojiComment does not, the block is left with id set to R.id.ivEmojiComment and no later
      // lookup runs.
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

      id = R.id.ivMenuIcon;
      ImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.ivVoiceComment;
      ImageView ivVoiceComment = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceComment == null) {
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

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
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

      // Last lookup; passing it means the return below is reached and the error code after the
      // block is skipped.
      id = R.id.tvSendComment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all lookups, so a root of another type fails
      // with ClassCastException rather than the missing-view error.
      return new ActivityLivePortraitDetailNormalBottomBinding((FrameLayout) rootView,
          ivBottomLikeIcon, ivCollectIcon, ivEmojiComment, ivMenuIcon, ivVoiceComment, llBottom,
          llBottomLikeIcon, llCollect, llCommentInput, llCommentLeft, llMenu, tvBottomLikeBg,
          tvBottomLikeCount, tvSendComment);
    }
    // Converts the recorded id to its package:type/entry name for the message, e.g.
    // <package>:id/ivEmojiComment in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
