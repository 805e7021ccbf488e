/*
 * Binds the report_release_media_item layout. inflate or bind resolve the item's views under its
 * LinearLayout root and hand them to the private constructor, which stores them as final fields.
 * If a required view is missing, construction stops with an exception that names its id.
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

public final class ReportReleaseMediaItemBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView ivClose;

   @NonNull
   public final RoundImageView ivThumb;

   /**
    * This is the same object as the root returned by getRoot, held under a second, public name. It
    * is not looked up by id.
    */
   @NonNull
   public final LinearLayout layout;

   @NonNull
   public final LinearLayout llVideoTimeShadow;

   @NonNull
   public final RelativeLayout rlImage;

   @NonNull
   public final TextView tvTagText;

   private ReportReleaseMediaItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
       @NonNull RoundImageView ivThumb, @NonNull LinearLayout layout,
       @NonNull LinearLayout llVideoTimeShadow, @NonNull RelativeLayout rlImage,
       @NonNull TextView tvTagText) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivThumb = ivThumb;
    this.layout = layout;
    this.llVideoTimeShadow = llVideoTimeShadow;
    this.rlImage = rlImage;
    this.tvTagText = tvTagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportReleaseMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportReleaseMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the item root rather than the parent. The parent
    // only supplies layout params, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.report_release_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportReleaseMediaItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, because findChildViewById only searches
      // below the root. A root that is not a LinearLayout throws ClassCastException here, before
      // the remaining ids are checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.llVideoTimeShadow;
      LinearLayout llVideoTimeShadow = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTimeShadow == null) {
        break missingId;
      }

      // The id resource is rl_image while the field is rlImage, so renaming either one means
      // updating this line as well.
      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tvTagText;
      TextView tvTagText = ViewBindings.findChildViewById(rootView, id);
      if (tvTagText == null) {
        break missingId;
      }

      return new ReportReleaseMediaItemBinding((LinearLayout) rootView, ivClose, ivThumb, layout,
          llVideoTimeShadow, rlImage, tvTagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
