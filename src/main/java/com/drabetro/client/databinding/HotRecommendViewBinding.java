/*
 * Binds the hot_recommend_view layout: a LinearLayout root holding a RecyclerView and a TextView.
 * inflate creates the tree and passes it to bind, which checks the two children in turn. bind
 * throws NullPointerException naming the first missing ID, or else returns a holder in which
 * rlHotRecommend and the private root are the same view.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class HotRecommendViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlHotRecommend;

  @NonNull
  public final RecyclerView rvHotRecommend;

  @NonNull
  public final TextView tvHotRecommend;

  private HotRecommendViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlHotRecommend, @NonNull RecyclerView rvHotRecommend,
      @NonNull TextView tvHotRecommend) {
    this.rootView = rootView;
    this.rlHotRecommend = rlHotRecommend;
    this.rvHotRecommend = rvHotRecommend;
    this.tvHotRecommend = tvHotRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotRecommendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without attaching it; addView below attaches only on request.
    View root = inflater.inflate(R.layout.hot_recommend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotRecommendViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // rlHotRecommend is the root itself, taken by cast rather than lookup. It can never be
      // reported missing, and id is first set at the RecyclerView lookup.
      LinearLayout rlHotRecommend = (LinearLayout) rootView;

      id = R.id.rvHotRecommend;
      RecyclerView rvHotRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvHotRecommend == null) {
        break missingId;
      }

      id = R.id.tvHotRecommend;
      TextView tvHotRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvHotRecommend == null) {
        break missingId;
      }

      return new HotRecommendViewBinding((LinearLayout) rootView, rlHotRecommend, rvHotRecommend,
          tvHotRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
