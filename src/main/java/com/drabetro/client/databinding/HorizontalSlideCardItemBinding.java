/*
 * Binds the R.layout.horizontal_slide_card_item hierarchy: a RelativeLayout root holding a
 * RoundImageView thumbnail, an ImageView, a nested RelativeLayout and three TextViews. Both
 * inflate overloads create the views and hand the root to bind. bind requires all six children by
 * id and returns an immutable holder. getRoot returns the same RelativeLayout that was inflated or
 * passed in.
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

public final class HorizontalSlideCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout rlThumb;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView tvWatch;

  private HorizontalSlideCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivThumb, @NonNull ImageView ivVideo, @NonNull RelativeLayout rlThumb,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoDuration, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.ivVideo = ivVideo;
    this.rlThumb = rlThumb;
    this.tvTitle = tvTitle;
    this.tvVideoDuration = tvVideoDuration;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalSlideCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalSlideCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps inflation identical in both modes.
    // The parent, if given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.horizontal_slide_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalSlideCardItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that, on a null result, the shared throw below
      // reports exactly that child. ivThumb is checked first and tvWatch last.
      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.rlThumb;
      RelativeLayout rlThumb = ViewBindings.findChildViewById(rootView, id);
      if (rlThumb == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoDuration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.tvWatch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every @NonNull field holds a real
      // view. The cast throws ClassCastException if the root is not a RelativeLayout.
      return new HorizontalSlideCardItemBinding((RelativeLayout) rootView, ivThumb, ivVideo,
          rlThumb, tvTitle, tvVideoDuration, tvWatch);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. The
    // exception is unchecked, so binding a mismatched layout crashes the caller unless it catches
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
