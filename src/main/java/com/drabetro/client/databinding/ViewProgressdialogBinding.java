/*
 * Wraps the progress-dialog layout, keeping typed references to its root LinearLayout and its
 * message TextView so callers don't repeat view lookups. Callers get an instance from inflate,
 * which inflates the layout and passes it to bind, or they call bind directly on a view that is
 * already inflated. The root serves both as getRoot and as llLoadingDialog.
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

public final class ViewProgressdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoadingDialog;

  @NonNull
  public final TextView progressdialogMessage;

  private ViewProgressdialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoadingDialog, @NonNull TextView progressdialogMessage) {
    this.rootView = rootView;
    this.llLoadingDialog = llLoadingDialog;
    this.progressdialogMessage = progressdialogMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent used only for layout parameters.
    // Attaching is done separately below, so both paths end in bind.
    View root = inflater.inflate(R.layout.view_progressdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    LinearLayout llLoadingDialog = (LinearLayout) rootView;

    TextView progressdialogMessage = ViewBindings.findChildViewById(rootView, R.id.progressdialog_message);
    // Only the message view is looked up by ID. If it is absent, the resource name of that ID goes
    // into the exception text, so the broken layout can be identified.
    if (progressdialogMessage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.progressdialog_message);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewProgressdialogBinding((LinearLayout) rootView, llLoadingDialog,
        progressdialogMessage);
  }
}
