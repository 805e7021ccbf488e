/*
 * Binds the rolling_news_item_view2 layout: a LinearLayout root holding a nested LinearLayout,
 * moreClick, and two TextViews, title and tvDate. bind finds the three children by id in that
 * order and passes them with the root to the private constructor. The first missing child stops
 * bind with a NullPointerException whose message carries that child's resource name, so callers
 * never get a partly filled binding.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class RollingNewsItemView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under rootView, unlike the root, which is the view passed to bind.
   */
  @NonNull
  public final LinearLayout moreClick;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDate;

  private RollingNewsItemView2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout moreClick, @NonNull TextView title, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.moreClick = moreClick;
    this.title = title;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RollingNewsItemView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollingNewsItemView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to the addView call below so that
    // the returned view stays the layout root.
    View root = inflater.inflate(R.layout.rolling_news_item_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollingNewsItemView2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it on the absent view.
    missingId: {
      id = R.id.moreClick;
      LinearLayout moreClick = ViewBindings.findChildViewById(rootView, id);
      if (moreClick == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new RollingNewsItemView2Binding((LinearLayout) rootView, moreClick, title, tvDate);
    }
    // For example, if moreClick and title are found but tvDate is not, the message ends with the
    // resource name of R.id.tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
