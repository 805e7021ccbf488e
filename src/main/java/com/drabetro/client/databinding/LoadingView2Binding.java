/*
 * Wraps the loading_view2 layout in a holder. The layout has a GifImageView loading indicator, a
 * placeholder block with an image and a LinearLayout, a TitleView, and two TextViews for a button
 * and a hint. inflate builds the tree and hands it to bind. bind finds each of the six children by
 * id in a fixed order and throws on the first missing one. The RelativeLayout root is kept for
 * getRoot().
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.title.TitleView;

import pl.droidsonroids.gif.GifImageView;

public final class LoadingView2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView ivLoading;

  @NonNull
  public final ImageView ivOccupy;

  @NonNull
  public final LinearLayout llOccupy;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvHint;

  private LoadingView2Binding(@NonNull RelativeLayout rootView, @NonNull GifImageView ivLoading,
      @NonNull ImageView ivOccupy, @NonNull LinearLayout llOccupy, @NonNull TitleView titleView,
      @NonNull TextView tvBtn, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.ivOccupy = ivOccupy;
    this.llOccupy = llOccupy;
    this.titleView = titleView;
    this.tvBtn = tvBtn;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; attaching is a separate
    // step below and needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingView2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the view that was
    // not found.
    missingId: {
      id = R.id.ivLoading;
      // The result is typed as GifImageView, so the view with this id must be that class; another
      // ImageView type with the same id throws ClassCastException instead of returning null.
      GifImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivOccupy;
      ImageView ivOccupy = ViewBindings.findChildViewById(rootView, id);
      if (ivOccupy == null) {
        break missingId;
      }

      id = R.id.llOccupy;
      LinearLayout llOccupy = ViewBindings.findChildViewById(rootView, id);
      if (llOccupy == null) {
        break missingId;
      }

      id = R.id.titleView;
      // TitleView is an app view type; it is matched by id like the platform widgets, and a view
      // of another class with this id fails the cast.
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six lookups succeed, so a wrong root
      // type is reported here rather than as a missing view.
      return new LoadingView2Binding((RelativeLayout) rootView, ivLoading, ivOccupy, llOccupy,
          titleView, tvBtn, tvHint);
    }
    // Builds the message from the resource name of the first missing id; later views are never
    // checked, so only one gap is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
