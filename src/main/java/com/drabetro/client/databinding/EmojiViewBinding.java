/*
 * Binds the emoji panel layout, whose LinearLayout root serves as emojiView and holds a page
 * indicator and a ViewPager. inflate builds the tree and calls bind. bind casts the root first,
 * then looks up the two children by ID, and throws NullPointerException naming the first one
 * missing.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.drabetro.client.R;
import com.drabetro.client.ui.comment.EmojiIndicatorPointsView;

public final class EmojiViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emojiView;

  @NonNull
  public final EmojiIndicatorPointsView pointsView;

  @NonNull
  public final ViewPager viewpager;

  private EmojiViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emojiView,
      @NonNull EmojiIndicatorPointsView pointsView, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.emojiView = emojiView;
    this.pointsView = pointsView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout comes before any lookup, so a root of another type fails with
   * ClassCastException before any child ID is checked.
   */
  @NonNull
  public static EmojiViewBinding bind(@NonNull View rootView) {
    // The root view itself is the emojiView
    LinearLayout emojiView = (LinearLayout) rootView;

    // Only points_view and viewpager are looked up; emojiView needs no lookup.
    int id;
    missingId: {
      id = R.id.points_view;
      // The view found under points_view must be an EmojiIndicatorPointsView, or the implicit cast
      // throws.
      EmojiIndicatorPointsView pointsView = ViewBindings.findChildViewById(rootView, id);
      if (pointsView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView and emojiView are passed the same object, so getRoot() and the emojiView field
      // return one and the same LinearLayout.
      return new EmojiViewBinding((LinearLayout) rootView, emojiView, pointsView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
