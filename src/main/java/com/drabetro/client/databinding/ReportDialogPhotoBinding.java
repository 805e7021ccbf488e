/*
 * Binds the report_dialog_photo layout, whose root is a LinearLayout, to typed fields for its five
 * child views plus the root itself. inflate builds the layout and forwards its root to bind, and
 * bind can also be called on a root that is already inflated. bind resolves each child id in a
 * fixed order and throws, naming the first id it could not find, instead of returning a partial
 * binding.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class ReportDialogPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root; bind fills it by casting rootView, not by a lookup.
   */
  @NonNull
  public final LinearLayout llShareRoot;

  @NonNull
  public final TextView photograph;

  @NonNull
  public final RelativeLayout rlPoster;

  @NonNull
  public final TextView selectPhoto;

  @NonNull
  public final TextView shootVideo;

  @NonNull
  public final TextView tvCancel;

  private ReportDialogPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShareRoot, @NonNull TextView photograph,
      @NonNull RelativeLayout rlPoster, @NonNull TextView selectPhoto,
      @NonNull TextView shootVideo, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llShareRoot = llShareRoot;
    this.photograph = photograph;
    this.rlPoster = rlPoster;
    this.selectPhoto = selectPhoto;
    this.shootVideo = shootVideo;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root even when a parent is given; the
    // parent only provides layout params. Passing true for attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.report_dialog_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDialogPhotoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root carries this name itself, so it is taken by cast before id is first set; a root
      // of another class throws ClassCastException here.
      LinearLayout llShareRoot = (LinearLayout) rootView;

      id = R.id.photograph;
      TextView photograph = ViewBindings.findChildViewById(rootView, id);
      if (photograph == null) {
        break missingId;
      }

      id = R.id.rlPoster;
      RelativeLayout rlPoster = ViewBindings.findChildViewById(rootView, id);
      if (rlPoster == null) {
        break missingId;
      }

      id = R.id.selectPhoto;
      TextView selectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoto == null) {
        break missingId;
      }

      id = R.id.shootVideo;
      TextView shootVideo = ViewBindings.findChildViewById(rootView, id);
      if (shootVideo == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ReportDialogPhotoBinding((LinearLayout) rootView, llShareRoot, photograph,
          rlPoster, selectPhoto, shootVideo, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
