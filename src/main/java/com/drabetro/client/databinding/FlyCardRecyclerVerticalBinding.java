/*
 * Inflates fly_card_recycler_vertical, a FrameLayout holding one RecyclerView, and returns both
 * through a binding object. With a single required child, bind has just one possible failure: a
 * missing verticalRecyclerview ID, reported by resource name in a NullPointerException.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class FlyCardRecyclerVerticalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView verticalRecyclerview;

  private FlyCardRecyclerVerticalBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView verticalRecyclerview) {
    this.rootView = rootView;
    this.verticalRecyclerview = verticalRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlyCardRecyclerVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated FrameLayout unparented; the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlyCardRecyclerVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fly_card_recycler_vertical, parent, false);
    // A true flag with a null parent throws here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlyCardRecyclerVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.verticalRecyclerview;
      RecyclerView verticalRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (verticalRecyclerview == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; a root of any other class fails with
      // ClassCastException, not with the missing-ID message.
      return new FlyCardRecyclerVerticalBinding((FrameLayout) rootView, verticalRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
