/*
 * Binds the fragment_gallery_photo layout: a LinearLayout root holding one ImageView, exposed as
 * galleryImg. The inflate overloads inflate the layout, optionally attach it, then call bind. bind
 * finds the image by id before constructing the binding.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class FragmentGalleryPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView galleryImg;

  private FragmentGalleryPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView galleryImg) {
    this.rootView = rootView;
    this.galleryImg = galleryImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching lets the inflater return the layout root for bind to cast. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gallery_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      // The resource id is gallery_img while the field is galleryImg. A missing image is therefore
      // reported as package:id/gallery_img, not under the field name.
      id = R.id.gallery_img;
      ImageView galleryImg = ViewBindings.findChildViewById(rootView, id);
      if (galleryImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentGalleryPhotoBinding((LinearLayout) rootView, galleryImg);
    }
    // Only reached when the single lookup fails, so the message always names gallery_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
