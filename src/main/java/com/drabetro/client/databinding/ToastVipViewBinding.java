/*
 * Binds the toast_vip_view layout, a RelativeLayout root with two TextViews and a nested
 * RelativeLayout, to final fields. inflate builds the tree and calls bind, which looks up the
 * three children in order. bind constructs the binding only if all exist; the first absent one
 * raises a NullPointerException naming its ID.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class ToastVipViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toastVipBtn;

  private ToastVipViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull TextView title, @NonNull RelativeLayout toastVipBtn) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.toastVipBtn = toastVipBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastVipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastVipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflated view is what bind receives; the optional addView after
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_vip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ToastVipViewBinding.bind(root);
  }

  @NonNull
  public static ToastVipViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // toastVipBtn is searched below the root, so it is a different RelativeLayout from the one
      // getRoot returns.
      id = R.id.toastVipBtn;
      RelativeLayout toastVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (toastVipBtn == null) {
        break missingId;
      }

      return new ToastVipViewBinding((RelativeLayout) rootView, content, title, toastVipBtn);
    }
    // Reached only after a break, with id left at the first child in lookup order that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
