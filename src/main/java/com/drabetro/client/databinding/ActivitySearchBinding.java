/*
 * Binds the search layout, rooted in a FrameLayout, to typed final fields covering the search bar,
 * hot-search and loading views, the tab indicator and the pager container. Instances come from
 * bind, called either directly on an inflated view or through the inflate overloads, which first
 * inflate R.layout.activity_search. bind resolves twenty-two children by id in a fixed order and
 * uses the root itself as backgroundLayout. It throws naming the first id it cannot find. Apart
 * from the views, instances keep no state, and getRoot returns the root FrameLayout.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.loading.LoadingView3;
import com.drabetro.client.view.magicindicator.TabMagicIndicator;
import com.drabetro.client.view.searchhot.HotSearchView;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object as backgroundLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the root view by a cast in bind rather than by a child lookup, so changing the
   * root's type in the layout breaks this field too.
   */
  @NonNull
  public final FrameLayout backgroundLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HotSearchView hotSearchView;

  @NonNull
  public final ImageView ivMostRelevantArrow;

  /**
   * Typed as plain View, so any view class at this id is accepted, and callers get only View
   * methods on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llMostRelevantButton;

  @NonNull
  public final LinearLayout llMostRelevantPack;

  @NonNull
  public final LinearLayout llMostRelevantTabList;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final LoadingView3 loadingView;

  @NonNull
  public final TabMagicIndicator magicIndicator;

  @NonNull
  public final ConstraintLayout magicIndicatorLayout;

  @NonNull
  public final FrameLayout obscuration;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSearchContent;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMostRelevantTab;

  @NonNull
  public final TextView tvMostRelevantText;

  @NonNull
  public final TextView tvNewestTab;

  @NonNull
  public final TextView tvSearch;

  /**
   * Declared as ImageView. bind casts whatever it finds under this id, so the layout must hold an
   * ImageView or a subclass there.
   */
  @NonNull
  public final ImageView tvSearchClean;

  /**
   * Same ImageView requirement as tvSearchClean.
   */
  @NonNull
  public final ImageView tvSearchIcon;

  @NonNull
  public final FrameLayout viewPagerContainer;

  /**
   * Private; only bind calls it, after each of its view arguments has been checked for null.
   */
  private ActivitySearchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backgroundLayout, @NonNull EditText etSearch,
      @NonNull HotSearchView hotSearchView, @NonNull ImageView ivMostRelevantArrow,
      @NonNull View line, @NonNull LinearLayout llMostRelevantButton,
      @NonNull LinearLayout llMostRelevantPack, @NonNull LinearLayout llMostRelevantTabList,
      @NonNull LinearLayout llSearchBar, @NonNull LoadingView3 loadingView,
      @NonNull TabMagicIndicator magicIndicator, @NonNull ConstraintLayout magicIndicatorLayout,
      @NonNull FrameLayout obscuration, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlSearchContent, @NonNull TextView tvBack,
      @NonNull TextView tvMostRelevantTab, @NonNull TextView tvMostRelevantText,
      @NonNull TextView tvNewestTab, @NonNull TextView tvSearch, @NonNull ImageView tvSearchClean,
      @NonNull ImageView tvSearchIcon, @NonNull FrameLayout viewPagerContainer) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.etSearch = etSearch;
    this.hotSearchView = hotSearchView;
    this.ivMostRelevantArrow = ivMostRelevantArrow;
    this.line = line;
    this.llMostRelevantButton = llMostRelevantButton;
    this.llMostRelevantPack = llMostRelevantPack;
    this.llMostRelevantTabList = llMostRelevantTabList;
    this.llSearchBar = llSearchBar;
    this.loadingView = loadingView;
    this.magicIndicator = magicIndicator;
    this.magicIndicatorLayout = magicIndicatorLayout;
    this.obscuration = obscuration;
    this.rlSearch = rlSearch;
    this.rlSearchContent = rlSearchContent;
    this.tvBack = tvBack;
    this.tvMostRelevantTab = tvMostRelevantTab;
    this.tvMostRelevantText = tvMostRelevantText;
    this.tvNewestTab = tvNewestTab;
    this.tvSearch = tvSearch;
    this.tvSearchClean = tvSearchClean;
    this.tvSearchIcon = tvSearchIcon;
    this.viewPagerContainer = viewPagerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent; the caller must place getRoot into a view hierarchy.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. With true, the inflater would return
    // parent instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // parent must be non-null here because addView is called on it without a check. With
    // attachToParent false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break, it identifies the missing view for
    // the error message.
    int id;
    // Every failure leaves this labeled block by break and falls through to the throw. Only a
    // complete set of views reaches the return inside.
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException here, before any child lookup.
      FrameLayout backgroundLayout = (FrameLayout) rootView;

      id = R.id.etSearch;
      // The result of findChildViewById is cast to the local's type. A view of the wrong class at
      // a matching id therefore throws ClassCastException rather than being reported as missing.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.hotSearchView;
      HotSearchView hotSearchView = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchView == null) {
        break missingId;
      }

      id = R.id.ivMostRelevantArrow;
      ImageView ivMostRelevantArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMostRelevantArrow == null) {
        break missingId;
      }

      id = R.id.line;
      // Accepts any View, so unlike the other lookups, this one cannot fail on type.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llMostRelevantButton;
      LinearLayout llMostRelevantButton = ViewBindings.findChildViewById(rootView, id);
      if (llMostRelevantButton == null) {
        break missingId;
      }

      id = R.id.llMostRelevantPack;
      LinearLayout llMostRelevantPack = ViewBindings.findChildViewById(rootView, id);
      if (llMostRelevantPack == null) {
        break missingId;
      }

      id = R.id.llMostRelevantTabList;
      LinearLayout llMostRelevantTabList = ViewBindings.findChildViewById(rootView, id);
      if (llMostRelevantTabList == null) {
        break missingId;
      }

      id = R.id.llSearchBar;
      LinearLayout llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView3 loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      TabMagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.magicIndicatorLayout;
      ConstraintLayout magicIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.obscuration;
      FrameLayout obscuration = ViewBindings.findChildViewById(rootView, id);
      if (obscuration == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlSearchContent;
      RelativeLayout rlSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchContent == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvMostRelevantTab;
      TextView tvMostRelevantTab = ViewBindings.findChildViewById(rootView, id);
      if (tvMostRelevantTab == null) {
        break missingId;
      }

      id = R.id.tvMostRelevantText;
      TextView tvMostRelevantText = ViewBindings.findChildViewById(rootView, id);
      if (tvMostRelevantText == null) {
        break missingId;
      }

      id = R.id.tvNewestTab;
      TextView tvNewestTab = ViewBindings.findChildViewById(rootView, id);
      if (tvNewestTab == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchClean;
      ImageView tvSearchClean = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchClean == null) {
        break missingId;
      }

      id = R.id.tvSearchIcon;
      ImageView tvSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchIcon == null) {
        break missingId;
      }

      id = R.id.viewPagerContainer;
      FrameLayout viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. rootView is cast again for the
      // root parameter, and its earlier cast is passed as backgroundLayout.
      return new ActivitySearchBinding((FrameLayout) rootView, backgroundLayout, etSearch,
          hotSearchView, ivMostRelevantArrow, line, llMostRelevantButton, llMostRelevantPack,
          llMostRelevantTabList, llSearchBar, loadingView, magicIndicator, magicIndicatorLayout,
          obscuration, rlSearch, rlSearchContent, tvBack, tvMostRelevantTab, tvMostRelevantText,
          tvNewestTab, tvSearch, tvSearchClean, tvSearchIcon, viewPagerContainer);
    }
    // If etSearch is present but hotSearchView is not, id was last set to R.id.hotSearchView, so
    // that name is reported and the later twenty lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, and bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
