/*
 * Binds the comment_item layout to typed fields for its RelativeLayout root and sixteen required
 * children, covering the commenter, the replied-to user, the comment text, like and reply
 * controls, and the more and pack-up rows. inflate produces the view tree and passes it to bind,
 * while bind can also wrap a tree that already exists. bind resolves the children one by one in
 * declaration order and reaches the private constructor only if every one was found, so each
 * public field is non-null. When a child is missing, bind throws a NullPointerException naming the
 * first absent ID.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommentMore;

  @NonNull
  public final ImageView ivReplyUser;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llMoreComment;

  @NonNull
  public final LinearLayout llPackUp;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout rlLike;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentDate;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final ImageView tvLikeIcon;

  @NonNull
  public final TextView tvPackUp;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyUserName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so the sixteen child references it stores are always the ones bind already found
   * non-null.
   */
  private CommentItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCommentMore,
      @NonNull ImageView ivReplyUser, @NonNull CircleImageView ivUserAvatar,
      @NonNull LinearLayout llMoreComment, @NonNull LinearLayout llPackUp,
      @NonNull LinearLayout llUserInfo, @NonNull LinearLayout rlLike,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentCount,
      @NonNull TextView tvCommentDate, @NonNull TextView tvLike, @NonNull ImageView tvLikeIcon,
      @NonNull TextView tvPackUp, @NonNull TextView tvReply, @NonNull TextView tvReplyUserName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCommentMore = ivCommentMore;
    this.ivReplyUser = ivReplyUser;
    this.ivUserAvatar = ivUserAvatar;
    this.llMoreComment = llMoreComment;
    this.llPackUp = llPackUp;
    this.llUserInfo = llUserInfo;
    this.rlLike = rlLike;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentDate = tvCommentDate;
    this.tvLike = tvLike;
    this.tvLikeIcon = tvLikeIcon;
    this.tvPackUp = tvPackUp;
    this.tvReply = tvReply;
    this.tvReplyUserName = tvReplyUserName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and gets no layout params from a container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment
    // happens separately below, and a true attachToParent needs a non-null parent since addView is
    // called on it.
    View root = inflater.inflate(R.layout.comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the first missing view; with the
    // first five views present and llUserInfo absent, for instance, the message names llUserInfo.
    int id;
    // Labeled block whose normal exit is the return at its end; every failed lookup breaks out, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.ivCommentMore;
      ImageView ivCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentMore == null) {
        break missingId;
      }

      id = R.id.ivReplyUser;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // for an absent ID.
      ImageView ivReplyUser = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyUser == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      // The result is assigned to a CircleImageView, so a view with this ID but of a different
      // class throws ClassCastException at this assignment, not the missing-view error.
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llMoreComment;
      LinearLayout llMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (llMoreComment == null) {
        break missingId;
      }

      id = R.id.llPackUp;
      LinearLayout llPackUp = ViewBindings.findChildViewById(rootView, id);
      if (llPackUp == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rlLike;
      LinearLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.tvCommentContent;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvCommentDate;
      TextView tvCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDate == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvLikeIcon;
      // The view is held as an ImageView, so this field offers image methods, not text methods.
      ImageView tvLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeIcon == null) {
        break missingId;
      }

      id = R.id.tvPackUp;
      TextView tvPackUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPackUp == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvReplyUserName;
      TextView tvReplyUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyUserName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here after all child lookups succeeded.
      return new CommentItemBinding((RelativeLayout) rootView, ivCommentMore, ivReplyUser,
          ivUserAvatar, llMoreComment, llPackUp, llUserInfo, rlLike, tvCommentContent,
          tvCommentCount, tvCommentDate, tvLike, tvLikeIcon, tvPackUp, tvReply, tvReplyUserName,
          tvUserName);
    }
    // getResourceName maps the failing id to its full resource name for the message; it throws
    // Resources.NotFoundException if the ID has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
