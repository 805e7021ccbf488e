/*
 * Maps the oa_item_recommend_account_provider layout onto typed fields. The tree is
 * FrameLayout-rooted and has the same six children as the recommend-account item, plus a
 * HorizontalScrollView. Callers inflate through either inflate method or pass an existing view to
 * bind. bind resolves all seven ids in order and either returns a complete binding or throws,
 * naming the first absent view.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.providermore.ProviderMoreView;

public final class OaItemRecommendAccountProviderBinding implements ViewBinding {
  /**
   * The root view, exposed through getRoot; bind casts it rather than looking it up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved first in bind, so if it is missing the error names it even when other views are
   * missing too.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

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

  private OaItemRecommendAccountProviderBinding(@NonNull FrameLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView ivApply,
      @NonNull LinearLayout llApply, @NonNull LinearLayout llHorizontal,
      @NonNull ProviderMoreView providerMore, @NonNull LinearLayout slideView,
      @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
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
  public static OaItemRecommendAccountProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaItemRecommendAccountProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true the inflater would return the parent instead of the layout root, but bind needs
    // the root, so false is passed and the root is added by hand; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.oa_item_recommend_account_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaItemRecommendAccountProviderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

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

      // rootView is cast rather than searched, so a layout whose root is not a FrameLayout fails
      // here with ClassCastException.
      return new OaItemRecommendAccountProviderBinding((FrameLayout) rootView,
          horizontalScrollView, ivApply, llApply, llHorizontal, providerMore, slideView, tvApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when horizontalScrollView is absent, the message is "Missing required view with
    // ID: " followed by its package:id/horizontalScrollView name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
