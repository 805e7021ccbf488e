/*
 * Wraps topic_select_activity_xml, a RelativeLayout root, and holds references to twelve
 * descendant views, among them an EditText, a RecyclerView, a SmartRefreshLayout and a
 * LoadingView. inflate turns the layout into a tree and passes it to bind. bind resolves all
 * twelve IDs in alphabetical field order and returns only when every one is found. All fields are
 * final, so a caller that inflates again must replace the whole binding rather than its fields.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.loading.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TopicSelectActivityXmlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The view under R.id.title is bound as a RelativeLayout container, not as text.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSearch;

  /**
   * Despite the tv prefix, this field is an ImageView. The view carrying R.id.tvSearchClean must
   * be an ImageView, or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final ImageView tvSearchClean;

  /**
   * This is likewise an ImageView, not a TextView, and falls under the same typing rule.
   */
  @NonNull
  public final ImageView tvSearchIcon;

  private TopicSelectActivityXmlBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSearchBar,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RelativeLayout title,
      @NonNull TextView tvRight, @NonNull TextView tvSearch, @NonNull ImageView tvSearchClean,
      @NonNull ImageView tvSearchIcon) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llSearchBar = llSearchBar;
    this.loadingView = loadingView;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
    this.tvRight = tvRight;
    this.tvSearch = tvSearch;
    this.tvSearchClean = tvSearchClean;
    this.tvSearchIcon = tvSearchIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicSelectActivityXmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicSelectActivityXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view. With attachToParent true, the root is added by
    // addView below, which requires a non-null parent; with false, a given parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.topic_select_activity_xml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicSelectActivityXmlBinding bind(@NonNull View rootView) {
    int id;
    // With twelve lookups, the labeled block keeps the code flat. The first null breaks out with
    // id holding that lookup, so a tree missing both rv and tvRight reports rv, because rv is
    // searched first.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llSearchBar;
      LinearLayout llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The search covers all descendants of the root, so these views may sit at any depth in the
      // tree.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchClean;
      ImageView tvSearchClean = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchClean == null) {
        break missingId;
      }

      id = R.id.tvSearchIcon;
      ImageView tvSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchIcon == null) {
        break missingId;
      }

      // The root is cast, not searched for, so the layout must be rooted in a RelativeLayout.
      return new TopicSelectActivityXmlBinding((RelativeLayout) rootView, etSearch, ivBack,
          llSearchBar, loadingView, rlSearch, rv, smartRefreshLayout, title, tvRight, tvSearch,
          tvSearchClean, tvSearchIcon);
    }
    // This line is reached only through a break; getResourceName turns the numeric id into a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
