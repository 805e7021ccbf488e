/*
 * Binds dialog_comment_reply, a LinearLayout that is itself exposed as llCommentOperate and
 * contains four TextViews for cancel, copy, reply and report. inflate creates the layout
 * unattached and optionally adds it to a parent, and both overloads then call bind. bind takes the
 * root as llCommentOperate without a lookup and resolves the four TextViews in order. It throws
 * naming the first missing one.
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

public final class DialogCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout llCommentOperate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopyComment;

  @NonNull
  public final TextView tvReplyComment;

  @NonNull
  public final TextView tvReportComment;

  private DialogCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCommentOperate, @NonNull TextView tvCancel,
      @NonNull TextView tvCopyComment, @NonNull TextView tvReplyComment,
      @NonNull TextView tvReportComment) {
    this.rootView = rootView;
    this.llCommentOperate = llCommentOperate;
    this.tvCancel = tvCancel;
    this.tvCopyComment = tvCopyComment;
    this.tvReplyComment = tvReplyComment;
    this.tvReportComment = tvReportComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated LinearLayout as the result, so the cast in bind succeeds.
    // A parent, if passed, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.dialog_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException rather
      // than the missing-id error below.
      LinearLayout llCommentOperate = (LinearLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCopyComment;
      TextView tvCopyComment = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyComment == null) {
        break missingId;
      }

      id = R.id.tvReplyComment;
      TextView tvReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyComment == null) {
        break missingId;
      }

      id = R.id.tvReportComment;
      TextView tvReportComment = ViewBindings.findChildViewById(rootView, id);
      if (tvReportComment == null) {
        break missingId;
      }

      // rootView appears twice: once as the root and once as llCommentOperate.
      return new DialogCommentReplyBinding((LinearLayout) rootView, llCommentOperate, tvCancel,
          tvCopyComment, tvReplyComment, tvReportComment);
    }
    // Reached only through a break, when id holds the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
