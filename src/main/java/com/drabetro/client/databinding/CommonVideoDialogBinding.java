/*
 * Binds the common_video_dialog layout, giving typed access to its title, its two tip lines, the
 * ok and cancel texts and the layouts named after them. Creation always goes through bind: inflate
 * builds the tree, then bind finds the eight children by id one after another. The private
 * constructor is called only after each of them is non-null. If any child is absent, bind stops at
 * that one and throws, so no partly filled binding is ever returned.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class CommonVideoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout cancelBtnLayout;

  @NonNull
  public final TextView dialogFirstTip;

  @NonNull
  public final TextView dialogSecondTip;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final RelativeLayout okBtnLayout;

  private CommonVideoDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLayout,
      @NonNull TextView cancelBtn, @NonNull RelativeLayout cancelBtnLayout,
      @NonNull TextView dialogFirstTip, @NonNull TextView dialogSecondTip,
      @NonNull TextView dialogTitle, @NonNull TextView okBtn,
      @NonNull RelativeLayout okBtnLayout) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.cancelBtn = cancelBtn;
    this.cancelBtnLayout = cancelBtnLayout;
    this.dialogFirstTip = dialogFirstTip;
    this.dialogSecondTip = dialogSecondTip;
    this.dialogTitle = dialogTitle;
    this.okBtn = okBtn;
    this.okBtnLayout = okBtnLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the inflated dialog root is what reaches bind. When
    // attachToParent is true the root is added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.common_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonVideoDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_layout;
      // Lookups run in the order written and the first null one ends the block: if both ok_btn and
      // cancel_btn are absent, the error names cancel_btn.
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn_layout;
      RelativeLayout cancelBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnLayout == null) {
        break missingId;
      }

      id = R.id.dialog_first_tip;
      TextView dialogFirstTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogFirstTip == null) {
        break missingId;
      }

      id = R.id.dialog_second_tip;
      TextView dialogSecondTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogSecondTip == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn_layout;
      RelativeLayout okBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (okBtnLayout == null) {
        break missingId;
      }

      // Every local here has passed its null check, which lets all of the constructor's parameters
      // be non-null. The root cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new CommonVideoDialogBinding((LinearLayout) rootView, btnLayout, cancelBtn,
          cancelBtnLayout, dialogFirstTip, dialogSecondTip, dialogTitle, okBtn, okBtnLayout);
    }
    // Turns the failed integer id into its resource name for the message, giving one ending in
    // id/ok_btn_layout when that layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
