/*
 * Binds personal_home_page_fragment, a LinearLayout root holding ten views: a plain header View, a
 * LoadingView2, a LockableNestedScrollView, a RecyclerView, a LinearLayout, a SmartRefreshLayout
 * and four TextViews. inflate builds the tree and passes its root to bind, which looks up all ten
 * IDs in order and returns a binding only when every lookup succeeds. The first ID that does not
 * resolve stops the search and is reported in a NullPointerException, so callers never receive a
 * partly filled binding.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.LockableNestedScrollView;
import com.drabetro.client.view.loading.LoadingView2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PersonalHomePageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any view type with ID headerBgView satisfies the lookup.
   */
  @NonNull
  public final View headerBgView;

  @NonNull
  public final LoadingView2 loadingView;

  @NonNull
  public final LockableNestedScrollView nsv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout secTab;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private; the only path to an instance is bind, after all ten null checks pass.
   */
  private PersonalHomePageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull View headerBgView, @NonNull LoadingView2 loadingView,
      @NonNull LockableNestedScrollView nsv, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout secTab, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvFour, @NonNull TextView tvOne, @NonNull TextView tvThree,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.headerBgView = headerBgView;
    this.loadingView = loadingView;
    this.nsv = nsv;
    this.recyclerView = recyclerView;
    this.secTab = secTab;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalHomePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is neither given layout params from a
    // container nor added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalHomePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns this layout's root rather than parent; addView
    // attaches it afterwards, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.personal_home_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalHomePageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it on the failed ID; the order is
    // alphabetical by field, so tvFour is checked before tvOne.
    missingId: {
      id = R.id.headerBgView;
      View headerBgView = ViewBindings.findChildViewById(rootView, id);
      if (headerBgView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // findChildViewById is generic: a view found under this ID that is not a LoadingView2 throws
      // ClassCastException at this assignment rather than yielding null.
      LoadingView2 loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nsv;
      LockableNestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secTab;
      LinearLayout secTab = ViewBindings.findChildViewById(rootView, id);
      if (secTab == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvFour;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PersonalHomePageFragmentBinding((LinearLayout) rootView, headerBgView, loadingView,
          nsv, recyclerView, secTab, smartRefreshLayout, tvFour, tvOne, tvThree, tvTwo);
    }
    // Turns the int ID into a package:type/entry string, for example one ending id/recyclerView
    // when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
