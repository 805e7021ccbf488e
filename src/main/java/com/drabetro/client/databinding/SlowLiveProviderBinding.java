/*
 * Wraps the slow_live_provider layout, whose FrameLayout root must contain one
 * SlowLiveBroadcastView child. inflate creates the tree and hands the root to bind, which returns
 * the holder or throws when that child's id is absent.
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
import com.drabetro.client.view.live.SlowLiveBroadcastView;

public final class SlowLiveProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SlowLiveBroadcastView slowLiveBroadcastView;

  private SlowLiveProviderBinding(@NonNull FrameLayout rootView,
      @NonNull SlowLiveBroadcastView slowLiveBroadcastView) {
    this.rootView = rootView;
    this.slowLiveBroadcastView = slowLiveBroadcastView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlowLiveProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlowLiveProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.slow_live_provider, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlowLiveProviderBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so any failure reports the slowLiveBroadcastView id.
    missingId: {
      id = R.id.slowLiveBroadcastView;
      SlowLiveBroadcastView slowLiveBroadcastView = ViewBindings.findChildViewById(rootView, id);
      if (slowLiveBroadcastView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; if it is not, this cast throws ClassCastException.
      return new SlowLiveProviderBinding((FrameLayout) rootView, slowLiveBroadcastView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
