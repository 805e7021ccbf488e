/*
 * Wraps the audio_item_card layout so callers reach its twelve child views through typed final
 * fields instead of repeated findViewById calls. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up every required child in a fixed order and calls the private
 * constructor only after all of them are found, so a constructed binding holds no null references.
 * The root must be a RelativeLayout because bind casts it, and an absent child ends in a
 * NullPointerException instead of a binding.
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
import com.william.widget.RoundImageView;

public final class AudioItemCardBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; it is kept private while the child views
   * are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout audioCardPlayer;

  @NonNull
  public final CardView cardView;

  /**
   * Declared as the com.william.widget RoundImageView, so the layout's cover element must be that
   * class or the assignment in bind fails with ClassCastException.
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
  public final LinearLayout llScrollUp;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private AudioItemCardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout audioCardPlayer, @NonNull CardView cardView,
      @NonNull RoundImageView cover, @NonNull ImageView flyCardComment,
      @NonNull TextView flyCardCommentCount, @NonNull ImageView flyCardLike,
      @NonNull TextView flyCardLikeCount, @NonNull ImageView flyCardShare,
      @NonNull TextView flyGoInfoTx, @NonNull LinearLayout llScrollUp, @NonNull RelativeLayout rlCover,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.audioCardPlayer = audioCardPlayer;
    this.cardView = cardView;
    this.cover = cover;
    this.flyCardComment = flyCardComment;
    this.flyCardCommentCount = flyCardCommentCount;
    this.flyCardLike = flyCardLike;
    this.flyCardLikeCount = flyCardLikeCount;
    this.flyCardShare = flyCardShare;
    this.flyGoInfoTx = flyGoInfoTx;
    this.llScrollUp = llScrollUp;
    this.rlCover = rlCover;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, inflate cannot build layout params from the root element's layout attributes,
   * so the container the view is later added to decides them.
   */
  @NonNull
  public static AudioItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent still supplies layout params while the call
    // returns the layout's own root rather than parent, which bind then casts.
    View root = inflater.inflate(R.layout.audio_item_card, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated from audio_item_card; each findChildViewById searches the root's
   * children, not the root itself, and returns null when no view has the id.
   */
  @NonNull
  public static AudioItemCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The label lets each null check skip the constructor and go straight to the throw, with id
    // still holding the id that failed; for example, if cardView is absent, id is R.id.card_view
    // and none of the later ten lookups run.
    missingId: {
      id = R.id.audioCardPlayer;
      FrameLayout audioCardPlayer = ViewBindings.findChildViewById(rootView, id);
      if (audioCardPlayer == null) {
        break missingId;
      }

      id = R.id.card_view;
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

      id = R.id.ll_scroll_up;
      LinearLayout llScrollUp = ViewBindings.findChildViewById(rootView, id);
      if (llScrollUp == null) {
        break missingId;
      }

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

      // The cast needs the root to be a RelativeLayout, and it runs only after all twelve lookups
      // have succeeded.
      return new AudioItemCardBinding((RelativeLayout) rootView, audioCardPlayer, cardView, cover,
          flyCardComment, flyCardCommentCount, flyCardLike, flyCardLikeCount, flyCardShare,
          flyGoInfoTx, llScrollUp, rlCover, title);
    }
    // The message carries the full resource name, for example "com.drabetro.client:id/title" when
    // the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of the @NonNull bind and inflate methods never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
