/*
 * Wraps the loading_view layout in a holder with eight required children: two ImageViews, a
 * LinearLayout placeholder, a NestedScrollView, a TitleView and three TextViews (a button and two
 * hints). The RelativeLayout root is kept for getRoot(). inflate builds the tree and passes it to
 * bind. bind looks up each child in declaration order, and the first one it cannot find ends the
 * lookup with an exception. The layout differs from loading_view2 in using a plain ImageView for
 * ivLoading and in adding the scroll view and the second hint.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.title.TitleView;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivOccupy;

  @NonNull
  public final LinearLayout llOccupy;

  @NonNull
  public final NestedScrollView nestedScrollViewOccupy;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint2;

  private LoadingViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoading,
      @NonNull ImageView ivOccupy, @NonNull LinearLayout llOccupy,
      @NonNull NestedScrollView nestedScrollViewOccupy, @NonNull TitleView titleView,
      @NonNull TextView tvBtn, @NonNull TextView tvHint, @NonNull TextView tvHint2) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.ivOccupy = ivOccupy;
    this.llOccupy = llOccupy;
    this.nestedScrollViewOccupy = nestedScrollViewOccupy;
    this.titleView = titleView;
    this.tvBtn = tvBtn;
    this.tvHint = tvHint;
    this.tvHint2 = tvHint2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only contributes layout params; the view joins the parent
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The label block lets every failed lookup share one exit; id is set before each search, so
    // after a break it names the view that was missing.
    missingId: {
      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivOccupy;
      ImageView ivOccupy = ViewBindings.findChildViewById(rootView, id);
      if (ivOccupy == null) {
        break missingId;
      }

      id = R.id.llOccupy;
      LinearLayout llOccupy = ViewBindings.findChildViewById(rootView, id);
      if (llOccupy == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewOccupy;
      // The androidx NestedScrollView is matched by id and cast to that class, so a platform
      // ScrollView with this id throws ClassCastException.
      NestedScrollView nestedScrollViewOccupy = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewOccupy == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      // tvHint2 is checked last, so a layout missing only this view still runs all seven earlier
      // lookups before failing.
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found; a root that is not a
      // RelativeLayout fails here.
      return new LoadingViewBinding((RelativeLayout) rootView, ivLoading, ivOccupy, llOccupy,
          nestedScrollViewOccupy, titleView, tvBtn, tvHint, tvHint2);
    }
    // Converts the failing id into its resource name for the message; for example, if tvHint and
    // tvHint2 are both absent, only tvHint is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
