/*
 * Binds banner_broadcast_item_view, a RelativeLayout banner holding avatar and background images,
 * a GIF view, a plain image, name and program text, a program container, and a VideoView from the
 * doikki player library. bind looks up eight children by id, takes the root itself by cast, then
 * looks up the video view, and builds the binding only after that. The root is stored twice:
 * privately as rootView_ for getRoot and publicly as the rootView field, and both refer to one
 * object.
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
import com.drabetro.client.view.RoundImageView;

import pl.droidsonroids.gif.GifImageView;

import xyz.doikki.videoplayer.player.VideoView;

public final class BannerBroadcastItemViewBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this name apart from the public rootView field; both hold the
   * same view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RoundImageView avatarView;

  /**
   * This field uses the com.william.widget RoundImageView, while avatarView uses the
   * com.drabetro.client.view class. The full name keeps the two same-named types apart.
   */
  @NonNull
  public final com.william.widget.RoundImageView bgView;

  /**
   * GifImageView from pl.droidsonroids.gif; the element with id iv_gif must be that class.
   */
  @NonNull
  public final GifImageView ivGif;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView programNameView;

  @NonNull
  public final TextView programTimeView;

  @NonNull
  public final LinearLayout programView;

  /**
   * Set from the same cast as rootView_, so binding.rootView == binding.getRoot() holds for every
   * instance.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The doikki VideoView; it is the last child bind looks up.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Takes the root twice; bind passes the same object for both rootView_ and rootView.
   */
  private BannerBroadcastItemViewBinding(@NonNull RelativeLayout rootView_,
      @NonNull RoundImageView avatarView, @NonNull com.william.widget.RoundImageView bgView,
      @NonNull GifImageView ivGif, @NonNull ImageView ivImage, @NonNull TextView nameView,
      @NonNull TextView programNameView, @NonNull TextView programTimeView,
      @NonNull LinearLayout programView, @NonNull RelativeLayout rootView,
      @NonNull VideoView videoView) {
    this.rootView_ = rootView_;
    this.avatarView = avatarView;
    this.bgView = bgView;
    this.ivGif = ivGif;
    this.ivImage = ivImage;
    this.nameView = nameView;
    this.programNameView = programNameView;
    this.programTimeView = programTimeView;
    this.programView = programView;
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootView_, which is the same object as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static BannerBroadcastItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBroadcastItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root that bind casts; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.banner_broadcast_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBroadcastItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.avatarView;
      RoundImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bgView;
      com.william.widget.RoundImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      GifImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.programNameView;
      TextView programNameView = ViewBindings.findChildViewById(rootView, id);
      if (programNameView == null) {
        break missingId;
      }

      id = R.id.programTimeView;
      TextView programTimeView = ViewBindings.findChildViewById(rootView, id);
      if (programTimeView == null) {
        break missingId;
      }

      id = R.id.programView;
      LinearLayout programView = ViewBindings.findChildViewById(rootView, id);
      if (programView == null) {
        break missingId;
      }

      // The root is not looked up by id, because findChildViewById searches only the root's
      // children; it is cast instead, and that cast throws ClassCastException before videoView is
      // searched if the root is not a RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.videoView;
      // videoView is the last lookup, so the message names videoView only when all eight earlier
      // views were found.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new BannerBroadcastItemViewBinding(rootView_, avatarView, bgView, ivGif,
          ivImage, nameView, programNameView, programTimeView, programView, rootView_, videoView);
    }
    // id holds whichever lookup failed last; the root cast step never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
