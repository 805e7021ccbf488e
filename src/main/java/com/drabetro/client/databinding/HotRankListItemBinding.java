/*
 * Binds the hot_rank_list_item layout to typed references for its three TextViews under a
 * FrameLayout root. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up each child by ID and stops at the first one that is absent, throwing NullPointerException
 * that names it. Otherwise it wraps the root and the children in one immutable holder.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class HotRankListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitle;

  private HotRankListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvLabel,
      @NonNull TextView tvRank, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotRankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and the root is not attached; the caller adds getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is done separately by addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.hot_rank_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotRankListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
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

      return new HotRankListItemBinding((FrameLayout) rootView, tvLabel, tvRank, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
