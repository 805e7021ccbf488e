/*
 * Inflates the float_view layout, whose root is a RelativeLayout, and exposes its close icon and
 * rounded ad image as typed fields. inflate delegates to bind, which checks both IDs in turn and
 * either builds the binding or throws, naming the absent view.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.william.widget.RoundImageView;

public final class FloatViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdClose;

  @NonNull
  public final RoundImageView ivAdImg;

  private FloatViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdClose,
      @NonNull RoundImageView ivAdImg) {
    this.rootView = rootView;
    this.ivAdClose = ivAdClose;
    this.ivAdImg = ivAdImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; attachment happens only through the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAdClose;
      ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.ivAdImg;
      RoundImageView ivAdImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImg == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a RelativeLayout or this cast
      // throws.
      return new FloatViewBinding((RelativeLayout) rootView, ivAdClose, ivAdImg);
    }
    // getResourceName turns the numeric ID that the failed step left in id into its
    // package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
