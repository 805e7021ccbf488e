/*
 * Wraps the no-date timeline layout, a FrameLayout root holding one TimeLineNoDataView, so a
 * caller can reach that view directly. Inflating R.layout.time_line_no_date feeds bind, which
 * looks up timelineView and either builds the binding or throws an exception naming the absent id.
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
import com.drabetro.client.view.newstimelineitem.TimeLineNoDataView;

public final class TimeLineNoDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TimeLineNoDataView timelineView;

  private TimeLineNoDateBinding(@NonNull FrameLayout rootView,
      @NonNull TimeLineNoDataView timelineView) {
    this.rootView = rootView;
    this.timelineView = timelineView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineNoDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineNoDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. The parent, if given, only supplies layout
    // params, and the addView below attaches the root on request.
    View root = inflater.inflate(R.layout.time_line_no_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineNoDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.timelineView;
      TimeLineNoDataView timelineView = ViewBindings.findChildViewById(rootView, id);
      if (timelineView == null) {
        break missingId;
      }

      // The single lookup has succeeded at this point; the cast requires the layout root to be a
      // FrameLayout, or a ClassCastException is thrown.
      return new TimeLineNoDateBinding((FrameLayout) rootView, timelineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
