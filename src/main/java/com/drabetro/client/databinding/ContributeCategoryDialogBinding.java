/*
 * Binds the contribute_category_dialog layout: cancel and confirm texts and a WheelView, all
 * inside a LinearLayout root. bind casts the root, then looks up the three children by id. It
 * builds the binding only when each one is found, and otherwise throws with the missing id.
 * inflate creates the tree and hands it to bind.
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
import com.drabetro.client.view.WheelView;

public final class ContributeCategoryDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout llContributeCategory;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final WheelView wheelView;

  private ContributeCategoryDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContributeCategory, @NonNull TextView tvCancel,
      @NonNull TextView tvSure, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.llContributeCategory = llContributeCategory;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributeCategoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributeCategoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind sees the dialog root, with the parent used only for layout
    // parameters. If attachToParent is true the root is then added to parent, which must not be
    // null.
    View root = inflater.inflate(R.layout.contribute_category_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributeCategoryDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken by casting the root rather than by a lookup, so it cannot trigger the missing-view
      // exit. A root of another type fails here with ClassCastException before any child is
      // checked.
      LinearLayout llContributeCategory = (LinearLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new ContributeCategoryDialogBinding((LinearLayout) rootView, llContributeCategory,
          tvCancel, tvSure, wheelView);
    }
    // id is the lookup that failed, for example wheelView when the wheel is missing but both texts
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
