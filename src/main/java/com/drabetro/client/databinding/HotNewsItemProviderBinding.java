/*
 * Binds the R.layout.hot_news_item_provider hierarchy, a FrameLayout root wrapping a single
 * required HotNewsItemView. inflate builds the tree and hands it to bind. bind looks up that one
 * child and either returns the holder or throws a NullPointerException naming its id.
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
import com.drabetro.client.view.hot.HotNewsItemView;

public final class HotNewsItemProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HotNewsItemView hotNewsItemView;

  private HotNewsItemProviderBinding(@NonNull FrameLayout rootView,
      @NonNull HotNewsItemView hotNewsItemView) {
    this.rootView = rootView;
    this.hotNewsItemView = hotNewsItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotNewsItemProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container-derived layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotNewsItemProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the following branch adds the root itself. That branch
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hot_news_item_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotNewsItemProviderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.hotNewsItemView;
      HotNewsItemView hotNewsItemView = ViewBindings.findChildViewById(rootView, id);
      if (hotNewsItemView == null) {
        break missingId;
      }

      // Reached only when the HotNewsItemView was found. The FrameLayout cast throws
      // ClassCastException for any other root type.
      return new HotNewsItemProviderBinding((FrameLayout) rootView, hotNewsItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
