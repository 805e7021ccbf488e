/*
 * Wraps the LinearLayout root of desktop_widget_min without referencing any children, so bind has
 * nothing to look up and cannot fail on a missing id. Both inflate overloads end in bind, which
 * rejects a null view and otherwise casts it.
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

public final class DesktopWidgetMinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DesktopWidgetMinBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesktopWidgetMinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesktopWidgetMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.desktop_widget_min, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesktopWidgetMinBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout makes this cast throw ClassCastException.
    return new DesktopWidgetMinBinding((LinearLayout) rootView);
  }
}
