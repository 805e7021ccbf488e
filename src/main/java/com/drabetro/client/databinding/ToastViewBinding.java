/*
 * Binds the toast_view layout, exposing its LinearLayout root, an ImageView and a TextView as
 * final fields. The inflate overloads create the tree and pass it to bind. bind resolves both
 * children before building the binding and otherwise throws a NullPointerException naming the
 * first missing ID.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class ToastViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final TextView textView;

  private ToastViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHint,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.ivHint = ivHint;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment, when requested, happens through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ToastViewBinding.bind(root);
  }

  @NonNull
  public static ToastViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block means a lookup failed and id holds that view's ID; for example, a
    // missing ivHint stops the search before textView is looked up.
    missingId: {
      id = R.id.ivHint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ToastViewBinding((LinearLayout) rootView, ivHint, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
