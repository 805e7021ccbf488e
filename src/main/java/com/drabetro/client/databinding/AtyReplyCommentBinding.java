/*
 * Binds the aty_reply_comment layout for writing a reply: an emoji-aware text field, emoji pager
 * and toggle icon, voice button and voice view, a send label, and an outer area beside the reply
 * panel. Inflating passes the root to bind. bind looks up each view in a fixed order and stops at
 * the first one missing. replyCommentBg is the root LinearLayout itself, taken by cast between the
 * lookups rather than searched for. The holder is built only when every lookup succeeds.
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
import com.drabetro.client.ui.comment.CommentVoiceView;
import com.drabetro.client.ui.comment.ContainsEmojiEditText;
import com.drabetro.client.ui.comment.EmojiViewPager;

public final class AtyReplyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentVoiceView commentVoiceView;

  @NonNull
  public final RelativeLayout operationLayout;

  @NonNull
  public final LinearLayout replyCommentBg;

  @NonNull
  public final ContainsEmojiEditText replyCommentContent;

  @NonNull
  public final ImageView replyCommentEmojiTvIcon;

  @NonNull
  public final EmojiViewPager replyCommentEmojiViewpager;

  @NonNull
  public final RelativeLayout replyCommentLayout;

  @NonNull
  public final TextView replyCommentSend;

  @NonNull
  public final ImageView replyCommentVoice;

  @NonNull
  public final View replyOutsiteLayout;

  /**
   * The constructor is private and is reached only from bind after all null checks, so every field
   * is non-null.
   */
  private AtyReplyCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CommentVoiceView commentVoiceView, @NonNull RelativeLayout operationLayout,
      @NonNull LinearLayout replyCommentBg, @NonNull ContainsEmojiEditText replyCommentContent,
      @NonNull ImageView replyCommentEmojiTvIcon,
      @NonNull EmojiViewPager replyCommentEmojiViewpager,
      @NonNull RelativeLayout replyCommentLayout, @NonNull TextView replyCommentSend,
      @NonNull ImageView replyCommentVoice, @NonNull View replyOutsiteLayout) {
    this.rootView = rootView;
    this.commentVoiceView = commentVoiceView;
    this.operationLayout = operationLayout;
    this.replyCommentBg = replyCommentBg;
    this.replyCommentContent = replyCommentContent;
    this.replyCommentEmojiTvIcon = replyCommentEmojiTvIcon;
    this.replyCommentEmojiViewpager = replyCommentEmojiViewpager;
    this.replyCommentLayout = replyCommentLayout;
    this.replyCommentSend = replyCommentSend;
    this.replyCommentVoice = replyCommentVoice;
    this.replyOutsiteLayout = replyOutsiteLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, because the root is added to it with
    // addView. attachToRoot false keeps inflation from attaching it on its own.
    View root = inflater.inflate(R.layout.aty_reply_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyReplyCommentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field order, and the first failure decides the reported id. For example, if
      // comment_voice_view and reply_comment_send are both missing, only comment_voice_view is
      // named.
      CommentVoiceView commentVoiceView = ViewBindings.findChildViewById(rootView, R.id.comment_voice_view);
      if (commentVoiceView == null) {
        id = R.id.comment_voice_view;
        break missingId;
      }
      RelativeLayout operationLayout = ViewBindings.findChildViewById(rootView, R.id.operation_layout);
      if (operationLayout == null) {
        id = R.id.operation_layout;
        break missingId;
      }
      // The root is cast rather than searched for, because findChildViewById looks only below
      // rootView. A root that is not a LinearLayout throws ClassCastException here, after the
      // first two lookups have passed.
      LinearLayout replyCommentBg = (LinearLayout) rootView;
      ContainsEmojiEditText replyCommentContent = ViewBindings.findChildViewById(rootView, R.id.reply_comment_content);
      if (replyCommentContent == null) {
        id = R.id.reply_comment_content;
        break missingId;
      }
      ImageView replyCommentEmojiTvIcon = ViewBindings.findChildViewById(rootView, R.id.reply_comment_emoji_tv_icon);
      if (replyCommentEmojiTvIcon == null) {
        id = R.id.reply_comment_emoji_tv_icon;
        break missingId;
      }
      EmojiViewPager replyCommentEmojiViewpager = ViewBindings.findChildViewById(rootView, R.id.reply_comment_emoji_viewpager);
      if (replyCommentEmojiViewpager == null) {
        id = R.id.reply_comment_emoji_viewpager;
        break missingId;
      }
      RelativeLayout replyCommentLayout = ViewBindings.findChildViewById(rootView, R.id.reply_comment_layout);
      if (replyCommentLayout == null) {
        id = R.id.reply_comment_layout;
        break missingId;
      }
      TextView replyCommentSend = ViewBindings.findChildViewById(rootView, R.id.reply_comment_send);
      if (replyCommentSend == null) {
        id = R.id.reply_comment_send;
        break missingId;
      }
      ImageView replyCommentVoice = ViewBindings.findChildViewById(rootView, R.id.reply_comment_voice);
      if (replyCommentVoice == null) {
        id = R.id.reply_comment_voice;
        break missingId;
      }
      // The field is typed as plain View, so any kind of view with this id satisfies the lookup.
      View replyOutsiteLayout = ViewBindings.findChildViewById(rootView, R.id.reply_outsite_layout);
      if (replyOutsiteLayout == null) {
        id = R.id.reply_outsite_layout;
        break missingId;
      }
      // The arguments must keep the constructor's order. Same-typed pairs, such as the two
      // ImageViews or the two RelativeLayouts, would compile if swapped but bind the wrong views.
      // The root appears both as rootView and as replyCommentBg.
      return new AtyReplyCommentBinding((LinearLayout) rootView, commentVoiceView, operationLayout,
          replyCommentBg, replyCommentContent, replyCommentEmojiTvIcon, replyCommentEmojiViewpager,
          replyCommentLayout, replyCommentSend, replyCommentVoice, replyOutsiteLayout);
    }
    // For example, a null replyOutsiteLayout leaves id as R.id.reply_outsite_layout, and the
    // exception text ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
