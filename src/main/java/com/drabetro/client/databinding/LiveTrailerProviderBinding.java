/*
 * Wraps the live_trailer_provider layout, whose FrameLayout root holds a single LiveTrailerView.
 * inflate creates the tree and hands it to bind. bind requires that child and otherwise throws
 * with the missing view's resource name.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.live.LiveTrailerView;

public final class LiveTrailerProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LiveTrailerView liveTrailerView;

  private LiveTrailerProviderBinding(@NonNull FrameLayout rootView,
      @NonNull LiveTrailerView liveTrailerView) {
    this.rootView = rootView;
    this.liveTrailerView = liveTrailerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTrailerProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTrailerProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; it receives the view only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_trailer_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTrailerProviderBinding bind(@NonNull View rootView) {
    int id = R.id.liveTrailerView;
    // Only views below the root are searched, so a root that itself carries this id does not
    // count.
    LiveTrailerView liveTrailerView = ViewBindings.findChildViewById(rootView, id);
    if (liveTrailerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to FrameLayout only after the child is found, so a root of another type
    // fails here with ClassCastException.
    return new LiveTrailerProviderBinding((FrameLayout) rootView, liveTrailerView);
  }
}
