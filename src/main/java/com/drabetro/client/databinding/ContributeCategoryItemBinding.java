/*
 * Binds the contribute_category_item layout, exposing a divider view and the category name text
 * under a RelativeLayout root. inflate builds the tree and passes it to bind, which finds both
 * children by id. The binding is constructed only when both exist; otherwise bind throws with the
 * missing id.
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

public final class ContributeCategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View categoryLine;

  @NonNull
  public final TextView tvCategoryName;

  private ContributeCategoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View categoryLine, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.categoryLine = categoryLine;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributeCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the item root, not the parent, is bound; the parent only
    // supplies layout parameters. When attachToParent is true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.contribute_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributeCategoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.categoryLine;
      View categoryLine = ViewBindings.findChildViewById(rootView, id);
      if (categoryLine == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ContributeCategoryItemBinding((RelativeLayout) rootView, categoryLine,
          tvCategoryName);
    }
    // Only reached through a break: with categoryLine present but tvCategoryName absent, id is
    // tvCategoryName and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
