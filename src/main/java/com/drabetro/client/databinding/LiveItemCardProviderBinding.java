/*
 * Binds the live_item_card_provider layout, whose LinearLayout root holds one LiveItemCardView
 * found by the liveItemCard id. Inflating hands the root straight to bind, which either returns a
 * binding with both references set or throws naming the missing id.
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
import com.drabetro.client.ui.card.view.LiveItemCardView;

public final class LiveItemCardProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveItemCardView liveItemCard;

  private LiveItemCardProviderBinding(@NonNull LinearLayout rootView,
      @NonNull LiveItemCardView liveItemCard) {
    this.rootView = rootView;
    this.liveItemCard = liveItemCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemCardProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemCardProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the inflated root, not the parent. A parent, when
    // given, only supplies layout parameters, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.live_item_card_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemCardProviderBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.liveItemCard;
      LiveItemCardView liveItemCard = ViewBindings.findChildViewById(rootView, id);
      if (liveItemCard == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; getRoot then returns this same view.
      return new LiveItemCardProviderBinding((LinearLayout) rootView, liveItemCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
