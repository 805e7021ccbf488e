/*
 * Binds the grouping_bottom_item_more layout, whose LinearLayout root holds one required child,
 * moreClick. With a single lookup, bind skips the labelled-block pattern and checks that view
 * directly, throwing a NullPointerException that names moreClick when it is absent. Otherwise the
 * root is cast to LinearLayout and wrapped together with that child.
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

public final class GroupingBottomItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout moreClick;

  private GroupingBottomItemMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout moreClick) {
    this.rootView = rootView;
    this.moreClick = moreClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupingBottomItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params; callers that need a parent
    // should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupingBottomItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grouping_bottom_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupingBottomItemMoreBinding bind(@NonNull View rootView) {
    // The lookup only searches below the root, so moreClick must be a descendant and cannot be the
    // root LinearLayout itself.
    LinearLayout moreClick = ViewBindings.findChildViewById(rootView, R.id.moreClick);
    if (moreClick == null) {
      String missingId = rootView.getResources().getResourceName(R.id.moreClick);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new GroupingBottomItemMoreBinding((LinearLayout) rootView, moreClick);
  }
}
