/*
 * Binds the fragment_recommend layout, which exposes no child views: only the FrameLayout root is
 * held and returned by getRoot. inflate creates the tree and passes it to bind, which wraps it.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabetro.client.R;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentRecommendBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard, and its message names the
    // parameter rather than a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new FragmentRecommendBinding((FrameLayout) rootView);
  }
}
