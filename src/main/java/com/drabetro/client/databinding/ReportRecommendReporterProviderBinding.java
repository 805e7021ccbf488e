/*
 * Binds the report_recommend_reporter_provider layout, a FrameLayout that wraps one
 * ReportRecommendReporterView. inflate builds the layout and passes the root to bind, which
 * requires that single child and throws if it is absent.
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
import com.drabetro.client.view.report.ReportRecommendReporterView;

public final class ReportRecommendReporterProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ReportRecommendReporterView reportRecommendReporterView;

  private ReportRecommendReporterProviderBinding(@NonNull FrameLayout rootView,
      @NonNull ReportRecommendReporterView reportRecommendReporterView) {
    this.rootView = rootView;
    this.reportRecommendReporterView = reportRecommendReporterView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportRecommendReporterProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportRecommendReporterProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the new root, not the parent, reaches bind; when attachToParent is
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.report_recommend_reporter_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportRecommendReporterProviderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The one required child; the labelled block keeps the same shape as the multi-view
      // bindings, so the missing ID is reported the same way.
      id = R.id.reportRecommendReporterView;
      ReportRecommendReporterView reportRecommendReporterView = ViewBindings.findChildViewById(rootView, id);
      if (reportRecommendReporterView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ReportRecommendReporterProviderBinding((FrameLayout) rootView,
          reportRecommendReporterView);
    }
    // The only way to reach this line is a null from the lookup above, so the message always names
    // reportRecommendReporterView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
