/*
 * Gives typed access to a layout whose ConstraintLayout root holds three ImageViews (delete,
 * ivMenuName, ivRedDot), a LinearLayout and a TextView. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent, and pass the root to bind. bind takes
 * clRoot from the root itself, looks up the five children by id in a fixed order, and either
 * builds the binding or throws naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class MenuItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView ivMenuName;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final LinearLayout llMenuName;

  @NonNull
  public final TextView tvMenuName;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field is
   * non-null.
   */
  private MenuItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView delete, @NonNull ImageView ivMenuName,
      @NonNull ImageView ivRedDot, @NonNull LinearLayout llMenuName,
      @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.delete = delete;
    this.ivMenuName = ivMenuName;
    this.ivRedDot = ivRedDot;
    this.llMenuName = llMenuName;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped because the inflater has no
    // container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done separately below so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.menu_item_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookup order sets which id the error names: delete first, then ivMenuName, ivRedDot,
    // llMenuName and tvMenuName.
    missingId: {
      // The root is cast first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.delete;
      // findChildViewById searches only the root's descendants, so the root's own id could not be
      // found this way; that is why clRoot comes from the cast above.
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.ivMenuName;
      ImageView ivMenuName = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuName == null) {
        break missingId;
      }

      id = R.id.ivRedDot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.llMenuName;
      LinearLayout llMenuName = ViewBindings.findChildViewById(rootView, id);
      if (llMenuName == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      // The root appears twice, once as the private rootView and once as the public clRoot.
      return new MenuItemViewBinding((ConstraintLayout) rootView, clRoot, delete, ivMenuName,
          ivRedDot, llMenuName, tvMenuName);
    }
    // The message carries the full resource name of the id left by the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
