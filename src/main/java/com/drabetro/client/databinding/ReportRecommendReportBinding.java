/*
 * Binds the report_recommend_report layout, whose FrameLayout root holds two LinearLayouts and a
 * ProviderMoreView, to typed fields. inflate creates the layout and passes its root to bind. bind
 * resolves the three children in order and throws on the first one it cannot find.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.providermore.ProviderMoreView;

public final class ReportRecommendReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final ProviderMoreView providerMore;

  @NonNull
  public final LinearLayout slideView;

  private ReportRecommendReportBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llHorizontal, @NonNull ProviderMoreView providerMore,
      @NonNull LinearLayout slideView) {
    this.rootView = rootView;
    this.llHorizontal = llHorizontal;
    this.providerMore = providerMore;
    this.slideView = slideView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportRecommendReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportRecommendReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the new root, not the parent; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.report_recommend_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportRecommendReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the first of
      // them in this sequence.
      id = R.id.llHorizontal;
      LinearLayout llHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontal == null) {
        break missingId;
      }

      id = R.id.providerMore;
      ProviderMoreView providerMore = ViewBindings.findChildViewById(rootView, id);
      if (providerMore == null) {
        break missingId;
      }

      id = R.id.slideView;
      LinearLayout slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ReportRecommendReportBinding((FrameLayout) rootView, llHorizontal, providerMore,
          slideView);
    }
    // Example: if llHorizontal and providerMore are found but slideView is not, id still holds
    // R.id.slideView and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
