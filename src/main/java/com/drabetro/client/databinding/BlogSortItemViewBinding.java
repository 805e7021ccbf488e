/*
 * Binds a blog category item: a LinearLayout root that doubles as llBlogCategory, a guide line
 * view and a category name label. The inflate overloads create the tree and pass it to bind, which
 * checks that each child exists before building the holder.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class BlogSortItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBlogCategory;

  @NonNull
  public final View selectGuideLine;

  @NonNull
  public final TextView tvBlogCategoryName;

  private BlogSortItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBlogCategory, @NonNull View selectGuideLine,
      @NonNull TextView tvBlogCategoryName) {
    this.rootView = rootView;
    this.llBlogCategory = llBlogCategory;
    this.selectGuideLine = selectGuideLine;
    this.tvBlogCategoryName = tvBlogCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogSortItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogSortItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so one path serves both modes; a given parent only
    // supplies layout params at this step.
    View root = inflater.inflate(R.layout.blog_sort_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogSortItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The category container is the root itself, so it is cast rather than searched for. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout llBlogCategory = (LinearLayout) rootView;

      id = R.id.selectGuideLine;
      // Typed only as View, so any widget class may carry this id in the layout; only its presence
      // is checked.
      View selectGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (selectGuideLine == null) {
        break missingId;
      }

      id = R.id.tvBlogCategoryName;
      TextView tvBlogCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogCategoryName == null) {
        break missingId;
      }

      return new BlogSortItemViewBinding((LinearLayout) rootView, llBlogCategory, selectGuideLine,
          tvBlogCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
