/*
 * Wraps the report_topic_provider layout, whose root is a RelativeLayout. bind reuses the root
 * itself as llVertical and looks up three children by id: llVerticalTopBg, providerMore and
 * slideView. It then passes them to the private constructor. As with the other layout wrappers,
 * the first id that cannot be found stops bind with a NullPointerException naming it.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.providermore.ProviderMoreView;

public final class ReportTopicProviderBinding implements ViewBinding {
  /**
   * Holds the same object as llVertical, since bind passes the root in for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the root itself without a lookup, so it can never fail the missing-view check.
   */
  @NonNull
  public final RelativeLayout llVertical;

  @NonNull
  public final ImageView llVerticalTopBg;

  @NonNull
  public final ProviderMoreView providerMore;

  @NonNull
  public final FrameLayout slideView;

  private ReportTopicProviderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llVertical, @NonNull ImageView llVerticalTopBg,
      @NonNull ProviderMoreView providerMore, @NonNull FrameLayout slideView) {
    this.rootView = rootView;
    this.llVertical = llVertical;
    this.llVerticalTopBg = llVerticalTopBg;
    this.providerMore = providerMore;
    this.slideView = slideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportTopicProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportTopicProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand when asked; in that case the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.report_topic_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportTopicProviderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root is llVertical, so it is cast rather than searched for and no id is set here. A
      // root that is not a RelativeLayout throws ClassCastException before any child is looked up.
      RelativeLayout llVertical = (RelativeLayout) rootView;

      id = R.id.llVerticalTopBg;
      ImageView llVerticalTopBg = ViewBindings.findChildViewById(rootView, id);
      if (llVerticalTopBg == null) {
        break missingId;
      }

      id = R.id.providerMore;
      ProviderMoreView providerMore = ViewBindings.findChildViewById(rootView, id);
      if (providerMore == null) {
        break missingId;
      }

      id = R.id.slideView;
      FrameLayout slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both fields end up pointing at the one view.
      return new ReportTopicProviderBinding((RelativeLayout) rootView, llVertical, llVerticalTopBg,
          providerMore, slideView);
    }
    // id always holds one of the three looked-up ids, because each is assigned before its null
    // check and llVertical sets none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
