/*
 * Binds the report_rank_sort_item layout, a FrameLayout root with a round thumbnail image, a row
 * container and three text views, to typed final fields. inflate builds the layout unattached and
 * forwards its root to bind, which can also take an existing root. bind resolves the five child
 * ids in a fixed order and returns a binding only when all exist; otherwise it throws, naming the
 * first missing id.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.william.widget.RoundImageView;

public final class ReportRankSortItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as RoundImageView, so the view with this id must be of that class or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final LinearLayout llRankItemView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitle;

  private ReportRankSortItemBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView ivThumb,
      @NonNull LinearLayout llRankItemView, @NonNull TextView tvInfo, @NonNull TextView tvRank,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.llRankItemView = llRankItemView;
    this.tvInfo = tvInfo;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportRankSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportRankSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the call return the item root; parent only lends layout params, and
    // attaching happens afterwards only on request.
    View root = inflater.inflate(R.layout.report_rank_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportRankSortItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.llRankItemView;
      LinearLayout llRankItemView = ViewBindings.findChildViewById(rootView, id);
      if (llRankItemView == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast fails for any root that is not
      // a FrameLayout.
      return new ReportRankSortItemBinding((FrameLayout) rootView, ivThumb, llRankItemView, tvInfo,
          tvRank, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
