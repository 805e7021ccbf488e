/*
 * Binds the banner_item_view layout to ten typed child views under a LinearLayout root. inflate
 * builds the tree and hands its root to bind, which looks up the children in a fixed order and
 * constructs the binding only when every one is present. A caller that already holds an inflated
 * root can go straight to bind. The views are final and never looked up again, so a binding stays
 * tied to the one tree it was built from.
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

public final class BannerItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout rlBannerBottom;

  /**
   * Held as plain View, so only View methods are available on it without a cast; the same holds
   * for topForeBgView.
   */
  @NonNull
  public final View secondBg;

  @NonNull
  public final View topForeBgView;

  @NonNull
  public final TextView tvAdvertiser;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private BannerItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner,
      @NonNull ImageView ivThumb, @NonNull ImageView ivVideo,
      @NonNull RelativeLayout rlBannerBottom, @NonNull View secondBg, @NonNull View topForeBgView,
      @NonNull TextView tvAdvertiser, @NonNull TextView tvDuration, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivThumb = ivThumb;
    this.ivVideo = ivVideo;
    this.rlBannerBottom = rlBannerBottom;
    this.secondBg = secondBg;
    this.topForeBgView = topForeBgView;
    this.tvAdvertiser = tvAdvertiser;
    this.tvDuration = tvDuration;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent to supply layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind needs. When attachToParent is
    // true, the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.banner_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The lookups run in this order, and each assigns id before searching. If both ivThumb and
      // tvTitle are absent, the break at ivThumb comes first, so only ivThumb is reported.
      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.rlBannerBottom;
      RelativeLayout rlBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerBottom == null) {
        break missingId;
      }

      id = R.id.secondBg;
      View secondBg = ViewBindings.findChildViewById(rootView, id);
      if (secondBg == null) {
        break missingId;
      }

      id = R.id.topForeBgView;
      View topForeBgView = ViewBindings.findChildViewById(rootView, id);
      if (topForeBgView == null) {
        break missingId;
      }

      id = R.id.tvAdvertiser;
      TextView tvAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertiser == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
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

      // The root cast comes only after all ten lookups succeed, so a missing child is reported
      // before a non-LinearLayout root would throw ClassCastException.
      return new BannerItemViewBinding((LinearLayout) rootView, ivBanner, ivThumb, ivVideo,
          rlBannerBottom, secondBg, topForeBgView, tvAdvertiser, tvDuration, tvTag, tvTitle);
    }
    // Example: if the first eight views are found but tvTag is not, id equals R.id.tvTag here, and
    // the message carries that id's package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
