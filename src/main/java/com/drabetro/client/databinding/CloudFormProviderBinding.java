/*
 * Binds the cloud_form_provider layout so callers reach its eleven required child views through
 * typed final fields instead of repeated lookups. The inflate overloads inflate the layout and
 * hand the root to bind, and bind can also be called directly on a view tree that already exists.
 * bind looks up each child by ID in a fixed order and reaches the private constructor only after
 * every lookup succeeds, so each public field is non-null for the life of the object. If any child
 * is absent, bind throws a NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.william.widget.RoundImageView;

public final class CloudFormProviderBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot with its concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final LinearLayout llCloudForm;

  @NonNull
  public final RelativeLayout llParticipants;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIsPay;

  @NonNull
  public final TextView tvParticipantsNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind after all eleven children were
   * found; it stores the references without checking them.
   */
  private CloudFormProviderBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStatus,
      @NonNull RoundImageView ivThumb, @NonNull LinearLayout llCloudForm,
      @NonNull RelativeLayout llParticipants, @NonNull LinearLayout llStatus,
      @NonNull TextView tvDate, @NonNull TextView tvIsPay, @NonNull TextView tvParticipantsNum,
      @NonNull TextView tvPay, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivThumb = ivThumb;
    this.llCloudForm = llCloudForm;
    this.llParticipants = llParticipants;
    this.llStatus = llStatus;
    this.tvDate = tvDate;
    this.tvIsPay = tvIsPay;
    this.tvParticipantsNum = tvParticipantsNum;
    this.tvPay = tvPay;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudFormProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no layout params derived from a container and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudFormProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent while attachment happens in the explicit step below, so the root itself is returned
    // either way and can go to bind.
    View root = inflater.inflate(R.layout.cloud_form_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudFormProviderBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break id names the first view not found; for
    // example, with ivStatus and ivThumb present but llCloudForm absent, the error reports
    // llCloudForm.
    int id;
    missingId: {
      id = R.id.ivStatus;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when no view has the ID.
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.llCloudForm;
      LinearLayout llCloudForm = ViewBindings.findChildViewById(rootView, id);
      if (llCloudForm == null) {
        break missingId;
      }

      id = R.id.llParticipants;
      RelativeLayout llParticipants = ViewBindings.findChildViewById(rootView, id);
      if (llParticipants == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvIsPay;
      TextView tvIsPay = ViewBindings.findChildViewById(rootView, id);
      if (tvIsPay == null) {
        break missingId;
      }

      id = R.id.tvParticipantsNum;
      TextView tvParticipantsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantsNum == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new CloudFormProviderBinding((FrameLayout) rootView, ivStatus, ivThumb, llCloudForm,
          llParticipants, llStatus, tvDate, tvIsPay, tvParticipantsNum, tvPay, tvStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
