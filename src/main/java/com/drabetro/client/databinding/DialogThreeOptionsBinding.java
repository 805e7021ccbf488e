/*
 * Gives typed access to a layout with three option text views, a cancel text view and a plain View
 * called tvOneLine. The root view also serves as the llThreeOptions field. bind therefore casts
 * the root first, then finds the remaining five children by ID, throwing with the name of the
 * first one absent.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class DialogThreeOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both. This field
   * and getRoot() therefore always return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llThreeOptions;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOne;

  /**
   * Declared as a plain View, so a view of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View tvOneLine;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  private DialogThreeOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llThreeOptions, @NonNull TextView tvCancel, @NonNull TextView tvOne,
      @NonNull View tvOneLine, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.llThreeOptions = llThreeOptions;
    this.tvCancel = tvCancel;
    this.tvOne = tvOne;
    this.tvOneLine = tvOneLine;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThreeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThreeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_three_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThreeOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout throws
      // ClassCastException even if children are also missing. No ID lookup is needed here because
      // this view is the root itself.
      LinearLayout llThreeOptions = (LinearLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvOneLine;
      View tvOneLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOneLine == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      return new DialogThreeOptionsBinding((LinearLayout) rootView, llThreeOptions, tvCancel, tvOne,
          tvOneLine, tvThree, tvTwo);
    }
    // This line is reached only through a break. id then holds one of the five child IDs, never an
    // ID for llThreeOptions, since that view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
