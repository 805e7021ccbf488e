/*
 * Binds the hot-news item layout, whose FrameLayout root holds a single NewHotNewsItemView.
 * inflate builds the root and optionally attaches it, then bind looks up that child by ID. If it
 * is absent, bind throws NullPointerException with the ID's resource name.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.hot.NewHotNewsItemView;

public final class FiveHotNewsItemProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NewHotNewsItemView hotNewsItemView;

  private FiveHotNewsItemProviderBinding(@NonNull FrameLayout rootView,
      @NonNull NewHotNewsItemView hotNewsItemView) {
    this.rootView = rootView;
    this.hotNewsItemView = hotNewsItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiveHotNewsItemProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiveHotNewsItemProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.five_hot_news_item_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiveHotNewsItemProviderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hotNewsItemView;
      // The view with this ID must be a NewHotNewsItemView, or the implicit cast throws
      // ClassCastException.
      NewHotNewsItemView hotNewsItemView = ViewBindings.findChildViewById(rootView, id);
      if (hotNewsItemView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the child lookup succeeds.
      return new FiveHotNewsItemProviderBinding((FrameLayout) rootView, hotNewsItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
