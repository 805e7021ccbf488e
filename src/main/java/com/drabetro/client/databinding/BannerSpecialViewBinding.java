/*
 * Binds the banner_special_view layout, exposing its FrameLayout root plus two children: a
 * LinearLayout and an XBanner from the com.stx.xhb.androidx package. inflate builds the tree and
 * hands the root to bind. bind looks up llSpecialContent and then xBannerView, and constructs the
 * binding only when both are found. Because both fields are final and set only in the private
 * constructor, no partially filled binding can exist.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.stx.xhb.androidx.XBanner;

public final class BannerSpecialViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llSpecialContent;

  @NonNull
  public final XBanner xBannerView;

  private BannerSpecialViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llSpecialContent, @NonNull XBanner xBannerView) {
    this.rootView = rootView;
    this.llSpecialContent = llSpecialContent;
    this.xBannerView = xBannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerSpecialViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerSpecialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. When attachToParent is true, the root is
    // added to parent below, which then must be non-null.
    View root = inflater.inflate(R.layout.banner_special_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerSpecialViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Searched among the root's descendants, so this LinearLayout is a child and not the root
      // itself.
      id = R.id.llSpecialContent;
      LinearLayout llSpecialContent = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialContent == null) {
        break missingId;
      }

      // Reached only when llSpecialContent was found, so a tree missing both views reports
      // llSpecialContent.
      id = R.id.xBannerView;
      XBanner xBannerView = ViewBindings.findChildViewById(rootView, id);
      if (xBannerView == null) {
        break missingId;
      }

      // The root cast follows both lookups, so a non-FrameLayout root throws ClassCastException
      // only when both children are present.
      return new BannerSpecialViewBinding((FrameLayout) rootView, llSpecialContent, xBannerView);
    }
    // Example: if llSpecialContent is found but xBannerView is not, id equals R.id.xBannerView
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
