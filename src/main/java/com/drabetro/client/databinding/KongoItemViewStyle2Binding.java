/*
 * Binds the kongo_item_view_style_2 layout: a LinearLayout root holding a RoundImageView under
 * R.id.ivThumb, a RelativeLayout under R.id.rlItem and a TextView under R.id.tvName. The inflate
 * methods build the root and hand it to bind. bind searches for the three children in that order
 * and throws for the first one it cannot find.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.RoundImageView;

public final class KongoItemViewStyle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This RoundImageView comes from com.drabetro.client.view, not com.william.widget as in styles 1,
   * 3 and 4, so the layout tag must name that class.
   */
  @NonNull
  public final RoundImageView ivThumb;

  /**
   * Bound from R.id.rlItem and declared RelativeLayout, so the layout's view under that ID must be
   * a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvName;

  private KongoItemViewStyle2Binding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivThumb, @NonNull RelativeLayout rlItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.rlItem = rlItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KongoItemViewStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KongoItemViewStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below. That requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.kongo_item_view_style_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KongoItemViewStyle2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // Lookup order is ivThumb, rlItem, tvName. For example, with rlItem and tvName both absent the
    // error names rlItem, because the break happens before tvName is searched.
    missingId: {
      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout here; a RelativeLayout root would throw ClassCastException
      // even with all three children present.
      return new KongoItemViewStyle2Binding((LinearLayout) rootView, ivThumb, rlItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
