/*
 * Binds the nav_header layout, whose LinearLayout root contains one required child, navLayout.
 * inflate builds the tree and hands its root to bind, which needs no labeled block because it does
 * only one lookup.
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

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id, distinct from the root even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout navLayout;

  private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout navLayout) {
    this.rootView = rootView;
    this.navLayout = navLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    LinearLayout navLayout = ViewBindings.findChildViewById(rootView, R.id.navLayout);
    if (navLayout == null) {
      // The id is resolved to its resource name only on failure, so a successful bind does no
      // resource lookup.
      String missingId = rootView.getResources().getResourceName(R.id.navLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NavHeaderBinding((LinearLayout) rootView, navLayout);
  }
}
