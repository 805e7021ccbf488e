/*
 * Binds a matrix item made of a rounded thumbnail and a title label inside a LinearLayout root.
 * The inflate overloads create the view tree, and bind looks up the two children by id. bind
 * returns a binding only when both exist and throws NullPointerException naming the missing id
 * otherwise.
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
import com.william.widget.RoundImageView;

public final class ItemOaMatrixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final TextView tvTitle;

  private ItemOaMatrixBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivThumb,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOaMatrixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOaMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView runs when requested, so bind gets the item root rather than
    // the parent. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_oa_matrix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOaMatrixBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run ivThumb first and then tvTitle. When both are absent the message names
    // ivThumb, because the first break skips the rest.
    missingId: {
      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemOaMatrixBinding((LinearLayout) rootView, ivThumb, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
