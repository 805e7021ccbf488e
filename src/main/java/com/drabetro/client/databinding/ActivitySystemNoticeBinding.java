/*
 * Connects the activity_system_notice layout to typed view references. inflate builds the view
 * tree from that layout and passes its root to bind. bind finds the four required child views by
 * ID and builds the object, or throws if any of them is absent. The fields are final and are set
 * once by the private constructor, so every instance comes through bind and holds all four views.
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
import com.drabetro.client.view.title.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySystemNoticeBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the passed root to LinearLayout, so a root of any
   * other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  private ActivitySystemNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view to it. Adding is done by the next step instead, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_system_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so when a view comes back null the break
    // leaves id naming that view. For example, if loadingView is found but recyclerView is not,
    // the exception names the recyclerView ID and the last two lookups are not run.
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

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivitySystemNoticeBinding((LinearLayout) rootView, loadingView, recyclerView,
          smartRefreshLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
