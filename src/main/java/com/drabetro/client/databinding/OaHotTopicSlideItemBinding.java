/*
 * Provides typed access to the rounded thumbnail and title of the oa_hot_topic_slide_item layout.
 * inflate creates the tree and calls bind. bind finds ivThumb and then tvTitle under the root, and
 * throws a NullPointerException naming the first one that is absent. It builds the holder only
 * when both are present and the root is a LinearLayout.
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

public final class OaHotTopicSlideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind with lookups already checked.
   */
  private OaHotTopicSlideItemBinding(@NonNull LinearLayout rootView,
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
  public static OaHotTopicSlideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and false: not attached, and no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaHotTopicSlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the returned value is always the new root. Attaching
    // happens afterwards via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.oa_hot_topic_slide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaHotTopicSlideItemBinding bind(@NonNull View rootView) {
    int id;
    // The block is left at the first null. The code after it uses id to name that view, so with
    // both missing only ivThumb is reported.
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

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new OaHotTopicSlideItemBinding((LinearLayout) rootView, ivThumb, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
