/*
 * Binds the activity_live_portrait_detail_clear_bottom layout, a FrameLayout root with one
 * required LinearLayout, so callers reach that view through the llClearScreen field. Both inflate
 * overloads finish in bind, the only place an instance is built.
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

public final class ActivityLivePortraitDetailClearBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llClearScreen;

  private ActivityLivePortraitDetailClearBottomBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llClearScreen) {
    this.rootView = rootView;
    this.llClearScreen = llClearScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePortraitDetailClearBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePortraitDetailClearBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching is done by the addView call
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_portrait_detail_clear_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePortraitDetailClearBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This is the same resource id the clear layout uses, but here it is resolved only among
      // this root's descendants.
      id = R.id.llClearScreen;
      LinearLayout llClearScreen = ViewBindings.findChildViewById(rootView, id);
      if (llClearScreen == null) {
        break missingId;
      }

      return new ActivityLivePortraitDetailClearBottomBinding((FrameLayout) rootView,
          llClearScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
