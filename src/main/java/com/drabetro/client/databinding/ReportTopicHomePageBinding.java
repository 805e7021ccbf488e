/*
 * Wraps the report_topic_home_page layout in typed, final fields so callers can use its views
 * without repeated lookups. inflate builds the view tree and hands it to bind, which finds 30
 * named views inside the FrameLayout root and passes them with the root to the private
 * constructor. bind checks the ids in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names it, so a half-filled binding is never returned. After
 * one successful bind, each view is read straight from its public field.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.ui.report.release.ReportReleaseProgressView;
import com.drabetro.client.view.loading.LoadingView2;
import com.drabetro.client.view.magicindicator.TabMagicIndicator;
import com.drabetro.client.view.shadow.ShadowLayout;
import com.drabetro.client.view.title.TitleView;
import com.drabetro.client.view.viewpager.NoScrollSlideViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.william.widget.RoundImageView;

public final class ReportTopicHomePageBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object bind received, typed as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below holds a view that bind found under the root by its own id, and stays
   * fixed for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout customPanel;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llJoinsRead;

  @NonNull
  public final LoadingView2 loadingView;

  @NonNull
  public final RelativeLayout reportHomeFloat;

  @NonNull
  public final LinearLayout reportHomeProgress;

  @NonNull
  public final LinearLayout reportHomeRelease;

  @NonNull
  public final ReportReleaseProgressView reportReleaseProgressView;

  @NonNull
  public final RelativeLayout rlTitleLayout;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id, while the typed fields
   * fail with ClassCastException on a class mismatch.
   */
  @NonNull
  public final View shapeHeaderView;

  @NonNull
  public final TabMagicIndicator tabIndicator;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvJoins;

  @NonNull
  public final TextView tvJoinsNum;

  /**
   * Also plain View, so no class check applies to it either.
   */
  @NonNull
  public final View tvNumLine;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvRetract;

  @NonNull
  public final TextView tvTopicDesc;

  @NonNull
  public final RelativeLayout tvTopicDescBg;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final NoScrollSlideViewPager viewPager;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null. Arguments
   * are matched by position, and many are TextView, so swapping two of them in bind would still
   * compile but point fields at the wrong views.
   */
  private ReportTopicHomePageBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout customPanel,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivHeader,
      @NonNull ImageView ivMore, @NonNull LinearLayout llJoinsRead,
      @NonNull LoadingView2 loadingView, @NonNull RelativeLayout reportHomeFloat,
      @NonNull LinearLayout reportHomeProgress, @NonNull LinearLayout reportHomeRelease,
      @NonNull ReportReleaseProgressView reportReleaseProgressView,
      @NonNull RelativeLayout rlTitleLayout, @NonNull ShadowLayout shadowLayout,
      @NonNull View shapeHeaderView, @NonNull TabMagicIndicator tabIndicator,
      @NonNull TitleView titleView, @NonNull Toolbar toolbar, @NonNull TextView tvDate,
      @NonNull TextView tvJoins, @NonNull TextView tvJoinsNum, @NonNull View tvNumLine,
      @NonNull TextView tvRead, @NonNull TextView tvReadNum, @NonNull TextView tvRetract,
      @NonNull TextView tvTopicDesc, @NonNull RelativeLayout tvTopicDescBg,
      @NonNull TextView tvTopicName, @NonNull TextView tvTopicTitle,
      @NonNull NoScrollSlideViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.customPanel = customPanel;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivMore = ivMore;
    this.llJoinsRead = llJoinsRead;
    this.loadingView = loadingView;
    this.reportHomeFloat = reportHomeFloat;
    this.reportHomeProgress = reportHomeProgress;
    this.reportHomeRelease = reportHomeRelease;
    this.reportReleaseProgressView = reportReleaseProgressView;
    this.rlTitleLayout = rlTitleLayout;
    this.shadowLayout = shadowLayout;
    this.shapeHeaderView = shapeHeaderView;
    this.tabIndicator = tabIndicator;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvJoins = tvJoins;
    this.tvJoinsNum = tvJoinsNum;
    this.tvNumLine = tvNumLine;
    this.tvRead = tvRead;
    this.tvReadNum = tvReadNum;
    this.tvRetract = tvRetract;
    this.tvTopicDesc = tvTopicDesc;
    this.tvTopicDescBg = tvTopicDescBg;
    this.tvTopicName = tvTopicName;
    this.tvTopicTitle = tvTopicTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the top of the inflated tree, the view a caller places on screen; the fields all refer
   * to views inside it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout params from any parent.
   */
  @NonNull
  public static ReportTopicHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportTopicHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is still passed so the inflater can build layout
    // params for the root from it. Attaching is done by hand below, and when attachToParent is
    // true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.report_topic_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was added to the parent.
    return bind(root);
  }

  /**
   * Can also be called on a tree already inflated from this layout. rootView must be a
   * FrameLayout, or the cast in the final return throws ClassCastException, and that only happens
   * after all 30 lookups pass.
   */
  @NonNull
  public static ReportTopicHomePageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw with id still set to the failing id. For example, if ivBack is missing, id is
    // R.id.ivBack when the break runs, and ivHeader and every later view are never searched.
    missingId: {
      id = R.id.appbarLayout;
      // findChildViewById searches the views inside rootView. Its result is cast to the declared
      // type at this assignment, so a view of another class under this id throws
      // ClassCastException instead of the missing-view message.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.customPanel;
      CoordinatorLayout customPanel = ViewBindings.findChildViewById(rootView, id);
      if (customPanel == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llJoinsRead;
      LinearLayout llJoinsRead = ViewBindings.findChildViewById(rootView, id);
      if (llJoinsRead == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView2 loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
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
      ReportReleaseProgressView reportReleaseProgressView = ViewBindings.findChildViewById(rootView, id);
      if (reportReleaseProgressView == null) {
        break missingId;
      }

      id = R.id.rlTitleLayout;
      RelativeLayout rlTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLayout == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.shapeHeaderView;
      // Assigned to View, so any view class found under this id passes, and only a missing view
      // stops bind.
      View shapeHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (shapeHeaderView == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvJoins;
      TextView tvJoins = ViewBindings.findChildViewById(rootView, id);
      if (tvJoins == null) {
        break missingId;
      }

      id = R.id.tvJoinsNum;
      TextView tvJoinsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinsNum == null) {
        break missingId;
      }

      id = R.id.tvNumLine;
      // Same as shapeHeaderView: only presence is checked.
      View tvNumLine = ViewBindings.findChildViewById(rootView, id);
      if (tvNumLine == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvReadNum;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tvRetract;
      TextView tvRetract = ViewBindings.findChildViewById(rootView, id);
      if (tvRetract == null) {
        break missingId;
      }

      id = R.id.tvTopicDesc;
      TextView tvTopicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDesc == null) {
        break missingId;
      }

      id = R.id.tvTopicDescBg;
      RelativeLayout tvTopicDescBg = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDescBg == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.tvTopicTitle;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last check; getting past it means all 30 views were found.
      NoScrollSlideViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found; the argument order must match the
      // constructor's parameters one for one.
      return new ReportTopicHomePageBinding((FrameLayout) rootView, appbarLayout, customPanel,
          ivAvatar, ivBack, ivHeader, ivMore, llJoinsRead, loadingView, reportHomeFloat,
          reportHomeProgress, reportHomeRelease, reportReleaseProgressView, rlTitleLayout,
          shadowLayout, shapeHeaderView, tabIndicator, titleView, toolbar, tvDate, tvJoins,
          tvJoinsNum, tvNumLine, tvRead, tvReadNum, tvRetract, tvTopicDesc, tvTopicDescBg,
          tvTopicName, tvTopicTitle, viewPager);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // turns it into the full package:id/entry form, which ends in id/ivBack in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // concat adds the resource name to the fixed message, giving the caller the exact view that is
    // absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
