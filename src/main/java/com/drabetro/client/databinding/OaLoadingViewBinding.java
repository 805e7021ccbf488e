/*
 * Holds typed references into the oa_loading_view layout. The layout has a LinearLayout root
 * holding a RecyclerView, a SmartRefreshLayout, an OaItemMyFollowView, and image and text views.
 * The inflate methods produce the tree and pass it to bind. bind locates all six children by id
 * and stops at the first one not found, reporting it by resource name, so a returned binding has
 * every field set.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.oa.OaItemMyFollowView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class OaLoadingViewBinding implements ViewBinding {
  /**
   * Root of the tree, cast to LinearLayout in bind and handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gvAttention;

  @NonNull
  public final ImageView ivOccupy;

  @NonNull
  public final OaItemMyFollowView oaItemMyFollowView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOneKeyAttention;

  private OaLoadingViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView gvAttention,
      @NonNull ImageView ivOccupy, @NonNull OaItemMyFollowView oaItemMyFollowView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvHint,
      @NonNull TextView tvOneKeyAttention) {
    this.rootView = rootView;
    this.gvAttention = gvAttention;
    this.ivOccupy = ivOccupy;
    this.oaItemMyFollowView = oaItemMyFollowView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvHint = tvHint;
    this.tvOneKeyAttention = tvOneKeyAttention;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the root's layout_ attributes are not applied because no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true the inflater would return the parent, not the root bind expects, so false is
    // passed and the root is added by hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.oa_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaLoadingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gvAttention;
      RecyclerView gvAttention = ViewBindings.findChildViewById(rootView, id);
      if (gvAttention == null) {
        break missingId;
      }

      id = R.id.ivOccupy;
      ImageView ivOccupy = ViewBindings.findChildViewById(rootView, id);
      if (ivOccupy == null) {
        break missingId;
      }

      id = R.id.oaItemMyFollowView;
      // findChildViewById is generic, so if the view at this id is not an OaItemMyFollowView, a
      // ClassCastException is raised at this assignment.
      OaItemMyFollowView oaItemMyFollowView = ViewBindings.findChildViewById(rootView, id);
      if (oaItemMyFollowView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvOneKeyAttention;
      TextView tvOneKeyAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyAttention == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null views.
      return new OaLoadingViewBinding((LinearLayout) rootView, gvAttention, ivOccupy,
          oaItemMyFollowView, smartRefreshLayout, tvHint, tvOneKeyAttention);
    }
    // Example: if tvHint is absent, id equals R.id.tvHint here, and the message ends with its
    // package:id/tvHint name; tvOneKeyAttention is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
