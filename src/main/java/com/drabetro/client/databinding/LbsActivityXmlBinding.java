/*
 * Binds the lbs_activity_xml layout, a RelativeLayout holding fifteen required children, among
 * them an EditText, an IndexBar, a RecyclerView and several text and image views. inflate builds
 * the tree and passes its root to bind. bind resolves every child by id in declaration order and
 * constructs the binding only when all fifteen exist, so code using the public fields never has to
 * null-check them. A missing child ends binding with an exception naming its id.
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
import com.drabetro.client.widget.indexlib.IndexBar.widget.IndexBar;

public final class LbsActivityXmlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final ImageView ivHasLo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSearchBar;

  /**
   * A RelativeLayout found by R.id.rlLayout below the root. It is a different view from rootView,
   * which is what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed ImageView, as is tvSearchIcon, unlike the TextView fields tvBack through tvSearch. The
   * layout element with this id must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvSearchClean;

  @NonNull
  public final ImageView tvSearchIcon;

  @NonNull
  public final TextView tvSideBarHint;

  private LbsActivityXmlBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull IndexBar indexBar, @NonNull ImageView ivHasLo, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llSearchBar, @NonNull RelativeLayout rlLayout,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rv, @NonNull TextView tvBack,
      @NonNull TextView tvContent, @NonNull TextView tvLocation, @NonNull TextView tvSearch,
      @NonNull ImageView tvSearchClean, @NonNull ImageView tvSearchIcon,
      @NonNull TextView tvSideBarHint) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.indexBar = indexBar;
    this.ivHasLo = ivHasLo;
    this.llContent = llContent;
    this.llSearchBar = llSearchBar;
    this.rlLayout = rlLayout;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.tvBack = tvBack;
    this.tvContent = tvContent;
    this.tvLocation = tvLocation;
    this.tvSearch = tvSearch;
    this.tvSearchClean = tvSearchClean;
    this.tvSearchIcon = tvSearchIcon;
    this.tvSideBarHint = tvSideBarHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LbsActivityXmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LbsActivityXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent
    // without adding it. addView below attaches only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.lbs_activity_xml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LbsActivityXmlBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id naming the missing view.
    int id;
    // As an example, if llSearchBar is absent, the lookups for etSearch through llContent succeed,
    // id becomes R.id.llSearchBar, and the ten lookups after it are never tried.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.indexBar;
      // As with every lookup here, a view with this id but of another class fails with
      // ClassCastException at the assignment rather than being reported as missing.
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.ivHasLo;
      ImageView ivHasLo = ViewBindings.findChildViewById(rootView, id);
      if (ivHasLo == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llSearchBar;
      LinearLayout llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      // Only the RecyclerView itself is bound; nothing in this class sets its adapter or layout
      // manager.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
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

      id = R.id.tvSideBarHint;
      TextView tvSideBarHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSideBarHint == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a RelativeLayout throws
      // ClassCastException only after all fifteen children have been found.
      return new LbsActivityXmlBinding((RelativeLayout) rootView, etSearch, indexBar, ivHasLo,
          llContent, llSearchBar, rlLayout, rlSearch, rv, tvBack, tvContent, tvLocation, tvSearch,
          tvSearchClean, tvSearchIcon, tvSideBarHint);
    }
    // getResourceName turns the numeric id into its package:type/name text. It is evaluated only
    // on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
