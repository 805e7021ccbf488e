/*
 * Binds the report_recommend_reporter_slide_item layout, whose LinearLayout root contains a
 * circular avatar, a second avatar image, an inner LinearLayout and two text views. inflate builds
 * the layout and passes the root to bind. bind resolves five children by ID and throws on the
 * first absent one. The root view doubles as the llLayout field.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ReportRecommendReporterSlideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivBlogAvatar;

  @NonNull
  public final ImageView ivBlogAvatarVip;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvTitle;

  private ReportRecommendReporterSlideItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivBlogAvatar, @NonNull ImageView ivBlogAvatarVip,
      @NonNull LinearLayout llAttention, @NonNull LinearLayout llLayout,
      @NonNull TextView tvAttention, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBlogAvatar = ivBlogAvatar;
    this.ivBlogAvatarVip = ivBlogAvatarVip;
    this.llAttention = llAttention;
    this.llLayout = llLayout;
    this.tvAttention = tvAttention;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportRecommendReporterSlideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportRecommendReporterSlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the item root rather than the parent; addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.report_recommend_reporter_slide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportRecommendReporterSlideItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the root's descendants, which is why
      // llLayout, the root's own ID, is not looked up this way.
      id = R.id.ivBlogAvatar;
      CircleImageView ivBlogAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBlogAvatar == null) {
        break missingId;
      }

      id = R.id.ivBlogAvatarVip;
      ImageView ivBlogAvatarVip = ViewBindings.findChildViewById(rootView, id);
      if (ivBlogAvatarVip == null) {
        break missingId;
      }

      id = R.id.llAttention;
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      // llLayout is the root view itself
      LinearLayout llLayout = (LinearLayout) rootView;

      // The id variable is not updated for llLayout, because no lookup there can fail; the next
      // failure is reported with its own ID.
      id = R.id.tvAttention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both casts require the root to be a LinearLayout and throw ClassCastException otherwise.
      return new ReportRecommendReporterSlideItemBinding((LinearLayout) rootView, ivBlogAvatar,
          ivBlogAvatarVip, llAttention, llLayout, tvAttention, tvTitle);
    }
    // Example: if the avatar, VIP image and llAttention are found but tvAttention is absent, id
    // holds R.id.tvAttention and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
