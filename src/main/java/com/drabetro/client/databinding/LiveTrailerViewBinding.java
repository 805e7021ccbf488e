/*
 * Wraps the live_trailer_view layout in a holder with seven required views: a LiveAutoRollView,
 * two images, two inner LinearLayouts and two TextViews. The root LinearLayout is kept separately
 * as getRoot(). inflate creates the tree and passes it to bind. bind looks up each child in a
 * fixed order and stops at the first gap, so every holder it returns has all fields non-null.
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
import com.drabetro.client.view.live.LiveAutoRollView;

public final class LiveTrailerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveAutoRollView aRLiveTrailer;

  @NonNull
  public final ImageView ivLiveTrailer;

  @NonNull
  public final ImageView ivSeeMore;

  @NonNull
  public final LinearLayout llLiveTrailer;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvLiveTrailer;

  @NonNull
  public final TextView tvLiveTrailerSum;

  private LiveTrailerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LiveAutoRollView aRLiveTrailer, @NonNull ImageView ivLiveTrailer,
      @NonNull ImageView ivSeeMore, @NonNull LinearLayout llLiveTrailer,
      @NonNull LinearLayout llMore, @NonNull TextView tvLiveTrailer,
      @NonNull TextView tvLiveTrailerSum) {
    this.rootView = rootView;
    this.aRLiveTrailer = aRLiveTrailer;
    this.ivLiveTrailer = ivLiveTrailer;
    this.ivSeeMore = ivSeeMore;
    this.llLiveTrailer = llLiveTrailer;
    this.llMore = llMore;
    this.tvLiveTrailer = tvLiveTrailer;
    this.tvLiveTrailerSum = tvLiveTrailerSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTrailerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the inflated root gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTrailerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the view is added below, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.live_trailer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTrailerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookups run in field order, and each one sets id before searching; breaking out
    // therefore leaves id on the failing view, and later views go unchecked.
    missingId: {
      id = R.id.aRLiveTrailer;
      LiveAutoRollView aRLiveTrailer = ViewBindings.findChildViewById(rootView, id);
      if (aRLiveTrailer == null) {
        break missingId;
      }

      id = R.id.ivLiveTrailer;
      ImageView ivLiveTrailer = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTrailer == null) {
        break missingId;
      }

      id = R.id.ivSeeMore;
      ImageView ivSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeMore == null) {
        break missingId;
      }

      id = R.id.llLiveTrailer;
      // llLiveTrailer is looked up as a child, unlike in layouts where a container field is the
      // root itself, so it must be a descendant with this id.
      LinearLayout llLiveTrailer = ViewBindings.findChildViewById(rootView, id);
      if (llLiveTrailer == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tvLiveTrailer;
      TextView tvLiveTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTrailer == null) {
        break missingId;
      }

      id = R.id.tvLiveTrailerSum;
      TextView tvLiveTrailerSum = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTrailerSum == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new LiveTrailerViewBinding((LinearLayout) rootView, aRLiveTrailer, ivLiveTrailer,
          ivSeeMore, llLiveTrailer, llMore, tvLiveTrailer, tvLiveTrailerSum);
    }
    // Only reachable through a break; for example, if both ivSeeMore and llMore are missing, the
    // message names ivSeeMore, because llMore was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
