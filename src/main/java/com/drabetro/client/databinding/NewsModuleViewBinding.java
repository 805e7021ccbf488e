/*
 * Binds the views of the news_module_view layout to typed fields, so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up six views under the root in a fixed order and checks each one for null. It builds the
 * holder only after every lookup succeeds. If a view is missing, construction stops with a
 * NullPointerException naming that view's resource ID. As a result, any instance that exists has
 * all of its fields set.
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

public final class NewsModuleViewBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the given view to LinearLayout only after
   * all lookups pass, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSlideIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ImageView tvMoreIcon;

  @NonNull
  public final TextView tvTitle;

  private NewsModuleViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSlideIcon,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlMore, @NonNull TextView tvMore,
      @NonNull ImageView tvMoreIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSlideIcon = ivSlideIcon;
    this.llContent = llContent;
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
  public static NewsModuleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent. The root's layout attributes get no parent to build params
    // from, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsModuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params for the root. The root is then added by hand, which means bind receives the root
    // itself and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.news_module_view, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsModuleViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks which lookup is running. Breaking out of the block leaves it holding the first ID
    // that came back null, and later IDs are not checked.
    missingId: {
      id = R.id.ivSlideIcon;
      ImageView ivSlideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideIcon == null) {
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

      return new NewsModuleViewBinding((LinearLayout) rootView, ivSlideIcon, llContent, rlMore,
          tvMore, tvMoreIcon, tvTitle);
    }
    // getResourceName returns the name in package:type/entry form, so a missing tvMore gives a
    // message ending in id/tvMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
