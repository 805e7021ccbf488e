/*
 * Wraps two_column_svideo_item2, a RelativeLayout root holding an ImageView, a RoundImageView and
 * a TextView as descendants. It also exposes the root itself a second time as rlVideo. inflate
 * builds the tree and passes it to bind, which resolves the three descendant IDs in order and
 * throws, naming the first one missing.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.william.widget.RoundImageView;

public final class TwoColumnSvideoItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView txtTitle;

  private TwoColumnSvideoItem2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlay,
      @NonNull RoundImageView ivThumb, @NonNull RelativeLayout rlVideo,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.rlVideo = rlVideo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoColumnSvideoItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoColumnSvideoItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view. The addView call below does that when
    // attachToParent is true, and it requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.two_column_svideo_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoColumnSvideoItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // rlVideo is the root itself, and findChildViewById only searches below the root, so it is
      // cast instead of looked up. id is not updated here because this step cannot fail on a
      // missing ID.
      RelativeLayout rlVideo = (RelativeLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and rlVideo are the same object, so getRoot() and rlVideo return the same view.
      return new TwoColumnSvideoItem2Binding((RelativeLayout) rootView, ivPlay, ivThumb, rlVideo,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
