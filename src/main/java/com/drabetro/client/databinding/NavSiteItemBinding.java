/*
 * Binds the nav_site_item layout, a LinearLayout root with a name label and a mark image, to typed
 * fields. Callers get an instance either from inflate, which inflates and then delegates to bind,
 * or from bind on an existing tree. Both children must be present or bind throws and names the
 * first one missing.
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

public final class NavSiteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final ImageView siteNameMark;

  private NavSiteItemBinding(@NonNull LinearLayout rootView, @NonNull TextView siteName,
      @NonNull ImageView siteNameMark) {
    this.rootView = rootView;
    this.siteName = siteName;
    this.siteNameMark = siteNameMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavSiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavSiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the layout root is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nav_site_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavSiteItemBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // With siteName present and siteNameMark absent, the block is left with id set to
      // R.id.siteNameMark, and the message then names that id.
      id = R.id.siteName;
      TextView siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      id = R.id.siteNameMark;
      ImageView siteNameMark = ViewBindings.findChildViewById(rootView, id);
      if (siteNameMark == null) {
        break missingId;
      }

      // The root cast happens last; a root that is not a LinearLayout throws ClassCastException.
      return new NavSiteItemBinding((LinearLayout) rootView, siteName, siteNameMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
