/*
 * Binds a layout holding a TextView and a TitleView under a LinearLayout root to final fields. The
 * inflate overloads inflate R.layout.activity_sacn_text and hand the root to bind, which looks up
 * both children and throws if either is absent.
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
import com.drabetro.client.view.title.TitleView;

public final class ActivitySacnTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataView;

  @NonNull
  public final TitleView titleView;

  private ActivitySacnTextBinding(@NonNull LinearLayout rootView, @NonNull TextView dataView,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.dataView = dataView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySacnTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySacnTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout root rather than parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_sacn_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySacnTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order fixes which id is reported: if dataView and titleView are both absent, only
    // dataView is named.
    missingId: {
      id = R.id.dataView;
      TextView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Because the root is cast only here, a root that is not a LinearLayout fails with
      // ClassCastException, and only after both children were found.
      return new ActivitySacnTextBinding((LinearLayout) rootView, dataView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
