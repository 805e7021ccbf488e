/*
 * Binds the report_item_topic_select layout, a LinearLayout root holding four child views, to
 * typed final fields. inflate creates the layout and passes it to bind, which finds each child by
 * id in a fixed order. It returns a binding only when all four are present; otherwise it throws a
 * NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class ReportItemTopicSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private ReportItemTopicSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull ImageView ivAdd, @NonNull TextView tvLabel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.ivAdd = ivAdd;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportItemTopicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the item root is built unattached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportItemTopicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_item_topic_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportItemTopicSelectBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: if ivAdd is absent, content is found first, id holds R.id.ivAdd when the break
    // runs, and tvLabel and tvTitle are never looked up.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException for a root of any other class.
      return new ReportItemTopicSelectBinding((LinearLayout) rootView, content, ivAdd, tvLabel,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
