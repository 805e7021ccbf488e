/*
 * Wraps the news_item_special_column_list layout, whose root LinearLayout is the only view
 * exposed; bind makes no id lookups and only checks and casts the root.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabetro.client.R;

public final class NewsItemSpecialColumnListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * References the same view as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout llSpecialColumn;

  private NewsItemSpecialColumnListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSpecialColumn) {
    this.rootView = rootView;
    this.llSpecialColumn = llSpecialColumn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemSpecialColumnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; whenever a parent is given, the inflater
   * uses it to create the root's layout params.
   */
  @NonNull
  public static NewsItemSpecialColumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_special_column_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a null root and ClassCastException when the root is not a
   * LinearLayout.
   */
  @NonNull
  public static NewsItemSpecialColumnListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llSpecialColumn = (LinearLayout) rootView;

    return new NewsItemSpecialColumnListBinding((LinearLayout) rootView, llSpecialColumn);
  }
}
