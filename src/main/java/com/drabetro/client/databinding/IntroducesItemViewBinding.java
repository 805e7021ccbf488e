/*
 * Binds the introduces_item_view layout, a FrameLayout root containing one TextView under the ID
 * tvInterestName. Both inflate overloads end in bind. bind returns a holder for the root and that
 * view, or throws NullPointerException with the ID's resource name if the TextView is absent.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class IntroducesItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvInterestName;

  private IntroducesItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvInterestName) {
    this.rootView = rootView;
    this.tvInterestName = tvInterestName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroducesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroducesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even if attachToParent is true; only then is it added to parent, which in
    // that case must not be null.
    View root = inflater.inflate(R.layout.introduces_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroducesItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvInterestName;
      // Any view below the root with this ID is accepted; a match whose class is not TextView
      // fails with ClassCastException at this assignment.
      TextView tvInterestName = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestName == null) {
        break missingId;
      }

      return new IntroducesItemViewBinding((FrameLayout) rootView, tvInterestName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
