/*
 * Binds the course player's prepare view layout to typed fields. The FrameLayout root holds a mask
 * ConstraintLayout, a loading row and image, message and status texts, a network warning
 * container, three images and a toast text. inflate produces the layout and passes it to bind.
 * bind looks up all ten children in a fixed order, stops at the first one absent, and reports its
 * resource name. The image prepare view binding has the same fields minus clMask and tvToast. Both
 * classes are final and share only ViewBinding, so code using one cannot take the other as the
 * same type.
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

public final class DkplayerCourseLayoutPrepareViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the course variant has this field. The image variant's bind does not look up clMask, so
   * its layout can lack it.
   */
  @NonNull
  public final ConstraintLayout clMask;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * Distinct from llLoading: this is the ImageView with ID loading, while llLoading is the
   * LinearLayout with ID llLoading.
   */
  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView message;

  /**
   * Bound from the resource ID net_warning_layout. The IDs not_tip_sel, start_play and status_btn
   * map to the camelCase fields below in the same way.
   */
  @NonNull
  public final FrameLayout netWarningLayout;

  @NonNull
  public final ImageView notTipSel;

  @NonNull
  public final ImageView startPlay;

  @NonNull
  public final TextView statusBtn;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView tvToast;

  private DkplayerCourseLayoutPrepareViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clMask, @NonNull LinearLayout llLoading, @NonNull ImageView loading,
      @NonNull TextView message, @NonNull FrameLayout netWarningLayout,
      @NonNull ImageView notTipSel, @NonNull ImageView startPlay, @NonNull TextView statusBtn,
      @NonNull ImageView thumb, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.clMask = clMask;
    this.llLoading = llLoading;
    this.loading = loading;
    this.message = message;
    this.netWarningLayout = netWarningLayout;
    this.notTipSel = notTipSel;
    this.startPlay = startPlay;
    this.statusBtn = statusBtn;
    this.thumb = thumb;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerCourseLayoutPrepareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerCourseLayoutPrepareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters from
    // the root's XML attributes when a parent is given, without adding the view yet.
    View root = inflater.inflate(R.layout.dkplayer_course_layout_prepare_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerCourseLayoutPrepareViewBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups happen here, and each runs only if every earlier one succeeded. For a layout
    // missing both thumb and tvToast, only thumb is reported, because the block is left at the
    // first null.
    missingId: {
      id = R.id.clMask;
      ConstraintLayout clMask = ViewBindings.findChildViewById(rootView, id);
      if (clMask == null) {
        break missingId;
      }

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

      id = R.id.tvToast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after every child has been found.
      return new DkplayerCourseLayoutPrepareViewBinding((FrameLayout) rootView, clMask, llLoading,
          loading, message, netWarningLayout, notTipSel, startPlay, statusBtn, thumb, tvToast);
    }
    // id here is the first of the ten IDs whose lookup returned null. Its resource name lets the
    // message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
