/*
 * Gives typed access to the three child views of the fragment_task_detail layout, whose root is a
 * FrameLayout. Both inflate methods end in bind, and bind can also be called on a tree inflated
 * elsewhere. bind finds each child by id in a fixed order and builds the binding only when all of
 * them are present. The first missing id stops the search and is reported by its resource name in
 * a NullPointerException.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.loading.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTaskDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentTaskDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so a parent given here only shapes the root's layout
    // params. Attaching is done by hand just below, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the error code with id still set to the missing view.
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

      return new FragmentTaskDetailBinding((FrameLayout) rootView, loadingView, recyclerView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
