/*
 * Gives typed access to the fragment_rank_main layout: a LinearLayout root holding a header image,
 * a tab indicator and a pager. inflate builds the tree and delegates to bind. bind resolves the
 * three children by id in order and constructs the binding only if all exist; otherwise it throws
 * with the resource name of the first missing id.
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
import com.drabetro.client.view.magicindicator.TabMagicIndicatorWithBg;
import com.drabetro.client.view.viewpager.NoScrollSlideViewPager;

public final class FragmentRankMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerBgView;

  @NonNull
  public final TabMagicIndicatorWithBg magicIndicator;

  @NonNull
  public final NoScrollSlideViewPager viewPager;

  private FragmentRankMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerBgView,
      @NonNull TabMagicIndicatorWithBg magicIndicator,
      @NonNull NoScrollSlideViewPager viewPager) {
    this.rootView = rootView;
    this.headerBgView = headerBgView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is applied by hand after inflation, so a null parent with attachToRoot true
    // throws from addView.
    View root = inflater.inflate(R.layout.fragment_rank_main, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Any break leaves id holding the id of the view that was not found. For example, it holds
    // R.id.magicIndicator if the header image exists but the indicator does not.
    missingId: {
      id = R.id.headerBgView;
      ImageView headerBgView = ViewBindings.findChildViewById(rootView, id);
      if (headerBgView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      TabMagicIndicatorWithBg magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollSlideViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a missing child is reported
      // before a wrong root type.
      return new FragmentRankMainBinding((LinearLayout) rootView, headerBgView, magicIndicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as the id/viewPager entry, rather than the
    // raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
