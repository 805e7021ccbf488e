/*
 * Binds the activity_live_portrait_detail_clear_top layout, a FrameLayout root holding the ivClose
 * image and the statusBtn text, into an immutable holder. The inflate overloads load the layout
 * and pass the root to bind. bind resolves the two ids in order and throws a NullPointerException
 * naming the first one absent.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class ActivityLivePortraitDetailClearTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView statusBtn;

  private ActivityLivePortraitDetailClearTopBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView statusBtn) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.statusBtn = statusBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePortraitDetailClearTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container to build layout params from, the root's layout attributes from the layout
    // file are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePortraitDetailClearTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_portrait_detail_clear_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePortraitDetailClearTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.statusBtn;
      TextView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The root must be a FrameLayout or the cast
      // throws.
      return new ActivityLivePortraitDetailClearTopBinding((FrameLayout) rootView, ivClose,
          statusBtn);
    }
    // Because id is assigned before each lookup, a missing statusBtn is reported by its own name
    // even though ivClose was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
