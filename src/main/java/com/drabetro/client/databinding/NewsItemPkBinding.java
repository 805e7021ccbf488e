/*
 * Holds typed references to the root and the nineteen child views of the news_item_pk layout, so
 * callers reach them without doing their own id lookups. Either inflate overload builds the layout
 * and hands its root to bind, and bind can also be called on a view inflated elsewhere. bind looks
 * up each child by id in a fixed order. It builds the object only when every lookup succeeds;
 * otherwise it throws, naming the first id that was not found. All fields are final and set once
 * by the private constructor, so the references never change after bind returns.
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

public final class NewsItemPkBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind fills it by
   * casting the given view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the child found under the id of the same name, and bind reaches the
   * constructor only after checking every one of them against null.
   */
  @NonNull
  public final LinearLayout llLeftProgress;

  @NonNull
  public final LinearLayout llPk;

  @NonNull
  public final LinearLayout llPkResult;

  @NonNull
  public final LinearLayout llPkView;

  @NonNull
  public final LinearLayout llRightProgress;

  @NonNull
  public final View progressLeft;

  @NonNull
  public final View progressLeftInit;

  @NonNull
  public final View progressRight;

  @NonNull
  public final View progressRightInit;

  @NonNull
  public final TextView tvParticipate;

  @NonNull
  public final TextView tvPkLeftSum;

  @NonNull
  public final TextView tvPkOneTitle;

  @NonNull
  public final TextView tvPkResultOneTitle;

  @NonNull
  public final TextView tvPkResultTwoTitle;

  @NonNull
  public final TextView tvPkRightSum;

  @NonNull
  public final TextView tvPkTwoTitle;

  @NonNull
  public final TextView tvSectionOne;

  @NonNull
  public final TextView tvSectionTwo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, with arguments in the order the lookups ran, so adding a
   * view means changing the field list, this signature and the call in bind together.
   */
  private NewsItemPkBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llLeftProgress,
      @NonNull LinearLayout llPk, @NonNull LinearLayout llPkResult, @NonNull LinearLayout llPkView,
      @NonNull LinearLayout llRightProgress, @NonNull View progressLeft,
      @NonNull View progressLeftInit, @NonNull View progressRight,
      @NonNull View progressRightInit, @NonNull TextView tvParticipate,
      @NonNull TextView tvPkLeftSum, @NonNull TextView tvPkOneTitle,
      @NonNull TextView tvPkResultOneTitle, @NonNull TextView tvPkResultTwoTitle,
      @NonNull TextView tvPkRightSum, @NonNull TextView tvPkTwoTitle,
      @NonNull TextView tvSectionOne, @NonNull TextView tvSectionTwo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llLeftProgress = llLeftProgress;
    this.llPk = llPk;
    this.llPkResult = llPkResult;
    this.llPkView = llPkView;
    this.llRightProgress = llRightProgress;
    this.progressLeft = progressLeft;
    this.progressLeftInit = progressLeftInit;
    this.progressRight = progressRight;
    this.progressRightInit = progressRightInit;
    this.tvParticipate = tvParticipate;
    this.tvPkLeftSum = tvPkLeftSum;
    this.tvPkOneTitle = tvPkOneTitle;
    this.tvPkResultOneTitle = tvPkResultOneTitle;
    this.tvPkResultTwoTitle = tvPkResultTwoTitle;
    this.tvPkRightSum = tvPkRightSum;
    this.tvPkTwoTitle = tvPkTwoTitle;
    this.tvSectionOne = tvSectionOne;
    this.tvSectionTwo = tvSectionTwo;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same FrameLayout on every call; this is the view to place into a hierarchy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static NewsItemPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to produce layout params, with attachment left off.
   * The view is added by hand afterwards only when attachToParent is true, and a true value then
   * requires a non-null parent. Children are looked up in both cases.
   */
  @NonNull
  public static NewsItemPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search stops at the first null, so if both llPk and tvTitle are absent, the
   * NullPointerException names only llPk.
   */
  @NonNull
  public static NewsItemPkBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches within each direct child of rootView, so the root itself never
      // matches one of these ids.
      id = R.id.llLeftProgress;
      LinearLayout llLeftProgress = ViewBindings.findChildViewById(rootView, id);
      if (llLeftProgress == null) {
        break missingId;
      }

      id = R.id.llPk;
      LinearLayout llPk = ViewBindings.findChildViewById(rootView, id);
      if (llPk == null) {
        break missingId;
      }

      id = R.id.llPkResult;
      LinearLayout llPkResult = ViewBindings.findChildViewById(rootView, id);
      if (llPkResult == null) {
        break missingId;
      }

      id = R.id.llPkView;
      LinearLayout llPkView = ViewBindings.findChildViewById(rootView, id);
      if (llPkView == null) {
        break missingId;
      }

      id = R.id.llRightProgress;
      LinearLayout llRightProgress = ViewBindings.findChildViewById(rootView, id);
      if (llRightProgress == null) {
        break missingId;
      }

      id = R.id.progressLeft;
      View progressLeft = ViewBindings.findChildViewById(rootView, id);
      if (progressLeft == null) {
        break missingId;
      }

      id = R.id.progressLeftInit;
      View progressLeftInit = ViewBindings.findChildViewById(rootView, id);
      if (progressLeftInit == null) {
        break missingId;
      }

      id = R.id.progressRight;
      View progressRight = ViewBindings.findChildViewById(rootView, id);
      if (progressRight == null) {
        break missingId;
      }

      id = R.id.progressRightInit;
      View progressRightInit = ViewBindings.findChildViewById(rootView, id);
      if (progressRightInit == null) {
        break missingId;
      }

      id = R.id.tvParticipate;
      TextView tvParticipate = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipate == null) {
        break missingId;
      }

      id = R.id.tvPkLeftSum;
      TextView tvPkLeftSum = ViewBindings.findChildViewById(rootView, id);
      if (tvPkLeftSum == null) {
        break missingId;
      }

      id = R.id.tvPkOneTitle;
      TextView tvPkOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPkOneTitle == null) {
        break missingId;
      }

      id = R.id.tvPkResultOneTitle;
      TextView tvPkResultOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPkResultOneTitle == null) {
        break missingId;
      }

      id = R.id.tvPkResultTwoTitle;
      TextView tvPkResultTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPkResultTwoTitle == null) {
        break missingId;
      }

      id = R.id.tvPkRightSum;
      TextView tvPkRightSum = ViewBindings.findChildViewById(rootView, id);
      if (tvPkRightSum == null) {
        break missingId;
      }

      id = R.id.tvPkTwoTitle;
      TextView tvPkTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTwoTitle == null) {
        break missingId;
      }

      id = R.id.tvSectionOne;
      TextView tvSectionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionOne == null) {
        break missingId;
      }

      id = R.id.tvSectionTwo;
      TextView tvSectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTwo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups succeed, so a root that is not a
      // FrameLayout raises ClassCastException instead of the missing-view error.
      return new NewsItemPkBinding((FrameLayout) rootView, llLeftProgress, llPk, llPkResult,
          llPkView, llRightProgress, progressLeft, progressLeftInit, progressRight,
          progressRightInit, tvParticipate, tvPkLeftSum, tvPkOneTitle, tvPkResultOneTitle,
          tvPkResultTwoTitle, tvPkRightSum, tvPkTwoTitle, tvSectionOne, tvSectionTwo, tvTitle);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName turns
    // it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
