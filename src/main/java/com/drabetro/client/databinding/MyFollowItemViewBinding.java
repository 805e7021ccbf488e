/*
 * Binds the my_follow_item_view layout, a RelativeLayout whose root doubles as blogItem, to typed
 * fields for its avatar images, attention container and text views. inflate builds the tree and
 * hands it to bind; bind can also take a tree inflated elsewhere, such as a reused list row. bind
 * resolves ten children by id in a fixed order, and the constructor runs only once each one is
 * found, so every public field is non-null on a constructed instance. A missing child stops the
 * lookups and raises a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyFollowItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout blogItem;

  @NonNull
  public final ImageView ivAvatarVip;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view under this id must be that
   * class or a subclass; any other type fails with ClassCastException when the lookup result is
   * assigned.
   */
  @NonNull
  public final CircleImageView ivBlogAvatar;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvAiTe;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvBlogFans;

  @NonNull
  public final TextView tvBlogIntroduce;

  @NonNull
  public final TextView tvBlogName;

  @NonNull
  public final TextView tvBlogProduces;

  private MyFollowItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout blogItem, @NonNull ImageView ivAvatarVip,
      @NonNull CircleImageView ivBlogAvatar, @NonNull LinearLayout llAttention,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView tvAiTe, @NonNull TextView tvAttention,
      @NonNull TextView tvBlogFans, @NonNull TextView tvBlogIntroduce,
      @NonNull TextView tvBlogName, @NonNull TextView tvBlogProduces) {
    this.rootView = rootView;
    this.blogItem = blogItem;
    this.ivAvatarVip = ivAvatarVip;
    this.ivBlogAvatar = ivBlogAvatar;
    this.llAttention = llAttention;
    this.rlAvatar = rlAvatar;
    this.tvAiTe = tvAiTe;
    this.tvAttention = tvAttention;
    this.tvBlogFans = tvBlogFans;
    this.tvBlogIntroduce = tvBlogIntroduce;
    this.tvBlogName = tvBlogName;
    this.tvBlogProduces = tvBlogProduces;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFollowItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFollowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root is returned; when attachToParent is true,
    // parent must be non-null before addView.
    View root = inflater.inflate(R.layout.my_follow_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFollowItemViewBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is reported below.
    RelativeLayout blogItem = (RelativeLayout) rootView;

    int id;
    missingId: {
      // This order decides which id is reported: with both images present and llAttention absent,
      // id holds R.id.llAttention when the block is left.
      id = R.id.ivAvatarVip;
      ImageView ivAvatarVip = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarVip == null) {
        break missingId;
      }

      id = R.id.ivBlogAvatar;
      CircleImageView ivBlogAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBlogAvatar == null) {
        break missingId;
      }

      id = R.id.llAttention;
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.rlAvatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tvAiTe;
      TextView tvAiTe = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTe == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvBlogFans;
      TextView tvBlogFans = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogFans == null) {
        break missingId;
      }

      id = R.id.tvBlogIntroduce;
      TextView tvBlogIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogIntroduce == null) {
        break missingId;
      }

      id = R.id.tvBlogName;
      TextView tvBlogName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogName == null) {
        break missingId;
      }

      id = R.id.tvBlogProduces;
      TextView tvBlogProduces = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogProduces == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as blogItem, so both fields refer to one view.
      return new MyFollowItemViewBinding((RelativeLayout) rootView, blogItem, ivAvatarVip,
          ivBlogAvatar, llAttention, rlAvatar, tvAiTe, tvAttention, tvBlogFans, tvBlogIntroduce,
          tvBlogName, tvBlogProduces);
    }
    // id still holds the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
