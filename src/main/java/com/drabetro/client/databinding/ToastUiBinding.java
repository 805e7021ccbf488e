/*
 * Binds the toast_ui layout, a LinearLayout root with two TextViews, to final fields. bind looks
 * up both children under the IDs toast_title and toast_tv, whose names become the camel-case
 * fields. It throws a NullPointerException naming whichever is missing first.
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

public final class ToastUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastTitle;

  @NonNull
  public final TextView toastTv;

  private ToastUiBinding(@NonNull LinearLayout rootView, @NonNull TextView toastTitle,
      @NonNull TextView toastTv) {
    this.rootView = rootView;
    this.toastTitle = toastTitle;
    this.toastTv = toastTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below so the returned root is the inflated view; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.toast_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ToastUiBinding.bind(root);
  }

  @NonNull
  public static ToastUiBinding bind(@NonNull View rootView) {
    int id;
    // If toast_title is absent, toast_tv is never searched and the error names toast_title.
    missingId: {
      id = R.id.toast_title;
      TextView toastTitle = ViewBindings.findChildViewById(rootView, id);
      if (toastTitle == null) {
        break missingId;
      }

      id = R.id.toast_tv;
      TextView toastTv = ViewBindings.findChildViewById(rootView, id);
      if (toastTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both children were found.
      return new ToastUiBinding((LinearLayout) rootView, toastTitle, toastTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
