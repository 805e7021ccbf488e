/*
 * Wraps one inflated course_class_item_view layout and holds typed references to its
 * ConstraintLayout root and four child views. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated view to bind. Both paths end in bind, which looks
 * up each child by id, stops at the first one it cannot find, and builds the instance only when
 * all four are present. The fields are final and set once in the private constructor, so a binding
 * keeps pointing at the views found when it was built.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class CourseClassItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final ImageView ivTitleArrow;

  @NonNull
  public final LinearLayout llClassItemContainer;

  @NonNull
  public final TextView tvTitle;

  private CourseClassItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleView, @NonNull ImageView ivTitleArrow,
      @NonNull LinearLayout llClassItemContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitleView = clTitleView;
    this.ivTitleArrow = ivTitleArrow;
    this.llClassItemContainer = llClassItemContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseClassItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseClassItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new layout root rather than the parent, so
    // bind receives the right view. The parent still supplies layout parameters, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.course_class_item_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseClassItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup. After a break it therefore holds the id that was not
      // found, and the message below can name it.
      id = R.id.clTitleView;
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

      id = R.id.ivTitleArrow;
      ImageView ivTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleArrow == null) {
        break missingId;
      }

      id = R.id.llClassItemContainer;
      LinearLayout llClassItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (llClassItemContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new CourseClassItemViewBinding((ConstraintLayout) rootView, clTitleView, ivTitleArrow,
          llClassItemContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
