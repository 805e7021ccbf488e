/*
 * Binds picture_provider, a FrameLayout root around one RoundImageView exposed as pictureItemView;
 * bind throws a NullPointerException naming pictureItemView when that view is absent.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.william.widget.RoundImageView;

public final class PictureProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView pictureItemView;

  private PictureProviderBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView pictureItemView) {
    this.rootView = rootView;
    this.pictureItemView = pictureItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns it rather than parent; addView attaches
    // it when requested and needs a non-null parent then.
    View root = inflater.inflate(R.layout.picture_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureProviderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pictureItemView;
      // A view with this ID that is not a RoundImageView causes ClassCastException here instead of
      // a null result.
      RoundImageView pictureItemView = ViewBindings.findChildViewById(rootView, id);
      if (pictureItemView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new PictureProviderBinding((FrameLayout) rootView, pictureItemView);
    }
    // Only reached when pictureItemView was not found, so id always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
