/*
 * Binds the integral_log_item layout: a RelativeLayout root with three required TextViews. inflate
 * produces the tree, and bind looks up the three children in field order. bind returns a holder
 * when all of them exist and otherwise throws NullPointerException with the first missing ID's
 * resource name.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class IntegralLogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIntegralData;

  @NonNull
  public final TextView tvIntegralOperator;

  @NonNull
  public final TextView tvTaskName;

  private IntegralLogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvIntegralData, @NonNull TextView tvIntegralOperator,
      @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.tvIntegralData = tvIntegralData;
    this.tvIntegralOperator = tvIntegralOperator;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root. When attachToParent is true,
    // the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.integral_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralLogItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvIntegralData;
      TextView tvIntegralData = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralData == null) {
        break missingId;
      }

      // If tvIntegralData exists but tvIntegralOperator does not, id is R.id.tvIntegralOperator at
      // the break and tvTaskName is never searched.
      id = R.id.tvIntegralOperator;
      TextView tvIntegralOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralOperator == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      return new IntegralLogItemBinding((RelativeLayout) rootView, tvIntegralData,
          tvIntegralOperator, tvTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
