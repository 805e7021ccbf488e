/*
 * Binds the three views of the report_detail_banner_item layout, one of which is the
 * RelativeLayout root itself, through the same inflate-then-bind path as the activity binding.
 * bind finds ivThumb and then playIcon below the root, and throws a NullPointerException naming
 * the first id it could not find.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.william.widget.RoundImageView;

public final class ReportDetailBannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivThumb;

  /**
   * Holds the same object as rootView, so llRoot and getRoot give the same view.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final ImageView playIcon;

  private ReportDetailBannerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivThumb, @NonNull RelativeLayout llRoot,
      @NonNull ImageView playIcon) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.llRoot = llRoot;
    this.playIcon = playIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; when attachToParent is true it must also be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.report_detail_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDetailBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // The root needs no lookup, so id is not set and nothing is checked for null. A root that is
      // not a RelativeLayout throws ClassCastException here, before playIcon is looked up.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      return new ReportDetailBannerItemBinding((RelativeLayout) rootView, ivThumb, llRoot, playIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
