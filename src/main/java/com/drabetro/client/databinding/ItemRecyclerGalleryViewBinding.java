/*
 * Binds a gallery cell holding a rounded image, img, and a text label, text, under a LinearLayout
 * root. Callers either inflate a new tree or pass an existing view to bind. Either way, bind
 * returns a binding only when both children are found by id and throws otherwise.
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

public final class ItemRecyclerGalleryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView text;

  private ItemRecyclerGalleryViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView img, @NonNull TextView text) {
    this.rootView = rootView;
    this.img = img;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView so bind receives the cell view, not the parent. Asking to
    // attach with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recycler_gallery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGalleryViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break reports img when img is missing, and text
    // only when img was found.
    missingId: {
      id = R.id.img;
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast happens last. A root that is not a LinearLayout throws ClassCastException.
      return new ItemRecyclerGalleryViewBinding((LinearLayout) rootView, img, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
