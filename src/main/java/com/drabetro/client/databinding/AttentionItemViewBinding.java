/*
 * Binds the attention_item_view layout: a blog entry with avatar, name, introduction, fan and
 * output counts, and an attention toggle area with its label. The inflate overloads produce a root
 * and pass it to bind. bind resolves the views in order and returns a holder only when each one is
 * present. blogItem is not looked up; it is the root view itself, so blogItem and getRoot return
 * the same object.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AttentionItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout blogItem;

  @NonNull
  public final CircleImageView ivBlogAvatar;

  @NonNull
  public final LinearLayout llAttention;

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

  /**
   * The constructor is private, so every instance comes from bind, and all fields are filled and
   * non-null.
   */
  private AttentionItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout blogItem, @NonNull CircleImageView ivBlogAvatar,
      @NonNull LinearLayout llAttention, @NonNull TextView tvAttention,
      @NonNull TextView tvBlogFans, @NonNull TextView tvBlogIntroduce,
      @NonNull TextView tvBlogName, @NonNull TextView tvBlogProduces) {
    this.rootView = rootView;
    this.blogItem = blogItem;
    this.ivBlogAvatar = ivBlogAvatar;
    this.llAttention = llAttention;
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
  public static AttentionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttentionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only provides layout params. When attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.attention_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttentionItemViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches only below rootView and would not match the root itself, so the
      // root is cast directly. A non-RelativeLayout root throws ClassCastException here, before
      // any lookup.
      RelativeLayout blogItem = (RelativeLayout) rootView;

      // Unlike the other files, id is set before each lookup, so at any break it already holds the
      // id just searched. For example, a missing llAttention leaves id as R.id.llAttention.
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

      // The root is passed twice, once as rootView and once as blogItem, and both fields refer to
      // the same view.
      return new AttentionItemViewBinding((RelativeLayout) rootView, blogItem, ivBlogAvatar,
          llAttention, tvAttention, tvBlogFans, tvBlogIntroduce, tvBlogName, tvBlogProduces);
    }
    // The resource name replaces the raw integer in the message, so the failure names the layout
    // id that is missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
