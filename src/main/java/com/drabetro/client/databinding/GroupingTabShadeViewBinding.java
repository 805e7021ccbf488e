/*
 * Binds the grouping_tab_shade_view layout: a LinearLayout root, a
 * GroupingTabMagicIndicatorWithBg2 and a CustomViewPager. bind takes the root itself as the layout
 * field, then finds magicIndicator2 and viewPager by id in that order. The binding is built only
 * when both exist. A missing one ends the labelled block early and is named in a
 * NullPointerException.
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
import com.drabetro.client.view.magicindicator.GroupingTabMagicIndicatorWithBg2;
import com.drabetro.client.view.viewpager.CustomViewPager;

public final class GroupingTabShadeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, set from the cast in bind rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final GroupingTabMagicIndicatorWithBg2 magicIndicator2;

  @NonNull
  public final CustomViewPager viewPager;

  private GroupingTabShadeViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull GroupingTabMagicIndicatorWithBg2 magicIndicator2,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.layout = layout;
    this.magicIndicator2 = magicIndicator2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupingTabShadeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupingTabShadeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grouping_tab_shade_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupingTabShadeViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Cast up front, before any lookup, so a root of the wrong type fails with
      // ClassCastException before a missing child can be reported.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.magicIndicator2;
      // The generic lookup casts on assignment, so the view with id magicIndicator2 has to be this
      // indicator class or a subclass.
      GroupingTabMagicIndicatorWithBg2 magicIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new GroupingTabShadeViewBinding((LinearLayout) rootView, layout, magicIndicator2,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
