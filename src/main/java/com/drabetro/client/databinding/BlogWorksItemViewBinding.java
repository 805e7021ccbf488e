/*
 * Gives typed access to a works item built on a RelativeLayout: an image, a bottom background
 * label, and labels for hot, number and status. inflate builds the view tree and hands it to bind.
 * bind resolves the five children in field order and stops at the first one that is missing.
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

public final class BlogWorksItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomBg;

  @NonNull
  public final ImageView ivWorks;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStatus;

  private BlogWorksItemViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView bottomBg,
      @NonNull ImageView ivWorks, @NonNull TextView tvHot, @NonNull TextView tvNumber,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.ivWorks = ivWorks;
    this.tvHot = tvHot;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogWorksItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogWorksItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blog_works_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogWorksItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bottomBg;
      TextView bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.ivWorks;
      // findChildViewById takes its return type from this assignment. If the layout puts a
      // different widget class under this id, the failure is a ClassCastException rather than the
      // missing-view exception below.
      ImageView ivWorks = ViewBindings.findChildViewById(rootView, id);
      if (ivWorks == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout runs last, only after all five children were found.
      return new BlogWorksItemViewBinding((RelativeLayout) rootView, bottomBg, ivWorks, tvHot,
          tvNumber, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent child ends here, with the id's resource name appended to the fixed prefix. For
    // example, a missing tvStatus yields the prefix followed by the full resource name of
    // R.id.tvStatus.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
