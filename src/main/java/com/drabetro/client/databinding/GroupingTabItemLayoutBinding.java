/*
 * Binds the grouping_tab_item_layout layout, five required views under a LinearLayout root: icon,
 * txtLL, txtLLImage, txtLLParent and txtName. Either inflate method creates the tree and delegates
 * to bind, and bind can also wrap an existing tree. bind walks the ids in that order and keeps
 * each found view in a local. It builds the binding only after the fifth lookup succeeds; a
 * missing id jumps to the shared error code, which names it in a NullPointerException.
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

public final class GroupingTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout txtLL;

  @NonNull
  public final ImageView txtLLImage;

  /**
   * A RelativeLayout, while txtLL is a LinearLayout. Both are matched by id only, so how they are
   * nested in the layout is not checked here.
   */
  @NonNull
  public final RelativeLayout txtLLParent;

  @NonNull
  public final TextView txtName;

  private GroupingTabItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout txtLL, @NonNull ImageView txtLLImage,
      @NonNull RelativeLayout txtLLParent, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.icon = icon;
    this.txtLL = txtLL;
    this.txtLLImage = txtLLImage;
    this.txtLLParent = txtLLParent;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupingTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is inflate(inflater, null, false): nothing is attached and no parent
    // supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupingTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grouping_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupingTabItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // If icon is missing, nothing else is looked up, so the message names icon even when txtName
      // is missing as well.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.txtLL;
      LinearLayout txtLL = ViewBindings.findChildViewById(rootView, id);
      if (txtLL == null) {
        break missingId;
      }

      id = R.id.txtLLImage;
      ImageView txtLLImage = ViewBindings.findChildViewById(rootView, id);
      if (txtLLImage == null) {
        break missingId;
      }

      id = R.id.txtLLParent;
      RelativeLayout txtLLParent = ViewBindings.findChildViewById(rootView, id);
      if (txtLLParent == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new GroupingTabItemLayoutBinding((LinearLayout) rootView, icon, txtLL, txtLLImage,
          txtLLParent, txtName);
    }
    // Reached only through a break, with id holding the id of the failed lookup. getResourceName
    // throws its own exception if that id has no name in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
