/*
 * Binds the comment_voice_layout layout, exposing its image, its status text and an inner
 * RelativeLayout as typed fields. inflate builds the tree and passes it to bind, which looks up
 * the three views in turn. The binding is built only when all three are found; otherwise bind
 * throws, naming the first missing id. getRoot returns the outer RelativeLayout.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class CommentVoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commentVoice;

  @NonNull
  public final TextView commentVoiceActionStatus;

  /**
   * Looked up by id below the root rather than taken from rootView, so it is held separately from
   * what getRoot returns.
   */
  @NonNull
  public final RelativeLayout commentVoiceLayout;

  private CommentVoiceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commentVoice, @NonNull TextView commentVoiceActionStatus,
      @NonNull RelativeLayout commentVoiceLayout) {
    this.rootView = rootView;
    this.commentVoice = commentVoice;
    this.commentVoiceActionStatus = commentVoiceActionStatus;
    this.commentVoiceLayout = commentVoiceLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens afterwards through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.comment_voice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentVoiceLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.comment_voice;
      ImageView commentVoice = ViewBindings.findChildViewById(rootView, id);
      if (commentVoice == null) {
        break missingId;
      }

      id = R.id.comment_voice_action_status;
      TextView commentVoiceActionStatus = ViewBindings.findChildViewById(rootView, id);
      if (commentVoiceActionStatus == null) {
        break missingId;
      }

      id = R.id.comment_voice_layout;
      RelativeLayout commentVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentVoiceLayout == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; any other type throws
      // ClassCastException before a binding is returned.
      return new CommentVoiceLayoutBinding((RelativeLayout) rootView, commentVoice,
          commentVoiceActionStatus, commentVoiceLayout);
    }
    // Reached only by a break, so id is the lookup that returned null, for example
    // comment_voice_action_status when the status text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
