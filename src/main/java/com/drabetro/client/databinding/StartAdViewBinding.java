/*
 * Gives typed access to the views of the start_ad_view layout, including a VideoView, an
 * AutoRollSplashAdView and several image, text and container views. Both inflate overloads lead
 * into bind, which resolves each child by id and stops with a NullPointerException naming the
 * first one it cannot find. rlPoster is not searched for: it is the root view itself, so the
 * layout's root must be a RelativeLayout.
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
import com.drabetro.client.view.autorollsplash.AutoRollSplashAdView;

import xyz.doikki.videoplayer.player.VideoView;

public final class StartAdViewBinding implements ViewBinding {
  /**
   * The same object as rlPoster, because bind passes the root for both constructor arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdVolume;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AutoRollSplashAdView ivPosterAutoRollImg;

  @NonNull
  public final LinearLayout llAdJump2;

  @NonNull
  public final LinearLayout llAdLabel;

  @NonNull
  public final RelativeLayout rlLogoBg;

  /**
   * Refers to the root view, not a child, so rlPoster and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlPoster;

  @NonNull
  public final TextView tvAdLabel;

  @NonNull
  public final TextView tvAdvertiser;

  @NonNull
  public final VideoView videoView;

  private StartAdViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdVolume,
      @NonNull ImageView ivLogo, @NonNull AutoRollSplashAdView ivPosterAutoRollImg,
      @NonNull LinearLayout llAdJump2, @NonNull LinearLayout llAdLabel,
      @NonNull RelativeLayout rlLogoBg, @NonNull RelativeLayout rlPoster,
      @NonNull TextView tvAdLabel, @NonNull TextView tvAdvertiser, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivAdVolume = ivAdVolume;
    this.ivLogo = ivLogo;
    this.ivPosterAutoRollImg = ivPosterAutoRollImg;
    this.llAdJump2 = llAdJump2;
    this.llAdLabel = llAdLabel;
    this.rlLogoBg = rlLogoBg;
    this.rlPoster = rlPoster;
    this.tvAdLabel = tvAdLabel;
    this.tvAdvertiser = tvAdvertiser;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than the parent. The parent,
    // if given, only supplies layout params, and the block below attaches the root by hand.
    View root = inflater.inflate(R.layout.start_ad_view, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartAdViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on leaving the block it names the first view that was
    // not found. Later views are not checked after that.
    missingId: {
      id = R.id.ivAdVolume;
      ImageView ivAdVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivAdVolume == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPosterAutoRollImg;
      AutoRollSplashAdView ivPosterAutoRollImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterAutoRollImg == null) {
        break missingId;
      }

      id = R.id.llAdJump2;
      LinearLayout llAdJump2 = ViewBindings.findChildViewById(rootView, id);
      if (llAdJump2 == null) {
        break missingId;
      }

      id = R.id.llAdLabel;
      LinearLayout llAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (llAdLabel == null) {
        break missingId;
      }

      id = R.id.rlLogoBg;
      RelativeLayout rlLogoBg = ViewBindings.findChildViewById(rootView, id);
      if (rlLogoBg == null) {
        break missingId;
      }

      // There is no lookup or null check here, because the root is cast directly. A root that is
      // not a RelativeLayout throws ClassCastException at this line instead of the missing-view
      // message.
      RelativeLayout rlPoster = (RelativeLayout) rootView;

      id = R.id.tvAdLabel;
      TextView tvAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLabel == null) {
        break missingId;
      }

      id = R.id.tvAdvertiser;
      TextView tvAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertiser == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. rootView is passed twice, once as the root
      // and once as rlPoster.
      return new StartAdViewBinding((RelativeLayout) rootView, ivAdVolume, ivLogo,
          ivPosterAutoRollImg, llAdJump2, llAdLabel, rlLogoBg, rlPoster, tvAdLabel, tvAdvertiser,
          videoView);
    }
    // Builds the message from the resource name of the id that failed, not from its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
