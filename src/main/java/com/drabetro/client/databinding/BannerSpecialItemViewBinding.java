/*
 * Binds the banner_special_item_view layout, whose CardView root is exposed twice: once through
 * getRoot() and once as cardView. inflate builds the tree and passes the root to bind. bind casts
 * the root first, then searches below it for five children in a fixed order, and builds the
 * binding only when all five are found. The first child missing ends the search and is named in
 * the thrown exception.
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
import com.drabetro.client.view.RoundImageView;

public final class BannerSpecialItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final RelativeLayout rlThumb;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvEnterSpecial;

  @NonNull
  public final TextView tvTitle;

  private BannerSpecialItemViewBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RoundImageView ivThumb, @NonNull RelativeLayout rlThumb, @NonNull TextView tvBrief,
      @NonNull TextView tvEnterSpecial, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivThumb = ivThumb;
    this.rlThumb = rlThumb;
    this.tvBrief = tvBrief;
    this.tvEnterSpecial = tvEnterSpecial;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerSpecialItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerSpecialItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than here, so the inflater returns the CardView root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_special_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerSpecialItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a non-CardView root throws ClassCastException before
      // a missing child could be reported. cardView and getRoot() end up as the same object.
      CardView cardView = (CardView) rootView;

      // This ivThumb is the RoundImageView from com.drabetro.client.view, a different type from the
      // one used in BannerPortraitItemBinding.
      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // Each lookup sets id first. For example, if ivThumb is found but rlThumb is not, the break
      // leaves id at R.id.rlThumb.
      id = R.id.rlThumb;
      RelativeLayout rlThumb = ViewBindings.findChildViewById(rootView, id);
      if (rlThumb == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tvEnterSpecial;
      TextView tvEnterSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterSpecial == null) {
        break missingId;
      }

      // The last check. Passing it means all five children exist below the root.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BannerSpecialItemViewBinding((CardView) rootView, cardView, ivThumb, rlThumb,
          tvBrief, tvEnterSpecial, tvTitle);
    }
    // Converts the id left by the break into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
