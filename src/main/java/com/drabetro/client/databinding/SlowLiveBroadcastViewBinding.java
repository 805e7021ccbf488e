/*
 * Holds typed references to the views of the slow_live_broadcast_view layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each required child by id, then either builds the holder or throws, naming
 * the first id it could not find.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class SlowLiveBroadcastViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLiveBroadcastList;

  @NonNull
  public final TextView tvLiveTypeName;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after every
   * lookup has succeeded.
   */
  private SlowLiveBroadcastViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLiveBroadcastList, @NonNull TextView tvLiveTypeName) {
    this.rootView = rootView;
    this.llLiveBroadcastList = llLiveBroadcastList;
    this.tvLiveTypeName = tvLiveTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlowLiveBroadcastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlowLiveBroadcastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater give the root layout params from that parent
    // without attaching it; attaching, when asked for, is done on the next lines.
    View root = inflater.inflate(R.layout.slow_live_broadcast_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlowLiveBroadcastViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break leaves the block with id naming the view
    // that was not found.
    missingId: {
      id = R.id.llLiveBroadcastList;
      LinearLayout llLiveBroadcastList = ViewBindings.findChildViewById(rootView, id);
      if (llLiveBroadcastList == null) {
        break missingId;
      }

      id = R.id.tvLiveTypeName;
      TextView tvLiveTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTypeName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new SlowLiveBroadcastViewBinding((LinearLayout) rootView, llLiveBroadcastList,
          tvLiveTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
