/*
 * Binds the contribute_gallery_item layout, giving typed access to a delete icon, a
 * ShapeableImageView for the picture and two add-prompt texts under a ConstraintLayout root.
 * inflate creates the tree and defers to bind, which looks up the four children in order. bind
 * returns a binding only when all four are present; otherwise it throws, naming the first absent
 * id.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ContributeGalleryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapeableImageView sivPic;

  @NonNull
  public final TextView tvAddPic;

  @NonNull
  public final TextView tvAddText;

  private ContributeGalleryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ShapeableImageView sivPic, @NonNull TextView tvAddPic,
      @NonNull TextView tvAddText) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.sivPic = sivPic;
    this.tvAddPic = tvAddPic;
    this.tvAddText = tvAddText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributeGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributeGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done separately by addView so that
    // bind always gets the item root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.contribute_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributeGalleryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.sivPic;
      // findChildViewById is generic over its result, so the ShapeableImageView type comes from
      // this assignment. A view of another class under this id causes ClassCastException.
      ShapeableImageView sivPic = ViewBindings.findChildViewById(rootView, id);
      if (sivPic == null) {
        break missingId;
      }

      id = R.id.tvAddPic;
      TextView tvAddPic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPic == null) {
        break missingId;
      }

      id = R.id.tvAddText;
      TextView tvAddText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; every child has passed its null check by this
      // point.
      return new ContributeGalleryItemBinding((ConstraintLayout) rootView, ivDelete, sivPic,
          tvAddPic, tvAddText);
    }
    // id holds the failed lookup, for example tvAddText when the other three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
