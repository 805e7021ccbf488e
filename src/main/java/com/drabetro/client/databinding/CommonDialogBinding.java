/*
 * Binds the common_dialog layout: a title, a hint, left and right button texts, a dividing view
 * and the dialog container. bind resolves the children by id in order and builds the binding only
 * when all are present; otherwise it throws with the first missing id. inflate creates the tree
 * and delegates to bind. The root LinearLayout is exposed both through getRoot and as
 * llCommonDialog.
 */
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

public final class CommonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View gapLine;

  /**
   * Same object as rootView: bind sets it from the root cast, not from a child lookup.
   */
  @NonNull
  public final LinearLayout llCommonDialog;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTitle;

  private CommonDialogBinding(@NonNull LinearLayout rootView, @NonNull View gapLine,
      @NonNull LinearLayout llCommonDialog, @NonNull TextView tvHint, @NonNull TextView tvLeftBtn,
      @NonNull TextView tvRightBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gapLine = gapLine;
    this.llCommonDialog = llCommonDialog;
    this.tvHint = tvHint;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the dialog root. The parent, if given,
    // only shapes layout parameters, and attaching is left to addView.
    View root = inflater.inflate(R.layout.common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gapLine;
      View gapLine = ViewBindings.findChildViewById(rootView, id);
      if (gapLine == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast instead of searched for. This step cannot
      // take the missing-view exit; a root of the wrong type throws ClassCastException instead.
      LinearLayout llCommonDialog = (LinearLayout) rootView;

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLeftBtn;
      TextView tvLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tvRightBtn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonDialogBinding((LinearLayout) rootView, gapLine, llCommonDialog, tvHint,
          tvLeftBtn, tvRightBtn, tvTitle);
    }
    // id is whichever lookup came back null. For example, a missing tvRightBtn is reported by its
    // resource name, not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
