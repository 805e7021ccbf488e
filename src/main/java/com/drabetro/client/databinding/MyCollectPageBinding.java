/*
 * Binds the my_collect_page layout, a LinearLayout root holding a tab indicator, a title view and
 * a pager, to typed fields. inflate creates the tree, resolving its layout params against an
 * optional parent, and passes it to bind; bind can also be called directly on an existing tree.
 * bind succeeds only when all three children are found; otherwise it throws and names the first
 * one missing.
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
import com.drabetro.client.view.magicindicator.TabMagicIndicator;
import com.drabetro.client.view.title.TitleView;
import com.drabetro.client.view.viewpager.NoScrollSlideViewPager;

public final class MyCollectPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabMagicIndicator tabIndicator;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final NoScrollSlideViewPager viewPager;

  private MyCollectPageBinding(@NonNull LinearLayout rootView,
      @NonNull TabMagicIndicator tabIndicator, @NonNull TitleView titleView,
      @NonNull NoScrollSlideViewPager viewPager) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCollectPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCollectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.my_collect_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCollectPageBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Checked in the order indicator, title, pager; with the indicator present and the title
      // missing, the message reports titleView.
      id = R.id.tabIndicator;
      TabMagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollSlideViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes last, after every child is found; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new MyCollectPageBinding((LinearLayout) rootView, tabIndicator, titleView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
