/*
 * Caches the views of one space_banner_item_view layout: two images, three text views and a title
 * background, all under a RelativeLayout root. inflate builds the tree and delegates to bind. bind
 * checks six child ids in a fixed order and throws on the first one that is absent, so a returned
 * holder has every field set. llRoot is not looked up; it is the root itself, so llRoot and
 * getRoot() refer to the same view.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.william.widget.RoundImageView;

public final class SpaceBannerItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSpecial;

  @NonNull
  public final RoundImageView ivThumb;

  /**
   * This is the same object as rootView, taken from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTitleBg;

  private SpaceBannerItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSpecial,
      @NonNull RoundImageView ivThumb, @NonNull RelativeLayout llRoot, @NonNull TextView tvSource,
      @NonNull TextView tvTag, @NonNull TextView tvTitle, @NonNull View vTitleBg) {
    this.rootView = rootView;
    this.ivSpecial = ivSpecial;
    this.ivThumb = ivThumb;
    this.llRoot = llRoot;
    this.tvSource = tvSource;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.vTitleBg = vTitleBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceBannerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root, but attachment is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.space_banner_item_view, parent, false);
    // When attaching, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceBannerItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The check order is ivSpecial, ivThumb, tvSource, tvTag, tvTitle, vTitleBg, and it decides
    // which id is reported; if both tvTag and tvTitle are missing, the message names tvTag.
    missingId: {
      id = R.id.ivSpecial;
      ImageView ivSpecial = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecial == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, but only after
      // ivSpecial and ivThumb were found.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTitleBg;
      // The field is typed as a plain View, so any view class carrying this id is accepted.
      View vTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBg == null) {
        break missingId;
      }

      return new SpaceBannerItemViewBinding((RelativeLayout) rootView, ivSpecial, ivThumb, llRoot,
          tvSource, tvTag, tvTitle, vTitleBg);
    }
    // getResourceName yields the full resource name, such as package:id/tvTag, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
