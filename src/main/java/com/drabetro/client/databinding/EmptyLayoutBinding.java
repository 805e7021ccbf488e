/*
 * Binds a layout that has no looked-up child views, so the binding holds only its LinearLayout
 * root. inflate builds the root, optionally attaches it, and passes it to bind, which checks for
 * null and casts.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabetro.client.R;

import java.util.Objects;

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // Gives an explicit NullPointerException with the message rootView for a null argument, since
    // there are no child lookups that would otherwise fail.
    Objects.requireNonNull(rootView, "rootView");

    // The cast is the only check on the layout's shape; with no child IDs, this bind can never
    // take a missing-ID path.
    return new EmptyLayoutBinding((LinearLayout) rootView);
  }
}
