/*
 * Binds the third_login_and_privacy_layout layout, rooted in a ConstraintLayout, to final typed
 * fields for its ten child views: five images, one LinearLayout and four TextViews. inflate
 * creates the view tree and then delegates to bind. bind also works alone on a tree inflated
 * elsewhere. bind resolves the ids one at a time in declaration order and stops at the first one
 * absent, so a binding exists only when every view was found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class ThirdLoginAndPrivacyLayoutBinding implements ViewBinding {
  /**
   * Held as the ConstraintLayout that bind cast from its argument and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imRadio;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final ImageView ivWeiBo;

  @NonNull
  public final LinearLayout llAgreementAndPrivacy;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvSureUg;

  /**
   * Reachable only from bind, after each argument has passed its null check.
   */
  private ThirdLoginAndPrivacyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imRadio, @NonNull ImageView ivAuthentication, @NonNull ImageView ivQQ,
      @NonNull ImageView ivWeChat, @NonNull ImageView ivWeiBo,
      @NonNull LinearLayout llAgreementAndPrivacy, @NonNull TextView tvAgreement,
      @NonNull TextView tvPrivacy, @NonNull TextView tvSure, @NonNull TextView tvSureUg) {
    this.rootView = rootView;
    this.imRadio = imRadio;
    this.ivAuthentication = ivAuthentication;
    this.ivQQ = ivQQ;
    this.ivWeChat = ivWeChat;
    this.ivWeiBo = ivWeiBo;
    this.llAgreementAndPrivacy = llAgreementAndPrivacy;
    this.tvAgreement = tvAgreement;
    this.tvPrivacy = tvPrivacy;
    this.tvSure = tvSure;
    this.tvSureUg = tvSureUg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdLoginAndPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor gives the inflater a parent, so the returned root is free-standing
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdLoginAndPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attaching is wanted. This keeps the inflated view as
    // the returned root, while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.third_login_and_privacy_layout, parent, false);
    // addView is called on parent without a check, so callers asking to attach must supply a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, and each of the ten ids must appear somewhere below it,
   * or an exception is thrown instead of a binding being returned.
   */
  @NonNull
  public static ThirdLoginAndPrivacyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imRadio;
      // Each lookup's declared type must match the view actually found. findChildViewById is
      // generic, so a mismatch surfaces as ClassCastException at this assignment.
      ImageView imRadio = ViewBindings.findChildViewById(rootView, id);
      if (imRadio == null) {
        break missingId;
      }

      id = R.id.ivAuthentication;
      ImageView ivAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthentication == null) {
        break missingId;
      }

      // Example: with imRadio and ivAuthentication present but this id absent, the block exits
      // with id equal to R.id.ivQQ, and the message reports that name.
      id = R.id.ivQQ;
      ImageView ivQQ = ViewBindings.findChildViewById(rootView, id);
      if (ivQQ == null) {
        break missingId;
      }

      id = R.id.ivWeChat;
      ImageView ivWeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.ivWeiBo;
      ImageView ivWeiBo = ViewBindings.findChildViewById(rootView, id);
      if (ivWeiBo == null) {
        break missingId;
      }

      id = R.id.llAgreementAndPrivacy;
      LinearLayout llAgreementAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llAgreementAndPrivacy == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvSureUg;
      TextView tvSureUg = ViewBindings.findChildViewById(rootView, id);
      if (tvSureUg == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have succeeded.
      return new ThirdLoginAndPrivacyLayoutBinding((ConstraintLayout) rootView, imRadio,
          ivAuthentication, ivQQ, ivWeChat, ivWeiBo, llAgreementAndPrivacy, tvAgreement, tvPrivacy,
          tvSure, tvSureUg);
    }
    // id is always assigned before any break, so it names the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
