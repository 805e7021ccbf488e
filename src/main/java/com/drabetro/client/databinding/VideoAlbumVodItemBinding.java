/*
 * Binds the video_album_vod_item layout, holding its LinearLayout root plus two required children,
 * titleShadow and tvTitle. inflate builds the tree and hands it to bind, which checks both
 * children and throws if either is absent, so every instance has all fields non-null.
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

public final class VideoAlbumVodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleShadow;

  @NonNull
  public final TextView tvTitle;

  private VideoAlbumVodItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout titleShadow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.titleShadow = titleShadow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAlbumVodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAlbumVodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent supplies layout parameters only; attaching happens in the
    // next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_album_vod_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAlbumVodItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view: titleShadow if
    // that is absent, otherwise tvTitle.
    missingId: {
      id = R.id.titleShadow;
      LinearLayout titleShadow = ViewBindings.findChildViewById(rootView, id);
      if (titleShadow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new VideoAlbumVodItemBinding((LinearLayout) rootView, titleShadow, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
