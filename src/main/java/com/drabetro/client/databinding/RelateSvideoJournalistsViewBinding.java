/*
 * Wraps the relate_svideo_journalists_view layout, a LinearLayout root that holds a RecyclerView,
 * in typed fields. inflate builds the tree and always hands it to bind. bind looks up the single
 * child and throws, naming its id, if that child is absent.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class RelateSvideoJournalistsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRelateJournalists;

  @NonNull
  public final RecyclerView rvRelateJournalists;

  private RelateSvideoJournalistsViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRelateJournalists, @NonNull RecyclerView rvRelateJournalists) {
    this.rootView = rootView;
    this.llRelateJournalists = llRelateJournalists;
    this.rvRelateJournalists = rvRelateJournalists;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelateSvideoJournalistsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelateSvideoJournalistsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; attaching to
    // the parent happens afterwards, and only when requested.
    View root = inflater.inflate(R.layout.relate_svideo_journalists_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelateSvideoJournalistsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the root's children rather than the root itself, so the root is
      // taken directly. The same object fills both rootView and llRelateJournalists, and a root
      // that is not a LinearLayout makes this cast throw ClassCastException.
      LinearLayout llRelateJournalists = (LinearLayout) rootView;

      id = R.id.rvRelateJournalists;
      RecyclerView rvRelateJournalists = ViewBindings.findChildViewById(rootView, id);
      if (rvRelateJournalists == null) {
        break missingId;
      }

      return new RelateSvideoJournalistsViewBinding(llRelateJournalists, llRelateJournalists,
          rvRelateJournalists);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
