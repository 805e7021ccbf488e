/*
 * Binds the live_reserve_item layout: a FrameLayout root that must contain a LiveComponentItemView
 * with the liveComponentItemView id. Both inflate methods end in bind, so callers get either a
 * complete binding or an exception naming the absent id.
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
import com.drabetro.client.view.live.LiveComponentItemView;

public final class LiveReserveItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LiveComponentItemView liveComponentItemView;

  private LiveReserveItemBinding(@NonNull FrameLayout rootView,
      @NonNull LiveComponentItemView liveComponentItemView) {
    this.rootView = rootView;
    this.liveComponentItemView = liveComponentItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveReserveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveReserveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that bind receives the inflated root itself. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.live_reserve_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveReserveItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.liveComponentItemView;
      // Only descendants of the root are searched, so the root itself can't satisfy this id.
      LiveComponentItemView liveComponentItemView = ViewBindings.findChildViewById(rootView, id);
      if (liveComponentItemView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new LiveReserveItemBinding((FrameLayout) rootView, liveComponentItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
