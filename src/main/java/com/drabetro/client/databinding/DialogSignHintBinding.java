/*
 * Binds the sign hint dialog layout to typed fields: a RelativeLayout root holding two images and
 * three text views. inflate creates the layout unattached and adds it to a parent if asked. It
 * then hands the root to bind, which looks up each child in turn and throws with the name of the
 * first one it cannot find.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class DialogSignHintBinding implements ViewBinding {
  /**
   * This field is private and reachable only through getRoot. bind requires the inflated root to
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSignBgAnimation;

  @NonNull
  public final ImageView ivThumbsUp;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvSign;

  private DialogSignHintBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSignBgAnimation, @NonNull ImageView ivThumbsUp,
      @NonNull TextView tvGotIt, @NonNull TextView tvIntegral, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivSignBgAnimation = ivSignBgAnimation;
    this.ivThumbsUp = ivThumbsUp;
    this.tvGotIt = tvGotIt;
    this.tvIntegral = tvIntegral;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Adding it here keeps the return value the
    // layout root even when attaching. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sign_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignHintBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivSignBgAnimation, ivThumbsUp, tvGotIt, tvIntegral, tvSign. The
    // first null result ends the block, so later views are not searched and at most one missing ID
    // is reported.
    missingId: {
      id = R.id.ivSignBgAnimation;
      ImageView ivSignBgAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivSignBgAnimation == null) {
        break missingId;
      }

      id = R.id.ivThumbsUp;
      ImageView ivThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbsUp == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a missing child is reported
      // before a wrong root type.
      return new DialogSignHintBinding((RelativeLayout) rootView, ivSignBgAnimation, ivThumbsUp,
          tvGotIt, tvIntegral, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
