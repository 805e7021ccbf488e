/*
 * Gives typed access to a layout whose ConstraintLayout root holds two ImageViews, ivTopBg and
 * ivBottomBg. inflate inflates the layout without attaching it, optionally adds the root to the
 * parent, and passes it to bind. bind finds both images by id or throws naming the first one that
 * is missing.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class LoginModuleBgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivTopBg;

  private LoginModuleBgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottomBg, @NonNull ImageView ivTopBg) {
    this.rootView = rootView;
    this.ivBottomBg = ivBottomBg;
    this.ivTopBg = ivTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginModuleBgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginModuleBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply the root's layout_ attributes, while attaching is
    // deferred to the explicit addView.
    View root = inflater.inflate(R.layout.login_module_bg_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginModuleBgLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // ivBottomBg is checked before ivTopBg, so if both are absent the exception names ivBottomBg.
    missingId: {
      id = R.id.ivBottomBg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups, so a root of another type
      // fails with ClassCastException at this point.
      return new LoginModuleBgLayoutBinding((ConstraintLayout) rootView, ivBottomBg, ivTopBg);
    }
    // The message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
