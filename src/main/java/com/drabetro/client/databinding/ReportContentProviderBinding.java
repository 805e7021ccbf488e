/*
 * Wraps the report content provider layout in a holder with 21 public view fields: 20 are children
 * found by id, and llVertical is the root itself. The two inflate overloads build the tree from
 * the layout and pass the root to bind. bind searches for each child in a fixed order and stops at
 * the first one missing, throwing a NullPointerException that names that id. If every child is
 * present, it passes all references to the private constructor, so every instance holds a
 * complete, non-null set for a single tree.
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

public final class ReportContentProviderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView ivApplied;

  @NonNull
  public final ImageView ivAssistance;

  @NonNull
  public final ImageView ivReportMore;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llMore;

  /**
   * bind does not look this up by id; it is the root view, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout llVertical;

  @NonNull
  public final RelativeLayout rlApplied;

  /**
   * Each field's declared type decides the cast applied to the view found for that id, so a layout
   * whose view with this id has another type fails with ClassCastException, not a missing-id
   * error.
   */
  @NonNull
  public final LinearLayout rlMore;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TextView tvApplied;

  @NonNull
  public final TextView tvAssistance;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentSpan;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ReportContentProviderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconLocation, @NonNull ImageView ivApplied,
      @NonNull ImageView ivAssistance, @NonNull ImageView ivReportMore,
      @NonNull ImageView ivShareIcon, @NonNull ImageView ivType, @NonNull LinearLayout llMore,
      @NonNull RelativeLayout llVertical, @NonNull RelativeLayout rlApplied,
      @NonNull LinearLayout rlMore, @NonNull RelativeLayout rlType, @NonNull TextView tvApplied,
      @NonNull TextView tvAssistance, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvContentSpan, @NonNull TextView tvDate, @NonNull TextView tvLocation,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.iconLocation = iconLocation;
    this.ivApplied = ivApplied;
    this.ivAssistance = ivAssistance;
    this.ivReportMore = ivReportMore;
    this.ivShareIcon = ivShareIcon;
    this.ivType = ivType;
    this.llMore = llMore;
    this.llVertical = llVertical;
    this.rlApplied = rlApplied;
    this.rlMore = rlMore;
    this.rlType = rlType;
    this.tvApplied = tvApplied;
    this.tvAssistance = tvAssistance;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvContentSpan = tvContentSpan;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Returns the same RelativeLayout that bind stored as llVertical.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportContentProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: no layout params come from a parent and the root is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportContentProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater size the root's layout params for
    // that parent. The addView call below does the attaching, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.report_content_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportContentProviderBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // The twenty lookups run in the order written, and id always holds the one being tried. So
      // after a break it names the first absent view: with ivType and tvDate both missing, the
      // message names ivType.
      id = R.id.iconLocation;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.ivApplied;
      ImageView ivApplied = ViewBindings.findChildViewById(rootView, id);
      if (ivApplied == null) {
        break missingId;
      }

      id = R.id.ivAssistance;
      ImageView ivAssistance = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistance == null) {
        break missingId;
      }

      id = R.id.ivReportMore;
      ImageView ivReportMore = ViewBindings.findChildViewById(rootView, id);
      if (ivReportMore == null) {
        break missingId;
      }

      id = R.id.ivShareIcon;
      ImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      // This cast comes after seven lookups. So for a root that is not a RelativeLayout, a missing
      // iconLocation is still reported as a NullPointerException; with all seven of those present,
      // this line throws ClassCastException instead.
      RelativeLayout llVertical = (RelativeLayout) rootView;

      id = R.id.rlApplied;
      RelativeLayout rlApplied = ViewBindings.findChildViewById(rootView, id);
      if (rlApplied == null) {
        break missingId;
      }

      id = R.id.rlMore;
      LinearLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rlType;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.tvApplied;
      TextView tvApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvApplied == null) {
        break missingId;
      }

      id = R.id.tvAssistance;
      TextView tvAssistance = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistance == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentSpan;
      TextView tvContentSpan = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSpan == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view. The root is cast again here for
      // rootView, the same object already held as llVertical.
      return new ReportContentProviderBinding((RelativeLayout) rootView, iconLocation, ivApplied,
          ivAssistance, ivReportMore, ivShareIcon, ivType, llMore, llVertical, rlApplied, rlMore,
          rlType, tvApplied, tvAssistance, tvComment, tvContent, tvContentSpan, tvDate, tvLocation,
          tvStatus, tvTitle, tvType);
    }
    // Converts the int id left by the break into its "package:type/name" resource name, so the
    // exception message shows which view the layout lacks rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
