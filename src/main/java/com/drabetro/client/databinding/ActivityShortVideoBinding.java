/*
 * Binds the activity_short_video layout, a RelativeLayout root with three required children, to
 * typed fields. inflate creates the root and forwards it to bind. bind checks each child in turn
 * and either returns the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class ActivityShortVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivityShortVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. Attaching happens on the next lines, only
    // when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that was not found.
    int id;
    // If both ivBack and rlTitle are missing, the error names ivBack, the earlier check, because
    // id keeps the value of the failing step.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityShortVideoBinding((RelativeLayout) rootView, container, ivBack, rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
