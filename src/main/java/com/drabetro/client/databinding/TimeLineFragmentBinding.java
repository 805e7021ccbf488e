/*
 * Binds the time_line_fragment layout, whose root is a RelativeLayout, to typed fields for its
 * loading view, list, refresh container and top view. inflate creates the tree and calls bind.
 * bind runs four child lookups, takes rlLayout directly from the root, and throws a
 * NullPointerException naming the first id that is not found.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.ui.timeline.TimeLineTopView;
import com.drabetro.client.view.loading.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TimeLineFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TimeLineTopView timeLineTopView;

  /**
   * Private, so instances exist only through bind after every lookup succeeded.
   */
  private TimeLineFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TimeLineTopView timeLineTopView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.rlLayout = rlLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.timeLineTopView = timeLineTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated RelativeLayout rather than the parent;
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.time_line_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // id is updated before each lookup, so when, say, smartRefreshLayout is missing, id is
      // R.id.smartRefreshLayout at the break.
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rlLayout is the root itself, not a lookup result. findChildViewById searches only the
      // root's descendants, so rlLayout and getRoot() return the same object. If the root is not a
      // RelativeLayout, this cast throws ClassCastException before the remaining lookups run.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.timeLineTopView;
      TimeLineTopView timeLineTopView = ViewBindings.findChildViewById(rootView, id);
      if (timeLineTopView == null) {
        break missingId;
      }

      // Argument order must match the constructor. rootView and rlLayout are both this same
      // RelativeLayout.
      return new TimeLineFragmentBinding((RelativeLayout) rootView, loadingView, recyclerView,
          rlLayout, smartRefreshLayout, timeLineTopView);
    }
    // Reached only by a break, so id always holds a looked-up id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
