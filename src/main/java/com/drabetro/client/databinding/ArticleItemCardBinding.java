/*
 * Holds typed references to the article card layout: its RelativeLayout root and 21 children.
 * These are a CardView, ten TextViews, four ImageViews, a RoundImageView, a CircleImageView and
 * two each of LinearLayout and RelativeLayout. The inflate methods load the layout detached and
 * pass the root to bind, which looks up each child by id in declaration order. A binding is built
 * only after all 21 lookups succeed. Otherwise bind throws a NullPointerException naming the first
 * missing id, so callers never see a null field.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.william.widget.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ArticleItemCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The CardView with id card_view; like every field here, it is set once in the constructor and
   * never reassigned.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView content;

  /**
   * A RoundImageView from the com.william.widget library rather than a plain ImageView, so the
   * layout must declare that class for the cover id.
   */
  @NonNull
  public final RoundImageView cover;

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
  public final ImageView ivCardType;

  /**
   * A CircleImageView from the hdodenhof library. The view with id ivUserAvatar must be of that
   * class, or bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llScrollUp;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RelativeLayout rlCardType;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvScrollUp;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private constructor used only by bind. Its 22 parameters include runs of TextViews and
   * ImageViews, so reordering arguments in the bind call would still compile. It would then point
   * fields such as flyCardLikeCount and flyCardCommentCount at each other's views.
   */
  private ArticleItemCardBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull TextView content, @NonNull RoundImageView cover,
      @NonNull ImageView flyCardComment, @NonNull TextView flyCardCommentCount,
      @NonNull ImageView flyCardLike, @NonNull TextView flyCardLikeCount,
      @NonNull ImageView flyCardShare, @NonNull TextView flyGoInfoTx,
      @NonNull ImageView ivCardType, @NonNull CircleImageView ivUserAvatar,
      @NonNull LinearLayout llScrollUp, @NonNull LinearLayout llUser,
      @NonNull RelativeLayout rlCardType, @NonNull RelativeLayout rlCover, @NonNull TextView title,
      @NonNull TextView tvCardType, @NonNull TextView tvFollow, @NonNull TextView tvScrollUp,
      @NonNull TextView tvUserInfo, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.content = content;
    this.cover = cover;
    this.flyCardComment = flyCardComment;
    this.flyCardCommentCount = flyCardCommentCount;
    this.flyCardLike = flyCardLike;
    this.flyCardLikeCount = flyCardLikeCount;
    this.flyCardShare = flyCardShare;
    this.flyGoInfoTx = flyGoInfoTx;
    this.ivCardType = ivCardType;
    this.ivUserAvatar = ivUserAvatar;
    this.llScrollUp = llScrollUp;
    this.llUser = llUser;
    this.rlCardType = rlCardType;
    this.rlCover = rlCover;
    this.title = title;
    this.tvCardType = tvCardType;
    this.tvFollow = tvFollow;
    this.tvScrollUp = tvScrollUp;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce LayoutParams, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the card root. With true, inflate would return the
    // parent, and bind would be handed the parent instead.
    View root = inflater.inflate(R.layout.article_item_card, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleItemCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Checks run from card_view through tvUserName in field order; with several views missing,
      // only the earliest one here is reported.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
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

      id = R.id.ivCardType;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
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

      id = R.id.rlCardType;
      RelativeLayout rlCardType = ViewBindings.findChildViewById(rootView, id);
      if (rlCardType == null) {
        break missingId;
      }

      // rl_cover and rlCardType show both id styles. The lookup uses the layout's own spelling,
      // which is also what the error message prints.
      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvScrollUp;
      TextView tvScrollUp = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollUp == null) {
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

      // Reached only when all 21 views were found. The argument order here must match the
      // constructor's parameter order exactly.
      return new ArticleItemCardBinding((RelativeLayout) rootView, cardView, content, cover,
          flyCardComment, flyCardCommentCount, flyCardLike, flyCardLikeCount, flyCardShare,
          flyGoInfoTx, ivCardType, ivUserAvatar, llScrollUp, llUser, rlCardType, rlCover, title,
          tvCardType, tvFollow, tvScrollUp, tvUserInfo, tvUserName);
    }
    // Builds the readable id for the message, for example package:id/fly_card_share when that view
    // is absent, rather than the field name flyCardShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
