/*
 * Binds the oa_item_recommend_account layout's views to typed fields. Both inflate methods end in
 * bind, and callers may also call bind on a view inflated elsewhere. bind looks up the six
 * required children by id in a fixed order. It builds the binding only if all of them are found;
 * otherwise it throws with the resource name of the first missing one.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.providermore.ProviderMoreView;

public final class OaItemRecommendAccountBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot and typed by the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final ProviderMoreView providerMore;

  @NonNull
  public final LinearLayout slideView;

  @NonNull
  public final TextView tvApply;

  private OaItemRecommendAccountBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivApply, @NonNull LinearLayout llApply, @NonNull LinearLayout llHorizontal,
      @NonNull ProviderMoreView providerMore, @NonNull LinearLayout slideView,
      @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.ivApply = ivApply;
    this.llApply = llApply;
    this.llHorizontal = llHorizontal;
    this.providerMore = providerMore;
    this.slideView = slideView;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaItemRecommendAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaItemRecommendAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while the parent is still used for layout
    // params; attaching happens just below, so attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.oa_item_recommend_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaItemRecommendAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivApply;
      ImageView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.llApply;
      LinearLayout llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.llHorizontal;
      LinearLayout llHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontal == null) {
        break missingId;
      }

      id = R.id.providerMore;
      ProviderMoreView providerMore = ViewBindings.findChildViewById(rootView, id);
      if (providerMore == null) {
        break missingId;
      }

      id = R.id.slideView;
      LinearLayout slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new OaItemRecommendAccountBinding((FrameLayout) rootView, ivApply, llApply,
          llHorizontal, providerMore, slideView, tvApply);
    }
    // id still holds the failed lookup, e.g. R.id.llApply when ivApply was found but llApply was
    // not; getResourceName turns it into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
