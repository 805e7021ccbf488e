/*
 * Binds the comment_dialog_layout tree to typed fields for a CoordinatorLayout root and its twelve
 * other required views, including a LoadingView, a RecyclerView and a SmartRefreshLayout. inflate
 * creates the tree and passes it to bind, and bind can also attach to an existing tree. bind looks
 * up each child in declaration order and calls the private constructor only when every lookup
 * succeeds, so each field is non-null afterwards. The first ID that cannot be found is reported in
 * a NullPointerException and no binding is returned.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.loading.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommentDialogLayoutBinding implements ViewBinding {
  /**
   * Holds the same object as clCommentDialog, since bind passes rootView into both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clCommentDialog;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmojiComment;

  @NonNull
  public final ImageView ivVoiceComment;

  @NonNull
  public final LinearLayout llCommentDialog;

  @NonNull
  public final LinearLayout llCommentInput;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentSum;

  @NonNull
  public final TextView tvSendComment;

  /**
   * Private, so instances come only from bind after every view was found; it copies the references
   * and performs no checks.
   */
  private CommentDialogLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clCommentDialog, @NonNull ImageView ivClose,
      @NonNull ImageView ivEmojiComment, @NonNull ImageView ivVoiceComment,
      @NonNull LinearLayout llCommentDialog, @NonNull LinearLayout llCommentInput,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvComment,
      @NonNull TextView tvCommentSum, @NonNull TextView tvSendComment) {
    this.rootView = rootView;
    this.clCommentDialog = clCommentDialog;
    this.ivClose = ivClose;
    this.ivEmojiComment = ivEmojiComment;
    this.ivVoiceComment = ivVoiceComment;
    this.llCommentDialog = llCommentDialog;
    this.llCommentInput = llCommentInput;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvComment = tvComment;
    this.tvCommentSum = tvCommentSum;
    this.tvSendComment = tvSendComment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachment is left to the
    // explicit addView below so the root itself, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.comment_dialog_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // unconditionally in that branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDialogLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress; since it is set before each search, it still holds
    // the failing ID when a break leaves the labeled block.
    int id;
    missingId: {
      // The root itself is cast to CoordinatorLayout rather than searched for, so a root of any
      // other type throws ClassCastException before any child lookup.
      CoordinatorLayout clCommentDialog = (CoordinatorLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEmojiComment;
      ImageView ivEmojiComment = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiComment == null) {
        break missingId;
      }

      id = R.id.ivVoiceComment;
      ImageView ivVoiceComment = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceComment == null) {
        break missingId;
      }

      id = R.id.llCommentDialog;
      LinearLayout llCommentDialog = ViewBindings.findChildViewById(rootView, id);
      if (llCommentDialog == null) {
        break missingId;
      }

      id = R.id.llCommentInput;
      LinearLayout llCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (llCommentInput == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The result is assigned to a RecyclerView, so a view with this ID but of another class
      // would throw ClassCastException at this assignment rather than break to the error path.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentSum;
      TextView tvCommentSum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentSum == null) {
        break missingId;
      }

      id = R.id.tvSendComment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups returned non-null values; the repeated cast of
      // rootView matches the one used for clCommentDialog.
      return new CommentDialogLayoutBinding((CoordinatorLayout) rootView, clCommentDialog, ivClose,
          ivEmojiComment, ivVoiceComment, llCommentDialog, llCommentInput, loadingView,
          recyclerView, smartRefreshLayout, tvComment, tvCommentSum, tvSendComment);
    }
    // Runs only after a break; getResourceName converts the numeric id into its resource name for
    // the message, and throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
