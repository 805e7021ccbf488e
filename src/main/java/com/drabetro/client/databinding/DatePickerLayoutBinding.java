/*
 * Groups the views of date_picker_layout under a RelativeLayout root: five CustomWheelView fields
 * named year, month, day, hour and minute, a title RelativeLayout, and cancel and confirm
 * TextViews. Creation always goes through bind. bind resolves the eight children one by one in the
 * order day, hour, minute, month, rlTitleLayout, tvCancel, tvConfirm, year, and aborts on the
 * first missing one. When several views are missing, only the earliest in that order is reported.
 * A caller holding the binding reaches every wheel and button without further lookups.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.customdatepicker.wheel.CustomWheelView;

public final class DatePickerLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is private, so callers reach it only through that
   * method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomWheelView day;

  @NonNull
  public final CustomWheelView hour;

  @NonNull
  public final CustomWheelView minute;

  @NonNull
  public final CustomWheelView month;

  @NonNull
  public final RelativeLayout rlTitleLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final CustomWheelView year;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DatePickerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CustomWheelView day,
      @NonNull CustomWheelView hour, @NonNull CustomWheelView minute, @NonNull CustomWheelView month,
      @NonNull RelativeLayout rlTitleLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull CustomWheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.minute = minute;
    this.month = month;
    this.rlTitleLayout = rlTitleLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the picker's own root, which bind needs. Attaching,
    // when requested, is done by addView.
    View root = inflater.inflate(R.layout.date_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Example: if neither month nor year exists, the month lookup fails first. The block is left
      // with id holding R.id.month, so the exception names month, and year is never searched.
      id = R.id.day;
      CustomWheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      CustomWheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.minute;
      CustomWheelView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.month;
      CustomWheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rlTitleLayout;
      RelativeLayout rlTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.year;
      CustomWheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though all children were found.
      return new DatePickerLayoutBinding((RelativeLayout) rootView, day, hour, minute, month,
          rlTitleLayout, tvCancel, tvConfirm, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
