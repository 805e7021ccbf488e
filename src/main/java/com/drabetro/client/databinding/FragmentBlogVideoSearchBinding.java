/*
 * Inflates fragment_blog_video_search and binds its LinearLayout root, a LoadingView, a
 * RecyclerView and a SmartRefreshLayout. bind resolves the three child IDs in order and throws
 * naming the first missing one. The fourth field, llNewsFragment, is the root itself, so it always
 * equals getRoot().
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.loading.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBlogVideoSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view, not a child; bind fills it by casting rootView.
   */
  @NonNull
  public final LinearLayout llNewsFragment;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentBlogVideoSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNewsFragment, @NonNull LoadingView loadingView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.llNewsFragment = llNewsFragment;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and no attachment; placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blog_video_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogVideoSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken straight from the root with no ID lookup or null check, and this cast runs first: a
      // root that is not a LinearLayout throws ClassCastException before any child is searched.
      LinearLayout llNewsFragment = (LinearLayout) rootView;

      // id is first assigned here; the root step above has no break, so id is set on every path
      // that leaves the block by break.
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentBlogVideoSearchBinding((LinearLayout) rootView, llNewsFragment,
          loadingView, recyclerView, smartRefreshLayout);
    }
    // Reached only on a break, with id naming the first of the three children that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
