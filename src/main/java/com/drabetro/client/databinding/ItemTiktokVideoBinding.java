/*
 * Binds the short-video item, a RelativeLayout root that contains a video container, a TikTokView,
 * a thumbnail, like, comment, collect and share groups with icons and counts, user avatar and name
 * views, task and bottom bars, and a journalist view. bind resolves 32 children by id, in the
 * alphabetical order of their field names. It constructs the binding only when every child is
 * found, so each public field is non-null. Both inflate overloads build the tree from the item
 * layout and pass it to bind.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.tiktok.component.TikTokView;
import com.drabetro.client.view.detail.DetailSVideoRelateJournalistsView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTiktokVideoBinding implements ViewBinding {
  /**
   * The RelativeLayout that getRoot returns; every other field is a descendant found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DetailSVideoRelateJournalistsView detailRelateJournalistsView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlayAblumn;

  @NonNull
  public final ImageView ivShare;

  /**
   * Filled from the iv_thumb id, so the field and id names differ.
   */
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final CircleImageView ivUserAvatar;

  /**
   * Like llCollect through llTask, this must be a LinearLayout at its id. A view of another class
   * throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTask;

  /**
   * Typed as LinearLayout despite its rl prefix. bind expects a LinearLayout at the rlUser id, and
   * any other class fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlUser;

  /**
   * Filled from the tiktok_View id.
   */
  @NonNull
  public final TikTokView tiktokView;

  @NonNull
  public final TextView tvBlogUser;

  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvRetract;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Filled from the video_container id.
   */
  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Stores 33 views by position. Many parameters share a type, so swapping two ImageView or
   * TextView arguments still compiles but binds the wrong views. The call in bind must follow this
   * order exactly.
   */
  private ItemTiktokVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull DetailSVideoRelateJournalistsView detailRelateJournalistsView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivComment, @NonNull ImageView ivLike,
      @NonNull ImageView ivPlayAblumn, @NonNull ImageView ivShare, @NonNull ImageView ivThumb,
      @NonNull CircleImageView ivUserAvatar, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llComment, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llShare, @NonNull LinearLayout llTask,
      @NonNull LinearLayout rlUser, @NonNull TikTokView tiktokView, @NonNull TextView tvBlogUser,
      @NonNull TextView tvChoice, @NonNull TextView tvCollect, @NonNull TextView tvComment,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvFollow,
      @NonNull TextView tvLike, @NonNull TextView tvRetract, @NonNull TextView tvSendComment,
      @NonNull TextView tvShare, @NonNull TextView tvTask, @NonNull TextView tvUserInfo,
      @NonNull TextView tvUserName, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.detailRelateJournalistsView = detailRelateJournalistsView;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivPlayAblumn = ivPlayAblumn;
    this.ivShare = ivShare;
    this.ivThumb = ivThumb;
    this.ivUserAvatar = ivUserAvatar;
    this.llBottom = llBottom;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llRight = llRight;
    this.llShare = llShare;
    this.llTask = llTask;
    this.rlUser = rlUser;
    this.tiktokView = tiktokView;
    this.tvBlogUser = tvBlogUser;
    this.tvChoice = tvChoice;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvRetract = tvRetract;
    this.tvSendComment = tvSendComment;
    this.tvShare = tvShare;
    this.tvTask = tvTask;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.videoContainer = videoContainer;
  }

  /**
   * Returns the RelativeLayout type rather than View, so callers get the root's layout type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build the root's layout params from, so the
   * root's layout_ XML attributes are not applied.
   */
  @NonNull
  public static ItemTiktokVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiktokVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the item root; addView attaches it when asked. A
    // null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_tiktok_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiktokVideoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id, then breaks out of this labeled block on null, so the code
    // after the block knows which view was missing. For example, if all image views are found but
    // llBottom is absent, id holds the llBottom id and the 24 later lookups never run.
    missingId: {
      id = R.id.detailRelateJournalistsView;
      // findChildViewById searches below the root and casts to the declared type. A view of the
      // wrong class at this id throws ClassCastException instead of the missing-view error.
      DetailSVideoRelateJournalistsView detailRelateJournalistsView = ViewBindings.findChildViewById(rootView, id);
      if (detailRelateJournalistsView == null) {
        break missingId;
      }

      // Each following block repeats the same pattern, so adding a view means adding a block here,
      // a field and a constructor parameter in matching order.
      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivPlayAblumn;
      ImageView ivPlayAblumn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAblumn == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Uses the underscored iv_thumb id.
      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llTask;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.rlUser;
      LinearLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      // Uses the tiktok_View id, which differs in form from the field name.
      id = R.id.tiktok_View;
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      // The text views run alphabetically from tvBlogUser to tvUserName; that order decides which
      // missing id is reported first.
      id = R.id.tvBlogUser;
      TextView tvBlogUser = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogUser == null) {
        break missingId;
      }

      id = R.id.tvChoice;
      TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvRetract;
      TextView tvRetract = ViewBindings.findChildViewById(rootView, id);
      if (tvRetract == null) {
        break missingId;
      }

      id = R.id.tvSendComment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTask;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Last lookup; it uses the video_container id.
      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all 32 lookups succeed. The arguments must
      // match the constructor's parameter order.
      return new ItemTiktokVideoBinding((RelativeLayout) rootView, detailRelateJournalistsView,
          ivCollect, ivComment, ivLike, ivPlayAblumn, ivShare, ivThumb, ivUserAvatar, llBottom,
          llCollect, llComment, llLike, llRight, llShare, llTask, rlUser, tiktokView, tvBlogUser,
          tvChoice, tvCollect, tvComment, tvDate, tvDesc, tvFollow, tvLike, tvRetract,
          tvSendComment, tvShare, tvTask, tvUserInfo, tvUserName, videoContainer);
    }
    // Reached only through a break. getResourceName converts the int id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
