/*
 * Maps the activity_integral layout onto typed fields: a RelativeLayout root holding a top
 * background image, a content LinearLayout, a RecyclerView, a NestedScrollView, a
 * SmartRefreshLayout, a TitleView and two TextViews for integral totals. inflate builds the tree
 * and delegates to bind. bind checks eight required descendants in a fixed order and builds the
 * holder only when all eight resolve. A single missing view aborts binding with an exception that
 * names its resource ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.title.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All public fields are final and guaranteed non-null once an instance exists, because bind
 * constructs it only after every lookup succeeds.
 */
public final class ActivityIntegralBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, narrowing the View type that the ViewBinding
   * interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvExpiredIntegral;

  @NonNull
  public final TextView tvTotalIntegral;

  private ActivityIntegralBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llContent, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleView titleView, @NonNull TextView tvExpiredIntegral,
      @NonNull TextView tvTotalIntegral) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
    this.tvExpiredIntegral = tvExpiredIntegral;
    this.tvTotalIntegral = tvTotalIntegral;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that uses no container and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent argument only supplies layout parameters, and
    // attaching happens in the step below.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null or this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A null result from any lookup breaks out of this block straight to the exception, skipping
    // the remaining lookups and the return.
    missingId: {
      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The refresh container is required just like the plain views; a layout lacking it fails
      // here before TitleView is checked.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvExpiredIntegral;
      TextView tvExpiredIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredIntegral == null) {
        break missingId;
      }

      id = R.id.tvTotalIntegral;
      TextView tvTotalIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIntegral == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; a tree with a different root type passes every
      // lookup and then throws ClassCastException here.
      return new ActivityIntegralBinding((RelativeLayout) rootView, ivTopBg, llContent,
          recyclerView, scrollView, smartRefreshLayout, titleView, tvExpiredIntegral,
          tvTotalIntegral);
    }
    // If only tvTotalIntegral is absent, id holds that ID at this point, because every earlier
    // assignment succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
