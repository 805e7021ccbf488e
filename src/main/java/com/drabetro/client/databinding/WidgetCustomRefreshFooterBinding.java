/*
 * Binds the custom refresh footer layout, exposing its loading ImageView, its loading TextView and
 * the root LinearLayout, which appears both as getRoot and as llLayout. The one-argument inflate
 * creates a detached footer, and the three-argument form can add it to a parent. Both finish in
 * bind, which resolves the children once and throws if either is missing.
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

public final class WidgetCustomRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvLoading;

  private WidgetCustomRefreshFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoading, @NonNull LinearLayout llLayout, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.llLayout = llLayout;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCustomRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCustomRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; the addView call below is the only place the
    // footer gets attached.
    View root = inflater.inflate(R.layout.widget_custom_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCustomRefreshFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If ivLoading is missing, the block exits with id still holding its ID, so the exception
    // names ivLoading. tvLoading is reported only when ivLoading was found.
    missingId: {
      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new WidgetCustomRefreshFooterBinding((LinearLayout) rootView, ivLoading, llLayout, tvLoading);
    }
    // getResourceName turns the numeric ID into a readable name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
