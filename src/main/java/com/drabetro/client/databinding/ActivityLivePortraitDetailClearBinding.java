/*
 * Binds the activity_live_portrait_detail_clear layout, a FrameLayout root containing an
 * ImageView, a LinearLayout and a TextView, into final fields. The inflate overloads load the
 * layout and call bind. bind looks the three views up in the order ivClose, llClearScreen,
 * statusBtn and throws on the first one it cannot find.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class ActivityLivePortraitDetailClearBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClearScreen;

  @NonNull
  public final TextView statusBtn;

  private ActivityLivePortraitDetailClearBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llClearScreen,
      @NonNull TextView statusBtn) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llClearScreen = llClearScreen;
    this.statusBtn = statusBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePortraitDetailClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePortraitDetailClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater, so the layout root, not the parent, is
    // returned and handed to bind. An attachToParent of true requires a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.activity_live_portrait_detail_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePortraitDetailClearBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llClearScreen;
      LinearLayout llClearScreen = ViewBindings.findChildViewById(rootView, id);
      if (llClearScreen == null) {
        break missingId;
      }

      id = R.id.statusBtn;
      TextView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout. Any other root type throws
      // ClassCastException even though all three views were found.
      return new ActivityLivePortraitDetailClearBinding((FrameLayout) rootView, ivClose,
          llClearScreen, statusBtn);
    }
    // If ivClose is found but llClearScreen is not, id still holds the llClearScreen id and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
