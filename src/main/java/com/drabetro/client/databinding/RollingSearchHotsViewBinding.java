/*
 * Wraps the rolling_search_hots_view layout, which has a LinearLayout root and one required
 * TextView, title. With only one child, bind needs no labeled block: it throws straight from the
 * null check and names the id through its resource name.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class RollingSearchHotsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private RollingSearchHotsViewBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is returned unattached for the caller to place.
   */
  @NonNull
  public static RollingSearchHotsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollingSearchHotsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects rather than
    // parent.
    View root = inflater.inflate(R.layout.rolling_search_hots_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollingSearchHotsViewBinding bind(@NonNull View rootView) {
    int id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    // A missing title throws here, before the root is ever cast.
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws a ClassCastException if the root is not a LinearLayout.
    return new RollingSearchHotsViewBinding((LinearLayout) rootView, title);
  }
}
