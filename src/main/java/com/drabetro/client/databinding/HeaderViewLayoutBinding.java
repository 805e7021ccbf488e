/*
 * Holds typed references into the R.layout.header_view_layout hierarchy: a LinearLayout root plus
 * eight required children. Among them are an AutoRollSearchHotView, a RoundImageView from
 * com.william.widget, two ImageViews, a nested LinearLayout and RelativeLayout, and two TextViews.
 * Inflation flows into bind, which resolves each child by id in a fixed order. It returns the
 * finished holder or throws a NullPointerException naming the first absent id. All fields are
 * final and set once by the private constructor.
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
import com.drabetro.client.view.searchhot.AutoRollSearchHotView;
import com.william.widget.RoundImageView;

public final class HeaderViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoRollSearchHotView autoRollView;

  @NonNull
  public final RoundImageView ivCustom;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final TextView tvSearchIcon;

  private HeaderViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRollSearchHotView autoRollView, @NonNull RoundImageView ivCustom,
      @NonNull ImageView ivLogo, @NonNull ImageView ivScan, @NonNull LinearLayout llHeader,
      @NonNull RelativeLayout rlSearch, @NonNull TextView searchHint, @NonNull TextView tvSearchIcon) {
    this.rootView = rootView;
    this.autoRollView = autoRollView;
    this.ivCustom = ivCustom;
    this.ivLogo = ivLogo;
    this.ivScan = ivScan;
    this.llHeader = llHeader;
    this.rlSearch = rlSearch;
    this.searchHint = searchHint;
    this.tvSearchIcon = tvSearchIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container. The view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent drives the addView call below instead of the inflater. When it is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.header_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the message names the earliest.
      // For example, if ivLogo and tvSearchIcon are both missing, the message reports ivLogo.
      id = R.id.autoRollView;
      AutoRollSearchHotView autoRollView = ViewBindings.findChildViewById(rootView, id);
      if (autoRollView == null) {
        break missingId;
      }

      id = R.id.ivCustom;
      RoundImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.searchHint;
      TextView searchHint = ViewBindings.findChildViewById(rootView, id);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.tvSearchIcon;
      TextView tvSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchIcon == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A non-LinearLayout root with all
      // children present therefore surfaces as ClassCastException rather than the missing-view
      // message.
      return new HeaderViewLayoutBinding((LinearLayout) rootView, autoRollView, ivCustom, ivLogo,
          ivScan, llHeader, rlSearch, searchHint, tvSearchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
