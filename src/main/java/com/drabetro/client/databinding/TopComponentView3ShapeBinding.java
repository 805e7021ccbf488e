/*
 * Wraps top_component_view3_shape and exposes only its LinearLayout root, with no child views.
 * With nothing to look up, bind reduces to a null check and a cast.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabetro.client.R;

public final class TopComponentView3ShapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TopComponentView3ShapeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopComponentView3ShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopComponentView3ShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_component_view3_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopComponentView3ShapeBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the ID lookups other bindings use. Without it, a
    // null root would pass the cast and be stored as the binding's root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TopComponentView3ShapeBinding((LinearLayout) rootView);
  }
}
