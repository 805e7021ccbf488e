/*
 * Inflates the float_ad_dialog layout and holds typed references to its LinearLayout root and six
 * named child views, so callers use fields instead of calling findViewById. Both inflate overloads
 * end in bind, which does every lookup once and then either returns a fully populated binding or
 * throws, so no partly filled instance is ever made. All fields are final, which keeps a binding
 * tied to the one view tree it was built from.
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
import com.william.widget.RoundImageView;

public final class FloatAdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdClose;

  @NonNull
  public final RoundImageView ivAdImg;

  @NonNull
  public final LinearLayout llAdLabel;

  @NonNull
  public final RelativeLayout rlAdImg;

  @NonNull
  public final TextView tvAdLabel;

  @NonNull
  public final TextView tvAdvertiser;

  private FloatAdDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdClose,
      @NonNull RoundImageView ivAdImg, @NonNull LinearLayout llAdLabel,
      @NonNull RelativeLayout rlAdImg, @NonNull TextView tvAdLabel, @NonNull TextView tvAdvertiser) {
    this.rootView = rootView;
    this.ivAdClose = ivAdClose;
    this.ivAdImg = ivAdImg;
    this.llAdLabel = llAdLabel;
    this.rlAdImg = rlAdImg;
    this.tvAdLabel = tvAdLabel;
    this.tvAdvertiser = tvAdvertiser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below lets the parent supply layout params
    // while attachment follows only the attachToParent flag; when that flag is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.float_ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatAdDialogBinding bind(@NonNull View rootView) {
    // id is rewritten before each lookup, so after a break it names the first view that was not
    // found; views are checked in the order listed, and that order decides which ID a broken
    // layout reports.
    int id;
    missingId: {
      id = R.id.ivAdClose;
      ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.ivAdImg;
      RoundImageView ivAdImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImg == null) {
        break missingId;
      }

      id = R.id.llAdLabel;
      LinearLayout llAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (llAdLabel == null) {
        break missingId;
      }

      id = R.id.rlAdImg;
      RelativeLayout rlAdImg = ViewBindings.findChildViewById(rootView, id);
      if (rlAdImg == null) {
        break missingId;
      }

      id = R.id.tvAdLabel;
      TextView tvAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLabel == null) {
        break missingId;
      }

      id = R.id.tvAdvertiser;
      TextView tvAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertiser == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root type fails here
      // with a ClassCastException rather than the missing-ID error.
      return new FloatAdDialogBinding((LinearLayout) rootView, ivAdClose, ivAdImg, llAdLabel,
          rlAdImg, tvAdLabel, tvAdvertiser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
