/*
 * Holds direct references to the views of the reporter_home_page_fragment layout, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind. bind looks up ten required
 * child views by id in a fixed order and stores them, together with the root, in final fields
 * through the private constructor. A missing view stops the lookups at once and raises a
 * NullPointerException naming that id, so an instance exists only when every view was found.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.LockableNestedScrollView;
import com.drabetro.client.view.loading.LoadingView2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ReporterHomePageFragmentBinding implements ViewBinding {
  /**
   * This is the layout's root, returned by getRoot. bind casts the view it receives to
   * LinearLayout only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divier;

  @NonNull
  public final View headerBgView;

  @NonNull
  public final LoadingView2 loadingView;

  @NonNull
  public final LockableNestedScrollView nsv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout secTab;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  private ReporterHomePageFragmentBinding(@NonNull LinearLayout rootView, @NonNull View divier,
      @NonNull View headerBgView, @NonNull LoadingView2 loadingView,
      @NonNull LockableNestedScrollView nsv, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout secTab, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.divier = divier;
    this.headerBgView = headerBgView;
    this.loadingView = loadingView;
    this.nsv = nsv;
    this.recyclerView = recyclerView;
    this.secTab = secTab;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into layout params
   * and the caller must add the view itself.
   */
  @NonNull
  public static ReporterHomePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReporterHomePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. parent only supplies layout params, and the view
    // is attached by the addView call below. parent must therefore be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.reporter_home_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReporterHomePageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so after a break id still names the
    // absent view. For example, a missing headerBgView leaves id at R.id.headerBgView, and the
    // eight later lookups are skipped.
    missingId: {
      id = R.id.divier;
      View divier = ViewBindings.findChildViewById(rootView, id);
      if (divier == null) {
        break missingId;
      }

      id = R.id.headerBgView;
      View headerBgView = ViewBindings.findChildViewById(rootView, id);
      if (headerBgView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // LoadingView2 fails with a ClassCastException at this assignment, not at the null check.
      LoadingView2 loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nsv;
      LockableNestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secTab;
      LinearLayout secTab = ViewBindings.findChildViewById(rootView, id);
      if (secTab == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups have succeeded.
      return new ReporterHomePageFragmentBinding((LinearLayout) rootView, divier, headerBgView,
          loadingView, nsv, recyclerView, secTab, smartRefreshLayout, tvOne, tvThree, tvTwo);
    }
    // getResourceName returns the full package:id/name form, so the message reads like "Missing
    // required view with ID: <package>:id/tvTwo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
