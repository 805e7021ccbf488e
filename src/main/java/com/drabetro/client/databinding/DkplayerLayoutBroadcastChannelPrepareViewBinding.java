/*
 * Finds six required views of the prepare layout by id and keeps them beside the root FrameLayout.
 * Unlike the cover layouts, no field here is an alias of the root; even netWarningLayout is found
 * by id as a separate descendant. inflate creates and optionally attaches the tree, then bind
 * checks each view in order and throws for the first one missing.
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

/**
 * A view binding class for the view resource file {@code dkplayer_layout_broadcast_channel_prepare_view.xml}.
 */
public final class DkplayerLayoutBroadcastChannelPrepareViewBinding implements ViewBinding {
  /**
   * Distinct from netWarningLayout, which bind finds among the descendants rather than taking from
   * the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView message;

  @NonNull
  public final FrameLayout netWarningLayout;

  @NonNull
  public final TextView statusBtn;

  @NonNull
  public final ImageView thumb;

  /**
   * Private, so instances come only from bind, after each of the six views has been found.
   */
  private DkplayerLayoutBroadcastChannelPrepareViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llLoading, @NonNull ImageView loading, @NonNull TextView message,
      @NonNull FrameLayout netWarningLayout, @NonNull TextView statusBtn,
      @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.loading = loading;
    this.message = message;
    this.netWarningLayout = netWarningLayout;
    this.statusBtn = statusBtn;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutBroadcastChannelPrepareViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutBroadcastChannelPrepareViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the layout params. The addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dkplayer_layout_broadcast_channel_prepare_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutBroadcastChannelPrepareViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order llLoading, loading, message, net_warning_layout, status_btn, thumb.
    // id always holds the one being checked, so a break leaves it pointing at the first missing
    // view.
    missingId: {
      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.net_warning_layout;
      FrameLayout netWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (netWarningLayout == null) {
        break missingId;
      }

      id = R.id.status_btn;
      TextView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      return new DkplayerLayoutBroadcastChannelPrepareViewBinding((FrameLayout) rootView, llLoading,
          loading, message, netWarningLayout, statusBtn, thumb);
    }
    // Example: if status_btn is missing but the earlier four were found, the message ends in
    // package:id/status_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
