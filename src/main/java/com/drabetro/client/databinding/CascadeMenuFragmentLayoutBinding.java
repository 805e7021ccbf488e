/*
 * Binds the cascade menu fragment screen: a FrameLayout root holding a loading view, a tab
 * indicator with background, and a ViewPager. inflate builds the tree and delegates to bind. bind
 * looks up the three children in that order and builds the holder only when all three are present;
 * otherwise it throws with the first missing id's resource name.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.drabetro.client.R;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.client.view.magicindicator.HomeTabMagicIndicatorWithBg;

public final class CascadeMenuFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final HomeTabMagicIndicatorWithBg magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private CascadeMenuFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingView loadingView, @NonNull HomeTabMagicIndicatorWithBg magicIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CascadeMenuFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CascadeMenuFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.cascade_menu_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CascadeMenuFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.loadingView;
      // The views under these ids must be LoadingView and HomeTabMagicIndicatorWithBg, since the
      // lookup result is cast to those classes at assignment.
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      HomeTabMagicIndicatorWithBg magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is the androidx ViewPager. A layout with another pager class under this id fails with
      // a ClassCastException at this assignment.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only a FrameLayout root is accepted, and this cast runs after all three lookups succeed.
      return new CascadeMenuFragmentLayoutBinding((FrameLayout) rootView, loadingView,
          magicIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
