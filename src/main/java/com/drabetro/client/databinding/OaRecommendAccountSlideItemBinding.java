/*
 * Resolves the oa_recommend_account_slide_item layout into typed fields. The layout is a
 * LinearLayout root with an avatar, a second image, a LinearLayout and two text views. bind
 * resolves those five by id in order, takes llLayout from the root itself, and throws naming the
 * first missing child. Both inflate methods end in bind.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OaRecommendAccountSlideItemBinding implements ViewBinding {
  /**
   * Shared with llLayout; both are the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivBlogAvatar;

  @NonNull
  public final ImageView ivBlogAvatarVip;

  @NonNull
  public final LinearLayout llAttention;

  /**
   * The root under a second name, so it equals getRoot() rather than being a nested layout.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvTitle;

  private OaRecommendAccountSlideItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivBlogAvatar, @NonNull ImageView ivBlogAvatarVip,
      @NonNull LinearLayout llAttention, @NonNull LinearLayout llLayout,
      @NonNull TextView tvAttention, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBlogAvatar = ivBlogAvatar;
    this.ivBlogAvatarVip = ivBlogAvatarVip;
    this.llAttention = llAttention;
    this.llLayout = llLayout;
    this.tvAttention = tvAttention;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaRecommendAccountSlideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaRecommendAccountSlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root that bind expects; adding to the parent happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.oa_recommend_account_slide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaRecommendAccountSlideItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBlogAvatar;
      CircleImageView ivBlogAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBlogAvatar == null) {
        break missingId;
      }

      id = R.id.ivBlogAvatarVip;
      ImageView ivBlogAvatarVip = ViewBindings.findChildViewById(rootView, id);
      if (ivBlogAvatarVip == null) {
        break missingId;
      }

      id = R.id.llAttention;
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      // No lookup and no id update here; if the root is not a LinearLayout, this throws
      // ClassCastException before tvAttention is checked.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tvAttention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new OaRecommendAccountSlideItemBinding((LinearLayout) rootView, ivBlogAvatar,
          ivBlogAvatarVip, llAttention, llLayout, tvAttention, tvTitle);
    }
    // For example, if llAttention is missing, id is R.id.llAttention and getResourceName yields
    // its package:id/llAttention name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
