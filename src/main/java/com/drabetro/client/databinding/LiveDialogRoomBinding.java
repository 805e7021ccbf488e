/*
 * Exposes the views of the live_dialog_room layout as typed final fields under a CoordinatorLayout
 * root. Construction runs inflate, then bind, then the private constructor. bind checks the six
 * children in a fixed order and throws a NullPointerException naming the first absent ID instead
 * of returning a binding with holes. Its field set and lookup order match
 * LiveDialogRelatedContentBinding, though it inflates a different layout.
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

public final class LiveDialogRoomBinding implements ViewBinding {
  /**
   * Same object as the view given to bind; getRoot returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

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

  private LiveDialogRoomBinding(@NonNull CoordinatorLayout rootView,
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
  public static LiveDialogRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the layout_width and layout_height on the layout's root
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root, which bind
    // needs; the optional addView afterwards does the attaching and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.live_dialog_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogRoomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // A break exits with id holding the ID just searched for, which skips the return and falls
    // through to the throw below; e.g. a missing llInfoDialog leaves id equal to
    // R.id.llInfoDialog.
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

      // All six children are non-null here; the root cast fails with ClassCastException if bind
      // was handed a view that is not a CoordinatorLayout.
      return new LiveDialogRoomBinding((CoordinatorLayout) rootView, frameLayout, ivClose, ivZoom,
          llInfoDialog, tvCommentSum, tvInfo);
    }
    // Names the missing view by its resource name, in package:id/name form, inside the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
