/*
 * Binds the grouping_horizontal_item layout, eight required views under a LinearLayout root.
 * inflate creates the tree and passes it to bind; bind alone wraps a tree that already exists. The
 * public fields are final, so each binding keeps pointing at the views it was built with, and a
 * fresh tree needs a fresh bind. bind looks the ids up in the constructor's argument order and
 * stops at the first null, so the exception names exactly one missing view, the earliest in that
 * order.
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

public final class GroupingHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSlideIcon;

  /**
   * Found by id as a descendant, so this is a LinearLayout separate from the root, unlike the
   * layout field of GroupingProviderBinding.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final ImageView topSlideBg1;

  @NonNull
  public final TextView tvMore;

  /**
   * The id tvMoreIcon must resolve to an ImageView: the generic lookup result is cast on
   * assignment, so any other view type would throw ClassCastException.
   */
  @NonNull
  public final ImageView tvMoreIcon;

  @NonNull
  public final TextView tvTitle;

  private GroupingHorizontalItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSlideIcon, @NonNull LinearLayout layout, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlMore, @NonNull ImageView topSlideBg1, @NonNull TextView tvMore,
      @NonNull ImageView tvMoreIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSlideIcon = ivSlideIcon;
    this.layout = layout;
    this.llContent = llContent;
    this.rlMore = rlMore;
    this.topSlideBg1 = topSlideBg1;
    this.tvMore = tvMore;
    this.tvMoreIcon = tvMoreIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupingHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupingHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false, since attaching calls addView
    // on the parent directly.
    View root = inflater.inflate(R.layout.grouping_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupingHorizontalItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Order matters only for error reporting: with ivSlideIcon and tvTitle both absent, the
      // message names ivSlideIcon and tvTitle is never looked up.
      id = R.id.ivSlideIcon;
      ImageView ivSlideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideIcon == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rlMore;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.topSlideBg1;
      ImageView topSlideBg1 = ViewBindings.findChildViewById(rootView, id);
      if (topSlideBg1 == null) {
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

      // All eight lookups succeeded. The root is stored once as the binding's root, apart from the
      // child layout found above.
      return new GroupingHorizontalItemBinding((LinearLayout) rootView, ivSlideIcon, layout,
          llContent, rlMore, topSlideBg1, tvMore, tvMoreIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
