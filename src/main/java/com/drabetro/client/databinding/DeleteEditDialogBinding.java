/*
 * Binds delete_edit_dialog, a LinearLayout holding cancel, delete and edit TextViews. Unlike the
 * other children, llDeleteEditDialog is not looked up: bind takes it to be the root itself, so the
 * field and getRoot return the same object. Otherwise the usual path applies: the layout is
 * inflated unattached and optionally added to a parent. bind then resolves each child and throws
 * on the first one missing.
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

public final class DeleteEditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, set from the root cast in bind.
   */
  @NonNull
  public final LinearLayout llDeleteEditDialog;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  private DeleteEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeleteEditDialog, @NonNull TextView tvCancel,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.llDeleteEditDialog = llDeleteEditDialog;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteEditDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is used directly because findChildViewById searches only among rootView's
      // descendants. A non-LinearLayout root throws ClassCastException here, before any lookup.
      LinearLayout llDeleteEditDialog = (LinearLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new DeleteEditDialogBinding((LinearLayout) rootView, llDeleteEditDialog, tvCancel,
          tvDelete, tvEdit);
    }
    // id is always assigned before any break can happen, since the first break follows the
    // R.id.tvCancel lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
