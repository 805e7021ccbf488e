/*
 * Wraps the live_tag_view layout in a holder with a status image, the status text and the
 * RelativeLayout root, which is also exposed as rlLiveStatus. inflate creates the tree and hands
 * it to bind. bind looks up the two children by id and throws on the first one it cannot find.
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

public final class LiveTagViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final RelativeLayout rlLiveStatus;

  @NonNull
  public final TextView tvLiveStatus;

  private LiveTagViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLiveStatus,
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
  public static LiveTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent contributes only layout params; it is attached
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.live_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTagViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivLiveStatus;
      ImageView ivLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatus == null) {
        break missingId;
      }

      // The root is cast and stored as rlLiveStatus, so getRoot() and rlLiveStatus return the same
      // RelativeLayout.
      RelativeLayout rlLiveStatus = (RelativeLayout) rootView;

      id = R.id.tvLiveStatus;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      return new LiveTagViewBinding((RelativeLayout) rootView, ivLiveStatus, rlLiveStatus,
          tvLiveStatus);
    }
    // id still holds the lookup that failed when the block was left, so the message names that
    // view; for example, when ivLiveStatus is missing, tvLiveStatus is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
