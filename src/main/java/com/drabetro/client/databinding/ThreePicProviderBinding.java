/*
 * Binds the three_pic_provider layout, a FrameLayout root, to its single ThreePicItemView child.
 * inflate builds the tree and hands it to bind, and bind throws when the child is missing.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.newsitem.ThreePicItemView;

public final class ThreePicProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ThreePicItemView threePicItemView;

  private ThreePicProviderBinding(@NonNull FrameLayout rootView,
      @NonNull ThreePicItemView threePicItemView) {
    // rootView is the FrameLayout that bind cast, and threePicItemView is the one child that bind
    // found.
    this.rootView = rootView;
    this.threePicItemView = threePicItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreePicProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreePicProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below, so the inflated FrameLayout stays the binding's root.
    View root = inflater.inflate(R.layout.three_pic_provider, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreePicProviderBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, id is assigned only on the failing branch. That still satisfies definite
    // assignment, because the block is left either by this break or by the return.
    missingId: {
      ThreePicItemView threePicItemView = ViewBindings.findChildViewById(rootView, R.id.threePicItemView);
      if (threePicItemView == null) {
        id = R.id.threePicItemView;
        break missingId;
      }
      return new ThreePicProviderBinding((FrameLayout) rootView, threePicItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the threePicItemView id whenever the child cannot be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
