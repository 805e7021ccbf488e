/*
 * Holds typed references into the fragment_search layout, whose LinearLayout root is exposed both
 * by getRoot and as the public llNewsFragment. inflate builds the tree and hands it to bind. bind
 * casts the root, then finds the loading view, the list and the refresh layout by id. It
 * constructs the binding only if all three are present; otherwise it throws, naming the first
 * missing one.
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

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNewsFragment;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentSearchBinding(@NonNull LinearLayout rootView,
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
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false defers attaching to the addView below, which needs a non-null parent when
    // attachToRoot is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // This cast occurs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even if all children exist.
    LinearLayout llNewsFragment = (LinearLayout) rootView;

    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Order matters for error reporting: with loadingView found and recyclerView missing, id ends
    // as R.id.recyclerView and the message names it.
    missingId: {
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

      // rootView and llNewsFragment refer to the same view.
      return new FragmentSearchBinding((LinearLayout) rootView, llNewsFragment, loadingView,
          recyclerView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
