/*
 * Wraps the rank_provider layout. Its RelativeLayout root is exposed both through getRoot and as
 * the llVertical field. bind casts the root first, then looks up providerMore and slideView by id.
 * If either is absent, it throws NullPointerException naming the missing id. The inflate overloads
 * inflate the layout, optionally add it to a parent, and delegate to bind.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.providermore.ProviderMoreView;

public final class RankProviderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root, so changes made through llVertical and through getRoot
   * affect one view.
   */
  @NonNull
  public final RelativeLayout llVertical;

  @NonNull
  public final ProviderMoreView providerMore;

  @NonNull
  public final FrameLayout slideView;

  private RankProviderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llVertical, @NonNull ProviderMoreView providerMore,
      @NonNull FrameLayout slideView) {
    this.rootView = rootView;
    this.llVertical = llVertical;
    this.providerMore = providerMore;
    this.slideView = slideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the layout root rather than the parent, while
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.rank_provider, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankProviderBinding bind(@NonNull View rootView) {
    // The root view doubles as llVertical.
    RelativeLayout llVertical = (RelativeLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException even if both child ids are present.
    int id;
    missingId: {
      id = R.id.providerMore;
      ProviderMoreView providerMore = ViewBindings.findChildViewById(rootView, id);
      if (providerMore == null) {
        break missingId;
      }

      id = R.id.slideView;
      FrameLayout slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llVertical.
      return new RankProviderBinding((RelativeLayout) rootView, llVertical, providerMore,
          slideView);
    }
    // id holds whichever of the two ids was searched last, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
