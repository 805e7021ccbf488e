/*
 * Binds R.layout.time_line_single_pic_provider, a FrameLayout root that holds one
 * TimeLineSinglePicView, published as timelineSingleView. The two inflate overloads build the tree
 * and call bind. bind looks the view up by id and either returns a binding or throws a
 * NullPointerException carrying the id's resource name.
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
import com.drabetro.client.view.newstimelineitem.TimeLineSinglePicView;

public final class TimeLineSinglePicProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TimeLineSinglePicView timelineSingleView;

  private TimeLineSinglePicProviderBinding(@NonNull FrameLayout rootView,
      @NonNull TimeLineSinglePicView timelineSingleView) {
    this.rootView = rootView;
    this.timelineSingleView = timelineSingleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineSinglePicProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineSinglePicProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes the root's layout params. Attaching
    // happens through addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.time_line_single_pic_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineSinglePicProviderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.timelineSingleView;
      TimeLineSinglePicView timelineSingleView = ViewBindings.findChildViewById(rootView, id);
      if (timelineSingleView == null) {
        break missingId;
      }

      // bind also accepts a root inflated elsewhere, but this cast makes it fail unless that root
      // is a FrameLayout.
      return new TimeLineSinglePicProviderBinding((FrameLayout) rootView, timelineSingleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
