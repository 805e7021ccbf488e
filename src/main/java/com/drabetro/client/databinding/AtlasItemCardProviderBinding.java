/*
 * Binds the atlas_item_card_provider layout, a FrameLayout root holding one AtlasItemCardView, and
 * exposes that card view as a typed field. Inflating leads into bind, which checks that the card
 * view exists and then builds the holder. If the card view is missing, bind throws a
 * NullPointerException naming its id.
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
import com.drabetro.client.ui.card.view.AtlasItemCardView;

public final class AtlasItemCardProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AtlasItemCardView atlasItemCard;

  private AtlasItemCardProviderBinding(@NonNull FrameLayout rootView,
      @NonNull AtlasItemCardView atlasItemCard) {
    this.rootView = rootView;
    this.atlasItemCard = atlasItemCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtlasItemCardProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtlasItemCardProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the inflated root is added to it
    // directly. With false, parent only supplies layout params.
    View root = inflater.inflate(R.layout.atlas_item_card_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtlasItemCardProviderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      AtlasItemCardView atlasItemCard = ViewBindings.findChildViewById(rootView, R.id.atlasItemCard);
      if (atlasItemCard == null) {
        id = R.id.atlasItemCard;
        break missingId;
      }

      // The root is cast to FrameLayout. A layout whose root is another type passes the lookup but
      // fails here with ClassCastException.
      return new AtlasItemCardProviderBinding((FrameLayout) rootView, atlasItemCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
