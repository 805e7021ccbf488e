/*
 * Maps the live_grid_item_view layout, whose root is a RelativeLayout, onto typed final fields.
 * inflate passes the new tree to bind. bind finds six required children by ID, reuses the root
 * itself as llGridItemView, and then builds the binding. The first absent child ends binding with
 * a NullPointerException naming its ID. As a result, getRoot and llGridItemView return the same
 * object.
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

public final class LiveGridItemViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in llGridItemView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final RoundImageView ivThumb;

  /**
   * Not found by a child lookup: bind assigns the root view here, so this field and getRoot always
   * refer to one view.
   */
  @NonNull
  public final RelativeLayout llGridItemView;

  @NonNull
  public final RelativeLayout rlLiveRoot;

  @NonNull
  public final RelativeLayout rlLiveStatus;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvLiveTitle;

  private LiveGridItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLiveStatus,
      @NonNull RoundImageView ivThumb, @NonNull RelativeLayout llGridItemView,
      @NonNull RelativeLayout rlLiveRoot, @NonNull RelativeLayout rlLiveStatus,
      @NonNull TextView tvLiveStatus, @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.ivLiveStatus = ivLiveStatus;
    this.ivThumb = ivThumb;
    this.llGridItemView = llGridItemView;
    this.rlLiveRoot = rlLiveRoot;
    this.rlLiveStatus = rlLiveStatus;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGridItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGridItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the RelativeLayout root itself; attaching happens only
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_grid_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGridItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // Six lookups each record their ID first; e.g. a missing rlLiveStatus leaves id at
    // R.id.rlLiveStatus, and the two later lookups never run.
    missingId: {
      id = R.id.ivLiveStatus;
      ImageView ivLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatus == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // Taken from the root directly rather than searched for, since findChildViewById never
      // returns the root view itself; the cast throws ClassCastException here, before the later
      // lookups, if the root is not a RelativeLayout.
      RelativeLayout llGridItemView = (RelativeLayout) rootView;

      id = R.id.rlLiveRoot;
      RelativeLayout rlLiveRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveRoot == null) {
        break missingId;
      }

      id = R.id.rlLiveStatus;
      RelativeLayout rlLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveStatus == null) {
        break missingId;
      }

      id = R.id.tvLiveStatus;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so root and llGridItemView hold the same
      // reference.
      return new LiveGridItemViewBinding((RelativeLayout) rootView, ivLiveStatus, ivThumb,
          llGridItemView, rlLiveRoot, rlLiveStatus, tvLiveStatus, tvLiveTitle);
    }
    // Resolves the failing ID to its resource name so the message names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
