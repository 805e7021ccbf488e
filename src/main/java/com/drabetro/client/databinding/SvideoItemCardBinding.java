/*
 * Binds the fourteen child views of the svideo_item_card layout, whose root is a RelativeLayout,
 * to typed public fields. Callers get a binding either by inflating the layout or by passing an
 * existing root to bind. Either way, bind checks the children in the order the fields are
 * declared. The constructor only runs once all of them are found. Several layout ids use
 * underscores while the fields use camel case, so a field name is not always the id name.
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

public final class SvideoItemCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.card_view. The field name is the camel-case form of that id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout flyCardComment;

  @NonNull
  public final TextView flyCardCommentCount;

  @NonNull
  public final ImageView flyCardLike;

  @NonNull
  public final TextView flyCardLikeCount;

  @NonNull
  public final LinearLayout flyCardShare;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivShare;

  /**
   * Looked up by R.id.iv_thumb, so renaming that layout id breaks compilation of bind.
   */
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final FrameLayout sVideoCardPlayer;

  @NonNull
  public final TextView tvShare;

  /**
   * Looked up by R.id.video_container, which is a different id from sVideoCardPlayer's, so the two
   * containers are distinct views.
   */
  @NonNull
  public final RelativeLayout videoContainer;

  private SvideoItemCardBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout flyCardComment, @NonNull TextView flyCardCommentCount,
      @NonNull ImageView flyCardLike, @NonNull TextView flyCardLikeCount,
      @NonNull LinearLayout flyCardShare, @NonNull ImageView ivComment, @NonNull ImageView ivShare,
      @NonNull ImageView ivThumb, @NonNull LinearLayout llLike, @NonNull LinearLayout llRight,
      @NonNull FrameLayout sVideoCardPlayer, @NonNull TextView tvShare,
      @NonNull RelativeLayout videoContainer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flyCardComment = flyCardComment;
    this.flyCardCommentCount = flyCardCommentCount;
    this.flyCardLike = flyCardLike;
    this.flyCardLikeCount = flyCardLikeCount;
    this.flyCardShare = flyCardShare;
    this.ivComment = ivComment;
    this.ivShare = ivShare;
    this.ivThumb = ivThumb;
    this.llLike = llLike;
    this.llRight = llRight;
    this.sVideoCardPlayer = sVideoCardPlayer;
    this.tvShare = tvShare;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the root without parent-derived layout
   * params.
   */
  @NonNull
  public static SvideoItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvideoItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the returned view is the layout's root. An optional parent
    // only provides layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.svideo_item_card, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvideoItemCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. When a lookup returns null, the break leaves the block
    // with id still set to that view's id, and no later views are checked. For example, if
    // flyCardLike is absent, the error names R.id.flyCardLike even if ivShare is also absent.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.flyCardComment;
      LinearLayout flyCardComment = ViewBindings.findChildViewById(rootView, id);
      if (flyCardComment == null) {
        break missingId;
      }

      id = R.id.flyCardCommentCount;
      TextView flyCardCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (flyCardCommentCount == null) {
        break missingId;
      }

      id = R.id.flyCardLike;
      ImageView flyCardLike = ViewBindings.findChildViewById(rootView, id);
      if (flyCardLike == null) {
        break missingId;
      }

      id = R.id.flyCardLikeCount;
      TextView flyCardLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (flyCardLikeCount == null) {
        break missingId;
      }

      id = R.id.flyCardShare;
      LinearLayout flyCardShare = ViewBindings.findChildViewById(rootView, id);
      if (flyCardShare == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.sVideoCardPlayer;
      FrameLayout sVideoCardPlayer = ViewBindings.findChildViewById(rootView, id);
      if (sVideoCardPlayer == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.video_container;
      RelativeLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The cast requires the root itself
      // to be a RelativeLayout, or it throws ClassCastException.
      return new SvideoItemCardBinding((RelativeLayout) rootView, cardView, flyCardComment,
          flyCardCommentCount, flyCardLike, flyCardLikeCount, flyCardShare, ivComment, ivShare,
          ivThumb, llLike, llRight, sVideoCardPlayer, tvShare, videoContainer);
    }
    // Reports the missing view by resource name. For example, an absent card_view is reported
    // under that underscore name, not as cardView. The exception type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
