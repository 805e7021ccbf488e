/*
 * Binds the audio_detail_album_item layout: an album row with number and title text and a
 * subscribe area with its icon and label. Inflation hands the root to bind. bind resolves the six
 * views in order and builds the holder only when all are present. llAlbumItem is found by a search
 * below the root, so it is a different view from the root LinearLayout that getRoot returns.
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

public final class AudioDetailAlbumItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSubscribed;

  @NonNull
  public final LinearLayout llAlbumItem;

  @NonNull
  public final LinearLayout llSubscribed;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubscribed;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private and reached only from bind after every lookup has passed, so all
   * fields are non-null.
   */
  private AudioDetailAlbumItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSubscribed, @NonNull LinearLayout llAlbumItem,
      @NonNull LinearLayout llSubscribed, @NonNull TextView tvNum, @NonNull TextView tvSubscribed,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSubscribed = ivSubscribed;
    this.llAlbumItem = llAlbumItem;
    this.llSubscribed = llSubscribed;
    this.tvNum = tvNum;
    this.tvSubscribed = tvSubscribed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioDetailAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioDetailAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params only. When attachToParent is
    // true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.audio_detail_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioDetailAlbumItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first null lookup ends the block, so later views are never searched. For example, a
      // missing ivSubscribed is reported even if tvTitle is also missing.
      ImageView ivSubscribed = ViewBindings.findChildViewById(rootView, R.id.ivSubscribed);
      if (ivSubscribed == null) {
        id = R.id.ivSubscribed;
        break missingId;
      }
      // findChildViewById searches only below rootView, so the llAlbumItem id must be on a
      // descendant. An id placed on the root itself would not be found and would throw.
      LinearLayout llAlbumItem = ViewBindings.findChildViewById(rootView, R.id.llAlbumItem);
      if (llAlbumItem == null) {
        id = R.id.llAlbumItem;
        break missingId;
      }
      LinearLayout llSubscribed = ViewBindings.findChildViewById(rootView, R.id.llSubscribed);
      if (llSubscribed == null) {
        id = R.id.llSubscribed;
        break missingId;
      }
      TextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tvNum);
      if (tvNum == null) {
        id = R.id.tvNum;
        break missingId;
      }
      TextView tvSubscribed = ViewBindings.findChildViewById(rootView, R.id.tvSubscribed);
      if (tvSubscribed == null) {
        id = R.id.tvSubscribed;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }
      // Two LinearLayouts and three TextViews share types, so the argument order must follow the
      // constructor, or views get bound to the wrong fields without a compile error. The root cast
      // runs only after all lookups succeed.
      return new AudioDetailAlbumItemBinding((LinearLayout) rootView, ivSubscribed, llAlbumItem,
          llSubscribed, tvNum, tvSubscribed, tvTitle);
    }
    // For example, a null tvSubscribed leaves id as R.id.tvSubscribed, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
