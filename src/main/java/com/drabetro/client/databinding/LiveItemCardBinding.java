/*
 * Holds typed references to the views of the live_item_card layout so callers reach them as fields
 * instead of repeated lookups. Either inflate method builds the layout and hands its root to bind.
 * bind finds each child by id and stops at the first absent one; otherwise it passes all of them
 * to the private constructor. The root must be a RelativeLayout, which getRoot later returns, and
 * every public field of a binding is final and non-null.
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

public final class LiveItemCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers see the root typed as
   * RelativeLayout.
   */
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
  public final TextView flyGoInfoTx;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final ImageView ivLiveStatusTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llScrollUp;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final RelativeLayout rlLiveStatus;

  @NonNull
  public final RelativeLayout rlLiveStatusTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvLiveStatusTop;

  @NonNull
  public final TextView tvReserve;

  @NonNull
  public final TextView tvScrollUp;

  /**
   * Private, so bind is the only way to get an instance, and every reference passed here has
   * already been checked for null.
   */
  private LiveItemCardBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull RoundImageView cover, @NonNull ImageView flyCardComment,
      @NonNull TextView flyCardCommentCount, @NonNull ImageView flyCardLike,
      @NonNull TextView flyCardLikeCount, @NonNull ImageView flyCardShare,
      @NonNull TextView flyGoInfoTx, @NonNull ImageView ivLiveStatus,
      @NonNull ImageView ivLiveStatusTop, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llScrollUp, @NonNull RelativeLayout rlCover,
      @NonNull RelativeLayout rlLiveStatus, @NonNull RelativeLayout rlLiveStatusTop,
      @NonNull TextView title, @NonNull TextView tvDate, @NonNull TextView tvLiveStatus,
      @NonNull TextView tvLiveStatusTop, @NonNull TextView tvReserve,
      @NonNull TextView tvScrollUp) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cover = cover;
    this.flyCardComment = flyCardComment;
    this.flyCardCommentCount = flyCardCommentCount;
    this.flyCardLike = flyCardLike;
    this.flyCardLikeCount = flyCardLikeCount;
    this.flyCardShare = flyCardShare;
    this.flyGoInfoTx = flyGoInfoTx;
    this.ivLiveStatus = ivLiveStatus;
    this.ivLiveStatusTop = ivLiveStatusTop;
    this.llBottom = llBottom;
    this.llScrollUp = llScrollUp;
    this.rlCover = rlCover;
    this.rlLiveStatus = rlLiveStatus;
    this.rlLiveStatusTop = rlLiveStatusTop;
    this.title = title;
    this.tvDate = tvDate;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLiveStatusTop = tvLiveStatusTop;
    this.tvReserve = tvReserve;
    this.tvScrollUp = tvScrollUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind; after inflate with attachToParent true, this
    // is the view that now sits inside the parent.
    return rootView;
  }

  @NonNull
  public static LiveItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout parameters from, so the layout_
    // attributes of the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives this layout's root rather than the parent
    // that inflate returns when attaching. A non-null parent only supplies layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.live_item_card, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws on any missing view, so inflate either returns a complete binding or fails.
    return bind(root);
  }

  @NonNull
  public static LiveItemCardBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    // Views are looked up in field order, and id is set before each lookup, so when several are
    // missing the error names only the first. For example, if fly_card_comment and title are both
    // absent, id still holds R.id.fly_card_comment when the block is left.
    missingId: {
      id = R.id.card_view;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to CardView on assignment, so a view with this id but another type fails with
      // ClassCastException.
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

      id = R.id.fly_go_info_tx;
      TextView flyGoInfoTx = ViewBindings.findChildViewById(rootView, id);
      if (flyGoInfoTx == null) {
        break missingId;
      }

      id = R.id.ivLiveStatus;
      ImageView ivLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatus == null) {
        break missingId;
      }

      id = R.id.ivLiveStatusTop;
      ImageView ivLiveStatusTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatusTop == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llScrollUp;
      LinearLayout llScrollUp = ViewBindings.findChildViewById(rootView, id);
      if (llScrollUp == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.rlLiveStatus;
      RelativeLayout rlLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveStatus == null) {
        break missingId;
      }

      id = R.id.rlLiveStatusTop;
      RelativeLayout rlLiveStatusTop = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveStatusTop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLiveStatus;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tvLiveStatusTop;
      TextView tvLiveStatusTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusTop == null) {
        break missingId;
      }

      id = R.id.tvReserve;
      TextView tvReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvReserve == null) {
        break missingId;
      }

      id = R.id.tvScrollUp;
      TextView tvScrollUp = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollUp == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast requires a RelativeLayout
      // root; any other root type throws ClassCastException instead of the missing-view error.
      return new LiveItemCardBinding((RelativeLayout) rootView, cardView, cover, flyCardComment,
          flyCardCommentCount, flyCardLike, flyCardLikeCount, flyCardShare, flyGoInfoTx,
          ivLiveStatus, ivLiveStatusTop, llBottom, llScrollUp, rlCover, rlLiveStatus,
          rlLiveStatusTop, title, tvDate, tvLiveStatus, tvLiveStatusTop, tvReserve, tvScrollUp);
    }
    // Reached only after a break, so id is the failing one. getResourceName turns it into a full
    // name such as package:id/fly_card_comment, and throws Resources.NotFoundException if these
    // resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
