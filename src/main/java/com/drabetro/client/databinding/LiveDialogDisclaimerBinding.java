package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.moveframe.MoveFrameLayout;
import com.drabetro.client.webview.CustomWebView;

public final class LiveDialogDisclaimerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved first in bind, so its absence is reported ahead of any other missing view.
   */
  @NonNull
  public final CustomWebView customWebView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final LinearLayout llInfoDialog;

  @NonNull
  public final MoveFrameLayout mflFb;

  @NonNull
  public final TextView tvCommentSum;

  @NonNull
  public final TextView tvInfo;

  /**
   * Stores references only; no view is read or modified here.
   */
  private LiveDialogDisclaimerBinding(@NonNull FrameLayout rootView,
      @NonNull CustomWebView customWebView, @NonNull ImageView ivClose, @NonNull ImageView ivZoom,
      @NonNull LinearLayout llInfoDialog, @NonNull MoveFrameLayout mflFb,
      @NonNull TextView tvCommentSum, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.customWebView = customWebView;
    this.ivClose = ivClose;
    this.ivZoom = ivZoom;
    this.llInfoDialog = llInfoDialog;
    this.mflFb = mflFb;
    this.tvCommentSum = tvCommentSum;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's own root; with attachToParent true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.live_dialog_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogDisclaimerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.customWebView;
      CustomWebView customWebView = ViewBindings.findChildViewById(rootView, id);
      if (customWebView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivZoom;
      ImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      id = R.id.llInfoDialog;
      LinearLayout llInfoDialog = ViewBindings.findChildViewById(rootView, id);
      if (llInfoDialog == null) {
        break missingId;
      }

      id = R.id.mflFb;
      // The lookup result is cast to MoveFrameLayout, so a view of any other class with this id
      // throws ClassCastException instead of the missing-view error.
      MoveFrameLayout mflFb = ViewBindings.findChildViewById(rootView, id);
      if (mflFb == null) {
        break missingId;
      }

      id = R.id.tvCommentSum;
      TextView tvCommentSum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentSum == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new LiveDialogDisclaimerBinding((FrameLayout) rootView, customWebView, ivClose, ivZoom,
          llInfoDialog, mflFb, tvCommentSum, tvInfo);
    }
    // Only reached via break, with id holding the last value assigned; for example it is
    // R.id.ivZoom when customWebView and ivClose were found but ivZoom was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
