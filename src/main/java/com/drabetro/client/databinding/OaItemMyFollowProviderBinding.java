/*
 * Wraps the oa_item_my_follow_provider layout, a FrameLayout root holding a single
 * OaItemMyFollowView, in a typed holder. inflate builds the tree and calls bind. bind looks up
 * that one child and throws a NullPointerException naming its ID if it is missing. Otherwise it
 * casts the root to FrameLayout and stores both.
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
import com.drabetro.client.view.oa.OaItemMyFollowView;

public final class OaItemMyFollowProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the custom OaItemMyFollowView, so the view with this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OaItemMyFollowView oaItemMyFollowView;

  private OaItemMyFollowProviderBinding(@NonNull FrameLayout rootView,
      @NonNull OaItemMyFollowView oaItemMyFollowView) {
    this.rootView = rootView;
    this.oaItemMyFollowView = oaItemMyFollowView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaItemMyFollowProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaItemMyFollowProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so bind receives the new root. When attachToParent is true the root
    // is added afterwards, and parent must be non-null.
    View root = inflater.inflate(R.layout.oa_item_my_follow_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaItemMyFollowProviderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so it is the only ID the error path can report.
      id = R.id.oaItemMyFollowView;
      OaItemMyFollowView oaItemMyFollowView = ViewBindings.findChildViewById(rootView, id);
      if (oaItemMyFollowView == null) {
        break missingId;
      }

      // Reached only when the child was found. The cast still fails with ClassCastException if the
      // root is not a FrameLayout.
      return new OaItemMyFollowProviderBinding((FrameLayout) rootView, oaItemMyFollowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
