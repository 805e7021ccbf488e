/*
 * Binds the space_banner_view layout: a RelativeLayout root holding a banner, a pointer view, a
 * blurred backdrop and an album list inside a FrameLayout. inflate creates the tree and delegates
 * to bind, which resolves five ids in order and throws on the first missing one. spaceView is the
 * root itself, so spaceView and getRoot() return the same object.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.NestedVerticalRecyclerview;
import com.drabetro.client.view.RoundedBlurView;
import com.drabetro.client.view.banner.BannerPointerView;
import com.drabetro.client.view.banner.CustomXBanner;

public final class SpaceBannerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedVerticalRecyclerview albumRecyclerView;

  @NonNull
  public final RoundedBlurView blurView;

  @NonNull
  public final BannerPointerView pointerView;

  @NonNull
  public final FrameLayout rlAlbum;

  /**
   * This refers to the same object as rootView; bind fills it by casting the root, not by looking
   * up an id.
   */
  @NonNull
  public final RelativeLayout spaceView;

  @NonNull
  public final CustomXBanner xBannerView;

  private SpaceBannerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedVerticalRecyclerview albumRecyclerView, @NonNull RoundedBlurView blurView,
      @NonNull BannerPointerView pointerView, @NonNull FrameLayout rlAlbum,
      @NonNull RelativeLayout spaceView, @NonNull CustomXBanner xBannerView) {
    this.rootView = rootView;
    this.albumRecyclerView = albumRecyclerView;
    this.blurView = blurView;
    this.pointerView = pointerView;
    this.rlAlbum = rlAlbum;
    this.spaceView = spaceView;
    this.xBannerView = xBannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the root is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.space_banner_view, parent, false);
    // A null parent combined with attachToParent set to true throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order albumRecyclerView, blurView, pointerView, rlAlbum, xBannerView,
    // so when several views are missing, only the first one in this order appears in the message.
    missingId: {
      id = R.id.albumRecyclerView;
      NestedVerticalRecyclerview albumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (albumRecyclerView == null) {
        break missingId;
      }

      id = R.id.blurView;
      RoundedBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.pointerView;
      BannerPointerView pointerView = ViewBindings.findChildViewById(rootView, id);
      if (pointerView == null) {
        break missingId;
      }

      id = R.id.rlAlbum;
      FrameLayout rlAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rlAlbum == null) {
        break missingId;
      }

      // This cast runs after four lookups have succeeded, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      RelativeLayout spaceView = (RelativeLayout) rootView;

      id = R.id.xBannerView;
      CustomXBanner xBannerView = ViewBindings.findChildViewById(rootView, id);
      if (xBannerView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as spaceView, and both arguments are
      // the same object.
      return new SpaceBannerViewBinding((RelativeLayout) rootView, albumRecyclerView, blurView,
          pointerView, rlAlbum, spaceView, xBannerView);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
