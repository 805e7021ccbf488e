/*
 * Binds the empty-item card layout: a RelativeLayout root holding a CardView and a TextView.
 * inflate builds the root and optionally attaches it to parent, then calls bind. bind finds
 * card_view and then content, and throws NullPointerException naming whichever one is missing
 * first.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class EmptyItemCardProviderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView content;

  private EmptyItemCardProviderBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull TextView content) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.content = content;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyItemCardProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyItemCardProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_item_card_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyItemCardProviderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card_view is looked up first, so if both views are missing, only card_view is named in the
      // error.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // content is found by searching all of rootView, so it may sit inside the card or beside it.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Succeeds only when the root is a RelativeLayout and both lookups found their views.
      return new EmptyItemCardProviderBinding((RelativeLayout) rootView, cardView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
