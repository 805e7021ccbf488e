/*
 * Wraps the atlas_card_banner_item layout so callers reach its RoundImageView through a typed
 * field instead of repeated lookups. Both inflate overloads end in bind, and bind can also take a
 * root that is already inflated. Either way, bind checks that the required view exists and only
 * then builds the holder, whose fields never change after construction.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.william.widget.RoundImageView;

public final class AtlasCardBannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivThumb;

  private AtlasCardBannerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivThumb) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtlasCardBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtlasCardBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so parent only supplies layout params and attaching stays
    // under the caller's control. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.atlas_card_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtlasCardBannerItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, R.id.ivThumb);
      if (ivThumb == null) {
        id = R.id.ivThumb;
        break missingId;
      }

      // The cast to RelativeLayout happens only after the lookup succeeds, so a root of another
      // type fails here with ClassCastException rather than with the missing-view error.
      return new AtlasCardBannerItemBinding((RelativeLayout) rootView, ivThumb);
    }
    // For example, a null ivThumb leaves id as R.id.ivThumb, and the message ends with that
    // resource's full name in package:id/ivThumb form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
