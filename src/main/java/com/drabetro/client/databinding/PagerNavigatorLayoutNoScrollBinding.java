/*
 * Binds pager_navigator_layout_no_scroll: a FrameLayout root with an indicator container and a
 * title container, both LinearLayouts, looked up by the same IDs as in
 * PagerNavigatorLayoutBinding. bind fails with a NullPointerException naming the first container
 * not found, so a returned binding always holds both.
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

public final class PagerNavigatorLayoutNoScrollBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final LinearLayout titleContainer;

  private PagerNavigatorLayoutNoScrollBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout indicatorContainer, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerNavigatorLayoutNoScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerNavigatorLayoutNoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens through addView below, which needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pager_navigator_layout_no_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerNavigatorLayoutNoScrollBinding bind(@NonNull View rootView) {
    int id;
    // indicator_container is checked before title_container, so if both are absent the message
    // names indicator_container.
    missingId: {
      id = R.id.indicator_container;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw ClassCastException.
      return new PagerNavigatorLayoutNoScrollBinding((FrameLayout) rootView, indicatorContainer,
          titleContainer);
    }
    // Only a break reaches here, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
