/*
 * Binds the video_item_card layout: a RelativeLayout root holding seventeen required child views,
 * among them a CardView, a FrameLayout videoCardPlayer, a CircleImageView ivUserAvatar, and
 * several ImageViews and TextViews. Both inflate overloads inflate the layout and pass its root to
 * bind, which looks each child up by ID in a fixed order. The binding is created only after all
 * seventeen lookups succeed. Otherwise bind throws a NullPointerException carrying the resource
 * name of the first child it could not find. Every field is final and set once in the private
 * constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VideoItemCardBinding implements ViewBinding {
  /**
   * The root view handed to bind, cast to RelativeLayout; getRoot returns it, and inflate adds
   * this object, not cardView, to the parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView flyCardComment;

  @NonNull
  public final TextView flyCardCommentCount;

  @NonNull
  public final ImageView flyCardLike;

  @NonNull
  public final TextView flyCardLikeCount;

  @NonNull
  public final ImageView flyCardShare;

  @NonNull
  public final TextView flyGoInfoTx;

  @NonNull
  public final ImageView ivThumb;

  /**
   * Its type comes from the de.hdodenhof circleimageview library, so the layout element with ID
   * ivUserAvatar must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llScrollUp;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final FrameLayout videoCardPlayer;

  private VideoItemCardBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull TextView content, @NonNull ImageView flyCardComment,
      @NonNull TextView flyCardCommentCount, @NonNull ImageView flyCardLike,
      @NonNull TextView flyCardLikeCount, @NonNull ImageView flyCardShare,
      @NonNull TextView flyGoInfoTx, @NonNull ImageView ivThumb,
      @NonNull CircleImageView ivUserAvatar, @NonNull LinearLayout llScrollUp,
      @NonNull LinearLayout llUser, @NonNull TextView title, @NonNull TextView tvFollow,
      @NonNull TextView tvUserInfo, @NonNull TextView tvUserName,
      @NonNull FrameLayout videoCardPlayer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.content = content;
    this.flyCardComment = flyCardComment;
    this.flyCardCommentCount = flyCardCommentCount;
    this.flyCardLike = flyCardLike;
    this.flyCardLikeCount = flyCardLikeCount;
    this.flyCardShare = flyCardShare;
    this.flyGoInfoTx = flyGoInfoTx;
    this.ivThumb = ivThumb;
    this.ivUserAvatar = ivUserAvatar;
    this.llScrollUp = llScrollUp;
    this.llUser = llUser;
    this.title = title;
    this.tvFollow = tvFollow;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.videoCardPlayer = videoCardPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching is requested, so the parent still
    // supplies layout parameters while the returned view is the root itself.
    View root = inflater.inflate(R.layout.video_item_card, parent, false);
    // Attaching is done by hand; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the first absent child in this order;
    // e.g. if card_view through fly_card_like_count are all found but fly_card_share is not, id
    // equals R.id.fly_card_share when the block exits.
    missingId: {
      id = R.id.card_view;
      // Each lookup result is assigned to a typed local, so a view with the right ID but an
      // incompatible class fails with ClassCastException instead of being reported as missing.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fly_card_comment;
      ImageView flyCardComment = ViewBindings.findChildViewById(rootView, id);
      if (flyCardComment == null) {
        break missingId;
      }

      id = R.id.fly_card_comment_count;
      TextView flyCardCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (flyCardCommentCount == null) {
        break missingId;
      }

      id = R.id.fly_card_like;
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

      id = R.id.fly_go_info_tx;
      TextView flyGoInfoTx = ViewBindings.findChildViewById(rootView, id);
      if (flyGoInfoTx == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llScrollUp;
      LinearLayout llScrollUp = ViewBindings.findChildViewById(rootView, id);
      if (llScrollUp == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.videoCardPlayer;
      FrameLayout videoCardPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoCardPlayer == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view; the RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new VideoItemCardBinding((RelativeLayout) rootView, cardView, content, flyCardComment,
          flyCardCommentCount, flyCardLike, flyCardLikeCount, flyCardShare, flyGoInfoTx, ivThumb,
          ivUserAvatar, llScrollUp, llUser, title, tvFollow, tvUserInfo, tvUserName,
          videoCardPlayer);
    }
    // Converts the leftover numeric ID to its resource name for the message, e.g. the name of
    // fly_card_share in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
