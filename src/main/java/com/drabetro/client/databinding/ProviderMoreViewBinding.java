/*
 * Gives typed access to the five named child views of the provider_more_view layout, under a
 * RelativeLayout root. The inflate overloads build the view tree and hand it to bind. bind
 * resolves ivSlideIcon, rlMore, tvMore, tvMoreIcon and tvTitle in that order. A missing id ends
 * the search with a NullPointerException naming it; otherwise the binding is built with all five
 * views.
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

public final class ProviderMoreViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSlideIcon;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView tvMore;

  /**
   * Despite its prefix, tvMoreIcon is bound as an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView tvMoreIcon;

  @NonNull
  public final TextView tvTitle;

  private ProviderMoreViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSlideIcon,
      @NonNull RelativeLayout rlMore, @NonNull TextView tvMore, @NonNull ImageView tvMoreIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSlideIcon = ivSlideIcon;
    this.rlMore = rlMore;
    this.tvMore = tvMore;
    this.tvMoreIcon = tvMoreIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done
    // separately below so that the returned view is this layout's root.
    View root = inflater.inflate(R.layout.provider_more_view, parent, false);
    // This branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderMoreViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so after a break, id identifies the view that was not
    // found.
    missingId: {
      id = R.id.ivSlideIcon;
      ImageView ivSlideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideIcon == null) {
        break missingId;
      }

      id = R.id.rlMore;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvMoreIcon;
      ImageView tvMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rlMore is a separate RelativeLayout found by id, not the root. The root itself must also
      // be a RelativeLayout for this cast to succeed.
      return new ProviderMoreViewBinding((RelativeLayout) rootView, ivSlideIcon, rlMore, tvMore,
          tvMoreIcon, tvTitle);
    }
    // For example, a layout lacking tvMore reaches this point with id equal to R.id.tvMore, and
    // the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
