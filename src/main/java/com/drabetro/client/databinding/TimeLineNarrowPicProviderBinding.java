/*
 * Wraps the FrameLayout root of the time_line_narrow_pic_provider layout and its single required
 * child, a TimeLineNarrowPicView. Both inflate overloads end in bind. bind finds the child by id,
 * then either builds the binding or throws a NullPointerException naming the missing id.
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
import com.drabetro.client.view.newstimelineitem.TimeLineNarrowPicView;

public final class TimeLineNarrowPicProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TimeLineNarrowPicView timelineNarrowView;

  private TimeLineNarrowPicProviderBinding(@NonNull FrameLayout rootView,
      @NonNull TimeLineNarrowPicView timelineNarrowView) {
    this.rootView = rootView;
    this.timelineNarrowView = timelineNarrowView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineNarrowPicProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineNarrowPicProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated FrameLayout, not the parent, is returned for bind;
    // attaching happens by hand below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.time_line_narrow_pic_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineNarrowPicProviderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // id is only assigned on the failure branch. The success path returns before id is read, so
      // the label block is the only way to reach the throw.
      TimeLineNarrowPicView timelineNarrowView = ViewBindings.findChildViewById(rootView, R.id.timelineNarrowView);
      if (timelineNarrowView == null) {
        id = R.id.timelineNarrowView;
        break missingId;
      }

      // Casting assumes the root is a FrameLayout; any other class throws ClassCastException.
      return new TimeLineNarrowPicProviderBinding((FrameLayout) rootView, timelineNarrowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
