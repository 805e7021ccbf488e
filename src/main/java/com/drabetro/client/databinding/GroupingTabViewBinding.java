/*
 * Inflates or adopts the R.layout.grouping_tab_view hierarchy and holds typed references to its
 * root LinearLayout, the GroupingTabMagicIndicatorWithBg and the CustomViewPager. Both inflate
 * overloads end in bind. bind looks up each required child and builds the immutable holder, or
 * throws naming the first id it could not find. Callers then reach views through the public final
 * fields and getRoot.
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
import com.drabetro.client.view.magicindicator.GroupingTabMagicIndicatorWithBg;
import com.drabetro.client.view.viewpager.CustomViewPager;

public final class GroupingTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final GroupingTabMagicIndicatorWithBg magicIndicator1;

  @NonNull
  public final CustomViewPager viewPager;

  private GroupingTabViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull GroupingTabMagicIndicatorWithBg magicIndicator1,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.layout = layout;
    this.magicIndicator1 = magicIndicator1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupingTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupingTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters. Attaching
    // happens on the next line, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.grouping_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupingTabViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root itself is exposed as layout, so no lookup is made for it. A root that is not a
      // LinearLayout fails here with ClassCastException before any child is checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.magicIndicator1;
      GroupingTabMagicIndicatorWithBg magicIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new GroupingTabViewBinding((LinearLayout) rootView, layout, magicIndicator1, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
