/*
 * Exposes the fragment_short_video layout through twelve typed child fields plus the FrameLayout
 * root. The inflate overloads create the view tree and pass it to bind. bind resolves the children
 * one by one in field order and constructs the binding only when every lookup succeeds; the first
 * absent id stops the search and is reported in a NullPointerException. The refresh header and
 * footer are looked up by their own ids, independently of smartRefreshLayout, so each must carry
 * its own id in the layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drabetro.client.R;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.client.view.refresh.CustomRefreshFooter;
import com.drabetro.client.view.refresh.CustomShortVideoRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShortVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields follow the alphabetical order of their ids, which matches the constructor parameters
   * and the lookup order in bind.
   */
  @NonNull
  public final ImageView ivMoreWhite;

  @NonNull
  public final ImageView ivNexts;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as the custom footer and header classes, so a layout that gives these ids to other view
   * types throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CustomRefreshFooter smartRefreshLayoutFooter;

  @NonNull
  public final CustomShortVideoRefreshHeader smartRefreshLayoutHeader;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, after all twelve children were found.
   */
  private FragmentShortVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMoreWhite,
      @NonNull ImageView ivNexts, @NonNull LinearLayout llLayout, @NonNull LoadingView loadingView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull CustomRefreshFooter smartRefreshLayoutFooter,
      @NonNull CustomShortVideoRefreshHeader smartRefreshLayoutHeader, @NonNull TextView tvBack,
      @NonNull TextView tvSendComment, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivMoreWhite = ivMoreWhite;
    this.ivNexts = ivNexts;
    this.llLayout = llLayout;
    this.loadingView = loadingView;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.smartRefreshLayoutFooter = smartRefreshLayoutFooter;
    this.smartRefreshLayoutHeader = smartRefreshLayoutHeader;
    this.tvBack = tvBack;
    this.tvSendComment = tvSendComment;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent supplies layout params for the root. With attachToRoot true the root is added by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_short_video, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Twelve lookups share one id variable. For example, if all succeed up to rlTitle but
    // smartRefreshLayout is absent, id is R.id.smartRefreshLayout at the break, and the footer,
    // header, texts and pager are not searched.
    missingId: {
      id = R.id.ivMoreWhite;
      ImageView ivMoreWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreWhite == null) {
        break missingId;
      }

      id = R.id.ivNexts;
      ImageView ivNexts = ViewBindings.findChildViewById(rootView, id);
      if (ivNexts == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayoutFooter;
      CustomRefreshFooter smartRefreshLayoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayoutFooter == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayoutHeader;
      CustomShortVideoRefreshHeader smartRefreshLayoutHeader =
          ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayoutHeader == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvSendComment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only here, after every child is found, so a missing child is
      // reported before a wrong root type.
      return new FragmentShortVideoBinding((FrameLayout) rootView, ivMoreWhite, ivNexts, llLayout,
          loadingView, rlBack, rlTitle, smartRefreshLayout, smartRefreshLayoutFooter,
          smartRefreshLayoutHeader, tvBack, tvSendComment, viewPager);
    }
    // Runs only after a break, turning the saved numeric id into its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type callers see for any missing child, not a layout or
    // inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
