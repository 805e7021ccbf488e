/*
 * Binds the pager_navigator_layout tree, whose HorizontalScrollView root holds a LinearLayout
 * indicator container and a GridLayout title container. inflate creates the tree and passes it to
 * bind, which resolves both containers by ID. The root is exposed twice, through getRoot and as
 * scrollView, and a missing container ends in a NullPointerException naming it.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class PagerNavigatorLayoutBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final GridLayout titleContainer;

  private PagerNavigatorLayoutBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout indicatorContainer, @NonNull HorizontalScrollView scrollView,
      @NonNull GridLayout titleContainer) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.scrollView = scrollView;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerNavigatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerNavigatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches later via addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pager_navigator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerNavigatorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches below the root, so only the two containers are looked up and the
    // root is cast instead.
    missingId: {
      id = R.id.indicator_container;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      // The root itself is the scroll view.
      HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

      id = R.id.title_container;
      GridLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // A root that is not a HorizontalScrollView has already failed at the scrollView cast with
      // ClassCastException, after indicator_container was found.
      return new PagerNavigatorLayoutBinding((HorizontalScrollView) rootView, indicatorContainer,
          scrollView, titleContainer);
    }
    // Holds indicator_container or title_container, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
