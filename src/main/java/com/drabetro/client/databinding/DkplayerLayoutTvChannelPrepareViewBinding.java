/*
 * Inflates or wraps the TV channel prepare layout, whose root is a ConstraintLayout, and holds its
 * eight required child views as final fields. Either inflate overload builds the tree and hands it
 * to bind. bind finds each view by ID in a fixed order and calls the private constructor only when
 * all eight exist, otherwise it throws a NullPointerException naming the first missing ID. No
 * field is reassigned afterwards, so the binding stays tied to the one tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class DkplayerLayoutTvChannelPrepareViewBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout to match the cast in bind; a layout whose root is not a
   * ConstraintLayout fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView statusBtn;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final ImageView volumeHorn;

  /**
   * Reachable only from bind, after every argument has been checked for null, so this constructor
   * can store the references without checks.
   */
  private DkplayerLayoutTvChannelPrepareViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLoading, @NonNull ImageView loading, @NonNull TextView message,
      @NonNull FrameLayout netWarningLayout, @NonNull ImageView notTipSel,
      @NonNull TextView statusBtn, @NonNull ImageView thumb, @NonNull ImageView volumeHorn) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.loading = loading;
    this.message = message;
    this.netWarningLayout = netWarningLayout;
    this.notTipSel = notTipSel;
    this.statusBtn = statusBtn;
    this.thumb = thumb;
    this.volumeHorn = volumeHorn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutTvChannelPrepareViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place getRoot() in a
    // container and that container sets the layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutTvChannelPrepareViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root even when parent is non-null;
    // parent then supplies only layout params.
    View root = inflater.inflate(R.layout.dkplayer_layout_tv_channel_prepare_view, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutTvChannelPrepareViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out past the return with id set to the failing ID. For example, if
    // net_warning_layout is absent, llLoading, loading and message resolve, the fourth lookup
    // breaks, and the message names net_warning_layout.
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
      // The value is cast to FrameLayout when assigned, so the view with this ID must be a
      // FrameLayout or a subclass of it.
      FrameLayout netWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (netWarningLayout == null) {
        break missingId;
      }

      id = R.id.not_tip_sel;
      ImageView notTipSel = ViewBindings.findChildViewById(rootView, id);
      if (notTipSel == null) {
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

      id = R.id.volume_horn;
      ImageView volumeHorn = ViewBindings.findChildViewById(rootView, id);
      if (volumeHorn == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, so every NonNull field is really
      // non-null.
      return new DkplayerLayoutTvChannelPrepareViewBinding((ConstraintLayout) rootView, llLoading,
          loading, message, netWarningLayout, notTipSel, statusBtn, thumb, volumeHorn);
    }
    // id still holds the missing ID, so the exception reports exactly one view even when more than
    // one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
