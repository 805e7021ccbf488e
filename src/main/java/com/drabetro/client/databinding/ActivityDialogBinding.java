/*
 * Binds the activity_dialog layout, whose root is a LinearLayout, to thirteen typed fields,
 * including the poster and QR-code images, the RecyclerView, the FontResizeView and three
 * TextViews. bind finds twelve of them by id under the root. It takes llShareRoot straight from
 * the root itself, so that field and getRoot return the same object. As in the other bindings, the
 * first id that cannot be found stops bind with a NullPointerException naming it, and the private
 * constructor means no instance exists with an unset view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.font.FontResizeView;

public final class ActivityDialogBinding implements ViewBinding {
  /**
   * Refers to the same LinearLayout object as llShareRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dialogLine;

  @NonNull
  public final ImageView ivInviteQrcode;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Not a child of the root but the root itself, set from rootView in bind.
   */
  @NonNull
  public final LinearLayout llShareRoot;

  @NonNull
  public final FontResizeView raeSeekBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDefaultPoster;

  @NonNull
  public final RelativeLayout rlPoster;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind; llShareRoot arrives here as the same reference as rootView.
   */
  private ActivityDialogBinding(@NonNull LinearLayout rootView, @NonNull View dialogLine,
      @NonNull ImageView ivInviteQrcode, @NonNull ImageView ivPoster, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llShareRoot,
      @NonNull FontResizeView raeSeekBar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlDefaultPoster, @NonNull RelativeLayout rlPoster,
      @NonNull TextView tvCancel, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogLine = dialogLine;
    this.ivInviteQrcode = ivInviteQrcode;
    this.ivPoster = ivPoster;
    this.ivQrcode = ivQrcode;
    this.llShare = llShare;
    this.llShareRoot = llShareRoot;
    this.raeSeekBar = raeSeekBar;
    this.recyclerView = recyclerView;
    this.rlDefaultPoster = rlDefaultPoster;
    this.rlPoster = rlPoster;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs; attaching
    // is done by hand next, and only then must parent be non-null.
    View root = inflater.inflate(R.layout.activity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twelve id lookups in field order and returns a binding holding them, or throws naming the
   * first id that returned null.
   */
  @NonNull
  public static ActivityDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each search, so it always names the view whose lookup just failed when the
    // block is left by a break.
    missingId: {
      id = R.id.dialogLine;
      View dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.ivInviteQrcode;
      ImageView ivInviteQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteQrcode == null) {
        break missingId;
      }

      id = R.id.ivPoster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // There is no lookup or id update here, so this step can never be the reported failure. The
      // cast throws ClassCastException if the root is not a LinearLayout, before any later view is
      // searched.
      LinearLayout llShareRoot = (LinearLayout) rootView;

      // If raeSeekBar is missing but all five earlier views were found, id is now R.id.raeSeekBar,
      // and that name goes into the exception.
      id = R.id.raeSeekBar;
      FontResizeView raeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (raeSeekBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlDefaultPoster;
      RelativeLayout rlDefaultPoster = ViewBindings.findChildViewById(rootView, id);
      if (rlDefaultPoster == null) {
        break missingId;
      }

      id = R.id.rlPoster;
      RelativeLayout rlPoster = ViewBindings.findChildViewById(rootView, id);
      if (rlPoster == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twelve lookups succeeded; rootView is cast again and passed as both rootView and
      // llShareRoot.
      return new ActivityDialogBinding((LinearLayout) rootView, dialogLine, ivInviteQrcode,
          ivPoster, ivQrcode, llShare, llShareRoot, raeSeekBar, recyclerView, rlDefaultPoster,
          rlPoster, tvCancel, tvDate, tvTitle);
    }
    // Converts the stored id to its "package:id/name" form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
