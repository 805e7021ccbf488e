/*
 * Holds the rolling_news_item_special_view layout's root LinearLayout together with an ImageView,
 * circle, and a TextView, title. bind looks up both by id before building the instance, so neither
 * field is ever null. A missing child ends in a NullPointerException carrying its resource name.
 * The inflate overloads produce the view and delegate to bind.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class RollingNewsItemSpecialViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind's success path.
   */
  private RollingNewsItemSpecialViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView circle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.circle = circle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root stays detached and the caller adds it.
   */
  @NonNull
  public static RollingNewsItemSpecialViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollingNewsItemSpecialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rolling_news_item_special_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollingNewsItemSpecialViewBinding bind(@NonNull View rootView) {
    int id;
    // circle is checked first. When it is absent, title is never looked up and the error names
    // circle.
    missingId: {
      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws a ClassCastException
      // otherwise.
      return new RollingNewsItemSpecialViewBinding((LinearLayout) rootView, circle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
