/*
 * Wraps top_pic_provider, whose FrameLayout root is also the only exposed view, topFrameView. bind
 * performs no ID lookups: it rejects a null root and casts it.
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

public final class TopPicProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout topFrameView;

  private TopPicProviderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout topFrameView) {
    this.rootView = rootView;
    this.topFrameView = topFrameView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopPicProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPicProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_pic_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPicProviderBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and be stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // topFrameView is the root itself, not a descendant, so it is cast directly instead of
    // searched for; findChildViewById only searches below the root.
    FrameLayout topFrameView = (FrameLayout) rootView;

    return new TopPicProviderBinding((FrameLayout) rootView, topFrameView);
  }
}
