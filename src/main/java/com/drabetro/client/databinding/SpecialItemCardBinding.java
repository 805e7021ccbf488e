/*
 * Binds the special_item_card layout, a RelativeLayout root with a card, a cover image, four icon
 * buttons with their counts, three titled rows, a card-type badge and a title area. inflate
 * creates the tree and passes the root to bind. bind looks up 22 child ids one after another and
 * stops at the first that is missing, so a returned holder always has all 23 view references set.
 * Unlike some sibling bindings, none of these fields is the root itself.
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

public final class SpecialItemCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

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
  public final ImageView flyCardSubscribe;

  @NonNull
  public final TextView flyGoInfoTx;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final TextView l1Title;

  @NonNull
  public final TextView l2Title;

  @NonNull
  public final TextView l3Title;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llScrollUp;

  @NonNull
  public final RelativeLayout rlCardType;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTitleBg;

  /**
   * Many parameters share a type: eight TextViews, five ImageViews, four LinearLayouts and three
   * RelativeLayouts. Swapping two of the same type still compiles, so the argument order in bind
   * must match this list exactly.
   */
  private SpecialItemCardBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull RoundImageView cover, @NonNull ImageView flyCardComment,
      @NonNull TextView flyCardCommentCount, @NonNull ImageView flyCardLike,
      @NonNull TextView flyCardLikeCount, @NonNull ImageView flyCardShare,
      @NonNull ImageView flyCardSubscribe, @NonNull TextView flyGoInfoTx,
      @NonNull ImageView ivCardType, @NonNull TextView l1Title, @NonNull TextView l2Title,
      @NonNull TextView l3Title, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout llScrollUp,
      @NonNull RelativeLayout rlCardType, @NonNull RelativeLayout rlCover,
      @NonNull TextView tvCardType, @NonNull TextView tvTitle, @NonNull View vTitleBg) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cover = cover;
    this.flyCardComment = flyCardComment;
    this.flyCardCommentCount = flyCardCommentCount;
    this.flyCardLike = flyCardLike;
    this.flyCardLikeCount = flyCardLikeCount;
    this.flyCardShare = flyCardShare;
    this.flyCardSubscribe = flyCardSubscribe;
    this.flyGoInfoTx = flyGoInfoTx;
    this.ivCardType = ivCardType;
    this.l1Title = l1Title;
    this.l2Title = l2Title;
    this.l3Title = l3Title;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llScrollUp = llScrollUp;
    this.rlCardType = rlCardType;
    this.rlCover = rlCover;
    this.tvCardType = tvCardType;
    this.tvTitle = tvTitle;
    this.vTitleBg = vTitleBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; it is attached separately below.
    View root = inflater.inflate(R.layout.special_item_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialItemCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on any break it names the missing view. Only the
    // first gap is reported: if both fly_card_like and tvTitle are absent, the message names
    // fly_card_like, and tvTitle fails only after that is fixed.
    missingId: {
      // Resource ids here are snake_case, such as card_view, while the fields are camelCase, so
      // the layout file must be searched by the id, not the field name.
      id = R.id.card_view;
      // The lookup searches views below the root. A view that has this id but is not a CardView
      // fails with ClassCastException on this assignment, not with the missing-id exception.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.fly_card_subscribe;
      ImageView flyCardSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (flyCardSubscribe == null) {
        break missingId;
      }

      // This id ends in _tx but is bound as a TextView, like the count fields above.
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

      // The three row titles l1_title, l2_title and l3_title are found by separate ids, and each
      // must exist even if a row is hidden.
      id = R.id.l1_title;
      TextView l1Title = ViewBindings.findChildViewById(rootView, id);
      if (l1Title == null) {
        break missingId;
      }

      id = R.id.l2_title;
      TextView l2Title = ViewBindings.findChildViewById(rootView, id);
      if (l2Title == null) {
        break missingId;
      }

      id = R.id.l3_title;
      TextView l3Title = ViewBindings.findChildViewById(rootView, id);
      if (l3Title == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.llScrollUp;
      LinearLayout llScrollUp = ViewBindings.findChildViewById(rootView, id);
      if (llScrollUp == null) {
        break missingId;
      }

      id = R.id.rlCardType;
      RelativeLayout rlCardType = ViewBindings.findChildViewById(rootView, id);
      if (rlCardType == null) {
        break missingId;
      }

      id = R.id.rlCover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The title background is typed as a plain View, so any view class with this id passes.
      id = R.id.vTitleBg;
      View vTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have succeeded. The arguments follow the constructor's positional order.
      return new SpecialItemCardBinding((RelativeLayout) rootView, cardView, cover, flyCardComment,
          flyCardCommentCount, flyCardLike, flyCardLikeCount, flyCardShare, flyCardSubscribe,
          flyGoInfoTx, ivCardType, l1Title, l2Title, l3Title, ll1, ll2, ll3, llScrollUp,
          rlCardType, rlCover, tvCardType, tvTitle, vTitleBg);
    }
    // getResourceName gives the full name of the missing id, such as package:id/tvCardType, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
