/*
 * Gives typed access to the fifteen views of the atlas_item_card layout: a nested banner list, a
 * card, text fields, like, comment and share icons with their counts, and type and cover
 * containers. The inflate overloads create the root and hand it to bind. bind resolves every view
 * in a fixed order and builds the holder only when all of them are found, so a binding never holds
 * a partial set of views. The first id that cannot be found is turned into a NullPointerException
 * naming that resource.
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
import com.drabetro.client.view.NestedRecyclerview;

public final class AtlasItemCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedRecyclerview bannerRecyclerview;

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
  public final ImageView ivCardType;

  @NonNull
  public final LinearLayout llScrollUp;

  @NonNull
  public final RelativeLayout rlCardType;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCardNum;

  /**
   * Stores each view as given. The constructor is private, so bind, with its null checks, is the
   * only way in and every field is non-null.
   */
  private AtlasItemCardBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedRecyclerview bannerRecyclerview, @NonNull CardView cardView,
      @NonNull TextView content, @NonNull ImageView flyCardComment,
      @NonNull TextView flyCardCommentCount, @NonNull ImageView flyCardLike,
      @NonNull TextView flyCardLikeCount, @NonNull ImageView flyCardShare,
      @NonNull TextView flyGoInfoTx, @NonNull ImageView ivCardType,
      @NonNull LinearLayout llScrollUp, @NonNull RelativeLayout rlCardType,
      @NonNull RelativeLayout rlCover, @NonNull TextView title, @NonNull TextView tvCardNum) {
    this.rootView = rootView;
    this.bannerRecyclerview = bannerRecyclerview;
    this.cardView = cardView;
    this.content = content;
    this.flyCardComment = flyCardComment;
    this.flyCardCommentCount = flyCardCommentCount;
    this.flyCardLike = flyCardLike;
    this.flyCardLikeCount = flyCardLikeCount;
    this.flyCardShare = flyCardShare;
    this.flyGoInfoTx = flyGoInfoTx;
    this.ivCardType = ivCardType;
    this.llScrollUp = llScrollUp;
    this.rlCardType = rlCardType;
    this.rlCover = rlCover;
    this.title = title;
    this.tvCardNum = tvCardNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtlasItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtlasItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent generate layout params for the root while the caller
    // decides on attaching. When attachToParent is true, parent must not be null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.atlas_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtlasItemCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView. The order of these checks decides
      // which id is reported: if both bannerRecyclerview and title are missing, the error names
      // bannerRecyclerview, because that check runs first.
      NestedRecyclerview bannerRecyclerview = ViewBindings.findChildViewById(rootView, R.id.bannerRecyclerview);
      if (bannerRecyclerview == null) {
        id = R.id.bannerRecyclerview;
        break missingId;
      }
      // The field name cardView comes from the id card_view, so search the layout for card_view,
      // not cardView.
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        id = R.id.card_view;
        break missingId;
      }
      TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }
      ImageView flyCardComment = ViewBindings.findChildViewById(rootView, R.id.fly_card_comment);
      if (flyCardComment == null) {
        id = R.id.fly_card_comment;
        break missingId;
      }
      TextView flyCardCommentCount = ViewBindings.findChildViewById(rootView, R.id.fly_card_comment_count);
      if (flyCardCommentCount == null) {
        id = R.id.fly_card_comment_count;
        break missingId;
      }
      ImageView flyCardLike = ViewBindings.findChildViewById(rootView, R.id.fly_card_like);
      if (flyCardLike == null) {
        id = R.id.fly_card_like;
        break missingId;
      }
      TextView flyCardLikeCount = ViewBindings.findChildViewById(rootView, R.id.fly_card_like_count);
      if (flyCardLikeCount == null) {
        id = R.id.fly_card_like_count;
        break missingId;
      }
      ImageView flyCardShare = ViewBindings.findChildViewById(rootView, R.id.fly_card_share);
      if (flyCardShare == null) {
        id = R.id.fly_card_share;
        break missingId;
      }
      TextView flyGoInfoTx = ViewBindings.findChildViewById(rootView, R.id.fly_go_info_tx);
      if (flyGoInfoTx == null) {
        id = R.id.fly_go_info_tx;
        break missingId;
      }
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, R.id.ivCardType);
      if (ivCardType == null) {
        id = R.id.ivCardType;
        break missingId;
      }
      LinearLayout llScrollUp = ViewBindings.findChildViewById(rootView, R.id.ll_scroll_up);
      if (llScrollUp == null) {
        id = R.id.ll_scroll_up;
        break missingId;
      }
      RelativeLayout rlCardType = ViewBindings.findChildViewById(rootView, R.id.rlCardType);
      if (rlCardType == null) {
        id = R.id.rlCardType;
        break missingId;
      }
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, R.id.rl_cover);
      if (rlCover == null) {
        id = R.id.rl_cover;
        break missingId;
      }
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, R.id.tvCardNum);
      if (tvCardNum == null) {
        id = R.id.tvCardNum;
        break missingId;
      }
      // Arguments must follow the constructor's parameter order. Several share a type, such as the
      // six TextViews, so swapping two of them would still compile but bind the wrong views. The
      // cast to RelativeLayout runs only after all lookups succeed.
      return new AtlasItemCardBinding((RelativeLayout) rootView, bannerRecyclerview, cardView,
          content, flyCardComment, flyCardCommentCount, flyCardLike, flyCardLikeCount, flyCardShare,
          flyGoInfoTx, ivCardType, llScrollUp, rlCardType, rlCover, title, tvCardNum);
    }
    // getResourceName turns the numeric id back into its full name. For example, a missing
    // tvCardNum yields "Missing required view with ID: " followed by the package name and
    // :id/tvCardNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
