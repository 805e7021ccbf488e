/*
 * Gives typed access to a RelativeLayout-rooted layout with eleven children: an EditText, three
 * ImageViews, two RelativeLayouts, a LinearLayout, two TextViews, a LoadingView and a
 * RecyclerView. The inflate overloads inflate the layout without attaching it, optionally add it
 * to the parent, and hand the root to bind. bind looks up every child by id in a fixed order and
 * returns a complete binding, or throws naming the first child that is absent, so no field is ever
 * left unset.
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

/**
 * Every public field is non-null once an instance exists, because bind reaches the constructor
 * only after all eleven lookups succeed.
 */
public final class LocationActivityXmlBinding implements ViewBinding {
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
  public final RelativeLayout title;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSearch;

  /**
   * tvSearchClean and tvSearchIcon are ImageViews, so only ImageView and View methods apply to
   * them.
   */
  @NonNull
  public final ImageView tvSearchClean;

  @NonNull
  public final ImageView tvSearchIcon;

  /**
   * The constructor is private, so bind is the only way to create an instance, and that keeps the
   * guarantee that every child is present.
   */
  private LocationActivityXmlBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSearchBar,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rv,
      @NonNull RelativeLayout title, @NonNull TextView tvRight, @NonNull TextView tvSearch,
      @NonNull ImageView tvSearchClean, @NonNull ImageView tvSearchIcon) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llSearchBar = llSearchBar;
    this.loadingView = loadingView;
    this.rlSearch = rlSearch;
    this.rv = rv;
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
  public static LocationActivityXmlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the
    // layout_ attributes on the root's XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationActivityXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params here; attaching, if requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.location_activity_xml, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationActivityXmlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order of the checks decides which id the error names; for example, if etSearch and rv
    // are both missing, the message names etSearch because it is checked first.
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
      // The result is typed as LoadingView, so a view of another class under this id fails with
      // ClassCastException instead of the missing-view error.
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

      // The root is cast to RelativeLayout only here, after all the lookups, so a root of another
      // type is caught last.
      return new LocationActivityXmlBinding((RelativeLayout) rootView, etSearch, ivBack, llSearchBar,
          loadingView, rlSearch, rv, title, tvRight, tvSearch, tvSearchClean, tvSearchIcon);
    }
    // getResourceName gives the full package:type/entry name of the id left in id by the last
    // failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
