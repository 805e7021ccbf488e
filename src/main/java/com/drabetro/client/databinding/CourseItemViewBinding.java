/*
 * Holds typed references to the views of the course_item_view layout: a LinearLayout root, a
 * RoundImageView and four TextViews. Both inflate overloads inflate the layout without attaching
 * it, optionally add it to a parent, and hand the root to bind. bind resolves the five children in
 * declaration order. It then either constructs the binding or throws, naming the first missing id.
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
import com.william.widget.RoundImageView;

public final class CourseItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private CourseItemViewBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivThumb,
      @NonNull TextView tvNumber, @NonNull TextView tvStart, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvNumber = tvNumber;
    this.tvStart = tvStart;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivThumb;
      // findChildViewById returns null when no view under rootView has this id, which sends
      // control past the return to the error path.
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Each found view is non-null here. The root must be a LinearLayout or the cast fails.
      return new CourseItemViewBinding((LinearLayout) rootView, ivThumb, tvNumber, tvStart, tvStatus,
          tvTitle);
    }
    // getResourceName turns the recorded int id back into its package:type/entry name for the
    // exception message. If the id has no resource entry, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
