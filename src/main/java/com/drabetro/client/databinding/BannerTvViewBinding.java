/*
 * Binds the banner_tv_view layout: a LinearLayout root with a horizontal scroller, two
 * LinearLayout children, two TextViews and an XBanner. inflate builds the tree and passes it to
 * bind. bind checks each required child in turn, stops at the first that is missing and throws
 * with that id's resource name. The root is held twice, privately for getRoot and publicly as
 * llTVContent.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.stx.xhb.androidx.XBanner;

public final class BannerTvViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView channelHorizontalScrollView;

  @NonNull
  public final LinearLayout channelListView;

  @NonNull
  public final TextView channelNameView;

  /**
   * This is the same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout llTVContent;

  @NonNull
  public final LinearLayout programView;

  @NonNull
  public final TextView programViewTv;

  @NonNull
  public final XBanner xBannerView;

  private BannerTvViewBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView channelHorizontalScrollView,
      @NonNull LinearLayout channelListView, @NonNull TextView channelNameView,
      @NonNull LinearLayout llTVContent, @NonNull LinearLayout programView,
      @NonNull TextView programViewTv, @NonNull XBanner xBannerView) {
    this.rootView = rootView;
    this.channelHorizontalScrollView = channelHorizontalScrollView;
    this.channelListView = channelListView;
    this.channelNameView = channelNameView;
    this.llTVContent = llTVContent;
    this.programView = programView;
    this.programViewTv = programViewTv;
    this.xBannerView = xBannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerTvViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerTvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the optional addView below decides attachment. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.banner_tv_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerTvViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order, and the first null lookup records its id and breaks out. If
    // programView and xBannerView were both missing, only programView is named.
    missingId: {
      HorizontalScrollView channelHorizontalScrollView = ViewBindings.findChildViewById(rootView, R.id.channelHorizontalScrollView);
      if (channelHorizontalScrollView == null) {
        id = R.id.channelHorizontalScrollView;
        break missingId;
      }

      LinearLayout channelListView = ViewBindings.findChildViewById(rootView, R.id.channelListView);
      if (channelListView == null) {
        id = R.id.channelListView;
        break missingId;
      }

      TextView channelNameView = ViewBindings.findChildViewById(rootView, R.id.channelNameView);
      if (channelNameView == null) {
        id = R.id.channelNameView;
        break missingId;
      }

      // llTVContent is not looked up; it is the root cast to LinearLayout. A root of another type
      // throws ClassCastException here, before programView and the later children are checked.
      LinearLayout llTVContent = (LinearLayout) rootView;

      LinearLayout programView = ViewBindings.findChildViewById(rootView, R.id.programView);
      if (programView == null) {
        id = R.id.programView;
        break missingId;
      }

      TextView programViewTv = ViewBindings.findChildViewById(rootView, R.id.programViewTv);
      if (programViewTv == null) {
        id = R.id.programViewTv;
        break missingId;
      }

      XBanner xBannerView = ViewBindings.findChildViewById(rootView, R.id.xBannerView);
      if (xBannerView == null) {
        id = R.id.xBannerView;
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is passed twice, once as the private
      // root and once as llTVContent.
      return new BannerTvViewBinding((LinearLayout) rootView, channelHorizontalScrollView,
          channelListView, channelNameView, llTVContent, programView, programViewTv, xBannerView);
    }
    // Reachable only through a break, so id always holds the value set by whichever check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
