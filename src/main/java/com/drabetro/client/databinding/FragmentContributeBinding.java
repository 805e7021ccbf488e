/*
 * Wraps the fragment_contribute layout so callers reach its FrameLayout root and three child views
 * through final fields, with no repeated lookups. Both inflate overloads end in bind, which finds
 * each required child by id in a fixed order. The binding is built only once every child is found,
 * so every field is non-null on any instance.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.magicindicator.TabMagicIndicator;

public final class FragmentContributeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView channelBgBarImg;

  @NonNull
  public final TabMagicIndicator magicIndicator;

  @NonNull
  public final FrameLayout newsContainer;

  private FragmentContributeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView channelBgBarImg, @NonNull TabMagicIndicator magicIndicator,
      @NonNull FrameLayout newsContainer) {
    this.rootView = rootView;
    this.channelBgBarImg = channelBgBarImg;
    this.magicIndicator = magicIndicator;
    this.newsContainer = newsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContributeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent-based layout params, and the root is never
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than parent,
    // which is what bind casts; attaching is done by hand below. If attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_contribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContributeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.channelBgBarImg;
      ImageView channelBgBarImg = ViewBindings.findChildViewById(rootView, id);
      if (channelBgBarImg == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      TabMagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.newsContainer;
      FrameLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentContributeBinding((FrameLayout) rootView, channelBgBarImg, magicIndicator,
          newsContainer);
    }
    // Reached only through a break, so id still holds the id that failed. For example, a missing
    // magicIndicator yields a message ending in its getResourceName form,
    // package:id/magicIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
