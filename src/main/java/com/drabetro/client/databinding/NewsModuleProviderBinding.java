/*
 * Binds the news_module_provider layout: the root FrameLayout and one NewsModuleView found by id.
 * inflate creates the layout and passes its root to bind. bind returns a binding when that child
 * is present and otherwise throws with the child's resource name.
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
import com.drabetro.client.view.hot.NewsModuleView;

public final class NewsModuleProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NewsModuleView newsModuleView;

  private NewsModuleProviderBinding(@NonNull FrameLayout rootView,
      @NonNull NewsModuleView newsModuleView) {
    this.rootView = rootView;
    this.newsModuleView = newsModuleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsModuleProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; with attachToParent true the root
   * is added afterwards, and the parent must not be null.
   */
  @NonNull
  public static NewsModuleProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_module_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsModuleProviderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.newsModuleView;
      // The lookup returns null when no child has this id; a child under this id of another type
      // fails with ClassCastException at this assignment.
      NewsModuleView newsModuleView = ViewBindings.findChildViewById(rootView, id);
      if (newsModuleView == null) {
        break missingId;
      }

      return new NewsModuleProviderBinding((FrameLayout) rootView, newsModuleView);
    }
    // Only newsModuleView can be missing, so here id always equals R.id.newsModuleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
