/*
 * Binds the R.layout.horizontal_slide_item hierarchy, whose LinearLayout root is also published as
 * llSide. It has five required children: a RoundImageView from com.drabetro.client.view, an
 * ImageView and three TextViews. inflate produces the tree, and bind either fills the immutable
 * holder or throws for the first child id it cannot find.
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
import com.drabetro.client.view.RoundImageView;

public final class HorizontalSlideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llSide;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView tvWatch;

  private HorizontalSlideItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivThumb, @NonNull ImageView ivVideo, @NonNull LinearLayout llSide,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoDuration, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.ivVideo = ivVideo;
    this.llSide = llSide;
    this.tvTitle = tvTitle;
    this.tvVideoDuration = tvVideoDuration;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalSlideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalSlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the branch below does. That branch requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.horizontal_slide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalSlideItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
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

      // No id lookup is made for llSide, because it is the root and findChildViewById does not
      // search the root. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llSide = (LinearLayout) rootView;

      // Lookups continue in field order after the root cast. If tvTitle and tvWatch are both
      // missing, the message names tvTitle and tvWatch is never looked up.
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

      // rootView and llSide receive the same object, so getRoot and llSide return one view.
      return new HorizontalSlideItemBinding((LinearLayout) rootView, ivThumb, ivVideo, llSide,
          tvTitle, tvVideoDuration, tvWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
