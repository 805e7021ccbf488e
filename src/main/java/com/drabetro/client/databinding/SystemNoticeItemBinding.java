/*
 * Gives typed access to the seven child views of the system_notice_item layout: a CircleImageView,
 * a LinearLayout container, an ImageView and four TextViews. Inflation goes through bind, which
 * searches for each id in turn and builds the binding only if all are found. Otherwise it throws
 * NullPointerException with the resource name of the first absent view. The root must be a
 * LinearLayout because bind casts it.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class SystemNoticeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llNoticeContent;

  @NonNull
  public final ImageView tipAnnouncement;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private SystemNoticeItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llNoticeContent,
      @NonNull ImageView tipAnnouncement, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llNoticeContent = llNoticeContent;
    this.tipAnnouncement = tipAnnouncement;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and does not attach, so the root carries no parent-derived layout
   * params.
   */
  @NonNull
  public static SystemNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent. The parent
    // only supplies layout params, and the attach step is done by hand below.
    View root = inflater.inflate(R.layout.system_notice_item, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemNoticeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was not found.
    // Lookups stop at that point, so only the first absent view in this order is reported.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llNoticeContent;
      LinearLayout llNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeContent == null) {
        break missingId;
      }

      id = R.id.tipAnnouncement;
      ImageView tipAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tipAnnouncement == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven views were found. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new SystemNoticeItemBinding((LinearLayout) rootView, ivAvatar, llNoticeContent,
          tipAnnouncement, tvContent, tvDate, tvName, tvTitle);
    }
    // Uses the resource name rather than the integer id in the message. For example, a missing
    // tvDate is reported by the name of R.id.tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
