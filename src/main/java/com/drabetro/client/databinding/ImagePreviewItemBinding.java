/*
 * Binds the image_preview_item layout: a ConstraintLayout root with a PhotoView, two ImageViews
 * and a VideoView. inflate builds the tree and passes it to bind, which finds the four children in
 * order. bind returns them in a holder, or throws NullPointerException naming the first ID it
 * could not find.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.github.chrisbanes.photoview.PhotoView;

import xyz.doikki.videoplayer.player.VideoView;

public final class ImagePreviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView imageView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final VideoView videoView;

  private ImagePreviewItemBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView imageView,
      @NonNull ImageView ivStart, @NonNull ImageView loadingView, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivStart = ivStart;
    this.loadingView = loadingView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it below when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.image_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // XML IDs with underscores map to camelCase fields: image_view fills imageView here, and
      // loading_view fills loadingView below. Renaming an ID in the layout changes the R.id
      // constant this line needs.
      id = R.id.image_view;
      PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.videoView;
      // VideoView here is the class imported from the player library, not
      // android.widget.VideoView; a platform VideoView in the layout would fail the cast at this
      // assignment.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ImagePreviewItemBinding((ConstraintLayout) rootView, imageView, ivStart,
          loadingView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
