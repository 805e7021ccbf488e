/*
 * Holds typed references to the views of the live_dialog_info layout, so callers use named fields
 * instead of looking views up by ID. Either inflate call builds the view tree and passes its root
 * to bind. bind looks up each of the ten required children and calls the private constructor only
 * when all of them are present. The first missing child raises a NullPointerException naming its
 * ID. Every field is final and set at construction, so a binding always matches the one tree it
 * was built from.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.moveframe.MoveFrameLayout;

public final class LiveDialogInfoBinding implements ViewBinding {
  /**
   * The view given to bind, kept as its FrameLayout type; getRoot returns this same object, so it
   * is the top of the tree the child fields below belong to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final LinearLayout llInfoDialog;

  /**
   * Typed as MoveFrameLayout, so the layout must declare that class for this ID or the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final MoveFrameLayout mflFb;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCommentSum;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private so instances only come from bind, which has already checked that none of these
   * arguments is null.
   */
  private LiveDialogInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
      @NonNull ImageView ivClose, @NonNull ImageView ivZoom, @NonNull LinearLayout llDisclaimer,
      @NonNull LinearLayout llInfoDialog, @NonNull MoveFrameLayout mflFb,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull TextView tvCommentSum,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.content = content;
    this.ivClose = ivClose;
    this.ivZoom = ivZoom;
    this.llDisclaimer = llDisclaimer;
    this.llInfoDialog = llInfoDialog;
    this.mflFb = mflFb;
    this.subTitle = subTitle;
    this.title = title;
    this.tvCommentSum = tvCommentSum;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than the
    // parent; attaching is done separately below so bind still receives that root, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.live_dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // Each lookup stores its ID in id before searching, so on break id names exactly the view that
    // was missing; e.g. if content and ivClose are found but ivZoom is not, id holds R.id.ivZoom
    // when control reaches the throw.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivZoom;
      ImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      id = R.id.llDisclaimer;
      LinearLayout llDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (llDisclaimer == null) {
        break missingId;
      }

      id = R.id.llInfoDialog;
      LinearLayout llInfoDialog = ViewBindings.findChildViewById(rootView, id);
      if (llInfoDialog == null) {
        break missingId;
      }

      id = R.id.mflFb;
      MoveFrameLayout mflFb = ViewBindings.findChildViewById(rootView, id);
      if (mflFb == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCommentSum;
      TextView tvCommentSum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentSum == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a FrameLayout.
      return new LiveDialogInfoBinding((FrameLayout) rootView, content, ivClose, ivZoom,
          llDisclaimer, llInfoDialog, mflFb, subTitle, title, tvCommentSum, tvInfo);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the message names the
    // view, e.g. ending in id/ivZoom rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
