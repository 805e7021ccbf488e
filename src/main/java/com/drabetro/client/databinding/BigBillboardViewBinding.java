/*
 * Binds the big_billboard_view layout: a RelativeLayout root with a FrameLayout, a RoundImageView,
 * an ImageView and four TextViews. inflate builds the tree and hands it to bind, which resolves
 * these seven children one by one and returns a binding only when every one exists. A missing
 * child stops the search at once and raises a NullPointerException carrying that child's resource
 * name, so every public field of a returned binding is non-null.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.RoundImageView;

public final class BigBillboardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields hold direct references into the inflated tree, so changes made through them act on
   * the views that make up that tree.
   */
  @NonNull
  public final FrameLayout flAdImg;

  @NonNull
  public final RoundImageView ivAdImg;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvAdLabel;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvAdvertiser;

  @NonNull
  public final TextView tvClose;

  private BigBillboardViewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAdImg,
      @NonNull RoundImageView ivAdImg, @NonNull ImageView ivVideo, @NonNull TextView tvAdLabel,
      @NonNull TextView tvAdTitle, @NonNull TextView tvAdvertiser, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.flAdImg = flAdImg;
    this.ivAdImg = ivAdImg;
    this.ivVideo = ivVideo;
    this.tvAdLabel = tvAdLabel;
    this.tvAdTitle = tvAdTitle;
    this.tvAdvertiser = tvAdvertiser;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigBillboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigBillboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.big_billboard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigBillboardViewBinding bind(@NonNull View rootView) {
    int id;
    // The seven checks run in the order flAdImg, ivAdImg, ivVideo, tvAdLabel, tvAdTitle,
    // tvAdvertiser, tvClose. If ivVideo and tvClose were both missing, id would end as ivVideo's
    // and tvClose would never be looked up.
    missingId: {
      FrameLayout flAdImg = ViewBindings.findChildViewById(rootView, R.id.flAdImg);
      if (flAdImg == null) {
        id = R.id.flAdImg;
        break missingId;
      }

      RoundImageView ivAdImg = ViewBindings.findChildViewById(rootView, R.id.ivAdImg);
      if (ivAdImg == null) {
        id = R.id.ivAdImg;
        break missingId;
      }

      ImageView ivVideo = ViewBindings.findChildViewById(rootView, R.id.ivVideo);
      if (ivVideo == null) {
        id = R.id.ivVideo;
        break missingId;
      }

      TextView tvAdLabel = ViewBindings.findChildViewById(rootView, R.id.tvAdLabel);
      if (tvAdLabel == null) {
        id = R.id.tvAdLabel;
        break missingId;
      }

      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, R.id.tvAdTitle);
      if (tvAdTitle == null) {
        id = R.id.tvAdTitle;
        break missingId;
      }

      TextView tvAdvertiser = ViewBindings.findChildViewById(rootView, R.id.tvAdvertiser);
      if (tvAdvertiser == null) {
        id = R.id.tvAdvertiser;
        break missingId;
      }

      TextView tvClose = ViewBindings.findChildViewById(rootView, R.id.tvClose);
      if (tvClose == null) {
        id = R.id.tvClose;
        break missingId;
      }

      // The root is cast only here, after all seven lookups have passed.
      return new BigBillboardViewBinding((RelativeLayout) rootView, flAdImg, ivAdImg, ivVideo,
          tvAdLabel, tvAdTitle, tvAdvertiser, tvClose);
    }
    // Reachable only through a break, so id is always the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
