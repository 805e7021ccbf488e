package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class LiveBroadcastViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id, a different view from the root even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llLiveBroadcastList;

  @NonNull
  public final TextView tvLiveBroadcast;

  private LiveBroadcastViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLiveBroadcastList, @NonNull TextView tvLiveBroadcast) {
    this.rootView = rootView;
    this.llLiveBroadcastList = llLiveBroadcastList;
    this.tvLiveBroadcast = tvLiveBroadcast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBroadcastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBroadcastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it; the
    // inflater itself never attaches.
    View root = inflater.inflate(R.layout.live_broadcast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBroadcastViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llLiveBroadcastList;
      LinearLayout llLiveBroadcastList = ViewBindings.findChildViewById(rootView, id);
      if (llLiveBroadcastList == null) {
        break missingId;
      }

      id = R.id.tvLiveBroadcast;
      TextView tvLiveBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBroadcast == null) {
        break missingId;
      }

      return new LiveBroadcastViewBinding((LinearLayout) rootView, llLiveBroadcastList,
          tvLiveBroadcast);
    }
    // If both children were missing, id still holds R.id.llLiveBroadcastList, because the first
    // break skips the second assignment, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
