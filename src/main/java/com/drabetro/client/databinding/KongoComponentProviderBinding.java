/*
 * Binds the kongo_component_provider layout: a FrameLayout root wrapping a single
 * KongoComponentView looked up by R.id.kongoComponentView. Both inflate methods create the root
 * and call bind. bind either returns the binding or throws when that one child is absent.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.kongo.KongoComponentView;

public final class KongoComponentProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KongoComponentView kongoComponentView;

  private KongoComponentProviderBinding(@NonNull FrameLayout rootView,
      @NonNull KongoComponentView kongoComponentView) {
    this.rootView = rootView;
    this.kongoComponentView = kongoComponentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KongoComponentProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KongoComponentProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens below. That step requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.kongo_component_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KongoComponentProviderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // With only one lookup, any break out of this block means R.id.kongoComponentView was not
    // found under the root.
    missingId: {
      id = R.id.kongoComponentView;
      KongoComponentView kongoComponentView = ViewBindings.findChildViewById(rootView, id);
      if (kongoComponentView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of any other type throws ClassCastException at this
      // cast.
      return new KongoComponentProviderBinding((FrameLayout) rootView, kongoComponentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
