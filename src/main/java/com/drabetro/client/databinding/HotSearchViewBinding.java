/*
 * Binds the hot_search_view layout, whose root is a NestedScrollView, to nine required children.
 * They are two layouts, an ImageView, two MultipleTextView instances, a TabMagicIndicator, two
 * TextViews and a WrapContentHeightViewPager. Both inflate overloads create the tree and pass it
 * to bind. bind resolves the children in field order and either builds an immutable holder or
 * throws NullPointerException naming the first absent ID. Callers reach the scroll container
 * through getRoot and each child through its public final field.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.MultipleTextView;
import com.drabetro.client.view.magicindicator.TabMagicIndicator;
import com.drabetro.client.view.viewpager.WrapContentHeightViewPager;

public final class HotSearchViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as NestedScrollView so callers
   * need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout hotRankContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlHistorySearch;

  @NonNull
  public final MultipleTextView rvHotSearch;

  @NonNull
  public final MultipleTextView searchHistory;

  @NonNull
  public final TabMagicIndicator tabIndicator;

  @NonNull
  public final TextView tvHotSearchTitle;

  @NonNull
  public final TextView tvSearchHistoryTitle;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  private HotSearchViewBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout hotRankContent, @NonNull ImageView ivDelete,
      @NonNull RelativeLayout rlHistorySearch, @NonNull MultipleTextView rvHotSearch,
      @NonNull MultipleTextView searchHistory, @NonNull TabMagicIndicator tabIndicator,
      @NonNull TextView tvHotSearchTitle, @NonNull TextView tvSearchHistoryTitle,
      @NonNull WrapContentHeightViewPager viewPager) {
    this.rootView = rootView;
    this.hotRankContent = hotRankContent;
    this.ivDelete = ivDelete;
    this.rlHistorySearch = rlHistorySearch;
    this.rvHotSearch = rvHotSearch;
    this.searchHistory = searchHistory;
    this.tabIndicator = tabIndicator;
    this.tvHotSearchTitle = tvHotSearchTitle;
    this.tvSearchHistoryTitle = tvSearchHistoryTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HotSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a container: the root is created detached, and its layout_ attributes
    // are not turned into layout params, since there is no parent to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards, so the view handed to bind is the
    // NestedScrollView root in both cases.
    View root = inflater.inflate(R.layout.hot_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotSearchViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor arguments. If several children are
      // absent, only the first in this order, starting with hotRankContent, is named in the
      // exception.
      id = R.id.hotRankContent;
      LinearLayout hotRankContent = ViewBindings.findChildViewById(rootView, id);
      if (hotRankContent == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rlHistorySearch;
      RelativeLayout rlHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (rlHistorySearch == null) {
        break missingId;
      }

      // rvHotSearch and searchHistory both use MultipleTextView. A view under either ID with a
      // different class throws ClassCastException at the assignment, not NullPointerException.
      id = R.id.rvHotSearch;
      MultipleTextView rvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvHotSearch == null) {
        break missingId;
      }

      id = R.id.searchHistory;
      MultipleTextView searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      TabMagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tvHotSearchTitle;
      TextView tvHotSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSearchTitle == null) {
        break missingId;
      }

      id = R.id.tvSearchHistoryTitle;
      TextView tvSearchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistoryTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      WrapContentHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the inflated root to be a
      // NestedScrollView.
      return new HotSearchViewBinding((NestedScrollView) rootView, hotRankContent, ivDelete,
          rlHistorySearch, rvHotSearch, searchHistory, tabIndicator, tvHotSearchTitle,
          tvSearchHistoryTitle, viewPager);
    }
    // id holds the ID of the failed lookup; for example, a missing viewPager yields a message
    // ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
