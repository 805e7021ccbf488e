/*
 * Binds the grouping_tab_provider layout, whose root is itself a GroupingTabView and which has no
 * children to look up. bind checks only that rootView is not null, then casts it. It stores that
 * same object twice: as the root returned by getRoot and as the public groupingTabView field.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabetro.client.R;
import com.drabetro.client.view.grouping.GroupingTabView;

public final class GroupingTabProviderBinding implements ViewBinding {
  @NonNull
  private final GroupingTabView rootView;

  @NonNull
  public final GroupingTabView groupingTabView;

  private GroupingTabProviderBinding(@NonNull GroupingTabView rootView,
      @NonNull GroupingTabView groupingTabView) {
    this.rootView = rootView;
    this.groupingTabView = groupingTabView;
  }

  @Override
  @NonNull
  public GroupingTabView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupingTabProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupingTabProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grouping_tab_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupingTabProviderBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a binding from holding a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    GroupingTabView groupingTabView = (GroupingTabView) rootView;

    return new GroupingTabProviderBinding((GroupingTabView) rootView, groupingTabView);
  }
}
