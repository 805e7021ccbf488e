/*
 * Wraps top_component_view4_item, a LinearLayout holding an indicator ImageView and a
 * MarqueeView2. It follows the same inflate-then-bind path as TopComponentView3ItemBinding and
 * uses the same child IDs. It differs in the layout it inflates and in the marquee type it
 * expects.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.topcomponent.MarqueeView2;

public final class TopComponentView4ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView indicatorView;

  @NonNull
  public final MarqueeView2 marqueeView;

  private TopComponentView4ItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView indicatorView, @NonNull MarqueeView2 marqueeView) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.marqueeView = marqueeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopComponentView4ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopComponentView4ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is used only for layout parameters. Attaching happens in the addView call
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.top_component_view4_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopComponentView4ItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null jumps out of the block with id still naming that
    // view, and the error lines turn it into a resource name for the exception message.
    missingId: {
      id = R.id.indicatorView;
      ImageView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      // findChildViewById is generic, so the view under R.id.marqueeView must really be a
      // MarqueeView2, or the assignment's implicit cast throws ClassCastException.
      MarqueeView2 marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      return new TopComponentView4ItemBinding((LinearLayout) rootView, indicatorView, marqueeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
