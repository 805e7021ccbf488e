/*
 * Wraps the FrameLayout root of the time_line_big_pic_provider layout together with its single
 * required child, a TimeLineBigPicView. Both inflate overloads lead into bind. bind looks up the
 * child by id and either builds the binding or throws a NullPointerException that names the
 * missing id.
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
import com.drabetro.client.view.newstimelineitem.TimeLineBigPicView;

public final class TimeLineBigPicProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TimeLineBigPicView timelineBigView;

  private TimeLineBigPicProviderBinding(@NonNull FrameLayout rootView,
      @NonNull TimeLineBigPicView timelineBigView) {
    this.rootView = rootView;
    this.timelineBigView = timelineBigView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineBigPicProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineBigPicProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if any, only supplies layout params, and
    // attaching is done by hand below. Because the inflater is never asked to attach, it returns
    // the layout's own root rather than the parent, and bind always receives that root.
    View root = inflater.inflate(R.layout.time_line_big_pic_provider, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent fails on this
      // call with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineBigPicProviderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      TimeLineBigPicView timelineBigView = ViewBindings.findChildViewById(rootView, R.id.timelineBigView);
      if (timelineBigView == null) {
        id = R.id.timelineBigView;
        break missingId;
      }

      // The cast assumes the view handed to bind is a FrameLayout; any other root class throws
      // ClassCastException instead of the missing-view error.
      return new TimeLineBigPicProviderBinding((FrameLayout) rootView, timelineBigView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
