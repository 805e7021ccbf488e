/*
 * Holds typed references to the views of a vote row: an icon, the percent container with its
 * ProgressBar and percent text, and a title. inflate builds the row from its layout and hands it
 * to bind. bind looks up every child once and fails fast if any is missing. The root LinearLayout
 * is exposed both through getRoot and as llVoteItem.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class VoteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVote;

  @NonNull
  public final LinearLayout llVoteItem;

  @NonNull
  public final LinearLayout llVotePercent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTitle;

  private VoteItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVote,
      @NonNull LinearLayout llVoteItem, @NonNull LinearLayout llVotePercent,
      @NonNull ProgressBar progress, @NonNull TextView tvPercent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivVote = ivVote;
    this.llVoteItem = llVoteItem;
    this.llVotePercent = llVotePercent;
    this.progress = progress;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated with attachToParent false and the root is then added by hand, which
    // keeps a single code path into bind whether or not the row is attached.
    View root = inflater.inflate(R.layout.vote_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its ID in id, so any break out of this labelled block leaves id
    // naming the first missing view, and the code after the block turns that into the exception
    // message. Lookups run in declaration order: with ivVote present and llVotePercent absent, the
    // message names llVotePercent.
    missingId: {
      id = R.id.ivVote;
      ImageView ivVote = ViewBindings.findChildViewById(rootView, id);
      if (ivVote == null) {
        break missingId;
      }

      // The root is not searched for; it is cast and reused. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llVoteItem = (LinearLayout) rootView;

      id = R.id.llVotePercent;
      LinearLayout llVotePercent = ViewBindings.findChildViewById(rootView, id);
      if (llVotePercent == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VoteItemBinding((LinearLayout) rootView, ivVote, llVoteItem, llVotePercent, progress,
          tvPercent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
