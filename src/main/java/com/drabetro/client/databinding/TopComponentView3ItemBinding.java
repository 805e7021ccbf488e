/*
 * Wraps top_component_view3_item, a LinearLayout holding one indicator ImageView and one
 * MarqueeView, the single-row counterpart of the paired fields in TopComponentView3Binding.
 * inflate builds the tree and delegates to bind, which resolves the two IDs in order and throws on
 * the first that is absent.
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
import com.drabetro.client.view.topcomponent.MarqueeView;

public final class TopComponentView3ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView indicatorView;

  @NonNull
  public final MarqueeView marqueeView;

  private TopComponentView3ItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView indicatorView, @NonNull MarqueeView marqueeView) {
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
  public static TopComponentView3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopComponentView3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below rather than by the inflater, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.top_component_view3_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopComponentView3ItemBinding bind(@NonNull View rootView) {
    int id;
    // If indicatorView is found but marqueeView is not, id is left at R.id.marqueeView and the
    // exception message names that resource.
    missingId: {
      id = R.id.indicatorView;
      ImageView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout rooted in anything other than a LinearLayout
      // fails with ClassCastException.
      return new TopComponentView3ItemBinding((LinearLayout) rootView, indicatorView, marqueeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
