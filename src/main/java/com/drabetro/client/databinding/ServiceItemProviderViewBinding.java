/*
 * Binds the service_item_provider_view layout: a LinearLayout root holding one XBanner,
 * xBannerView. bind finds the banner by id and throws a NullPointerException naming the id when it
 * is absent. The inflate overloads inflate the layout, add it to the parent on request and
 * delegate to bind.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.stx.xhb.androidx.XBanner;

public final class ServiceItemProviderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once the binding is constructed, since bind checks it before calling the
   * constructor.
   */
  @NonNull
  public final XBanner xBannerView;

  private ServiceItemProviderViewBinding(@NonNull LinearLayout rootView,
      @NonNull XBanner xBannerView) {
    this.rootView = rootView;
    this.xBannerView = xBannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemProviderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemProviderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because the addView call below
    // dereferences it.
    View root = inflater.inflate(R.layout.service_item_provider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemProviderViewBinding bind(@NonNull View rootView) {
    int id = R.id.xBannerView;
    // A view with this id that is not an XBanner fails with a ClassCastException at this
    // assignment.
    XBanner xBannerView = ViewBindings.findChildViewById(rootView, id);
    if (xBannerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast last, only after the banner lookup has succeeded.
    return new ServiceItemProviderViewBinding((LinearLayout) rootView, xBannerView);
  }
}
