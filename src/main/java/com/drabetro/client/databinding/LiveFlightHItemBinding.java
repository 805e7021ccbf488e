/*
 * Gives typed access to the views of the live_flight_h_item layout, whose root is a LinearLayout
 * holding five required children. inflate builds the tree and passes its root to bind. bind looks
 * up each child and constructs the binding only if all are found; otherwise it throws a
 * NullPointerException naming the first missing ID.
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
import com.william.widget.RoundImageView;

public final class LiveFlightHItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RoundImageView, so the view with this ID must be that class or bind fails at the
   * assignment with a ClassCastException.
   */
  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final ImageView ivThumbCover;

  @NonNull
  public final LinearLayout llVideoTimeShadow;

  /**
   * Holds an ImageView despite the tv prefix, so callers set an image or drawable on it, not text.
   */
  @NonNull
  public final ImageView tvTagIcon;

  @NonNull
  public final TextView tvTitle;

  private LiveFlightHItemBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivThumb,
      @NonNull ImageView ivThumbCover, @NonNull LinearLayout llVideoTimeShadow,
      @NonNull ImageView tvTagIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.ivThumbCover = ivThumbCover;
    this.llVideoTimeShadow = llVideoTimeShadow;
    this.tvTagIcon = tvTagIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFlightHItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFlightHItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; parent may be null unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_flight_h_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFlightHItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // Five lookups run in field order, and when one returns null id still holds that view's ID;
    // e.g. if tvTagIcon and tvTitle are both absent, only tvTagIcon is reported.
    missingId: {
      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ivThumbCover;
      ImageView ivThumbCover = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbCover == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout, even
      // after all children were found.
      return new LiveFlightHItemBinding((LinearLayout) rootView, ivThumb, ivThumbCover,
          llVideoTimeShadow, tvTagIcon, tvTitle);
    }
    // The exception carries the resource name rather than the raw integer, so the failing ID can
    // be read directly in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
