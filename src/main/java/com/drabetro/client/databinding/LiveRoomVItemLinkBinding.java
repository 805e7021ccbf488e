/*
 * Wraps the live_room_v_item_link layout in a holder with typed fields, so callers can reach its
 * views without their own lookups. inflate builds the view tree and passes it to bind. bind finds
 * each required child by id and constructs the holder. The root LinearLayout serves both as
 * getRoot() and as linkContent. If any required child is missing, bind throws instead of returning
 * a partly filled holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class LiveRoomVItemLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View docLine;

  @NonNull
  public final LinearLayout linkContent;

  @NonNull
  public final TextView linkContentTitle;

  @NonNull
  public final ImageView linkContentTitleTag;

  private LiveRoomVItemLinkBinding(@NonNull LinearLayout rootView, @NonNull View docLine,
      @NonNull LinearLayout linkContent, @NonNull TextView linkContentTitle,
      @NonNull ImageView linkContentTitleTag) {
    this.rootView = rootView;
    this.docLine = docLine;
    this.linkContent = linkContent;
    this.linkContentTitle = linkContentTitle;
    this.linkContentTitleTag = linkContentTitleTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomVItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomVItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout params; attaching
    // happens just below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.live_room_v_item_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomVItemLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.docLine;
      View docLine = ViewBindings.findChildViewById(rootView, id);
      if (docLine == null) {
        break missingId;
      }

      // The root itself is the linkContent container, so it is cast rather than looked up;
      // findChildViewById searches only views below the root, and a root of another type fails
      // here with ClassCastException.
      LinearLayout linkContent = (LinearLayout) rootView;

      id = R.id.linkContentTitle;
      TextView linkContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkContentTitle == null) {
        break missingId;
      }

      id = R.id.linkContentTitleTag;
      ImageView linkContentTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (linkContentTitleTag == null) {
        break missingId;
      }

      return new LiveRoomVItemLinkBinding((LinearLayout) rootView, docLine, linkContent,
          linkContentTitle, linkContentTitleTag);
    }
    // Reached only through a break, with id holding the first lookup that failed; for example, if
    // the title is missing, the tag is never checked and only the title's resource name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
