/*
 * Binds the fragment_introduces layout: a FrameLayout root with one RecyclerView, exposed as
 * recyclerView. Both inflate overloads inflate the layout, optionally attach it to a parent, and
 * pass the root to bind. bind looks up the RecyclerView by id before building the binding.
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

public final class FragmentIntroducesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentIntroducesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroducesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone, with no parent layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroducesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root that bind expects. Attaching
    // afterward requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_introduces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroducesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Only one child is required, so a missing recyclerView id is the single failure this block
    // can report.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; any other type throws ClassCastException here.
      return new FragmentIntroducesBinding((FrameLayout) rootView, recyclerView);
    }
    // id is always R.id.recyclerView at this point, so the message reports its
    // package:id/recyclerView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
