/*
 * Binds the nav_header_item layout, a LinearLayout root with an icon and an inner LinearLayout, to
 * typed fields. inflate creates the tree without attaching it, adds it to the parent on request
 * and passes the root to bind. bind requires both children and reports the first missing one by
 * resource name.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class NavHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView siteIcon;

  /**
   * A descendant found by id, separate from the root even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout siteLL;

  private NavHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView siteIcon,
      @NonNull LinearLayout siteLL) {
    this.rootView = rootView;
    this.siteIcon = siteIcon;
    this.siteLL = siteLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderItemBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // siteIcon is checked before siteLL, so if both are absent the exception names siteIcon.
      id = R.id.siteIcon;
      ImageView siteIcon = ViewBindings.findChildViewById(rootView, id);
      if (siteIcon == null) {
        break missingId;
      }

      id = R.id.siteLL;
      LinearLayout siteLL = ViewBindings.findChildViewById(rootView, id);
      if (siteLL == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both lookups
      // have succeeded.
      return new NavHeaderItemBinding((LinearLayout) rootView, siteIcon, siteLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
