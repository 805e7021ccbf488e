/*
 * Binds the grouping_tab_recycler_provider layout, which has a single FrameLayout root and no
 * looked-up children. bind rejects a null view, casts the root to FrameLayout and uses it both as
 * getRoot() and as groupingFrame, so the two always refer to one object.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabetro.client.R;

public final class GroupingTabRecyclerProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout groupingFrame;

  private GroupingTabRecyclerProviderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout groupingFrame) {
    this.rootView = rootView;
    this.groupingFrame = groupingFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupingTabRecyclerProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupingTabRecyclerProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here only supplies layout params; attaching happens separately, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.grouping_tab_recycler_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupingTabRecyclerProviderBinding bind(@NonNull View rootView) {
    // Without this check, the casts below would accept null and the binding would wrap a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout groupingFrame = (FrameLayout) rootView;

    return new GroupingTabRecyclerProviderBinding((FrameLayout) rootView, groupingFrame);
  }
}
