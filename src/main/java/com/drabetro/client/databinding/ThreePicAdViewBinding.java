/*
 * Binds the three_pic_ad_view layout, a LinearLayout root, to fields for three images and four
 * TextViews. The left and right images are RoundImageViews and the middle one is a plain
 * ImageView. inflate produces the tree and calls bind on it. bind checks the seven ids in order
 * and throws on the first absent one, so a returned binding never holds a null view.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.william.widget.RoundImageView;

public final class ThreePicAdViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAdImgLeft;

  @NonNull
  public final ImageView ivAdImgMiddle;

  @NonNull
  public final RoundImageView ivAdImgRight;

  @NonNull
  public final TextView tvAdLabel;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvAdvertiser;

  @NonNull
  public final TextView tvClose;

  /**
   * Private constructor; bind is the only caller and has already verified every view.
   */
  private ThreePicAdViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAdImgLeft, @NonNull ImageView ivAdImgMiddle,
      @NonNull RoundImageView ivAdImgRight, @NonNull TextView tvAdLabel,
      @NonNull TextView tvAdTitle, @NonNull TextView tvAdvertiser, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.ivAdImgLeft = ivAdImgLeft;
    this.ivAdImgMiddle = ivAdImgMiddle;
    this.ivAdImgRight = ivAdImgRight;
    this.tvAdLabel = tvAdLabel;
    this.tvAdTitle = tvAdTitle;
    this.tvAdvertiser = tvAdvertiser;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreePicAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree with no parent used for its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreePicAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params here, and attaching happens just
    // below.
    View root = inflater.inflate(R.layout.three_pic_ad_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id it cannot find below rootView. Throws
   * ClassCastException if rootView is not a LinearLayout or a found view has another type.
   */
  @NonNull
  public static ThreePicAdViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivAdImgLeft;
      // The view under ivAdImgLeft must be a RoundImageView. Otherwise the generic result fails
      // its cast here, before the null check runs.
      RoundImageView ivAdImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImgLeft == null) {
        break missingId;
      }

      id = R.id.ivAdImgMiddle;
      // Unlike its neighbours, the middle view is looked up as a plain ImageView.
      ImageView ivAdImgMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImgMiddle == null) {
        break missingId;
      }

      id = R.id.ivAdImgRight;
      RoundImageView ivAdImgRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImgRight == null) {
        break missingId;
      }

      id = R.id.tvAdLabel;
      TextView tvAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLabel == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tvAdvertiser;
      TextView tvAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertiser == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Cast of the root is deferred until all seven children are known to exist.
      return new ThreePicAdViewBinding((LinearLayout) rootView, ivAdImgLeft, ivAdImgMiddle,
          ivAdImgRight, tvAdLabel, tvAdTitle, tvAdvertiser, tvClose);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
