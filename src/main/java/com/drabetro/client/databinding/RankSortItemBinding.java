/*
 * Binds the rank_sort_item layout, whose root is a FrameLayout, to llRankItemView, tvRank and
 * tvTitle. inflate creates the view tree and passes it to bind, which searches for the three ids
 * in that order. bind throws NullPointerException with the resource name of the first id it cannot
 * find; otherwise it returns a binding holding the root and all three views.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class RankSortItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout llRankItemView;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitle;

  private RankSortItemBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout llRankItemView, @NonNull TextView tvRank,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llRankItemView = llRankItemView;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. Adding the view happens afterwards, so the
    // result is the item's own FrameLayout root.
    View root = inflater.inflate(R.layout.rank_sort_item, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankSortItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming the missing view. For example, if
    // llRankItemView is found but tvRank is not, id equals R.id.tvRank when the block exits.
    missingId: {
      id = R.id.llRankItemView;
      RelativeLayout llRankItemView = ViewBindings.findChildViewById(rootView, id);
      if (llRankItemView == null) {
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

      // A root of any type other than FrameLayout throws ClassCastException at this cast.
      return new RankSortItemBinding((FrameLayout) rootView, llRankItemView, tvRank, tvTitle);
    }
    // Resolves the numeric id to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
