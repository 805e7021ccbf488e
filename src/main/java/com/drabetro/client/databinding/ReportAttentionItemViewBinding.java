/*
 * Wraps the report attention item layout in a holder of typed references to its avatar, select
 * icon, attention container and four text views, so callers reach each view through a field
 * instead of by id. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up every required child once and throws a NullPointerException naming the first id it
 * cannot find. The references are fixed at construction, so a holder only describes the one tree
 * it was bound to.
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

public final class ReportAttentionItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout blogItem;

  @NonNull
  public final CircleImageView ivBlogAvatar;

  @NonNull
  public final ImageView ivSelect;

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

  private ReportAttentionItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout blogItem, @NonNull CircleImageView ivBlogAvatar,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llAttention,
      @NonNull TextView tvAttention, @NonNull TextView tvBlogFans,
      @NonNull TextView tvBlogIntroduce, @NonNull TextView tvBlogName,
      @NonNull TextView tvBlogProduces) {
    this.rootView = rootView;
    this.blogItem = blogItem;
    this.ivBlogAvatar = ivBlogAvatar;
    this.ivSelect = ivSelect;
    this.llAttention = llAttention;
    this.tvAttention = tvAttention;
    this.tvBlogFans = tvBlogFans;
    this.tvBlogIntroduce = tvBlogIntroduce;
    this.tvBlogName = tvBlogName;
    this.tvBlogProduces = tvBlogProduces;
  }

  /**
   * Returns the view passed to bind, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportAttentionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportAttentionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, and adding is done separately below. When attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.report_attention_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportAttentionItemViewBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing child is reported.
      RelativeLayout blogItem = (RelativeLayout) rootView;

      // Lookups run in a fixed order and id keeps the last one tried; if ivSelect and tvBlogName
      // were both absent, only ivSelect is reported, because the first null leaves the block.
      id = R.id.ivBlogAvatar;
      CircleImageView ivBlogAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBlogAvatar == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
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

      // Reached only when all eight child lookups returned a view.
      return new ReportAttentionItemViewBinding((RelativeLayout) rootView, blogItem, ivBlogAvatar,
          ivSelect, llAttention, tvAttention, tvBlogFans, tvBlogIntroduce, tvBlogName,
          tvBlogProduces);
    }
    // getResourceName turns the int id into its "package:type/name" form, such as one ending in
    // "id/tvBlogName", so the message names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
