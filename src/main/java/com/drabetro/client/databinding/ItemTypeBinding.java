/*
 * Binds the item_type layout: a RelativeLayout root holding a RelativeLayout found by
 * R.id.backgroundLayout and a TextView found by R.id.text. Both inflate methods create the root
 * and pass it to bind. bind checks the two children and also stores the root a second time as
 * itemTypeLayout.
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

public final class ItemTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backgroundLayout;

  /**
   * This is the same object as the root, not a separate child. bind assigns the cast rootView to
   * it without any lookup.
   */
  @NonNull
  public final RelativeLayout itemTypeLayout;

  @NonNull
  public final TextView text;

  private ItemTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backgroundLayout, @NonNull RelativeLayout itemTypeLayout,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.itemTypeLayout = itemTypeLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below. That step needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // backgroundLayout is searched before text, so if both are missing the error names
    // backgroundLayout.
    missingId: {
      id = R.id.backgroundLayout;
      RelativeLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      // There is no search and no missing-ID check here, because the root itself is this view. The
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout itemTypeLayout = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemTypeBinding((RelativeLayout) rootView, backgroundLayout, itemTypeLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
