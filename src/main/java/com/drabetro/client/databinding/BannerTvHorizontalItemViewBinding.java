/*
 * Binds the banner_tv_horizontal_item_view layout to six typed children under a RelativeLayout
 * root. Two of the children are CircleImageView from the de.hdodenhof.circleimageview library.
 * inflate builds the tree and passes its root to bind, which searches for the children in a fixed
 * order and builds the binding only when every one is found. The first absent child aborts the
 * search and is named in the thrown exception.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BannerTvHorizontalItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarBigView;

  @NonNull
  public final CircleImageView avatarView;

  /**
   * A RelativeLayout found by a child search, so it is a view below the root and never the root
   * returned by getRoot().
   */
  @NonNull
  public final RelativeLayout bigView;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView playText;

  @NonNull
  public final LinearLayout playView;

  private BannerTvHorizontalItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarBigView, @NonNull CircleImageView avatarView,
      @NonNull RelativeLayout bigView, @NonNull ImageView playIcon, @NonNull TextView playText,
      @NonNull LinearLayout playView) {
    this.rootView = rootView;
    this.avatarBigView = avatarBigView;
    this.avatarView = avatarView;
    this.bigView = bigView;
    this.playIcon = playIcon;
    this.playText = playText;
    this.playView = playView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerTvHorizontalItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerTvHorizontalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done by hand afterwards; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.banner_tv_horizontal_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerTvHorizontalItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Each lookup assigns id before searching. If avatarView and playText are both missing, the
      // break at avatarView comes first, so only avatarView is reported.
      id = R.id.avatarBigView;
      CircleImageView avatarBigView = ViewBindings.findChildViewById(rootView, id);
      if (avatarBigView == null) {
        break missingId;
      }

      id = R.id.avatarView;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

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

      id = R.id.playText;
      TextView playText = ViewBindings.findChildViewById(rootView, id);
      if (playText == null) {
        break missingId;
      }

      // Last lookup. Passing it means all six children exist below the root.
      id = R.id.playView;
      LinearLayout playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after every child is found, so a wrong root type
      // surfaces as ClassCastException rather than a missing-view message.
      return new BannerTvHorizontalItemViewBinding((RelativeLayout) rootView, avatarBigView,
          avatarView, bigView, playIcon, playText, playView);
    }
    // Example: if the first four views are found but playText is not, id is R.id.playText here and
    // the message carries its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
