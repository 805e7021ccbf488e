/*
 * Binds the live_dialog_related_content layout to typed fields. inflate builds the tree, and bind
 * looks up six required children below a CoordinatorLayout root before constructing the object. A
 * missing child stops binding with a NullPointerException naming its ID, so no partly filled
 * binding is ever returned. The fields are public and final, set once by the private constructor.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class LiveDialogRelatedContentBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to CoordinatorLayout; getRoot returns it so callers get the
   * container type without casting.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by R.id.frameLayout among the root's descendants, never the root itself, since
   * findChildViewById searches only inside the root's children.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final LinearLayout llInfoDialog;

  @NonNull
  public final TextView tvCommentSum;

  @NonNull
  public final TextView tvInfo;

  private LiveDialogRelatedContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivClose, @NonNull ImageView ivZoom,
      @NonNull LinearLayout llInfoDialog, @NonNull TextView tvCommentSum,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivClose = ivClose;
    this.ivZoom = ivZoom;
    this.llInfoDialog = llInfoDialog;
    this.tvCommentSum = tvCommentSum;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogRelatedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build the root's layout params from it; attaching
    // is a separate step so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.live_dialog_related_content, parent, false);
    // A true flag with a null parent cannot be attached, so callers asking to attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogRelatedContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // Lookups run in a fixed order and id is reassigned before each one, so a layout lacking both
    // ivZoom and tvInfo reports ivZoom, the first of the two to be checked.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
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

      id = R.id.llInfoDialog;
      LinearLayout llInfoDialog = ViewBindings.findChildViewById(rootView, id);
      if (llInfoDialog == null) {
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

      // Only reached after all six children were found; the root cast throws ClassCastException if
      // the layout's top view is not a CoordinatorLayout.
      return new LiveDialogRelatedContentBinding((CoordinatorLayout) rootView, frameLayout, ivClose,
          ivZoom, llInfoDialog, tvCommentSum, tvInfo);
    }
    // Converts the failing numeric ID into its resource name for the message, so the error points
    // to a layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
