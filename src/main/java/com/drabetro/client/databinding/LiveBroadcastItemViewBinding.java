package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.william.widget.RoundImageView;

public final class LiveBroadcastItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final RoundImageView ivLiveThumb;

  @NonNull
  public final RelativeLayout rlLiveStatus;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvLiveTitle;

  /**
   * Private so instances come only from bind, after each lookup has succeeded.
   */
  private LiveBroadcastItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLiveStatus, @NonNull RoundImageView ivLiveThumb,
      @NonNull RelativeLayout rlLiveStatus, @NonNull TextView tvLiveStatus,
      @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.ivLiveStatus = ivLiveStatus;
    this.ivLiveThumb = ivLiveThumb;
    this.rlLiveStatus = rlLiveStatus;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBroadcastItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBroadcastItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView is called on it.
    View root = inflater.inflate(R.layout.live_broadcast_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBroadcastItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id first so that, if it fails, the error path below reports that exact
      // view; this order decides which id is named when several are missing.
      id = R.id.ivLiveStatus;
      ImageView ivLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatus == null) {
        break missingId;
      }

      id = R.id.ivLiveThumb;
      // The lookup is generic and its result is cast to the declared type, so a view with this id
      // that is not a RoundImageView fails with ClassCastException rather than the missing-view
      // error.
      RoundImageView ivLiveThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveThumb == null) {
        break missingId;
      }

      id = R.id.rlLiveStatus;
      RelativeLayout rlLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveStatus == null) {
        break missingId;
      }

      id = R.id.tvLiveStatus;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      return new LiveBroadcastItemViewBinding((RelativeLayout) rootView, ivLiveStatus, ivLiveThumb,
          rlLiveStatus, tvLiveStatus, tvLiveTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
