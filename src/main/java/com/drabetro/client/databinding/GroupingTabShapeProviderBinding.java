/*
 * Binds the grouping_tab_shape_provider layout, whose root is a GroupingTabShadeView and which has
 * no children to look up. bind refuses null and casts the root. It keeps that one object in both
 * rootView and groupingTabShadeView, so changes made through either field show up through
 * getRoot().
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabetro.client.R;
import com.drabetro.client.view.grouping.GroupingTabShadeView;

public final class GroupingTabShapeProviderBinding implements ViewBinding {
  @NonNull
  private final GroupingTabShadeView rootView;

  @NonNull
  public final GroupingTabShadeView groupingTabShadeView;

  private GroupingTabShapeProviderBinding(@NonNull GroupingTabShadeView rootView,
      @NonNull GroupingTabShadeView groupingTabShadeView) {
    this.rootView = rootView;
    this.groupingTabShadeView = groupingTabShadeView;
  }

  @Override
  @NonNull
  public GroupingTabShadeView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupingTabShapeProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupingTabShapeProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the root is added to parent only when attachToParent is true,
    // after which bind wraps it.
    View root = inflater.inflate(R.layout.grouping_tab_shape_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupingTabShapeProviderBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unchanged, so it is rejected here with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    GroupingTabShadeView groupingTabShadeView = (GroupingTabShadeView) rootView;

    return new GroupingTabShapeProviderBinding((GroupingTabShadeView) rootView, groupingTabShadeView);
  }
}
