/*
 * Binds the special_slide_item layout, a RelativeLayout root holding an auto-rolling view, a
 * blurred backdrop, an icon, a thumbnail and three text views. inflate creates the tree and
 * delegates to bind, which resolves seven ids in a fixed order and throws on the first one
 * missing. spaceView is the root itself, so spaceView and getRoot() return the same object.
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
import com.drabetro.client.view.RoundedBlurView;
import com.drabetro.client.view.special.AutoRollSpecialView;
import com.william.widget.RoundImageView;

public final class SpecialSlideItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoRollSpecialView autoRollView;

  @NonNull
  public final RoundedBlurView blurView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Despite the iv prefix this is declared as a TextView, so the layout view with this id must be
   * a TextView or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivSeeMore;

  @NonNull
  public final RoundImageView ivThumb;

  /**
   * This is the same object as rootView, filled by the cast in bind rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout spaceView;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private SpecialSlideItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoRollSpecialView autoRollView, @NonNull RoundedBlurView blurView,
      @NonNull ImageView ivIcon, @NonNull TextView ivSeeMore, @NonNull RoundImageView ivThumb,
      @NonNull RelativeLayout spaceView, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.autoRollView = autoRollView;
    this.blurView = blurView;
    this.ivIcon = ivIcon;
    this.ivSeeMore = ivSeeMore;
    this.ivThumb = ivThumb;
    this.spaceView = spaceView;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialSlideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialSlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.special_slide_item, parent, false);
    // When attaching, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialSlideItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order autoRollView, blurView, ivIcon, ivSeeMore, ivThumb, tvTag,
    // tvTitle; if both ivIcon and tvTag are missing, the message names ivIcon.
    missingId: {
      id = R.id.autoRollView;
      AutoRollSpecialView autoRollView = ViewBindings.findChildViewById(rootView, id);
      if (autoRollView == null) {
        break missingId;
      }

      // SpaceBannerViewBinding uses the same R.id.blurView constant. This lookup only searches
      // below this root, so the two layouts do not interfere.
      id = R.id.blurView;
      RoundedBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSeeMore;
      TextView ivSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeMore == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // This cast runs only after five lookups have succeeded, so a missing view is reported
      // before a wrong root type could raise ClassCastException.
      RelativeLayout spaceView = (RelativeLayout) rootView;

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

      // The root is passed both as rootView and as spaceView, and the two arguments are the same
      // object.
      return new SpecialSlideItemBinding((RelativeLayout) rootView, autoRollView, blurView, ivIcon,
          ivSeeMore, ivThumb, spaceView, tvTag, tvTitle);
    }
    // id still holds the failed lookup, and getResourceName turns it into the full resource name
    // shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
