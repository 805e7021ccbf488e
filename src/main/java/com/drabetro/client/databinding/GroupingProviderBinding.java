/*
 * Binds the grouping_provider layout, a LinearLayout root holding a FrameLayout slideView. Unlike
 * the other views, the layout field is not searched for: bind casts the root itself into it, so
 * layout and getRoot() return the same object. Only slideView can be missing, and in that case its
 * resource name goes into the NullPointerException.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class GroupingProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final FrameLayout slideView;

  private GroupingProviderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull FrameLayout slideView) {
    this.rootView = rootView;
    this.layout = layout;
    this.slideView = slideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupingProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupingProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grouping_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupingProviderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is taken as layout without any lookup; findChildViewById would miss it, because
      // it only searches below the root.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.slideView;
      // slideView may sit anywhere beneath the root and must be a FrameLayout; otherwise the cast
      // from the generic lookup throws ClassCastException.
      FrameLayout slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      return new GroupingProviderBinding((LinearLayout) rootView, layout, slideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
