/*
 * Binds the location row, made of a content container, an add icon, and address and location
 * labels under a LinearLayout root. The inflate overloads build the view tree, and bind looks up
 * the four children in order. bind returns a binding only when all four are present; otherwise it
 * throws, naming the first id it could not find.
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

public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the content id among the root's descendants, so this is a separate view from
   * rootView.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivLocationAdd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocation;

  private ItemLocationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull ImageView ivLocationAdd, @NonNull TextView tvAddress, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.content = content;
    this.ivLocationAdd = ivLocationAdd;
    this.tvAddress = tvAddress;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the item view, not the parent. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the first missing child's id
    // for the throw below. A child of the wrong class throws ClassCastException at its assignment
    // instead.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivLocationAdd;
      ImageView ivLocationAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationAdd == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root of another type throws
      // ClassCastException here.
      return new ItemLocationBinding((LinearLayout) rootView, content, ivLocationAdd, tvAddress,
          tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
