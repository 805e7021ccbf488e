/*
 * Binds the R.layout.hot_news_item_one hierarchy: a LinearLayout root and seven required children.
 * The children are two RelativeLayouts, two TextViews, a RoundImageView from com.william.widget
 * and two ImageViews. The inflate overloads build the tree and pass it to bind, which resolves
 * children in field order. bind returns the holder only when no child is absent; otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id.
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
import com.william.widget.RoundImageView;

public final class HotNewsItemOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSlideIcon;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final RelativeLayout rlHotNewsItemOne;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ImageView tvMoreIcon;

  @NonNull
  public final TextView tvTitle;

  private HotNewsItemOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSlideIcon,
      @NonNull RoundImageView ivThumb, @NonNull RelativeLayout rlHotNewsItemOne,
      @NonNull RelativeLayout rlMore, @NonNull TextView tvMore, @NonNull ImageView tvMoreIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSlideIcon = ivSlideIcon;
    this.ivThumb = ivThumb;
    this.rlHotNewsItemOne = rlHotNewsItemOne;
    this.rlMore = rlMore;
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
  public static HotNewsItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotNewsItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView below honours attachToParent and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.hot_news_item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotNewsItemOneBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // ivSlideIcon is looked up first and tvTitle last, so when several are missing the message
      // names the earliest. For example, if rlMore and tvTitle are both missing, the message
      // reports rlMore.
      id = R.id.ivSlideIcon;
      ImageView ivSlideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideIcon == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.rlHotNewsItemOne;
      RelativeLayout rlHotNewsItemOne = ViewBindings.findChildViewById(rootView, id);
      if (rlHotNewsItemOne == null) {
        break missingId;
      }

      id = R.id.rlMore;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvMoreIcon;
      // The inferred cast to ImageView happens at this assignment. A view of another type under
      // this id fails with ClassCastException rather than the missing-view message.
      ImageView tvMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument is non-null here, matching the @NonNull fields. The root cast throws
      // ClassCastException if the inflated or supplied root is not a LinearLayout.
      return new HotNewsItemOneBinding((LinearLayout) rootView, ivSlideIcon, ivThumb,
          rlHotNewsItemOne, rlMore, tvMore, tvMoreIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
