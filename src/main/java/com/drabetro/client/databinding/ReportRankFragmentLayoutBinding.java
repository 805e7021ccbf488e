/*
 * Binds the report_rank_fragment_layout, a FrameLayout root holding tab containers, their icons
 * and a frame for pages, to typed final fields. inflate creates the layout detached and sends its
 * root to bind, and existing roots can be passed to bind directly. bind exposes the root itself as
 * fragBgView, then finds six children by id in a fixed order. It throws a NullPointerException
 * naming the first one missing.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class ReportRankFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Shares the object held in rootView; bind sets it by cast rather than by a lookup.
   */
  @NonNull
  public final FrameLayout fragBgView;

  @NonNull
  public final RelativeLayout reportRankTab;

  @NonNull
  public final RelativeLayout reportRankTabMoney;

  @NonNull
  public final ImageView reportRankTabMoneyIv;

  @NonNull
  public final RelativeLayout reportRankTabSort;

  @NonNull
  public final ImageView reportRankTabSortIv;

  @NonNull
  public final FrameLayout viewPagerFrame;

  /**
   * Only bind calls this, and only after every child was found, so no field is ever null.
   */
  private ReportRankFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragBgView, @NonNull RelativeLayout reportRankTab,
      @NonNull RelativeLayout reportRankTabMoney, @NonNull ImageView reportRankTabMoneyIv,
      @NonNull RelativeLayout reportRankTabSort, @NonNull ImageView reportRankTabSortIv,
      @NonNull FrameLayout viewPagerFrame) {
    this.rootView = rootView;
    this.fragBgView = fragBgView;
    this.reportRankTab = reportRankTab;
    this.reportRankTabMoney = reportRankTabMoney;
    this.reportRankTabMoneyIv = reportRankTabMoneyIv;
    this.reportRankTabSort = reportRankTabSort;
    this.reportRankTabSortIv = reportRankTabSortIv;
    this.viewPagerFrame = viewPagerFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportRankFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportRankFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root even when parent is
    // given. A true attachToParent requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.report_rank_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportRankFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another class fails with ClassCastException before id
      // is read.
      FrameLayout fragBgView = (FrameLayout) rootView;

      id = R.id.reportRankTab;
      RelativeLayout reportRankTab = ViewBindings.findChildViewById(rootView, id);
      if (reportRankTab == null) {
        break missingId;
      }

      id = R.id.reportRankTabMoney;
      RelativeLayout reportRankTabMoney = ViewBindings.findChildViewById(rootView, id);
      if (reportRankTabMoney == null) {
        break missingId;
      }

      id = R.id.reportRankTabMoneyIv;
      ImageView reportRankTabMoneyIv = ViewBindings.findChildViewById(rootView, id);
      if (reportRankTabMoneyIv == null) {
        break missingId;
      }

      id = R.id.reportRankTabSort;
      RelativeLayout reportRankTabSort = ViewBindings.findChildViewById(rootView, id);
      if (reportRankTabSort == null) {
        break missingId;
      }

      id = R.id.reportRankTabSortIv;
      ImageView reportRankTabSortIv = ViewBindings.findChildViewById(rootView, id);
      if (reportRankTabSortIv == null) {
        break missingId;
      }

      id = R.id.viewPagerFrame;
      FrameLayout viewPagerFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFrame == null) {
        break missingId;
      }

      return new ReportRankFragmentLayoutBinding((FrameLayout) rootView, fragBgView, reportRankTab,
          reportRankTabMoney, reportRankTabMoneyIv, reportRankTabSort, reportRankTabSortIv,
          viewPagerFrame);
    }
    // Example: if reportRankTabSortIv is absent, the first four lookups succeed and the fifth
    // breaks with id set to R.id.reportRankTabSortIv. viewPagerFrame is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
