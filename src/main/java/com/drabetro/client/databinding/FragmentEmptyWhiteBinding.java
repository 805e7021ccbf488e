/*
 * Binds the fragment_empty_white layout, giving access only to its LinearLayout root. Both inflate
 * overloads pass the root to bind, which checks it for null and casts it.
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

public final class FragmentEmptyWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentEmptyWhiteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_empty_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyWhiteBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null, so this check throws a NullPointerException
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed; a root that is not a LinearLayout throws ClassCastException.
    return new FragmentEmptyWhiteBinding((LinearLayout) rootView);
  }
}
