/*
 * Wraps the banner_broadcast_view layout in typed view references. inflate builds the view tree
 * and passes its root to bind, which finds each required child and constructs the binding. A
 * caller that already has an inflated root can call bind directly, and both paths end in the same
 * kind of object. All fields are final and set once in the private constructor, so a binding
 * either holds every view or is never created. The root LinearLayout is also exposed as
 * llBroadcastContent.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.stx.xhb.androidx.XBanner;

public final class BannerBroadcastViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final HorizontalScrollView channelHorizontalScrollView;

  @NonNull
  public final LinearLayout channelListView;

  @NonNull
  public final LinearLayout llBroadcastContent;

  @NonNull
  public final XBanner xBannerView;

  private BannerBroadcastViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomBg,
      @NonNull HorizontalScrollView channelHorizontalScrollView,
      @NonNull LinearLayout channelListView, @NonNull LinearLayout llBroadcastContent,
      @NonNull XBanner xBannerView) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.channelHorizontalScrollView = channelHorizontalScrollView;
    this.channelListView = channelListView;
    this.llBroadcastContent = llBroadcastContent;
    this.xBannerView = xBannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBroadcastViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBroadcastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the return
    // value the layout's own root rather than the parent. Attaching is then done by hand, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.banner_broadcast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBroadcastViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.bottomBg;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the id is absent.
      ImageView bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.channelHorizontalScrollView;
      HorizontalScrollView channelHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (channelHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.channelListView;
      LinearLayout channelListView = ViewBindings.findChildViewById(rootView, id);
      if (channelListView == null) {
        break missingId;
      }

      // llBroadcastContent is the root itself, cast rather than searched for, since the child
      // search never matches the root. It and getRoot() are therefore the same view, and a root of
      // another type throws ClassCastException.
      LinearLayout llBroadcastContent = (LinearLayout) rootView;

      id = R.id.xBannerView;
      XBanner xBannerView = ViewBindings.findChildViewById(rootView, id);
      if (xBannerView == null) {
        break missingId;
      }

      return new BannerBroadcastViewBinding((LinearLayout) rootView, bottomBg,
          channelHorizontalScrollView, channelListView, llBroadcastContent, xBannerView);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if
    // bottomBg, channelHorizontalScrollView and channelListView are found but xBannerView is not,
    // id is still R.id.xBannerView here and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
