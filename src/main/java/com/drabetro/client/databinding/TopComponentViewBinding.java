/*
 * Wraps top_component_view, a LinearLayout root with two indicator ImageViews, two MarqueeViews
 * and the LinearLayout llMarqueeTwo. inflate turns the layout into a view tree and hands it to
 * bind, and bind can also take a tree built elsewhere. bind resolves the five IDs one after
 * another and either returns an instance with every field set or throws, naming the first ID it
 * could not find.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.topcomponent.MarqueeView;

public final class TopComponentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView indicatorViewOne;

  @NonNull
  public final ImageView indicatorViewTwo;

  @NonNull
  public final LinearLayout llMarqueeTwo;

  @NonNull
  public final MarqueeView marqueeViewOne;

  @NonNull
  public final MarqueeView marqueeViewTwo;

  private TopComponentViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView indicatorViewOne, @NonNull ImageView indicatorViewTwo,
      @NonNull LinearLayout llMarqueeTwo, @NonNull MarqueeView marqueeViewOne,
      @NonNull MarqueeView marqueeViewTwo) {
    this.rootView = rootView;
    this.indicatorViewOne = indicatorViewOne;
    this.indicatorViewTwo = indicatorViewTwo;
    this.llMarqueeTwo = llMarqueeTwo;
    this.marqueeViewOne = marqueeViewOne;
    this.marqueeViewTwo = marqueeViewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopComponentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopComponentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view. A given parent
    // still lets the root's layout parameters be computed, and the explicit addView attaches only
    // when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.top_component_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopComponentViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for a chain of nested ifs: any break skips the constructor and
    // reaches the error lines with id set to the failed lookup. For example, a tree lacking
    // llMarqueeTwo yields a message with that resource's name, even if the marquee views are also
    // absent.
    missingId: {
      id = R.id.indicatorViewOne;
      ImageView indicatorViewOne = ViewBindings.findChildViewById(rootView, id);
      if (indicatorViewOne == null) {
        break missingId;
      }

      id = R.id.indicatorViewTwo;
      ImageView indicatorViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (indicatorViewTwo == null) {
        break missingId;
      }

      id = R.id.llMarqueeTwo;
      LinearLayout llMarqueeTwo = ViewBindings.findChildViewById(rootView, id);
      if (llMarqueeTwo == null) {
        break missingId;
      }

      id = R.id.marqueeViewOne;
      MarqueeView marqueeViewOne = ViewBindings.findChildViewById(rootView, id);
      if (marqueeViewOne == null) {
        break missingId;
      }

      id = R.id.marqueeViewTwo;
      MarqueeView marqueeViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (marqueeViewTwo == null) {
        break missingId;
      }

      return new TopComponentViewBinding((LinearLayout) rootView, indicatorViewOne, indicatorViewTwo,
          llMarqueeTwo, marqueeViewOne, marqueeViewTwo);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
