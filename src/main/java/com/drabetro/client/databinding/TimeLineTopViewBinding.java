/*
 * Binds the time_line_top_view layout, whose root is a RelativeLayout, to six typed fields for its
 * child views. The inflate overloads create the view tree and pass it to bind, which looks up each
 * child in turn. bind constructs the binding only if none is missing; otherwise it throws a
 * NullPointerException naming the first absent ID. Fields are final and set once in the private
 * constructor.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class TimeLineTopViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivToday;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView timeDay;

  @NonNull
  public final TextView timeWeek;

  @NonNull
  public final TextView year;

  private TimeLineTopViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivToday,
      @NonNull LinearLayout llLayout, @NonNull RelativeLayout rlLayout,
      @NonNull TextView timeDay, @NonNull TextView timeWeek, @NonNull TextView year) {
    this.rootView = rootView;
    this.ivToday = ivToday;
    this.llLayout = llLayout;
    this.rlLayout = rlLayout;
    this.timeDay = timeDay;
    this.timeWeek = timeWeek;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below so the inflated root, not the parent, is what bind
    // receives; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.time_line_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TimeLineTopViewBinding.bind(root);
  }

  @NonNull
  public static TimeLineTopViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's ID; only
    // a complete set reaches the return inside.
    missingId: {
      id = R.id.ivToday;
      TextView ivToday = ViewBindings.findChildViewById(rootView, id);
      if (ivToday == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      // rlLayout is a RelativeLayout found below the root, a separate view from the one getRoot
      // returns.
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.timeDay;
      TextView timeDay = ViewBindings.findChildViewById(rootView, id);
      if (timeDay == null) {
        break missingId;
      }

      id = R.id.timeWeek;
      TextView timeWeek = ViewBindings.findChildViewById(rootView, id);
      if (timeWeek == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new TimeLineTopViewBinding((RelativeLayout) rootView, ivToday, llLayout, rlLayout,
          timeDay, timeWeek, year);
    }
    // Runs only after a break; the resource name of the missing ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
