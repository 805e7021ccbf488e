/*
 * Binds R.layout.time_line_no_pic_provider, whose FrameLayout root contains a TimeLineBigPicView,
 * and exposes that view as timelineBigView. The inflate overloads create the tree and defer to
 * bind. bind finds the child by id, or fails with a NullPointerException naming the id when it is
 * absent.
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

public final class TimeLineNoPicProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TimeLineBigPicView timelineBigView;

  private TimeLineNoPicProviderBinding(@NonNull FrameLayout rootView,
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
  public static TimeLineNoPicProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching, so the returned root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineNoPicProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_line_no_pic_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineNoPicProviderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.timelineBigView;
      TimeLineBigPicView timelineBigView = ViewBindings.findChildViewById(rootView, id);
      if (timelineBigView == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type throws ClassCastException even
      // though the child was found.
      return new TimeLineNoPicProviderBinding((FrameLayout) rootView, timelineBigView);
    }
    // Reached only through the break, so id is always R.id.timelineBigView, the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
