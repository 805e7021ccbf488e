/*
 * Wraps the report_activity_home_page layout in one public final field per view. Under a
 * FrameLayout root these are an app bar, a coordinator panel, a toolbar, a refresh layout, a tab
 * indicator, loading and release-progress views, and many image, text and container views.
 * Construction goes through inflate and then bind, or bind alone on an existing tree. The private
 * constructor is called only from bind, after all thirty-four lookups have returned a view. bind
 * walks the ids in a fixed order and keeps the current one in a single variable, so the first
 * absent id can be reported by name. The references are fixed when bound, so views added or
 * replaced in the tree later are not picked up.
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
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ReportActivityHomePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout customPanel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CircleImageView ivReporterAvatar;

  @NonNull
  public final ImageView ivReporterAvatarVip;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llReporterInInfo;

  @NonNull
  public final LinearLayout llReporterIntroduce;

  /**
   * Typed LoadingView2 here, while ReportActivityAttentionBinding types its loadingView as
   * LoadingView. Ids are shared across layouts, so each binding's field type must match the class
   * used in its own layout.
   */
  @NonNull
  public final LoadingView2 loadingView;

  @NonNull
  public final ReportReleaseProgressView reportReleaseProgressView;

  @NonNull
  public final RelativeLayout rlEditInfo;

  @NonNull
  public final RelativeLayout rlFans;

  /**
   * Typed LinearLayout, unlike the other rl fields, which are RelativeLayout. The lookup in bind
   * uses the same type, so the layout element under this id must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlFollow;

  @NonNull
  public final RelativeLayout rlReporterAvatar;

  @NonNull
  public final RelativeLayout rlTitleLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabMagicIndicator tabIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAiTe;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvEditText;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvReporterDesc;

  @NonNull
  public final TextView tvReporterList;

  @NonNull
  public final TextView tvReporterName;

  @NonNull
  public final TextView tvReporterTitle;

  @NonNull
  public final LinearLayout userHeaderContainer;

  @NonNull
  public final FrameLayout viewPagerFrame;

  /**
   * Takes every view already resolved and non-null and only stores the references, so all checking
   * lives in bind. The argument order must match the field list that bind passes.
   */
  private ReportActivityHomePageBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout customPanel,
      @NonNull ImageView ivBack, @NonNull ImageView ivFollow, @NonNull ImageView ivHeader,
      @NonNull ImageView ivMore, @NonNull CircleImageView ivReporterAvatar,
      @NonNull ImageView ivReporterAvatarVip, @NonNull LinearLayout llLevel,
      @NonNull LinearLayout llReporterInInfo, @NonNull LinearLayout llReporterIntroduce,
      @NonNull LoadingView2 loadingView, @NonNull ReportReleaseProgressView reportReleaseProgressView,
      @NonNull RelativeLayout rlEditInfo, @NonNull RelativeLayout rlFans,
      @NonNull LinearLayout rlFollow, @NonNull RelativeLayout rlReporterAvatar,
      @NonNull RelativeLayout rlTitleLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TabMagicIndicator tabIndicator, @NonNull Toolbar toolbar, @NonNull TextView tvAiTe,
      @NonNull TextView tvContentNum, @NonNull TextView tvEditText, @NonNull TextView tvFans,
      @NonNull TextView tvFollow, @NonNull TextView tvLevelName, @NonNull TextView tvLike,
      @NonNull TextView tvReporterDesc, @NonNull TextView tvReporterList,
      @NonNull TextView tvReporterName, @NonNull TextView tvReporterTitle,
      @NonNull LinearLayout userHeaderContainer, @NonNull FrameLayout viewPagerFrame) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.customPanel = customPanel;
    this.ivBack = ivBack;
    this.ivFollow = ivFollow;
    this.ivHeader = ivHeader;
    this.ivMore = ivMore;
    this.ivReporterAvatar = ivReporterAvatar;
    this.ivReporterAvatarVip = ivReporterAvatarVip;
    this.llLevel = llLevel;
    this.llReporterInInfo = llReporterInInfo;
    this.llReporterIntroduce = llReporterIntroduce;
    this.loadingView = loadingView;
    this.reportReleaseProgressView = reportReleaseProgressView;
    this.rlEditInfo = rlEditInfo;
    this.rlFans = rlFans;
    this.rlFollow = rlFollow;
    this.rlReporterAvatar = rlReporterAvatar;
    this.rlTitleLayout = rlTitleLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabIndicator = tabIndicator;
    this.toolbar = toolbar;
    this.tvAiTe = tvAiTe;
    this.tvContentNum = tvContentNum;
    this.tvEditText = tvEditText;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvLevelName = tvLevelName;
    this.tvLike = tvLike;
    this.tvReporterDesc = tvReporterDesc;
    this.tvReporterList = tvReporterList;
    this.tvReporterName = tvReporterName;
    this.tvReporterTitle = tvReporterTitle;
    this.userHeaderContainer = userHeaderContainer;
    this.viewPagerFrame = viewPagerFrame;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params while it is inflated, and it is
    // returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which the
    // FrameLayout cast in bind relies on. Passing true would return the parent instead.
    View root = inflater.inflate(R.layout.report_activity_home_page, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, because parent is used without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportActivityHomePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      // findChildViewById is generic, so the type is checked at this assignment. An element of
      // another class under this id throws ClassCastException rather than taking the missing-id
      // path.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.customPanel;
      CoordinatorLayout customPanel = ViewBindings.findChildViewById(rootView, id);
      if (customPanel == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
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

      id = R.id.ivReporterAvatar;
      CircleImageView ivReporterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivReporterAvatar == null) {
        break missingId;
      }

      id = R.id.ivReporterAvatarVip;
      ImageView ivReporterAvatarVip = ViewBindings.findChildViewById(rootView, id);
      if (ivReporterAvatarVip == null) {
        break missingId;
      }

      id = R.id.llLevel;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.llReporterInInfo;
      LinearLayout llReporterInInfo = ViewBindings.findChildViewById(rootView, id);
      if (llReporterInInfo == null) {
        break missingId;
      }

      id = R.id.llReporterIntroduce;
      LinearLayout llReporterIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (llReporterIntroduce == null) {
        break missingId;
      }

      // The lookup order fixes which id is reported. With both loadingView and tvLike absent, the
      // walk stops here, id holds R.id.loadingView when the block is left, and the later absence
      // of tvLike goes unreported.
      id = R.id.loadingView;
      LoadingView2 loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.reportReleaseProgressView;
      ReportReleaseProgressView reportReleaseProgressView = ViewBindings.findChildViewById(rootView, id);
      if (reportReleaseProgressView == null) {
        break missingId;
      }

      id = R.id.rlEditInfo;
      RelativeLayout rlEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlEditInfo == null) {
        break missingId;
      }

      id = R.id.rlFans;
      RelativeLayout rlFans = ViewBindings.findChildViewById(rootView, id);
      if (rlFans == null) {
        break missingId;
      }

      id = R.id.rlFollow;
      // The assignment casts the found view to LinearLayout. A RelativeLayout under this id would
      // throw ClassCastException even though the neighbouring rl views are RelativeLayout.
      LinearLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.rlReporterAvatar;
      RelativeLayout rlReporterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlReporterAvatar == null) {
        break missingId;
      }

      id = R.id.rlTitleLayout;
      RelativeLayout rlTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      TabMagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAiTe;
      TextView tvAiTe = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTe == null) {
        break missingId;
      }

      id = R.id.tvContentNum;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tvEditText;
      TextView tvEditText = ViewBindings.findChildViewById(rootView, id);
      if (tvEditText == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvReporterDesc;
      TextView tvReporterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReporterDesc == null) {
        break missingId;
      }

      id = R.id.tvReporterList;
      TextView tvReporterList = ViewBindings.findChildViewById(rootView, id);
      if (tvReporterList == null) {
        break missingId;
      }

      id = R.id.tvReporterName;
      TextView tvReporterName = ViewBindings.findChildViewById(rootView, id);
      if (tvReporterName == null) {
        break missingId;
      }

      id = R.id.tvReporterTitle;
      TextView tvReporterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReporterTitle == null) {
        break missingId;
      }

      id = R.id.userHeaderContainer;
      LinearLayout userHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderContainer == null) {
        break missingId;
      }

      id = R.id.viewPagerFrame;
      FrameLayout viewPagerFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFrame == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The FrameLayout cast is the last check,
      // and a root of another type throws ClassCastException here after all the lookups have been
      // done.
      return new ReportActivityHomePageBinding((FrameLayout) rootView, appbarLayout, customPanel,
          ivBack, ivFollow, ivHeader, ivMore, ivReporterAvatar, ivReporterAvatarVip, llLevel,
          llReporterInInfo, llReporterIntroduce, loadingView, reportReleaseProgressView,
          rlEditInfo, rlFans, rlFollow, rlReporterAvatar, rlTitleLayout, smartRefreshLayout,
          tabIndicator, toolbar, tvAiTe, tvContentNum, tvEditText, tvFans, tvFollow, tvLevelName,
          tvLike, tvReporterDesc, tvReporterList, tvReporterName, tvReporterTitle,
          userHeaderContainer, viewPagerFrame);
    }
    // id holds the value set just before the failing lookup. getResourceName maps it to the
    // package:type/name form, so the exception message names the exact layout entry to look for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
