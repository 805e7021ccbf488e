/*
 * Binds the report_menu_fragment_layout, rooted in a FrameLayout, to typed fields covering an app
 * bar, a coordinator layout, an indicator, a recycler view, several containers and app-specific
 * views. inflate builds the layout detached and hands its root to bind, or a caller binds an
 * existing root directly. bind looks up eleven child ids in a fixed order, takes the root itself
 * for fragBgView, and returns a binding only if every lookup succeeded. A missing view ends the
 * lookups at once and yields a NullPointerException naming its resource.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.ui.report.release.ReportReleaseProgressView;
import com.drabetro.client.view.magicindicator.HomeOaMagicIndicator;
import com.drabetro.client.view.shadow.ShadowLayout;
import com.drabetro.client.view.title.TitleView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * All public fields are final and non-null once constructed; instances come only from bind through
 * the private constructor.
 */
public final class ReportMenuFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout foldAppBarLayout;

  @NonNull
  public final CoordinatorLayout foldNavScrollLayout;

  /**
   * Same object as the root view; it is never looked up by id.
   */
  @NonNull
  public final FrameLayout fragBgView;

  @NonNull
  public final HomeOaMagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout reportHomeFloat;

  @NonNull
  public final LinearLayout reportHomeProgress;

  @NonNull
  public final LinearLayout reportHomeRelease;

  @NonNull
  public final ReportReleaseProgressView reportReleaseProgressView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final FrameLayout viewPagerFrame;

  /**
   * Takes the root and each found view in the order bind produces them; fragBgView is passed the
   * same FrameLayout as rootView.
   */
  private ReportMenuFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout foldAppBarLayout, @NonNull CoordinatorLayout foldNavScrollLayout,
      @NonNull FrameLayout fragBgView, @NonNull HomeOaMagicIndicator magicIndicator,
      @NonNull RelativeLayout reportHomeFloat, @NonNull LinearLayout reportHomeProgress,
      @NonNull LinearLayout reportHomeRelease,
      @NonNull ReportReleaseProgressView reportReleaseProgressView,
      @NonNull ShadowLayout shadowLayout, @NonNull TitleView titleView,
      @NonNull RecyclerView topRecyclerView, @NonNull FrameLayout viewPagerFrame) {
    this.rootView = rootView;
    this.foldAppBarLayout = foldAppBarLayout;
    this.foldNavScrollLayout = foldNavScrollLayout;
    this.fragBgView = fragBgView;
    this.magicIndicator = magicIndicator;
    this.reportHomeFloat = reportHomeFloat;
    this.reportHomeProgress = reportHomeProgress;
    this.reportHomeRelease = reportHomeRelease;
    this.reportReleaseProgressView = reportReleaseProgressView;
    this.shadowLayout = shadowLayout;
    this.titleView = titleView;
    this.topRecyclerView = topRecyclerView;
    this.viewPagerFrame = viewPagerFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportMenuFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportMenuFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, not the parent; the parent, when
    // given, only supplies layout params. Setting attachToParent with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.report_menu_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportMenuFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.foldAppBarLayout;
      AppBarLayout foldAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldAppBarLayout == null) {
        break missingId;
      }

      id = R.id.foldNavScrollLayout;
      CoordinatorLayout foldNavScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldNavScrollLayout == null) {
        break missingId;
      }

      // Sits between lookups but does not touch id, so a view missing after this point is still
      // reported by its own id. A root that is not a FrameLayout throws ClassCastException here,
      // after the first two lookups have already succeeded.
      FrameLayout fragBgView = (FrameLayout) rootView;

      id = R.id.magicIndicator;
      HomeOaMagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.reportHomeFloat;
      RelativeLayout reportHomeFloat = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeFloat == null) {
        break missingId;
      }

      id = R.id.reportHomeProgress;
      LinearLayout reportHomeProgress = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeProgress == null) {
        break missingId;
      }

      id = R.id.reportHomeRelease;
      LinearLayout reportHomeRelease = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeRelease == null) {
        break missingId;
      }

      id = R.id.reportReleaseProgressView;
      // findChildViewById is generic, so its result is cast to the app-specific view type on
      // assignment; a view with this id of another class would fail with ClassCastException.
      ReportReleaseProgressView reportReleaseProgressView = ViewBindings.findChildViewById(rootView, id);
      if (reportReleaseProgressView == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topRecyclerView;
      RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewPagerFrame;
      FrameLayout viewPagerFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFrame == null) {
        break missingId;
      }

      // Only reached when all eleven lookups found a view.
      return new ReportMenuFragmentLayoutBinding((FrameLayout) rootView, foldAppBarLayout,
          foldNavScrollLayout, fragBgView, magicIndicator, reportHomeFloat, reportHomeProgress,
          reportHomeRelease, reportReleaseProgressView, shadowLayout, titleView, topRecyclerView,
          viewPagerFrame);
    }
    // Example: if titleView is absent, the eight lookups before it succeed and id holds
    // R.id.titleView. getResourceName then turns that id into a name of the form
    // package:id/titleView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
