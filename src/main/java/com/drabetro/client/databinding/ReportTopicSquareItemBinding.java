/*
 * Wraps the report_topic_square_item layout: inflate builds the view tree and bind looks up
 * ivThumb, tvCount, tvTitle and tvTitleContent inside the FrameLayout root. It then passes them to
 * the private constructor. The first id that is not found stops bind with a NullPointerException
 * naming it.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.william.widget.RoundImageView;

public final class ReportTopicSquareItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Only bind calls this, after every lookup succeeded; the three TextView parameters are matched
   * by position.
   */
  private ReportTopicSquareItemBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView ivThumb, @NonNull TextView tvCount, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportTopicSquareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportTopicSquareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to the parent by hand only when asked; the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.report_topic_square_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportTopicSquareItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // For example, if only tvCount is missing, id is R.id.tvCount when the break runs, and tvTitle
    // and tvTitleContent are never searched.
    missingId: {
      id = R.id.ivThumb;
      // Cast to RoundImageView at this assignment, so a plain ImageView or any other class under
      // this id throws ClassCastException.
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleContent;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // The root is cast only after all four children were found; a non-FrameLayout root fails
      // here.
      return new ReportTopicSquareItemBinding((FrameLayout) rootView, ivThumb, tvCount, tvTitle,
          tvTitleContent);
    }
    // Reached only through a break, with id still holding the first absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
