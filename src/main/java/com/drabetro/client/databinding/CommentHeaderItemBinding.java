/*
 * Binds the comment_header_item layout, rooted in a RelativeLayout, to typed fields for eleven
 * required child views such as the avatar, name, content, date, like and reply views. Callers
 * obtain an instance from inflate, which inflates the layout and delegates to bind, or from bind
 * on an existing tree. bind checks each ID in a fixed order and builds the object only when all
 * are present, so no field is ever null. A missing view stops binding with a NullPointerException
 * that carries the first missing resource name.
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

public final class CommentHeaderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommentMore;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llMoreComment;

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

  /**
   * Held as an ImageView, so image methods apply to it, not TextView methods.
   */
  @NonNull
  public final ImageView tvLikeIcon;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind is the single caller and invokes it only after every child lookup succeeded.
   */
  private CommentHeaderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCommentMore, @NonNull CircleImageView ivUserAvatar,
      @NonNull LinearLayout llMoreComment, @NonNull LinearLayout rlLike,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentCount,
      @NonNull TextView tvCommentDate, @NonNull TextView tvLike, @NonNull ImageView tvLikeIcon,
      @NonNull TextView tvReply, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCommentMore = ivCommentMore;
    this.ivUserAvatar = ivUserAvatar;
    this.llMoreComment = llMoreComment;
    this.rlLike = rlLike;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentDate = tvCommentDate;
    this.tvLike = tvLike;
    this.tvLikeIcon = tvLikeIcon;
    this.tvReply = tvReply;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and has
    // no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params for that parent type
    // without attaching it, and a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.comment_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentHeaderItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; because it is assigned first, a break leaves it equal to
    // the failing ID, for example R.id.tvCommentDate if the first six views were found and that
    // one was not.
    int id;
    missingId: {
      id = R.id.ivCommentMore;
      // Searches only the descendants below rootView, not rootView itself, and returns null when
      // the ID is absent, which triggers the break.
      ImageView ivCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentMore == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      // The result is assigned to a CircleImageView, so a view with this ID of another class
      // throws ClassCastException here instead of reaching the error path.
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llMoreComment;
      LinearLayout llMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (llMoreComment == null) {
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
      ImageView tvLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeIcon == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException after all child lookups passed.
      return new CommentHeaderItemBinding((RelativeLayout) rootView, ivCommentMore, ivUserAvatar,
          llMoreComment, rlLike, tvCommentContent, tvCommentCount, tvCommentDate, tvLike, tvLikeIcon,
          tvReply, tvUserName);
    }
    // Reached only by a break, so id is always a real failing ID; its resource name is
    // concatenated into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
