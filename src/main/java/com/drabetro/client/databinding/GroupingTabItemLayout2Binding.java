/*
 * Binds the grouping_tab_item_layout2 layout: a CardView, an ImageView icon and a TextView txtName
 * under a RelativeLayout root. inflate builds the tree and forwards it to bind. bind finds
 * cardView, icon and txtName in that order and returns a binding only when all three exist. The
 * first missing one is named in a NullPointerException, and the ids after it are not checked.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class GroupingTabItemLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the androidx CardView, so the view with this id in the layout must be that class or a
   * subclass, or the lookup's cast fails.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView txtName;

  private GroupingTabItemLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView icon, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icon = icon;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupingTabItemLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupingTabItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to the inflater lets the root RelativeLayout get layout params that match
    // that parent, even when it is not attached.
    View root = inflater.inflate(R.layout.grouping_tab_item_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupingTabItemLayout2Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new GroupingTabItemLayout2Binding((RelativeLayout) rootView, cardView, icon, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
