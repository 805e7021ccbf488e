/*
 * Gives typed access to the four views of the news_short_video_item layout: a rounded thumbnail, a
 * second image, a title and a watch label. inflate creates the tree with the parent used only for
 * layout params, attaches it by hand if requested, and then calls bind. bind resolves each view
 * under the root in turn. The first null aborts construction with a NullPointerException carrying
 * that view's resource name, so callers either get a fully populated holder or an exception.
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

public final class NewsShortVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatch;

  /**
   * Private, so only bind can create an instance, and only after each argument has passed its null
   * check.
   */
  private NewsShortVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivThumb, @NonNull ImageView ivVideo, @NonNull TextView tvTitle,
      @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.ivVideo = ivVideo;
    this.tvTitle = tvTitle;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsShortVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsShortVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here by design. Attaching is done below with addView, so the return
    // value is always the new root that bind expects.
    View root = inflater.inflate(R.layout.news_short_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsShortVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits on the first null lookup. id keeps that failing ID for the message
    // after the block, so the order of checks decides which ID is reported when several are
    // missing.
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWatch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      // The cast requires the root of the inflated tree to be a LinearLayout. Binding any other
      // view type throws ClassCastException here.
      return new NewsShortVideoItemBinding((LinearLayout) rootView, ivThumb, ivVideo, tvTitle,
          tvWatch);
    }
    // Reached only by a break, when id holds the first unresolved ID. For example, with ivVideo
    // absent, the message ends in id/ivVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
