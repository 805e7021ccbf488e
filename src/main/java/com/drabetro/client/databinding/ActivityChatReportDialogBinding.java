/*
 * Binds the activity_chat_report_dialog layout, whose LinearLayout root holds a divider view, a
 * report container and two text views, to public fields. inflate creates the tree and hands the
 * root to bind. bind checks four child ids in order and reuses the root itself for llReportRoot.
 * If any of the four lookups fails, it throws a NullPointerException that names that id.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class ActivityChatReportDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llReportRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReport;

  private ActivityChatReportDialogBinding(@NonNull LinearLayout rootView,
      @NonNull View dialogLine, @NonNull LinearLayout llReport, @NonNull LinearLayout llReportRoot,
      @NonNull TextView tvCancel, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.dialogLine = dialogLine;
    this.llReport = llReport;
    this.llReportRoot = llReportRoot;
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, if requested, is the addView below rather than the inflater's own attach flag; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatReportDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialogLine;
      View dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.llReport;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      // llReportRoot is the root view itself, cast rather than looked up, so it cannot be missing
      // and id is not updated for it. As a result, both llReportRoot and the private rootView
      // refer to the same LinearLayout.
      LinearLayout llReportRoot = (LinearLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field; the earlier cast for llReportRoot has
      // already thrown ClassCastException if the root is not a LinearLayout.
      return new ActivityChatReportDialogBinding((LinearLayout) rootView, dialogLine, llReport,
          llReportRoot, tvCancel, tvReport);
    }
    // Reached only by a break, so id is one of dialogLine, llReport, tvCancel or tvReport, namely
    // the first of them found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
