/*
 * Wraps a layout whose LinearLayout root holds one ArticleItemCardView, exposing that card as a
 * typed field. inflate loads the layout detached and passes its root to bind. bind either finds
 * the card by id or throws a NullPointerException naming it.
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
import com.drabetro.client.ui.card.view.ArticleItemCardView;

public final class ArticleItemCardProviderBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArticleItemCardView articleItemCard;

  private ArticleItemCardProviderBinding(@NonNull LinearLayout rootView,
      @NonNull ArticleItemCardView articleItemCard) {
    this.rootView = rootView;
    this.articleItemCard = articleItemCard;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleItemCardProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleItemCardProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.article_item_card_provider, parent, false);
    // Needs a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleItemCardProviderBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.articleItemCard;
      // The view with id articleItemCard must be an ArticleItemCardView; any other class makes
      // this assignment throw a ClassCastException.
      ArticleItemCardView articleItemCard = ViewBindings.findChildViewById(rootView, id);
      if (articleItemCard == null) {
        break missingId;
      }

      return new ArticleItemCardProviderBinding((LinearLayout) rootView, articleItemCard);
    }
    // If the card is absent, the message ends in id/articleItemCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
