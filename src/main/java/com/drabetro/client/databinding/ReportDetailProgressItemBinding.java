/*
 * Binds the views of the report_detail_progress_item layout, whose root is a LinearLayout, to
 * typed final fields so callers reach its seven child views without their own lookups. A caller
 * either calls inflate, which builds the layout and hands the new root to bind, or calls bind on a
 * root it already has. bind looks up each child id in a fixed order and builds the object only
 * when every one is found; otherwise it throws with the resource name of the first missing id.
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

/**
 * Holds no state beyond the root and the found children; every field is set once in the private
 * constructor, and only bind creates instances.
 */
public final class ReportDetailProgressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconLeftLineDashed;

  @NonNull
  public final LinearLayout llLeftLine;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View llLeftLineDashed;

  @NonNull
  public final LinearLayout llRightPic;

  @NonNull
  public final TextView tvApplied;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  private ReportDetailProgressItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconLeftLineDashed, @NonNull LinearLayout llLeftLine,
      @NonNull View llLeftLineDashed, @NonNull LinearLayout llRightPic,
      @NonNull TextView tvApplied, @NonNull TextView tvContent, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.iconLeftLineDashed = iconLeftLineDashed;
    this.llLeftLine = llLeftLine;
    this.llLeftLineDashed = llLeftLineDashed;
    this.llRightPic = llRightPic;
    this.tvApplied = tvApplied;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDetailProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attaching, so the returned root belongs to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDetailProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so this call returns the layout's own root rather than the
    // parent; parent only supplies layout params, and attaching is done below on request. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.report_detail_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDetailProgressItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iconLeftLineDashed;
      ImageView iconLeftLineDashed = ViewBindings.findChildViewById(rootView, id);
      if (iconLeftLineDashed == null) {
        break missingId;
      }

      id = R.id.llLeftLine;
      LinearLayout llLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (llLeftLine == null) {
        break missingId;
      }

      id = R.id.llLeftLineDashed;
      View llLeftLineDashed = ViewBindings.findChildViewById(rootView, id);
      if (llLeftLineDashed == null) {
        break missingId;
      }

      id = R.id.llRightPic;
      LinearLayout llRightPic = ViewBindings.findChildViewById(rootView, id);
      if (llRightPic == null) {
        break missingId;
      }

      id = R.id.tvApplied;
      TextView tvApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvApplied == null) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind only accepts
      // a root of that class.
      return new ReportDetailProgressItemBinding((LinearLayout) rootView, iconLeftLineDashed,
          llLeftLine, llLeftLineDashed, llRightPic, tvApplied, tvContent, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
