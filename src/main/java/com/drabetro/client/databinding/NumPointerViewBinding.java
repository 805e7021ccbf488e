/*
 * Wraps the num_pointer_view layout, a RelativeLayout root holding one TextView, in a typed
 * holder. inflate builds the tree and passes its root to bind. bind looks up numView and throws a
 * NullPointerException naming that ID if it is absent. Otherwise it casts the root to
 * RelativeLayout and stores both.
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

public final class NumPointerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView numView;

  private NumPointerViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView numView) {
    this.rootView = rootView;
    this.numView = numView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumPointerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumPointerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach the view, so bind receives the new root. When attachToParent
    // is true it is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.num_pointer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumPointerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required view, so it is the only ID that can appear in the error message.
      id = R.id.numView;
      TextView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view passed to bind is not a RelativeLayout, even
      // when numView was found under it.
      return new NumPointerViewBinding((RelativeLayout) rootView, numView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
