/*
 * Gives typed access to the LinearLayout root of R.layout.video_album_h_item and five views inside
 * it. inflate builds the tree and passes it to bind; callers with an existing tree can call bind
 * directly. bind resolves ivThumb, llVideoTimeShadow, tvTagIcon, tvTagText and tvTitle in that
 * order and throws NullPointerException naming the first one that is absent, so every field of a
 * returned binding is set.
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
import com.drabetro.client.view.RoundImageView;

public final class VideoAlbumHItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundImageView from this app's view package, not as a plain ImageView.
   */
  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final LinearLayout llVideoTimeShadow;

  /**
   * Despite its tv prefix, this field and its lookup use the ImageView type.
   */
  @NonNull
  public final ImageView tvTagIcon;

  @NonNull
  public final TextView tvTagText;

  @NonNull
  public final TextView tvTitle;

  private VideoAlbumHItemBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivThumb,
      @NonNull LinearLayout llVideoTimeShadow, @NonNull ImageView tvTagIcon,
      @NonNull TextView tvTagText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.llVideoTimeShadow = llVideoTimeShadow;
    this.tvTagIcon = tvTagIcon;
    this.tvTagText = tvTagText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAlbumHItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAlbumHItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching, so bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.video_album_h_item, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAlbumHItemBinding bind(@NonNull View rootView) {
    int id;
    // A break at any lookup skips the constructor, and id then names the view that was not found.
    missingId: {
      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.llVideoTimeShadow;
      LinearLayout llVideoTimeShadow = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTimeShadow == null) {
        break missingId;
      }

      id = R.id.tvTagIcon;
      ImageView tvTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTagIcon == null) {
        break missingId;
      }

      id = R.id.tvTagText;
      TextView tvTagText = ViewBindings.findChildViewById(rootView, id);
      if (tvTagText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups have succeeded here; the cast still requires the root to be a
      // LinearLayout.
      return new VideoAlbumHItemBinding((LinearLayout) rootView, ivThumb, llVideoTimeShadow,
          tvTagIcon, tvTagText, tvTitle);
    }
    // Turns the failing ID into its full resource name, for example a message ending in
    // id/tvTagText when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
