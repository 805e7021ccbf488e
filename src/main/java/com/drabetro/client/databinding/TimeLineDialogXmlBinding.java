/*
 * Holds typed references to the fourteen child views of the time_line_dialog_xml layout, rooted at
 * a LinearLayout. inflate builds the tree from the layout and passes its root to bind. bind
 * resolves each child by id, in the same order as the fields, and throws a NullPointerException
 * naming the first missing one. The binding is constructed only when every lookup succeeds.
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
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class TimeLineDialogXmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backMonth;

  @NonNull
  public final ImageView backYear;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBackMonth;

  @NonNull
  public final LinearLayout llBackYear;

  @NonNull
  public final LinearLayout llCommentDialog;

  @NonNull
  public final LinearLayout lltoMonth;

  @NonNull
  public final LinearLayout lltoYear;

  /**
   * Typed as plain View, so any view class under this id is accepted without a cast failure. It is
   * a descendant found by lookup, a separate object from the LinearLayout returned by getRoot.
   */
  @NonNull
  public final View rootLayout;

  @NonNull
  public final ImageView toMonth;

  @NonNull
  public final ImageView toYear;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; only bind creates instances, and only after all fourteen views were found.
   */
  private TimeLineDialogXmlBinding(@NonNull LinearLayout rootView, @NonNull ImageView backMonth,
      @NonNull ImageView backYear, @NonNull MaterialCalendarView calendarView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBackMonth,
      @NonNull LinearLayout llBackYear, @NonNull LinearLayout llCommentDialog,
      @NonNull LinearLayout lltoMonth, @NonNull LinearLayout lltoYear, @NonNull View rootLayout,
      @NonNull ImageView toMonth, @NonNull ImageView toYear, @NonNull TextView tvComment,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.backMonth = backMonth;
    this.backYear = backYear;
    this.calendarView = calendarView;
    this.ivClose = ivClose;
    this.llBackMonth = llBackMonth;
    this.llBackYear = llBackYear;
    this.llCommentDialog = llCommentDialog;
    this.lltoMonth = lltoMonth;
    this.lltoYear = lltoYear;
    this.rootLayout = rootLayout;
    this.toMonth = toMonth;
    this.toYear = toYear;
    this.tvComment = tvComment;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineDialogXmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineDialogXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated LinearLayout, not the parent. The
    // parent, if given, only shapes layout params until addView below.
    View root = inflater.inflate(R.layout.time_line_dialog_xml, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineDialogXmlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a failure leaves the failing id behind. For
      // example, with calendarView absent, backMonth and backYear succeed, and the break leaves id
      // equal to R.id.calendarView.
      id = R.id.backMonth;
      ImageView backMonth = ViewBindings.findChildViewById(rootView, id);
      if (backMonth == null) {
        break missingId;
      }

      id = R.id.backYear;
      ImageView backYear = ViewBindings.findChildViewById(rootView, id);
      if (backYear == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The found view is cast to MaterialCalendarView on assignment; a different view class under
      // this id throws ClassCastException, not the missing-view error.
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBackMonth;
      LinearLayout llBackMonth = ViewBindings.findChildViewById(rootView, id);
      if (llBackMonth == null) {
        break missingId;
      }

      id = R.id.llBackYear;
      LinearLayout llBackYear = ViewBindings.findChildViewById(rootView, id);
      if (llBackYear == null) {
        break missingId;
      }

      id = R.id.llCommentDialog;
      LinearLayout llCommentDialog = ViewBindings.findChildViewById(rootView, id);
      if (llCommentDialog == null) {
        break missingId;
      }

      id = R.id.lltoMonth;
      LinearLayout lltoMonth = ViewBindings.findChildViewById(rootView, id);
      if (lltoMonth == null) {
        break missingId;
      }

      id = R.id.lltoYear;
      LinearLayout lltoYear = ViewBindings.findChildViewById(rootView, id);
      if (lltoYear == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      View rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.toMonth;
      ImageView toMonth = ViewBindings.findChildViewById(rootView, id);
      if (toMonth == null) {
        break missingId;
      }

      id = R.id.toYear;
      ImageView toYear = ViewBindings.findChildViewById(rootView, id);
      if (toYear == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. There are five ImageViews and
      // five LinearLayouts, so a same-type swap compiles but binds the wrong views.
      return new TimeLineDialogXmlBinding((LinearLayout) rootView, backMonth, backYear, calendarView,
          ivClose, llBackMonth, llBackYear, llCommentDialog, lltoMonth, lltoYear, rootLayout,
          toMonth, toYear, tvComment, tvTime);
    }
    // Only reachable through a break; the message carries the full resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
