/*
 * Binds the title_view2 layout, exposing its FrameLayout root and five child views as typed final
 * fields. inflate produces the view tree and calls bind, which looks the children up in a fixed
 * order. bind constructs the binding only when all are present and otherwise throws a
 * NullPointerException that names the first missing ID.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class TitleView2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTitleView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView tvTitle;

  private TitleView2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTitleView,
      @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull ImageView ivNext,
      @NonNull ImageView ivVoice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTitleView = flTitleView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivNext = ivNext;
    this.ivVoice = ivVoice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the new view rather than the
    // parent; the optional attachment follows through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.title_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TitleView2Binding.bind(root);
  }

  @NonNull
  public static TitleView2Binding bind(@NonNull View rootView) {
    int id;
    // Once any child is missing, the break skips the remaining lookups and the constructor call,
    // leaving id on the absent view's ID.
    missingId: {
      // flTitleView is not searched for: it is the root itself, cast to FrameLayout, so it refers
      // to the same object as getRoot.
      FrameLayout flTitleView = (FrameLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleView2Binding((FrameLayout) rootView, flTitleView, ivBack, ivMore, ivNext,
          ivVoice, tvTitle);
    }
    // Reached only by a break; getResourceName turns the stored ID into readable text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
