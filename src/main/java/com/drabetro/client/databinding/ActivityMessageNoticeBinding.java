/*
 * Binds the 26 required views of the activity_message_notice layout to typed final fields. Both
 * inflate overloads inflate that layout without attaching it, optionally add it to the parent by
 * hand, and pass the root to bind. bind looks up each child by resource id in field order, stops
 * at the first one it cannot find, and throws with that id's resource name; otherwise it casts the
 * root to LinearLayout and calls the private constructor. After construction the binding only
 * hands out the same view references and never changes them.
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
import com.drabetro.client.view.title.TitleView;

/**
 * Every public field is non-null and final, since bind only constructs an instance once each
 * lookup has succeeded.
 */
public final class ActivityMessageNoticeBinding implements ViewBinding {
  /**
   * Private; reached through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentAnnouncement;

  @NonNull
  public final TextView contentHistoryPush;

  @NonNull
  public final TextView contentSystemMessage;

  @NonNull
  public final TextView dateAnnouncement;

  @NonNull
  public final TextView dateHistoryPush;

  @NonNull
  public final TextView dateSystemMessage;

  /**
   * Typed RelativeLayout and looked up as R.id.iv_message_aiteme in bind; the field name is the
   * camel-case form of that underscored id.
   */
  @NonNull
  public final RelativeLayout ivMessageAiteme;

  @NonNull
  public final RelativeLayout ivMessageComment;

  @NonNull
  public final RelativeLayout ivMessageFans;

  @NonNull
  public final RelativeLayout ivMessageLike;

  @NonNull
  public final LinearLayout llPlatformAnnouncement;

  @NonNull
  public final LinearLayout llSystemMessage;

  @NonNull
  public final TextView messageAiTeMeNum;

  @NonNull
  public final TextView messageCommentNum;

  @NonNull
  public final TextView messageFansNum;

  /**
   * Looked up as R.id.message_like; it is an ImageView, unlike messageLikeNum, which is a
   * TextView.
   */
  @NonNull
  public final ImageView messageLike;

  @NonNull
  public final TextView messageLikeNum;

  @NonNull
  public final RelativeLayout rlMessageAite;

  @NonNull
  public final RelativeLayout rlMessageComment;

  @NonNull
  public final RelativeLayout rlMessageFans;

  @NonNull
  public final RelativeLayout rlMessageLike;

  @NonNull
  public final ImageView tipAnnouncement;

  @NonNull
  public final ImageView tipHistoryPush;

  @NonNull
  public final ImageView tipSystemMessage;

  /**
   * The layout must declare this id with the TitleView class, or the typed assignment in bind
   * fails.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvSystemMessage;

  /**
   * Private so that only bind, after checking each view, can create a binding; arguments are
   * stored as given.
   */
  private ActivityMessageNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentAnnouncement, @NonNull TextView contentHistoryPush,
      @NonNull TextView contentSystemMessage, @NonNull TextView dateAnnouncement,
      @NonNull TextView dateHistoryPush, @NonNull TextView dateSystemMessage,
      @NonNull RelativeLayout ivMessageAiteme, @NonNull RelativeLayout ivMessageComment,
      @NonNull RelativeLayout ivMessageFans, @NonNull RelativeLayout ivMessageLike,
      @NonNull LinearLayout llPlatformAnnouncement, @NonNull LinearLayout llSystemMessage,
      @NonNull TextView messageAiTeMeNum, @NonNull TextView messageCommentNum,
      @NonNull TextView messageFansNum, @NonNull ImageView messageLike,
      @NonNull TextView messageLikeNum, @NonNull RelativeLayout rlMessageAite,
      @NonNull RelativeLayout rlMessageComment, @NonNull RelativeLayout rlMessageFans,
      @NonNull RelativeLayout rlMessageLike, @NonNull ImageView tipAnnouncement,
      @NonNull ImageView tipHistoryPush, @NonNull ImageView tipSystemMessage,
      @NonNull TitleView titleView, @NonNull TextView tvSystemMessage) {
    this.rootView = rootView;
    this.contentAnnouncement = contentAnnouncement;
    this.contentHistoryPush = contentHistoryPush;
    this.contentSystemMessage = contentSystemMessage;
    this.dateAnnouncement = dateAnnouncement;
    this.dateHistoryPush = dateHistoryPush;
    this.dateSystemMessage = dateSystemMessage;
    this.ivMessageAiteme = ivMessageAiteme;
    this.ivMessageComment = ivMessageComment;
    this.ivMessageFans = ivMessageFans;
    this.ivMessageLike = ivMessageLike;
    this.llPlatformAnnouncement = llPlatformAnnouncement;
    this.llSystemMessage = llSystemMessage;
    this.messageAiTeMeNum = messageAiTeMeNum;
    this.messageCommentNum = messageCommentNum;
    this.messageFansNum = messageFansNum;
    this.messageLike = messageLike;
    this.messageLikeNum = messageLikeNum;
    this.rlMessageAite = rlMessageAite;
    this.rlMessageComment = rlMessageComment;
    this.rlMessageFans = rlMessageFans;
    this.rlMessageLike = rlMessageLike;
    this.tipAnnouncement = tipAnnouncement;
    this.tipHistoryPush = tipHistoryPush;
    this.tipSystemMessage = tipSystemMessage;
    this.titleView = titleView;
    this.tvSystemMessage = tvSystemMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the same view that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root then gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; parent only supplies layout params for the
    // root, and attaching is handled below.
    View root = inflater.inflate(R.layout.activity_message_notice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it without a check.
      parent.addView(root);
    }
    // The layout is inflated before validation, so a missing id surfaces from bind as an
    // exception, not as a null field.
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.contentAnnouncement;
      // If a view carries this id but is not a TextView, the typed assignment throws
      // ClassCastException rather than reporting the id as missing.
      TextView contentAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (contentAnnouncement == null) {
        break missingId;
      }

      id = R.id.contentHistoryPush;
      TextView contentHistoryPush = ViewBindings.findChildViewById(rootView, id);
      if (contentHistoryPush == null) {
        break missingId;
      }

      id = R.id.contentSystemMessage;
      TextView contentSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (contentSystemMessage == null) {
        break missingId;
      }

      id = R.id.dateAnnouncement;
      TextView dateAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (dateAnnouncement == null) {
        break missingId;
      }

      id = R.id.dateHistoryPush;
      TextView dateHistoryPush = ViewBindings.findChildViewById(rootView, id);
      if (dateHistoryPush == null) {
        break missingId;
      }

      id = R.id.dateSystemMessage;
      TextView dateSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (dateSystemMessage == null) {
        break missingId;
      }

      // The underscored id here differs from the field name; renaming the id in the layout means
      // changing this lookup, and the same holds for the other three iv_message ids and
      // message_like.
      id = R.id.iv_message_aiteme;
      RelativeLayout ivMessageAiteme = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAiteme == null) {
        break missingId;
      }

      id = R.id.iv_message_comment;
      RelativeLayout ivMessageComment = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageComment == null) {
        break missingId;
      }

      id = R.id.iv_message_fans;
      RelativeLayout ivMessageFans = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageFans == null) {
        break missingId;
      }

      id = R.id.iv_message_like;
      RelativeLayout ivMessageLike = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageLike == null) {
        break missingId;
      }

      id = R.id.llPlatformAnnouncement;
      LinearLayout llPlatformAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (llPlatformAnnouncement == null) {
        break missingId;
      }

      id = R.id.llSystemMessage;
      LinearLayout llSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (llSystemMessage == null) {
        break missingId;
      }

      id = R.id.messageAiTeMeNum;
      TextView messageAiTeMeNum = ViewBindings.findChildViewById(rootView, id);
      if (messageAiTeMeNum == null) {
        break missingId;
      }

      id = R.id.messageCommentNum;
      TextView messageCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (messageCommentNum == null) {
        break missingId;
      }

      id = R.id.messageFansNum;
      TextView messageFansNum = ViewBindings.findChildViewById(rootView, id);
      if (messageFansNum == null) {
        break missingId;
      }

      // Uses the underscored id message_like, while the neighbouring messageLikeNum uses a
      // camel-case id.
      id = R.id.message_like;
      ImageView messageLike = ViewBindings.findChildViewById(rootView, id);
      if (messageLike == null) {
        break missingId;
      }

      id = R.id.messageLikeNum;
      TextView messageLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (messageLikeNum == null) {
        break missingId;
      }

      id = R.id.rlMessageAite;
      RelativeLayout rlMessageAite = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageAite == null) {
        break missingId;
      }

      id = R.id.rlMessageComment;
      RelativeLayout rlMessageComment = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageComment == null) {
        break missingId;
      }

      id = R.id.rlMessageFans;
      RelativeLayout rlMessageFans = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageFans == null) {
        break missingId;
      }

      id = R.id.rlMessageLike;
      RelativeLayout rlMessageLike = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageLike == null) {
        break missingId;
      }

      id = R.id.tipAnnouncement;
      ImageView tipAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tipAnnouncement == null) {
        break missingId;
      }

      id = R.id.tipHistoryPush;
      ImageView tipHistoryPush = ViewBindings.findChildViewById(rootView, id);
      if (tipHistoryPush == null) {
        break missingId;
      }

      id = R.id.tipSystemMessage;
      ImageView tipSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (tipSystemMessage == null) {
        break missingId;
      }

      // Expects TitleView, so a layout that declares a different title class under this id fails
      // here.
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvSystemMessage;
      TextView tvSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMessage == null) {
        break missingId;
      }

      // Reached only after all 26 lookups returned non-null. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityMessageNoticeBinding((LinearLayout) rootView, contentAnnouncement,
          contentHistoryPush, contentSystemMessage, dateAnnouncement, dateHistoryPush,
          dateSystemMessage, ivMessageAiteme, ivMessageComment, ivMessageFans, ivMessageLike,
          llPlatformAnnouncement, llSystemMessage, messageAiTeMeNum, messageCommentNum,
          messageFansNum, messageLike, messageLikeNum, rlMessageAite, rlMessageComment,
          rlMessageFans, rlMessageLike, tipAnnouncement, tipHistoryPush, tipSystemMessage, titleView,
          tvSystemMessage);
    }
    // Example: if only tipHistoryPush is absent, the first 22 lookups succeed, the 23rd breaks out
    // with id set to R.id.tipHistoryPush, and that id's package:type/entry name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on a missing view, so no partly bound instance ever reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
