/*
 * Gives typed access to a small layout whose RelativeLayout root holds an ImageView and a
 * TextView. Both inflate overloads inflate the layout and pass its root to bind. bind finds each
 * child by id and then builds the binding, or throws an exception that names the first id it could
 * not find.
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

public final class LocalLiveTagViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLiveStatus;

  /**
   * This is the same object as rootView, because bind takes it from the root itself and not from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout rlLiveStatus;

  @NonNull
  public final TextView tvLiveStatus;

  private LocalLiveTagViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLiveStatus,
      @NonNull RelativeLayout rlLiveStatus, @NonNull TextView tvLiveStatus) {
    this.rootView = rootView;
    this.ivLiveStatus = ivLiveStatus;
    this.rlLiveStatus = rlLiveStatus;
    this.tvLiveStatus = tvLiveStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalLiveTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalLiveTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the next step so the root is added at most once.
    View root = inflater.inflate(R.layout.local_live_tag_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalLiveTagViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run in a fixed order, so if both ivLiveStatus and tvLiveStatus are absent the
    // error names ivLiveStatus.
    missingId: {
      id = R.id.ivLiveStatus;
      // findChildViewById searches only below the root, which is why the root itself is not looked
      // up by id.
      ImageView ivLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it happens
      // before tvLiveStatus is checked.
      RelativeLayout rlLiveStatus = (RelativeLayout) rootView;

      id = R.id.tvLiveStatus;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      return new LocalLiveTagViewBinding((RelativeLayout) rootView, ivLiveStatus, rlLiveStatus,
          tvLiveStatus);
    }
    // getResourceName returns the full package:type/entry name, so the message points to the exact
    // id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
