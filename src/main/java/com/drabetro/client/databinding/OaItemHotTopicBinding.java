/*
 * Binds the six views of the oa_item_hot_topic layout, whose root is a FrameLayout, to typed
 * fields. Both inflate overloads build the tree and pass the root to bind. bind looks up the views
 * in declaration order under the root. The first null breaks out of the lookup block, and the
 * method throws a NullPointerException naming that resource. When every lookup succeeds, the root
 * is cast to FrameLayout and the immutable holder is created.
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

public final class OaItemHotTopicBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, and getRoot returns the same type, so callers can use FrameLayout
   * methods on it without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved by ID under the root. In this layout it is a separate child of the FrameLayout and
   * not the root itself.
   */
  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final LinearLayout slideView;

  @NonNull
  public final TextView tvMore;

  /**
   * Declared as an ImageView, so the view with this ID must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvMoreIcon;

  @NonNull
  public final TextView tvTitle;

  private OaItemHotTopicBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llHorizontal, @NonNull RelativeLayout rlMore,
      @NonNull LinearLayout slideView, @NonNull TextView tvMore, @NonNull ImageView tvMoreIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llHorizontal = llHorizontal;
    this.rlMore = rlMore;
    this.slideView = slideView;
    this.tvMore = tvMore;
    this.tvMoreIcon = tvMoreIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaItemHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it unattached, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaItemHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is always the new root. Attaching is done by hand
    // afterwards, and with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.oa_item_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaItemHotTopicBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged on a break. That is how the code after the
    // block knows which view was missing first.
    missingId: {
      id = R.id.llHorizontal;
      LinearLayout llHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontal == null) {
        break missingId;
      }

      id = R.id.rlMore;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.slideView;
      LinearLayout slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvMoreIcon;
      ImageView tvMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all six views are found. The cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new OaItemHotTopicBinding((FrameLayout) rootView, llHorizontal, rlMore, slideView,
          tvMore, tvMoreIcon, tvTitle);
    }
    // The message gives the full resource name. For example, a missing slideView ends in
    // id/slideView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
