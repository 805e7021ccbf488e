/*
 * Maps the announcement notice list item onto typed fields: an ImageView, an inner LinearLayout
 * and two TextViews under a LinearLayout root. inflate builds the view tree and passes its root to
 * bind. bind checks each child by id before constructing the holder, so a binding is returned only
 * when all four are present. Otherwise it throws a NullPointerException naming the first missing
 * id.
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

public final class AnnouncementNoticeItemBinding implements ViewBinding {
  /**
   * Root of the item; bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoticeThumb;

  @NonNull
  public final LinearLayout llNoticeContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoticeTitle;

  /**
   * Private. bind passes the views in field order, and tvDate and tvNoticeTitle share a type, so
   * swapping them here would compile yet put each text in the other's view.
   */
  private AnnouncementNoticeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoticeThumb, @NonNull LinearLayout llNoticeContent,
      @NonNull TextView tvDate, @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.ivNoticeThumb = ivNoticeThumb;
    this.llNoticeContent = llNoticeContent;
    this.tvDate = tvDate;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate returns this item's root rather than the parent.
    View root = inflater.inflate(R.layout.announcement_notice_item, parent, false);
    // Needs parent to be non-null whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementNoticeItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in field order, so with several views missing, only the earliest one here is
      // named.
      id = R.id.ivNoticeThumb;
      ImageView ivNoticeThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeThumb == null) {
        break missingId;
      }

      id = R.id.llNoticeContent;
      LinearLayout llNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      return new AnnouncementNoticeItemBinding((LinearLayout) rootView, ivNoticeThumb,
          llNoticeContent, tvDate, tvNoticeTitle);
    }
    // Converts the id to its resource name, for example package:id/ivNoticeThumb, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
