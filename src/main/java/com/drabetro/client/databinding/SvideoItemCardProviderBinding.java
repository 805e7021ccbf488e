/*
 * Wraps the svideo_item_card_provider layout, a LinearLayout root holding an SVideoItemCardView,
 * so callers get that card view as a typed field. The inflate overloads build the layout and pass
 * its root to bind. bind requires the child with id svideoItemCard and otherwise throws
 * NullPointerException naming it.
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
import com.drabetro.client.ui.card.view.SVideoItemCardView;

public final class SvideoItemCardProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVideoItemCardView svideoItemCard;

  private SvideoItemCardProviderBinding(@NonNull LinearLayout rootView,
      @NonNull SVideoItemCardView svideoItemCard) {
    this.rootView = rootView;
    this.svideoItemCard = svideoItemCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvideoItemCardProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvideoItemCardProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself. The parent only lends layout params,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.svideo_item_card_provider, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvideoItemCardProviderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.svideoItemCard;
      SVideoItemCardView svideoItemCard = ViewBindings.findChildViewById(rootView, id);
      if (svideoItemCard == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new SvideoItemCardProviderBinding((LinearLayout) rootView, svideoItemCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
