/*
 * Binds the kongo_item_view_style_4 layout: a LinearLayout root with a RoundImageView under
 * R.id.ivThumb and a TextView under R.id.tvName. Both inflate methods go through bind. bind finds
 * the two children in that order and throws for the first one absent.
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
import com.william.widget.RoundImageView;

public final class KongoItemViewStyle4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the com.william.widget RoundImageView. A view of another class under R.id.ivThumb
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final TextView tvName;

  private KongoItemViewStyle4Binding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivThumb, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KongoItemViewStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KongoItemViewStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below. That requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.kongo_item_view_style_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KongoItemViewStyle4Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // ivThumb is checked before tvName, so if both are absent the error names ivThumb.
    missingId: {
      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new KongoItemViewStyle4Binding((LinearLayout) rootView, ivThumb, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
