/*
 * Holds typed references to the two text views of a release task item, a task name and a task
 * symbol, under a LinearLayout root. inflate builds the tree from the layout and delegates to
 * bind. bind resolves both children and throws with the missing id's resource name if either is
 * absent.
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

public final class BlogReleaseTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskSymbol;

  private BlogReleaseTaskItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskSymbol) {
    this.rootView = rootView;
    this.tvTaskName = tvTaskName;
    this.tvTaskSymbol = tvTaskSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogReleaseTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogReleaseTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so a true attachToParent
    // with a null parent throws.
    View root = inflater.inflate(R.layout.blog_release__task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogReleaseTaskItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskSymbol;
      TextView tvTaskSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSymbol == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. It runs only after both children were found, so a
      // missing child is reported before a wrong root type.
      return new BlogReleaseTaskItemBinding((LinearLayout) rootView, tvTaskName, tvTaskSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
