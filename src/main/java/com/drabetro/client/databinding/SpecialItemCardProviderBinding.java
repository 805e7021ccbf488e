/*
 * Wraps the special_item_card_provider layout, a LinearLayout root that must contain one
 * SpecialItemCardView. inflate builds the tree and delegates to bind, which returns the holder or
 * throws when that child's id is absent.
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
import com.drabetro.client.ui.card.view.SpecialItemCardView;

public final class SpecialItemCardProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpecialItemCardView specialItemCard;

  private SpecialItemCardProviderBinding(@NonNull LinearLayout rootView,
      @NonNull SpecialItemCardView specialItemCard) {
    this.rootView = rootView;
    this.specialItemCard = specialItemCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialItemCardProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialItemCardProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached below on request.
    View root = inflater.inflate(R.layout.special_item_card_provider, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialItemCardProviderBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, every failure reports the specialItemCard id.
    missingId: {
      id = R.id.specialItemCard;
      SpecialItemCardView specialItemCard = ViewBindings.findChildViewById(rootView, id);
      if (specialItemCard == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException.
      return new SpecialItemCardProviderBinding((LinearLayout) rootView, specialItemCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
