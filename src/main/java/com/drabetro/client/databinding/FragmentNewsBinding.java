/*
 * Binds the fragment_news layout, a FrameLayout root, to eight typed fields so callers need no
 * findViewById. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * seven child views by id in a fixed order and builds the binding only when all are found;
 * otherwise it throws, naming the first absent id. The root is stored twice: as the private
 * rootView returned by getRoot and as the public frameNews.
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
import com.drabetro.client.view.advertisement.FloatDialogView;
import com.drabetro.client.view.advertisement.FloatView;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.client.view.loading.OaLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatDialogView floatDialogView;

  @NonNull
  public final FloatView floatView;

  @NonNull
  public final FrameLayout frameNews;

  /**
   * Two distinct LoadingView children, told apart only by their ids lbsLoadingView and
   * loadingView.
   */
  @NonNull
  public final LoadingView lbsLoadingView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final OaLoadingView oaEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentNewsBinding(@NonNull FrameLayout rootView,
      @NonNull FloatDialogView floatDialogView, @NonNull FloatView floatView,
      @NonNull FrameLayout frameNews, @NonNull LoadingView lbsLoadingView,
      @NonNull LoadingView loadingView, @NonNull OaLoadingView oaEmptyView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.floatDialogView = floatDialogView;
    this.floatView = floatView;
    this.frameNews = frameNews;
    this.lbsLoadingView = lbsLoadingView;
    this.loadingView = loadingView;
    this.oaEmptyView = oaEmptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params.
    // The manual addView below requires a non-null parent when attachToRoot is true.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Lookups run in field order. For example, with floatDialogView and floatView present but
    // lbsLoadingView missing, the block exits with id equal to R.id.lbsLoadingView and the later
    // lookups never run.
    missingId: {
      id = R.id.floatDialogView;
      FloatDialogView floatDialogView = ViewBindings.findChildViewById(rootView, id);
      if (floatDialogView == null) {
        break missingId;
      }

      id = R.id.floatView;
      FloatView floatView = ViewBindings.findChildViewById(rootView, id);
      if (floatView == null) {
        break missingId;
      }

      // This cast comes after two lookups. A root that is not a FrameLayout therefore throws
      // ClassCastException only when those two views exist; otherwise the missing-view exception
      // is thrown first.
      FrameLayout frameNews = (FrameLayout) rootView;

      id = R.id.lbsLoadingView;
      LoadingView lbsLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (lbsLoadingView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.oaEmptyView;
      OaLoadingView oaEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (oaEmptyView == null) {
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

      // Reached only when all seven lookups returned non-null, which is why every field can be
      // @NonNull.
      return new FragmentNewsBinding((FrameLayout) rootView, floatDialogView, floatView,
          frameNews, lbsLoadingView, loadingView, oaEmptyView, recyclerView, smartRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
