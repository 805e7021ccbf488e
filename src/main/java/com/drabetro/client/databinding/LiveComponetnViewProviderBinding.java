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
import com.drabetro.client.view.live.LiveComponentItemView;

public final class LiveComponetnViewProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LiveComponentItemView liveComponentItemView;

  private LiveComponetnViewProviderBinding(@NonNull FrameLayout rootView,
      @NonNull LiveComponentItemView liveComponentItemView) {
    this.rootView = rootView;
    this.liveComponentItemView = liveComponentItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveComponetnViewProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so layout_ attributes on the layout's root are not
    // applied when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveComponetnViewProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_componetn_view_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveComponetnViewProviderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.liveComponentItemView;
      // If the id resolves to a view of another class, the assignment's cast throws
      // ClassCastException instead of reaching the null check.
      LiveComponentItemView liveComponentItemView = ViewBindings.findChildViewById(rootView, id);
      if (liveComponentItemView == null) {
        break missingId;
      }

      return new LiveComponetnViewProviderBinding((FrameLayout) rootView, liveComponentItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
