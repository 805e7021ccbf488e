/*
 * Binds the banner_view layout, whose RelativeLayout root holds a BannerPointerView, a
 * RelativeLayout and an XBanner. inflate creates the tree, and bind resolves the three children in
 * a fixed order. It builds the binding only if all three are present and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.banner.BannerPointerView;
import com.stx.xhb.androidx.XBanner;

public final class BannerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerPointerView pointerView;

  @NonNull
  public final RelativeLayout rlBannerBottom;

  @NonNull
  public final XBanner xBannerView;

  private BannerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerPointerView pointerView, @NonNull RelativeLayout rlBannerBottom,
      @NonNull XBanner xBannerView) {
    this.rootView = rootView;
    this.pointerView = pointerView;
    this.rlBannerBottom = rlBannerBottom;
    this.xBannerView = xBannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the root is added
    // afterwards, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup sets id and leaves the block. If both rlBannerBottom and xBannerView were
    // absent, the message names rlBannerBottom, because it is checked first.
    missingId: {
      BannerPointerView pointerView = ViewBindings.findChildViewById(rootView, R.id.pointerView);
      if (pointerView == null) {
        id = R.id.pointerView;
        break missingId;
      }

      RelativeLayout rlBannerBottom = ViewBindings.findChildViewById(rootView, R.id.rlBannerBottom);
      if (rlBannerBottom == null) {
        id = R.id.rlBannerBottom;
        break missingId;
      }

      XBanner xBannerView = ViewBindings.findChildViewById(rootView, R.id.xBannerView);
      if (xBannerView == null) {
        id = R.id.xBannerView;
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a wrong root type with every child
      // present surfaces here as ClassCastException.
      return new BannerViewBinding((RelativeLayout) rootView, pointerView, rlBannerBottom,
          xBannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
