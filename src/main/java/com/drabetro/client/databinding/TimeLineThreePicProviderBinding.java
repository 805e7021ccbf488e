/*
 * Binds R.layout.time_line_three_pic_provider, whose FrameLayout root holds a TimeLineThreePicView
 * exposed as timelineThreeView. inflate builds the tree, attaches it to the parent by hand when
 * asked, and hands it to bind. bind resolves the child and constructs the binding, or throws with
 * the name of the missing id.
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
import com.drabetro.client.view.newstimelineitem.TimeLineThreePicView;

public final class TimeLineThreePicProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TimeLineThreePicView timelineThreeView;

  private TimeLineThreePicProviderBinding(@NonNull FrameLayout rootView,
      @NonNull TimeLineThreePicView timelineThreeView) {
    this.rootView = rootView;
    this.timelineThreeView = timelineThreeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineThreePicProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineThreePicProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_line_three_pic_provider, parent, false);
    if (attachToParent) {
      // Done separately from the inflate call above, which always passes false; a null parent here
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineThreePicProviderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.timelineThreeView;
      TimeLineThreePicView timelineThreeView = ViewBindings.findChildViewById(rootView, id);
      if (timelineThreeView == null) {
        break missingId;
      }

      // Requires a FrameLayout root; the cast throws ClassCastException for any other root type.
      return new TimeLineThreePicProviderBinding((FrameLayout) rootView, timelineThreeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
