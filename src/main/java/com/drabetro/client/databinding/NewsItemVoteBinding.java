/*
 * Binds the news_item_vote layout: the root FrameLayout plus two LinearLayouts and two TextViews
 * found by id. inflate creates the layout and passes its root to bind. bind checks the four
 * children in order and returns a binding only if all exist; otherwise it throws with the resource
 * name of the first missing id.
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

public final class NewsItemVoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llVoteItem;

  @NonNull
  public final LinearLayout llVoteLayout;

  @NonNull
  public final TextView tvParticipateNum;

  @NonNull
  public final TextView tvTitle;

  private NewsItemVoteBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llVoteItem,
      @NonNull LinearLayout llVoteLayout, @NonNull TextView tvParticipateNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llVoteItem = llVoteItem;
    this.llVoteLayout = llVoteLayout;
    this.tvParticipateNum = tvParticipateNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build layout params for the root without attaching it; a
   * true attachToParent then adds the root and needs a non-null parent.
   */
  @NonNull
  public static NewsItemVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked before the root is cast: with llVoteLayout absent, for example, the error
   * names llVoteLayout even if the root is not a FrameLayout.
   */
  @NonNull
  public static NewsItemVoteBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llVoteItem;
      LinearLayout llVoteItem = ViewBindings.findChildViewById(rootView, id);
      if (llVoteItem == null) {
        break missingId;
      }

      id = R.id.llVoteLayout;
      LinearLayout llVoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVoteLayout == null) {
        break missingId;
      }

      id = R.id.tvParticipateNum;
      TextView tvParticipateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipateNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the FrameLayout cast here raises
      // ClassCastException for a root of another type.
      return new NewsItemVoteBinding((FrameLayout) rootView, llVoteItem, llVoteLayout,
          tvParticipateNum, tvTitle);
    }
    // id still carries the value set just before the failing lookup, so the message names that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
