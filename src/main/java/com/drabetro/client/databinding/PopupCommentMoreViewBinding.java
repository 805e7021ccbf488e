/*
 * Binds popup_comment_more_view, a LinearLayout root holding three TextViews with IDs tvCopy,
 * tvReComment and tvReport. inflate builds the tree and hands it to bind, which resolves the three
 * in that order and throws a NullPointerException naming the first one missing.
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

public final class PopupCommentMoreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvReComment;

  @NonNull
  public final TextView tvReport;

  private PopupCommentMoreViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvReComment, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvReComment = tvReComment;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root; addView attaches it
    // afterwards and requires parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_comment_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentMoreViewBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: with tvReComment and tvReport both absent, the message
    // names tvReComment.
    missingId: {
      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvReComment;
      TextView tvReComment = ViewBindings.findChildViewById(rootView, id);
      if (tvReComment == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new PopupCommentMoreViewBinding((LinearLayout) rootView, tvCopy, tvReComment,
          tvReport);
    }
    // id still holds the ID whose lookup broke out; getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
