/*
 * Gives typed access to the new_big_video_provider layout: a NewBigVideoItem view and a CardView,
 * plus its FrameLayout root, which also serves as frameNewBigPic. Both inflate overloads end in
 * bind. bind looks up the two children by id and throws a NullPointerException naming the first
 * one absent, so a built instance has no null field.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.newsitem.NewBigVideoItem;

/**
 * 大视频
 */
public final class NewBigVideoProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NewBigVideoItem bigVideoItemView;

  @NonNull
  public final CardView cardView;

  /**
   * Not found by id: bind fills this with the root cast to FrameLayout, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout frameNewBigPic;

  private NewBigVideoProviderBinding(@NonNull FrameLayout rootView,
      @NonNull NewBigVideoItem bigVideoItemView, @NonNull CardView cardView,
      @NonNull FrameLayout frameNewBigPic) {
    this.rootView = rootView;
    this.bigVideoItemView = bigVideoItemView;
    this.cardView = cardView;
    this.frameNewBigPic = frameNewBigPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBigVideoProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBigVideoProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind receives the new root, not the parent. When attachToParent
    // is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.new_big_video_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBigVideoProviderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bigVideoItemView is checked before card_view, so if both are missing the exception names
      // bigVideoItemView. A view of a class other than NewBigVideoItem under this id fails the
      // cast.
      id = R.id.bigVideoItemView;
      NewBigVideoItem bigVideoItemView = ViewBindings.findChildViewById(rootView, id);
      if (bigVideoItemView == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws a ClassCastException here, after both lookups have
      // passed.
      FrameLayout frameNewBigPic = (FrameLayout) rootView;

      return new NewBigVideoProviderBinding((FrameLayout) rootView, bigVideoItemView, cardView,
          frameNewBigPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
