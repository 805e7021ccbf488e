/*
 * Wraps top_component_view3, which is rooted in a LinearLayout, and keeps two indicator
 * ImageViews, two MarqueeViews and the LinearLayout llMarqueeTwo as fields. inflate builds the
 * tree from the layout and passes it to bind. bind resolves the five child IDs in order and either
 * returns a fully populated instance or throws, naming the first absent ID. Field for field it
 * matches TopComponentViewBinding and differs only in the layout it inflates.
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

public final class TopComponentView3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView indicatorViewOne;

  @NonNull
  public final ImageView indicatorViewTwo;

  @NonNull
  public final LinearLayout llMarqueeTwo;

  @NonNull
  public final MarqueeView marqueeViewOne;

  @NonNull
  public final MarqueeView marqueeViewTwo;

  private TopComponentView3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView indicatorViewOne, @NonNull ImageView indicatorViewTwo,
      @NonNull LinearLayout llMarqueeTwo, @NonNull MarqueeView marqueeViewOne,
      @NonNull MarqueeView marqueeViewTwo) {
    this.rootView = rootView;
    this.indicatorViewOne = indicatorViewOne;
    this.indicatorViewTwo = indicatorViewTwo;
    this.llMarqueeTwo = llMarqueeTwo;
    this.marqueeViewOne = marqueeViewOne;
    this.marqueeViewTwo = marqueeViewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopComponentView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopComponentView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true, the code adds it with
    // addView, which needs a non-null parent; with false, the parent only lends layout parameters.
    View root = inflater.inflate(R.layout.top_component_view3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopComponentView3Binding bind(@NonNull View rootView) {
    int id;
    // Each break carries control past the return to the error lines below, with id still set to
    // the lookup that failed. The order of these lookups therefore decides which ID is reported
    // when several are missing.
    missingId: {
      id = R.id.indicatorViewOne;
      ImageView indicatorViewOne = ViewBindings.findChildViewById(rootView, id);
      if (indicatorViewOne == null) {
        break missingId;
      }

      id = R.id.indicatorViewTwo;
      ImageView indicatorViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (indicatorViewTwo == null) {
        break missingId;
      }

      // llMarqueeTwo is looked up as a descendant like the others, so it must carry its own ID
      // inside the layout and cannot be the root.
      id = R.id.llMarqueeTwo;
      LinearLayout llMarqueeTwo = ViewBindings.findChildViewById(rootView, id);
      if (llMarqueeTwo == null) {
        break missingId;
      }

      id = R.id.marqueeViewOne;
      MarqueeView marqueeViewOne = ViewBindings.findChildViewById(rootView, id);
      if (marqueeViewOne == null) {
        break missingId;
      }

      id = R.id.marqueeViewTwo;
      MarqueeView marqueeViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (marqueeViewTwo == null) {
        break missingId;
      }

      return new TopComponentView3Binding((LinearLayout) rootView, indicatorViewOne,
          indicatorViewTwo, llMarqueeTwo, marqueeViewOne, marqueeViewTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
