/*
 * Binds banner_broadcast_horizontal_item_view, a RelativeLayout root that holds two RoundImageView
 * avatars, a nested RelativeLayout named bigView and a play icon. inflate creates the tree and
 * hands it to bind. bind checks avatarBigView, avatarView, bigView and playIcon in that order and
 * stops at the first one that is absent. Both avatars use the com.drabetro.client.view
 * RoundImageView imported here.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.RoundImageView;

public final class BannerBroadcastHorizontalItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView avatarBigView;

  @NonNull
  public final RoundImageView avatarView;

  /**
   * A RelativeLayout child distinct from the root; getRoot returns rootView, not this view.
   */
  @NonNull
  public final RelativeLayout bigView;

  @NonNull
  public final ImageView playIcon;

  private BannerBroadcastHorizontalItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView avatarBigView, @NonNull RoundImageView avatarView,
      @NonNull RelativeLayout bigView, @NonNull ImageView playIcon) {
    this.rootView = rootView;
    this.avatarBigView = avatarBigView;
    this.avatarView = avatarView;
    this.bigView = bigView;
    this.playIcon = playIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBroadcastHorizontalItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBroadcastHorizontalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns this layout's own root; when attachToParent is true the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.banner_broadcast_horizontal_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBroadcastHorizontalItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.avatarBigView;
      RoundImageView avatarBigView = ViewBindings.findChildViewById(rootView, id);
      if (avatarBigView == null) {
        break missingId;
      }

      id = R.id.avatarView;
      RoundImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // bigView is found by id among the root's descendants, so it has to be a child view and
      // cannot be the root itself.
      id = R.id.bigView;
      RelativeLayout bigView = ViewBindings.findChildViewById(rootView, id);
      if (bigView == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast needs the root to be a RelativeLayout.
      return new BannerBroadcastHorizontalItemViewBinding((RelativeLayout) rootView, avatarBigView,
          avatarView, bigView, playIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
