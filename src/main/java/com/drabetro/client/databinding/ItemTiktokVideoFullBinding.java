/*
 * Gives typed, non-null references to the views of the item_tiktok_video_full layout, whose root
 * is a RelativeLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind. Both paths end in bind, which looks up each of the
 * thirty-one child views by ID and hands them all to the private constructor. Every field is final
 * and set once there. A layout that lacks any listed ID therefore fails when bind runs, not later
 * when a field is read.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one final reference per bound view. Instances come only from bind, because the constructor
 * is private.
 */
public final class ItemTiktokVideoFullBinding implements ViewBinding {
  /**
   * The inflated layout root. It is kept private and exposed through getRoot, typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Bound from R.id.iv_thumb, whose name differs from this field's name.
   */
  @NonNull
  public final ImageView ivThumb;

  /**
   * Typed as the hdodenhof CircleImageView. A view of another class under R.id.ivUserAvatar makes
   * bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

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
   * Declared as LinearLayout, so the layout's view under R.id.rlUser must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout rlUser;

  /**
   * Bound from R.id.tiktok_View and typed as the app's own TikTokView.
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
   * Bound from R.id.video_container.
   */
  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field here is
   * ever null.
   */
  private ItemTiktokVideoFullBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivComment, @NonNull ImageView ivLike, @NonNull ImageView ivPlayAblumn,
      @NonNull ImageView ivShare, @NonNull ImageView ivThumb,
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
   * Returns the same RelativeLayout object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout params built from
   * a parent.
   */
  @NonNull
  public static ItemTiktokVideoFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates the view tree from R.layout.item_tiktok_video_full and then binds it. Any failure in
   * bind propagates out of here.
   */
  @NonNull
  public static ItemTiktokVideoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is always false here and done by hand below, so a null parent is accepted as long
    // as attachToParent is false.
    View root = inflater.inflate(R.layout.item_tiktok_video_full, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same missing-view check runs however the layout was
    // created.
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each ID in a fixed order and returns a binding only if
   * every one is found. rootView must also be a RelativeLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ItemTiktokVideoFullBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // id is assigned before each search, so after a break it still holds the ID that failed. When
    // several views are missing, only the first in this order is reported.
    missingId: {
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

      // The resource ID is iv_thumb, not ivThumb.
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

      // The resource ID is tiktok_View, with a capital V.
      id = R.id.tiktok_View;
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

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

      // The resource ID is video_container, in snake case unlike most IDs here.
      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeed. The cast to RelativeLayout comes after
      // the searches, so a root of another type with all children present throws
      // ClassCastException instead of the missing-view error.
      return new ItemTiktokVideoFullBinding((RelativeLayout) rootView, ivCollect, ivComment,
          ivLike, ivPlayAblumn, ivShare, ivThumb, ivUserAvatar, llBottom, llCollect, llComment,
          llLike, llRight, llShare, llTask, rlUser, tiktokView, tvBlogUser, tvChoice, tvCollect,
          tvComment, tvDate, tvDesc, tvFollow, tvLike, tvRetract, tvSendComment, tvShare, tvTask,
          tvUserInfo, tvUserName, videoContainer);
    }
    // Turns the failing numeric ID back into its full resource name in package:type/entry form.
    // This lets the error name the absent view rather than give a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException, and the message text is the only way to
    // tell which view it was.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
