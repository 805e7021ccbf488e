/*
 * Wraps the oa_matrix_provider layout, whose root is a CardView, in typed fields. Inflation runs
 * through bind, which finds seven children by id. It reuses the root itself for llVertical, so
 * that field and getRoot return the same object. Any missing child ends bind with an exception
 * naming the first one not found.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class OaMatrixProviderBinding implements ViewBinding {
  /**
   * Same object as llVertical; both come from casting the view passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSlideIcon;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Not searched for: bind assigns the root, so changes made through it affect the whole card.
   */
  @NonNull
  public final CardView llVertical;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final FrameLayout slideView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ImageView tvMoreIcon;

  @NonNull
  public final TextView tvTitle;

  private OaMatrixProviderBinding(@NonNull CardView rootView, @NonNull ImageView ivSlideIcon,
      @NonNull LinearLayout llTitle, @NonNull CardView llVertical, @NonNull RelativeLayout rlMore,
      @NonNull FrameLayout slideView, @NonNull TextView tvMore, @NonNull ImageView tvMoreIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSlideIcon = ivSlideIcon;
    this.llTitle = llTitle;
    this.llVertical = llVertical;
    this.rlMore = rlMore;
    this.slideView = slideView;
    this.tvMore = tvMore;
    this.tvMoreIcon = tvMoreIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OaMatrixProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaMatrixProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card rather than the parent, which bind needs; attachToParent
    // true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.oa_matrix_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaMatrixProviderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSlideIcon;
      ImageView ivSlideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideIcon == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, and id is not updated; a root that is not a
      // CardView throws ClassCastException here, before rlMore and later views are checked.
      CardView llVertical = (CardView) rootView;

      id = R.id.rlMore;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.slideView;
      FrameLayout slideView = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast a second time for the rootView field; both casts yield the same
      // reference.
      return new OaMatrixProviderBinding((CardView) rootView, ivSlideIcon, llTitle, llVertical,
          rlMore, slideView, tvMore, tvMoreIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with tvMore absent the message names tvMore, while tvMoreIcon and tvTitle are
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
