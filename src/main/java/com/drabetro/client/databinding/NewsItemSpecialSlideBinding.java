/*
 * Binds the news_item_special_slide layout: the root LinearLayout, exposed twice, and one child
 * LinearLayout found by id. inflate passes the new root to bind. bind returns a binding when the
 * child exists and otherwise throws with the child's resource name.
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

import com.drabetro.client.R;

public final class NewsItemSpecialSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root once and passes it for both.
   */
  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final LinearLayout slideView;

  private NewsItemSpecialSlideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHorizontal, @NonNull LinearLayout slideView) {
    this.rootView = rootView;
    this.llHorizontal = llHorizontal;
    this.slideView = slideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemSpecialSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemSpecialSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_special_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The missing name is resolved inside the block before the break, so the string always holds the
   * resource name of slideView's id when the throw is reached.
   */
  @NonNull
  public static NewsItemSpecialSlideBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the missing view.
    String missingId;
    missingId: {
      // The root is cast before the lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before slideView is checked.
      LinearLayout llHorizontal = (LinearLayout) rootView;

      LinearLayout slideView = ViewBindings.findChildViewById(rootView, R.id.slideView);
      if (slideView == null) {
        missingId = rootView.getResources().getResourceName(R.id.slideView);
        break missingId;
      }

      return new NewsItemSpecialSlideBinding((LinearLayout) rootView, llHorizontal, slideView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
