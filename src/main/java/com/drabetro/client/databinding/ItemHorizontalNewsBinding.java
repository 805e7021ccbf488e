/*
 * Binds the horizontal news row, which holds play and thumbnail images, a video-time shadow strip,
 * an image container, tag icon and text, and source, time and title labels under a LinearLayout
 * root. bind resolves each child by id in a fixed order and either returns a binding with every
 * field set or throws. The inflate overloads only create the view tree and delegate to bind.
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
import com.william.widget.RoundImageView;

public final class ItemHorizontalNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RoundImageView ivThumb;

  /**
   * Holds the root itself, not a child; bind passes the cast root as both rootView and layout.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llVideoTimeShadow;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final ImageView tvTagIcon;

  @NonNull
  public final TextView tvTagText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemHorizontalNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlay,
      @NonNull RoundImageView ivThumb, @NonNull LinearLayout layout,
      @NonNull LinearLayout llVideoTimeShadow, @NonNull RelativeLayout rlImage,
      @NonNull TextView tvSource, @NonNull ImageView tvTagIcon, @NonNull TextView tvTagText,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.layout = layout;
    this.llVideoTimeShadow = llVideoTimeShadow;
    this.rlImage = rlImage;
    this.tvSource = tvSource;
    this.tvTagIcon = tvTagIcon;
    this.tvTagText = tvTagText;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the inflated item only when attach is false, so attaching is left to
    // addView. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_horizontal_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if ivPlay is found but ivThumb is not, the exception names the ivThumb id
    // and the later lookups never run.
    missingId: {
      id = R.id.ivPlay;
      // findChildViewById searches below the root and casts to the declared type. A view with the
      // right id but another class throws ClassCastException here instead of the missing-view
      // error.
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // This cast runs after the first two lookups. A root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.llVideoTimeShadow;
      LinearLayout llVideoTimeShadow = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTimeShadow == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTagIcon;
      ImageView tvTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTagIcon == null) {
        break missingId;
      }

      id = R.id.tvTagText;
      TextView tvTagText = ViewBindings.findChildViewById(rootView, id);
      if (tvTagText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHorizontalNewsBinding((LinearLayout) rootView, ivPlay, ivThumb,
          (LinearLayout) rootView, llVideoTimeShadow, rlImage, tvSource, tvTagIcon, tvTagText,
          tvTime, tvTitle);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
