/*
 * Binds the course_provider layout, whose FrameLayout root wraps a single CourseItemView child.
 * inflate creates the layout unattached, adds it to the parent on request and delegates to bind.
 * bind requires the CourseItemView to be present under the root and otherwise throws with its
 * resource name.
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
import com.drabetro.client.view.newsitem.CourseItemView;

public final class CourseProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CourseItemView courseItemView;

  private CourseProviderBinding(@NonNull FrameLayout rootView,
      @NonNull CourseItemView courseItemView) {
    this.rootView = rootView;
    this.courseItemView = courseItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attaching happens in the next
    // step, so root stays the inflated FrameLayout.
    View root = inflater.inflate(R.layout.course_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseProviderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.courseItemView;
      CourseItemView courseItemView = ViewBindings.findChildViewById(rootView, id);
      if (courseItemView == null) {
        break missingId;
      }

      // The binding is created only when the child lookup succeeded, so courseItemView is never
      // null afterwards.
      return new CourseProviderBinding((FrameLayout) rootView, courseItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
