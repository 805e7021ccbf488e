/*
 * Gives typed access to the views of the oa_item_my_follow layout, where the LinearLayout root
 * also serves as llHorizontal. inflate builds the tree and calls bind. bind takes llHorizontal
 * straight from the root and then looks up the five remaining views in order. The first one that
 * is absent ends the process with a NullPointerException naming it. So llHorizontal and getRoot
 * refer to the same object in every instance.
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

public final class OaItemMyFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final LinearLayout slideView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ImageView tvMoreIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, where llHorizontal and rootView are the same view.
   */
  private OaItemMyFollowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHorizontal,
      @NonNull RelativeLayout rlMore, @NonNull LinearLayout slideView, @NonNull TextView tvMore,
      @NonNull ImageView tvMoreIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llHorizontal = llHorizontal;
    this.rlMore = rlMore;
    this.slideView = slideView;
    this.tvMore = tvMore;
    this.tvMoreIcon = tvMoreIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaItemMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching. The root therefore carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaItemMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here, and attaching is done below. That keeps bind working
    // on the inflated LinearLayout root, and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.oa_item_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaItemMyFollowBinding bind(@NonNull View rootView) {
    int id;
    // The llHorizontal step involves no lookup and cannot fail, so rlMore is the first ID that can
    // reach the error message.
    missingId: {
      // The root layout itself is llHorizontal.
      LinearLayout llHorizontal = (LinearLayout) rootView;

      // This first assignment to id comes before any break, so id is always set when the error
      // path reads it.
      id = R.id.rlMore;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.slideView;
      LinearLayout slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvMoreIcon;
      ImageView tvMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. Both casts throw
      // ClassCastException if the view passed to bind is not a LinearLayout.
      return new OaItemMyFollowBinding((LinearLayout) rootView, llHorizontal, rlMore, slideView,
          tvMore, tvMoreIcon, tvTitle);
    }
    // For example, when rlMore is present but slideView is not, the message ends in id/slideView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
