/*
 * Binds the live_flight_portrait_item layout, a LinearLayout root with five required children, to
 * public final fields. Callers go through inflate or bind. bind checks each child in turn and
 * throws a NullPointerException naming the first one that is absent; otherwise it builds the
 * binding through the private constructor. Its fields and checks match LiveFlightHItemBinding and
 * LiveFlightVItemBinding, and only the inflated layout differs.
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

public final class LiveFlightPortraitItemBinding implements ViewBinding {
  /**
   * The view passed to bind, kept typed as LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final ImageView ivThumbCover;

  @NonNull
  public final LinearLayout llVideoTimeShadow;

  /**
   * An ImageView, not a TextView, whatever its prefix suggests.
   */
  @NonNull
  public final ImageView tvTagIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private LiveFlightPortraitItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivThumb, @NonNull ImageView ivThumbCover,
      @NonNull LinearLayout llVideoTimeShadow, @NonNull ImageView tvTagIcon,
      @NonNull TextView tvTitle) {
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
  public static LiveFlightPortraitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFlightPortraitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation build layout params for the root, and attachToRoot false keeps
    // the return value the layout root; a null parent cannot be attached, so parent is required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.live_flight_portrait_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFlightPortraitItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // The first null lookup ends the block; e.g. if llVideoTimeShadow is missing, ivThumb and
    // ivThumbCover have already been found and id is R.id.llVideoTimeShadow.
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

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new LiveFlightPortraitItemBinding((LinearLayout) rootView, ivThumb, ivThumbCover,
          llVideoTimeShadow, tvTagIcon, tvTitle);
    }
    // Turns the numeric ID into its package:id/name resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
