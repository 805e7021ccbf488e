/*
 * Binds the R.layout.horizontal_slide_item2 hierarchy: a LinearLayout root plus eight children
 * found by id. The root is exposed both through getRoot and as llSide. The children are ivHot, two
 * round image views, llRightLayout and four TextViews. inflate creates the tree and calls bind.
 * bind checks the children in declaration order and either constructs the holder or throws a
 * NullPointerException with the first missing resource name.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.RoundImageView;

/**
 * Binding for R.layout.horizontal_slide_item2. Two different RoundImageView classes are used here:
 * ivThumb comes from com.drabetro.client.view, and ivUserAvatar from com.william.widget.
 */
public final class HorizontalSlideItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final com.william.widget.RoundImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llRightLayout;

  @NonNull
  public final LinearLayout llSide;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtReadCount;

  private HorizontalSlideItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivHot,
      @NonNull RoundImageView ivThumb, @NonNull com.william.widget.RoundImageView ivUserAvatar,
      @NonNull LinearLayout llRightLayout, @NonNull LinearLayout llSide, @NonNull TextView tvDate,
      @NonNull TextView tvSource, @NonNull TextView tvTitle, @NonNull TextView txtReadCount) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.ivThumb = ivThumb;
    this.ivUserAvatar = ivUserAvatar;
    this.llRightLayout = llRightLayout;
    this.llSide = llSide;
    this.tvDate = tvDate;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.txtReadCount = txtReadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalSlideItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root detached, so callers must add getRoot to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalSlideItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.horizontal_slide_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalSlideItem2Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivHot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      // The lookup's generic return type is inferred from this declaration. A view of the other
      // RoundImageView class under this id therefore fails here with ClassCastException.
      com.william.widget.RoundImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llRightLayout;
      LinearLayout llRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRightLayout == null) {
        break missingId;
      }

      // llSide is the root itself rather than a child, because findChildViewById only searches
      // beneath the root. This cast runs before the remaining lookups, so a wrong root type fails
      // here even if a later child is also missing.
      LinearLayout llSide = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtReadCount;
      TextView txtReadCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReadCount == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llSide, so both references name the same
      // object.
      return new HorizontalSlideItem2Binding((LinearLayout) rootView, ivHot, ivThumb, ivUserAvatar,
          llRightLayout, llSide, tvDate, tvSource, tvTitle, txtReadCount);
    }
    // When several ids are absent, only the first in lookup order is reported. For example, if
    // tvDate and txtReadCount are both missing, the message names tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
