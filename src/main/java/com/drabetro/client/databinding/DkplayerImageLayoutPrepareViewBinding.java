/*
 * Binds the image player's prepare view layout to typed fields. The FrameLayout root holds a
 * loading row and image, message and status texts, a network warning container, a not_tip_sel
 * image, a start_play image and a thumb image. Callers inflate it, optionally attaching it to a
 * parent. bind then resolves all eight children in order, throwing with the resource name of the
 * first one not found. The field set matches the course prepare view binding minus clMask and
 * tvToast, and it uses the same R.id constants for the shared views.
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

public final class DkplayerImageLayoutPrepareViewBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout. bind casts the passed view to FrameLayout only after all
   * eight children are found.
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
  public final ImageView notTipSel;

  @NonNull
  public final ImageView startPlay;

  @NonNull
  public final TextView statusBtn;

  /**
   * This is the last lookup. If only this view is absent, the other seven are found first and the
   * exception names thumb.
   */
  @NonNull
  public final ImageView thumb;

  private DkplayerImageLayoutPrepareViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llLoading, @NonNull ImageView loading, @NonNull TextView message,
      @NonNull FrameLayout netWarningLayout, @NonNull ImageView notTipSel,
      @NonNull ImageView startPlay, @NonNull TextView statusBtn, @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.loading = loading;
    this.message = message;
    this.netWarningLayout = netWarningLayout;
    this.notTipSel = notTipSel;
    this.startPlay = startPlay;
    this.statusBtn = statusBtn;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerImageLayoutPrepareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerImageLayoutPrepareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the view is added with addView after inflation. The method
    // still returns a binding around the layout root, not the parent.
    View root = inflater.inflate(R.layout.dkplayer_image_layout_prepare_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerImageLayoutPrepareViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the first missing ID in it. If llLoading
    // itself is missing, nothing else is searched.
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

      id = R.id.not_tip_sel;
      ImageView notTipSel = ViewBindings.findChildViewById(rootView, id);
      if (notTipSel == null) {
        break missingId;
      }

      id = R.id.start_play;
      ImageView startPlay = ViewBindings.findChildViewById(rootView, id);
      if (startPlay == null) {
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

      return new DkplayerImageLayoutPrepareViewBinding((FrameLayout) rootView, llLoading, loading,
          message, netWarningLayout, notTipSel, startPlay, statusBtn, thumb);
    }
    // This line is reached only through a break. The resource name lets the exception message
    // identify the view by its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
