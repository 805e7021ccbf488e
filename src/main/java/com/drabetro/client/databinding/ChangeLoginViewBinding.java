/*
 * Wraps a layout whose entire content is a single TextView, so the holder exposes only the root.
 * bind does no child lookups: it checks for null and then casts.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabetro.client.R;

import java.util.Objects;

public final class ChangeLoginViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ChangeLoginViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLoginViewBinding bind(@NonNull View rootView) {
    // With no children to resolve, a null root is the only case reported, and the message names
    // the rootView parameter.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a TextView fails here with ClassCastException.
    return new ChangeLoginViewBinding((TextView) rootView);
  }
}
