/*
 * Wraps the report_activity_attention layout in typed fields under a RelativeLayout root: two
 * RecyclerViews, a loading view, a SmartRefreshLayout, a title view and a subtitle text. inflate
 * creates the tree detached, adds it to the parent only when asked, and always passes it to bind.
 * bind looks up the six ids in a fixed order. The first absent id ends the lookups and is reported
 * by name in a NullPointerException, so a returned binding never holds a null field.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.client.view.title.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ReportActivityAttentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvSubTitle;

  private ReportActivityAttentionBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView leftRecyclerView, @NonNull LoadingView loadingView,
      @NonNull RecyclerView rightRecyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleView titleView, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.leftRecyclerView = leftRecyclerView;
    this.loadingView = loadingView;
    this.rightRecyclerView = rightRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportActivityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and the caller decides where getRoot is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_activity_attention, parent, false);
    // parent may be null only when the flag is false; a true flag with a null parent fails at this
    // addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportActivityAttentionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.leftRecyclerView;
      RecyclerView leftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      // Lookups stop at the first null, so the order decides what is reported. If both loadingView
      // and tvSubTitle are absent, id still holds R.id.loadingView when the block is left, and
      // only that name appears in the message.
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rightRecyclerView;
      RecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // This point is reached only after all six lookups succeed. The cast then requires the
      // layout's top element to be a RelativeLayout; any other type throws ClassCastException
      // instead of the missing-view exception.
      return new ReportActivityAttentionBinding((RelativeLayout) rootView, leftRecyclerView,
          loadingView, rightRecyclerView, smartRefreshLayout, titleView, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
