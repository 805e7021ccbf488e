/*
 * Binds the column_type_provider layout, whose root is a LinearLayout, to typed fields for that
 * root and three required children. Both inflate overloads lead to bind, which resolves the
 * children by ID and builds the object only when all three are present, so every field is
 * non-null. A missing child makes bind throw a NullPointerException naming its resource.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.providermore.ProviderMoreView;

public final class ColumnTypeProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProviderMoreView providerMore;

  @NonNull
  public final FrameLayout recyclerView;

  private ColumnTypeProviderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull LinearLayout llContent, @NonNull ProviderMoreView providerMore,
      @NonNull FrameLayout recyclerView) {
    this.rootView = rootView;
    this.layout = layout;
    this.llContent = llContent;
    this.providerMore = providerMore;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnTypeProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ColumnTypeProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_type_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnTypeProviderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout is the root view itself, cast rather than looked up, so it can never be missing and
      // refers to the same object that getRoot returns.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.providerMore;
      ProviderMoreView providerMore = ViewBindings.findChildViewById(rootView, id);
      if (providerMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The view under this ID is held as a FrameLayout, so only FrameLayout methods are available
      // through this field.
      FrameLayout recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ColumnTypeProviderBinding((LinearLayout) rootView, layout, llContent,
          providerMore, recyclerView);
    }
    // Reached only through a break, when id holds the ID of the first child that was not found;
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
