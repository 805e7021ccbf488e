/*
 * Holds the thumbnail and title views of the news_short_video_item2 layout as typed fields. The
 * inflate overloads create the tree and pass its root to bind. bind looks up ivThumb and then
 * tvTitle, and stops at the first one that is missing. It then throws a NullPointerException
 * naming that ID, so no holder is ever built with a null field.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.RoundImageView;

public final class NewsShortVideoItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way in is bind, which passes only views it has already null-checked.
   */
  private NewsShortVideoItem2Binding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivThumb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsShortVideoItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsShortVideoItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand when asked. This way bind always gets
    // the inflated root and not the parent. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.news_short_video_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsShortVideoItem2Binding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order. If both views are absent, the error names ivThumb, because
    // the block exits at the first null.
    missingId: {
      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even though both
      // lookups passed.
      return new NewsShortVideoItem2Binding((LinearLayout) rootView, ivThumb, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
