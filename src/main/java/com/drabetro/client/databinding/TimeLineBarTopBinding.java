/*
 * Binds the time_line_bar_top layout by inflating its views straight into a caller's container and
 * then binding that container. The result is twelve typed fields for images, LinearLayouts and
 * TextViews. The only inflate takes a required parent and attaches to it; unlike the other layouts
 * here, it has no parent-free version. bind looks up the twelve ids in order below whatever view
 * it receives and throws on the first absent one. The root field holds that view uncast, so
 * through inflate getRoot returns the parent container rather than a view from this layout.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.william.widget.RoundImageView;

public final class TimeLineBarTopBinding implements ViewBinding {
  /**
   * Typed as plain View because bind stores its argument without casting. After inflate this is
   * the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView indicatorView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RoundImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llRightLayout;

  @NonNull
  public final LinearLayout llTagVideo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final ImageView tvTagVideo;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView txtReadCount;

  /**
   * Private; only bind constructs a binding, after every child lookup has succeeded.
   */
  private TimeLineBarTopBinding(@NonNull View rootView, @NonNull ImageView indicatorView,
      @NonNull ImageView ivHot, @NonNull ImageView ivShare, @NonNull RoundImageView ivUserAvatar,
      @NonNull LinearLayout llRightLayout, @NonNull LinearLayout llTagVideo,
      @NonNull TextView tvDate, @NonNull TextView tvSource, @NonNull TextView tvTag,
      @NonNull ImageView tvTagVideo, @NonNull TextView tvTop, @NonNull TextView txtReadCount) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.ivHot = ivHot;
    this.ivShare = ivShare;
    this.ivUserAvatar = ivUserAvatar;
    this.llRightLayout = llRightLayout;
    this.llTagVideo = llTagVideo;
    this.tvDate = tvDate;
    this.tvSource = tvSource;
    this.tvTag = tvTag;
    this.tvTagVideo = tvTagVideo;
    this.tvTop = tvTop;
    this.txtReadCount = txtReadCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineBarTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at runtime. This check fails early with the
    // message "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent because parent is non-null. Its
    // return value is not kept, since bind searches parent directly.
    inflater.inflate(R.layout.time_line_bar_top, parent);
    // Binding parent means the lookups below run over all of parent's descendants, not only the
    // views just added.
    return bind(parent);
  }

  /**
   * Accepts any View and never casts it, so the only failure is NullPointerException naming the
   * first of the twelve ids it cannot find.
   */
  @NonNull
  public static TimeLineBarTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.indicatorView;
      ImageView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.ivHot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      // The avatar must be a RoundImageView; a plain ImageView under this id fails the generic
      // cast here.
      RoundImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llRightLayout;
      LinearLayout llRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRightLayout == null) {
        break missingId;
      }

      id = R.id.llTagVideo;
      LinearLayout llTagVideo = ViewBindings.findChildViewById(rootView, id);
      if (llTagVideo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTagVideo;
      // Looked up as an ImageView, matching the field's declared type.
      ImageView tvTagVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTagVideo == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Last lookup. If only this id is missing, the exception names R.id.txtReadCount after the
      // other eleven were found.
      id = R.id.txtReadCount;
      TextView txtReadCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReadCount == null) {
        break missingId;
      }

      // rootView is passed through uncast, so getRoot returns exactly the view given to bind.
      return new TimeLineBarTopBinding(rootView, indicatorView, ivHot, ivShare, ivUserAvatar,
          llRightLayout, llTagVideo, tvDate, tvSource, tvTag, tvTagVideo, tvTop, txtReadCount);
    }
    // Reached only by a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
