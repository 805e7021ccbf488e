/*
 * Binds the timeline_news_provider layout, exposing its LinearLayout root and two custom child
 * views as final fields. inflate creates the tree and defers to bind. bind resolves the children
 * and throws a NullPointerException naming the first one not found.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.newsitem.TimeLinesNewsView;
import com.drabetro.client.view.providermore.ProviderMoreView;

public final class TimelineNewsProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVertical;

  @NonNull
  public final ProviderMoreView providerMore;

  @NonNull
  public final TimeLinesNewsView slideView;

  private TimelineNewsProviderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVertical, @NonNull ProviderMoreView providerMore,
      @NonNull TimeLinesNewsView slideView) {
    this.rootView = rootView;
    this.llVertical = llVertical;
    this.providerMore = providerMore;
    this.slideView = slideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineNewsProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineNewsProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it when asked, so bind always gets the
    // inflated root itself.
    View root = inflater.inflate(R.layout.timeline_news_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TimelineNewsProviderBinding.bind(root);
  }

  @NonNull
  public static TimelineNewsProviderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llVertical is the root view itself, obtained by cast, because findChildViewById only
      // searches beneath the view it is given; llVertical and getRoot therefore return the same
      // object.
      LinearLayout llVertical = (LinearLayout) rootView;

      // If providerMore is missing, slideView is not checked and the message names providerMore's
      // ID.
      id = R.id.providerMore;
      ProviderMoreView providerMore = ViewBindings.findChildViewById(rootView, id);
      if (providerMore == null) {
        break missingId;
      }

      id = R.id.slideView;
      TimeLinesNewsView slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      return new TimelineNewsProviderBinding((LinearLayout) rootView, llVertical, providerMore,
          slideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
