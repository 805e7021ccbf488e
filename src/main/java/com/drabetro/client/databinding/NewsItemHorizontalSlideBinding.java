/*
 * Binds the news_item_horizontal_slide layout, whose LinearLayout root also serves as the
 * llHorizontal field, and finds a provider-more view and a horizontal slide view by id. inflate
 * creates the root and delegates to bind; bind may also take an already inflated view. bind
 * resolves the two children in order and throws on the first one missing, naming its id. Fields
 * are fixed once the private constructor runs.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.horizontal.HorizontalSlideView;
import com.drabetro.client.view.providermore.ProviderMoreView;

public final class NewsItemHorizontalSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final ProviderMoreView providerMore;

  @NonNull
  public final HorizontalSlideView slideView;

  private NewsItemHorizontalSlideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHorizontal, @NonNull ProviderMoreView providerMore,
      @NonNull HorizontalSlideView slideView) {
    this.rootView = rootView;
    this.llHorizontal = llHorizontal;
    this.providerMore = providerMore;
    this.slideView = slideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemHorizontalSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemHorizontalSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; attachment is done separately so bind
    // receives the item root. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.news_item_horizontal_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemHorizontalSlideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly rather than looked up, so this field cannot be missing; a root
      // of another type throws ClassCastException before either lookup runs.
      LinearLayout llHorizontal = (LinearLayout) rootView;

      // From here id tracks the current lookup, so a break leaves it naming the absent child, e.g.
      // R.id.slideView when only that view is missing.
      id = R.id.providerMore;
      ProviderMoreView providerMore = ViewBindings.findChildViewById(rootView, id);
      if (providerMore == null) {
        break missingId;
      }

      id = R.id.slideView;
      HorizontalSlideView slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      // The same LinearLayout is passed as both the root and llHorizontal.
      return new NewsItemHorizontalSlideBinding((LinearLayout) rootView, llHorizontal, providerMore,
          slideView);
    }
    // Only reached after a break; the resource name of the failed id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
