/*
 * Gives typed access to the root RelativeLayout of R.layout.two_line_special_item and ten views
 * inside it, so callers never look those views up themselves. Callers either call inflate, which
 * builds the layout and passes the new tree to bind, or call bind on a tree they already have; the
 * private constructor is reached only through bind. bind looks up each child by ID in a fixed
 * order and stops at the first one that is absent, throwing NullPointerException with that ID's
 * name, so any binding it returns has every field set.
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
import com.drabetro.client.view.RoundImageView;

public final class TwoLineSpecialItemBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it receives to RelativeLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final RoundImageView ivSmallThumb;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlSmallThumb;

  @NonNull
  public final RelativeLayout rlThumb;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvEnterSpecial;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after all ten lookups have returned non-null views.
   */
  private TwoLineSpecialItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBottom,
      @NonNull RoundImageView ivSmallThumb, @NonNull ImageView ivThumb,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlSmallThumb, @NonNull RelativeLayout rlThumb,
      @NonNull TextView tvBrief, @NonNull TextView tvEnterSpecial, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivSmallThumb = ivSmallThumb;
    this.ivThumb = ivThumb;
    this.llTitle = llTitle;
    this.rlBottom = rlBottom;
    this.rlSmallThumb = rlSmallThumb;
    this.rlThumb = rlThumb;
    this.tvBrief = tvBrief;
    this.tvEnterSpecial = tvEnterSpecial;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view that was passed to bind, which is the one to add to a container or show on
   * screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static TwoLineSpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLineSpecialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build the root's layout params from the
    // parent without attaching it, so the value returned here is always the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.two_line_special_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLineSpecialItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // A break from anywhere in this block skips the constructor and goes straight to the
    // exception; the only way out without an exception is the return at the end of the block.
    missingId: {
      id = R.id.ivBottom;
      // findChildViewById searches the children below rootView and returns null if the ID is
      // absent or rootView is not a ViewGroup.
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivSmallThumb;
      RoundImageView ivSmallThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallThumb == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlSmallThumb;
      RelativeLayout rlSmallThumb = ViewBindings.findChildViewById(rootView, id);
      if (rlSmallThumb == null) {
        break missingId;
      }

      id = R.id.rlThumb;
      RelativeLayout rlThumb = ViewBindings.findChildViewById(rootView, id);
      if (rlThumb == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tvEnterSpecial;
      TextView tvEnterSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterSpecial == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup above has succeeded here, so the cast of rootView is the only step left that
      // can fail.
      return new TwoLineSpecialItemBinding((RelativeLayout) rootView, ivBottom, ivSmallThumb,
          ivThumb, llTitle, rlBottom, rlSmallThumb, rlThumb, tvBrief, tvEnterSpecial, tvTitle);
    }
    // getResourceName turns the failing numeric ID into its full resource name, for example an
    // absent tvTitle gives a name ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
