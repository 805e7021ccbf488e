/*
 * Binds the report_rank_sort_top layout to typed fields for three ranked entries. Each entry has a
 * container, a rounded avatar, a badge image and two text views. Callers either use inflate, which
 * creates the layout and hands its root to bind, or pass an existing root straight to bind. bind
 * looks up all fifteen child views by ID and stops at the first one that is absent, so any binding
 * it returns has every field filled.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.william.widget.RoundImageView;

public final class ReportRankSortTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The fifteen public fields follow one pattern, topN plus Avatar, Badge, Info and Name with N
   * from 1 to 3; the N comes from the layout IDs, not from any ranking computed here.
   */
  @NonNull
  public final RelativeLayout top1;

  @NonNull
  public final RoundImageView top1Avatar;

  @NonNull
  public final ImageView top1Badge;

  @NonNull
  public final TextView top1Info;

  @NonNull
  public final TextView top1Name;

  @NonNull
  public final RelativeLayout top2;

  @NonNull
  public final RoundImageView top2Avatar;

  @NonNull
  public final ImageView top2Badge;

  @NonNull
  public final TextView top2Info;

  @NonNull
  public final TextView top2Name;

  @NonNull
  public final RelativeLayout top3;

  @NonNull
  public final RoundImageView top3Avatar;

  @NonNull
  public final ImageView top3Badge;

  @NonNull
  public final TextView top3Info;

  @NonNull
  public final TextView top3Name;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private ReportRankSortTopBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout top1,
      @NonNull RoundImageView top1Avatar, @NonNull ImageView top1Badge, @NonNull TextView top1Info,
      @NonNull TextView top1Name, @NonNull RelativeLayout top2, @NonNull RoundImageView top2Avatar,
      @NonNull ImageView top2Badge, @NonNull TextView top2Info, @NonNull TextView top2Name,
      @NonNull RelativeLayout top3, @NonNull RoundImageView top3Avatar,
      @NonNull ImageView top3Badge, @NonNull TextView top3Info, @NonNull TextView top3Name) {
    this.rootView = rootView;
    this.top1 = top1;
    this.top1Avatar = top1Avatar;
    this.top1Badge = top1Badge;
    this.top1Info = top1Info;
    this.top1Name = top1Name;
    this.top2 = top2;
    this.top2Avatar = top2Avatar;
    this.top2Badge = top2Badge;
    this.top2Info = top2Info;
    this.top2Name = top2Name;
    this.top3 = top3;
    this.top3Avatar = top3Avatar;
    this.top3Badge = top3Badge;
    this.top3Info = top3Info;
    this.top3Name = top3Name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportRankSortTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, so layout_* attributes on
    // the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportRankSortTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, because passing true
    // would make LayoutInflater return the parent instead of the new root, and bind needs the root
    // itself; the parent is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.report_rank_sort_top, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportRankSortTopBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Every lookup breaks out of this labelled block on null, and the block ends in a return, so
    // reaching the code after it always means a view was missing.
    missingId: {
      id = R.id.top1;
      RelativeLayout top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.top1Avatar;
      RoundImageView top1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (top1Avatar == null) {
        break missingId;
      }

      id = R.id.top1Badge;
      ImageView top1Badge = ViewBindings.findChildViewById(rootView, id);
      if (top1Badge == null) {
        break missingId;
      }

      id = R.id.top1Info;
      TextView top1Info = ViewBindings.findChildViewById(rootView, id);
      if (top1Info == null) {
        break missingId;
      }

      id = R.id.top1Name;
      TextView top1Name = ViewBindings.findChildViewById(rootView, id);
      if (top1Name == null) {
        break missingId;
      }

      id = R.id.top2;
      RelativeLayout top2 = ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }

      id = R.id.top2Avatar;
      RoundImageView top2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (top2Avatar == null) {
        break missingId;
      }

      id = R.id.top2Badge;
      ImageView top2Badge = ViewBindings.findChildViewById(rootView, id);
      if (top2Badge == null) {
        break missingId;
      }

      id = R.id.top2Info;
      TextView top2Info = ViewBindings.findChildViewById(rootView, id);
      if (top2Info == null) {
        break missingId;
      }

      id = R.id.top2Name;
      TextView top2Name = ViewBindings.findChildViewById(rootView, id);
      if (top2Name == null) {
        break missingId;
      }

      id = R.id.top3;
      RelativeLayout top3 = ViewBindings.findChildViewById(rootView, id);
      if (top3 == null) {
        break missingId;
      }

      id = R.id.top3Avatar;
      RoundImageView top3Avatar = ViewBindings.findChildViewById(rootView, id);
      if (top3Avatar == null) {
        break missingId;
      }

      id = R.id.top3Badge;
      ImageView top3Badge = ViewBindings.findChildViewById(rootView, id);
      if (top3Badge == null) {
        break missingId;
      }

      id = R.id.top3Info;
      TextView top3Info = ViewBindings.findChildViewById(rootView, id);
      if (top3Info == null) {
        break missingId;
      }

      id = R.id.top3Name;
      TextView top3Name = ViewBindings.findChildViewById(rootView, id);
      if (top3Name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ReportRankSortTopBinding((FrameLayout) rootView, top1, top1Avatar, top1Badge,
          top1Info, top1Name, top2, top2Avatar, top2Badge, top2Info, top2Name, top3, top3Avatar,
          top3Badge, top3Info, top3Name);
    }
    // Example: if the first seven lookups succeed but top2Badge is absent, the eighth lookup
    // breaks with id set to R.id.top2Badge, and getResourceName turns that number into the
    // package-qualified entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
