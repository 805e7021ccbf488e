/*
 * Binds the live_room_v_item layout, a LinearLayout root, to twelve typed child views. The inflate
 * overloads build the layout and pass its root to bind. bind looks each child up in field order
 * and records the id before every lookup. On the first miss it leaves the labelled block and
 * throws with that id's resource name. On success it passes all twelve children and the root to
 * the private constructor, so every public field of a binding is non-null.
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

public final class LiveRoomVItemBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRoomLike;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final LinearLayout newsContentLine;

  @NonNull
  public final TextView newsContentLineCenter;

  @NonNull
  public final ImageView newsContentLineLeft;

  @NonNull
  public final ImageView newsContentLineRight;

  @NonNull
  public final LinearLayout roomVItemBg;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomLikeNum;

  @NonNull
  public final TextView tvTag;

  /**
   * Only bind calls this, after checking each child for null.
   */
  private LiveRoomVItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRoomLike,
      @NonNull LinearLayout llExtra, @NonNull LinearLayout newsContentLine,
      @NonNull TextView newsContentLineCenter, @NonNull ImageView newsContentLineLeft,
      @NonNull ImageView newsContentLineRight, @NonNull LinearLayout roomVItemBg,
      @NonNull ImageView topIcon, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvRoomLikeNum, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivRoomLike = ivRoomLike;
    this.llExtra = llExtra;
    this.newsContentLine = newsContentLine;
    this.newsContentLineCenter = newsContentLineCenter;
    this.newsContentLineLeft = newsContentLineLeft;
    this.newsContentLineRight = newsContentLineRight;
    this.roomVItemBg = roomVItemBg;
    this.topIcon = topIcon;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvRoomLikeNum = tvRoomLikeNum;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomVItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater drops the layout_ attributes of the XML root, since it has no
    // container to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomVItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. If it were true, the
    // inflater would return the parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.live_room_v_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws rather than returning null, so a returned binding is always complete.
    return bind(root);
  }

  @NonNull
  public static LiveRoomVItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    // For example, if ivRoomLike and llExtra are present but newsContentLine is not, id is
    // R.id.newsContentLine when the break runs. That id is the one named in the error, even if
    // later views are missing too.
    missingId: {
      id = R.id.ivRoomLike;
      ImageView ivRoomLike = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLike == null) {
        break missingId;
      }

      id = R.id.llExtra;
      LinearLayout llExtra = ViewBindings.findChildViewById(rootView, id);
      if (llExtra == null) {
        break missingId;
      }

      id = R.id.newsContentLine;
      LinearLayout newsContentLine = ViewBindings.findChildViewById(rootView, id);
      if (newsContentLine == null) {
        break missingId;
      }

      id = R.id.newsContentLineCenter;
      TextView newsContentLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (newsContentLineCenter == null) {
        break missingId;
      }

      id = R.id.newsContentLineLeft;
      ImageView newsContentLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (newsContentLineLeft == null) {
        break missingId;
      }

      id = R.id.newsContentLineRight;
      ImageView newsContentLineRight = ViewBindings.findChildViewById(rootView, id);
      if (newsContentLineRight == null) {
        break missingId;
      }

      id = R.id.roomVItemBg;
      LinearLayout roomVItemBg = ViewBindings.findChildViewById(rootView, id);
      if (roomVItemBg == null) {
        break missingId;
      }

      id = R.id.topIcon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      // LiveItemCardBinding looks up the same tvDate id. Each search covers only its own root's
      // descendants, so the two layouts don't interfere.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRoomLikeNum;
      TextView tvRoomLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomLikeNum == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new LiveRoomVItemBinding((LinearLayout) rootView, ivRoomLike, llExtra, newsContentLine,
          newsContentLineCenter, newsContentLineLeft, newsContentLineRight, roomVItemBg, topIcon,
          tvDate, tvName, tvRoomLikeNum, tvTag);
    }
    // id is the last one assigned before the break. getResourceName throws
    // Resources.NotFoundException for an id these resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
