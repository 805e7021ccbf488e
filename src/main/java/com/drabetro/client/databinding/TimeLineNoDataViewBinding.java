/*
 * Gives typed access to the root and three child views of the no-data timeline layout. Either
 * inflate overload builds the tree from R.layout.time_line_no_data_view and delegates to bind.
 * bind resolves rlLayout, tvContent and tvTitle in that order and constructs the binding only when
 * all three exist.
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

public final class TimeLineNoDataViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private TimeLineNoDataViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlLayout = rlLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineNoDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineNoDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. Attaching,
    // when requested, is done by the explicit addView that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.time_line_no_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineNoDataViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are missing, only the first one, starting
      // with rlLayout, is named in the exception.
      id = R.id.rlLayout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast succeeds only if the root is a LinearLayout, the type getRoot returns.
      return new TimeLineNoDataViewBinding((LinearLayout) rootView, rlLayout, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
