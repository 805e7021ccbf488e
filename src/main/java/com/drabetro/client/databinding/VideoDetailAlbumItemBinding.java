/*
 * Binds the video_detail_album_item layout, exposing six required child views next to its
 * LinearLayout root. Both inflate overloads inflate the layout and pass the result to bind. bind
 * returns a binding only after every lookup succeeds and otherwise throws, naming the first absent
 * view. Fields are final and set once by the private constructor.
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

public final class VideoDetailAlbumItemBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to LinearLayout; returned by getRoot.
   */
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

  private VideoDetailAlbumItemBinding(@NonNull LinearLayout rootView,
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
  public static VideoDetailAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout parameters and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the parent's layout parameters on the root
    // while inflate still returns the root; with attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.video_detail_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailAlbumItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, ivSubscribed through tvTitle, and each first stores its ID in
    // id; a null result breaks out with id naming that view, so when several are missing only the
    // earliest in this order is reported.
    missingId: {
      id = R.id.ivSubscribed;
      ImageView ivSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribed == null) {
        break missingId;
      }

      id = R.id.llAlbumItem;
      LinearLayout llAlbumItem = ViewBindings.findChildViewById(rootView, id);
      if (llAlbumItem == null) {
        break missingId;
      }

      id = R.id.llSubscribed;
      LinearLayout llSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribed == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSubscribed;
      TextView tvSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new VideoDetailAlbumItemBinding((LinearLayout) rootView, ivSubscribed, llAlbumItem,
          llSubscribed, tvNum, tvSubscribed, tvTitle);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
