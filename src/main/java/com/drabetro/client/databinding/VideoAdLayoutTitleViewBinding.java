/*
 * Gives typed access to the FrameLayout root of R.layout.video_ad_layout_title_view and five
 * children: back, llAdCountDown, rlAdContainer, tvAdClose and tvTime. inflate builds the tree and
 * passes it to bind, and bind also works on a tree the caller already has. bind resolves the
 * children in that order and throws NullPointerException naming the first one that is absent, so
 * every field of a returned binding is non-null.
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

public final class VideoAdLayoutTitleViewBinding implements ViewBinding {
  /**
   * Layout root; bind casts its argument to FrameLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the ID back, which is the only child here without a type prefix in its name.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llAdCountDown;

  @NonNull
  public final RelativeLayout rlAdContainer;

  @NonNull
  public final TextView tvAdClose;

  @NonNull
  public final TextView tvTime;

  private VideoAdLayoutTitleViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout llAdCountDown, @NonNull RelativeLayout rlAdContainer,
      @NonNull TextView tvAdClose, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.back = back;
    this.llAdCountDown = llAdCountDown;
    this.rlAdContainer = rlAdContainer;
    this.tvAdClose = tvAdClose;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAdLayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAdLayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own top view even when a
    // parent is supplied.
    View root = inflater.inflate(R.layout.video_ad_layout_title_view, parent, false);
    // If attachToParent is true, parent has to be non-null, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAdLayoutTitleViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the failing ID to the exception after this
    // block.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.llAdCountDown;
      LinearLayout llAdCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llAdCountDown == null) {
        break missingId;
      }

      id = R.id.rlAdContainer;
      RelativeLayout rlAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlAdContainer == null) {
        break missingId;
      }

      id = R.id.tvAdClose;
      TextView tvAdClose = ViewBindings.findChildViewById(rootView, id);
      if (tvAdClose == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all five children have been found.
      return new VideoAdLayoutTitleViewBinding((FrameLayout) rootView, back, llAdCountDown,
          rlAdContainer, tvAdClose, tvTime);
    }
    // Turns the failing ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
