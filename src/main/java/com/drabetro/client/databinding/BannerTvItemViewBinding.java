/*
 * Wraps the inflated banner_tv_item_view layout, a FrameLayout root holding one VideoView, so
 * callers reach that child through a field rather than a lookup. Each inflate overload creates the
 * hierarchy and passes it to bind, which resolves the child and fails at once if it is absent.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class BannerTvItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final VideoView videoView;

  private BannerTvItemViewBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout rootView, @NonNull VideoView videoView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BannerTvItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no container for its XML layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerTvItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the addView below does any attaching. Parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.banner_tv_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerTvItemViewBinding bind(@NonNull View rootView) {
    // The root layout itself is also exposed as the public rootView field.
    FrameLayout rootView_ = (FrameLayout) rootView;

    VideoView videoView = ViewBindings.findChildViewById(rootView, R.id.videoView);
    // A missing VideoView ends the bind with a NullPointerException whose message carries the id's
    // package:type/name string from getResourceName.
    if (videoView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.videoView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BannerTvItemViewBinding(rootView_, rootView_, videoView);
  }
}
