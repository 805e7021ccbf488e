/*
 * Binds R.layout.time_line_no_pic_view, a FrameLayout holding a TimeLineBigPicView, exposed as
 * bigPicItemView. inflate builds the tree without letting the inflater attach it and adds it to
 * the parent itself when asked. bind then resolves the single child by id and constructs the
 * binding, or throws with the missing id's name.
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

public final class TimeLineNoPicViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TimeLineBigPicView bigPicItemView;

  private TimeLineNoPicViewBinding(@NonNull FrameLayout rootView,
      @NonNull TimeLineBigPicView bigPicItemView) {
    this.rootView = rootView;
    this.bigPicItemView = bigPicItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineNoPicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineNoPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_line_no_pic_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. With attachToParent false the root stays detached, and the caller
      // must add it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineNoPicViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bigPicItemView;
      TimeLineBigPicView bigPicItemView = ViewBindings.findChildViewById(rootView, id);
      if (bigPicItemView == null) {
        break missingId;
      }

      return new TimeLineNoPicViewBinding((FrameLayout) rootView, bigPicItemView);
    }
    // The one lookup failed, so the message names the resource entry of bigPicItemView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
