/*
 * Holds typed references to the views of the program_dialog_view layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and bind can also be called directly on a root
 * that is already inflated. bind finds seven child views by id. If any of them is absent, it
 * throws a NullPointerException that names the first missing id, so a binding that gets built
 * never holds a null view. getRoot returns the same root object that bind received.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.RoundImageView;
import com.drabetro.client.view.loading.ProgramLoadingView;

public final class ProgramDialogViewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is how the ViewBinding interface exposes
   * the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView avatarView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final LinearLayout dateListView;

  @NonNull
  public final ProgramLoadingView loadingView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * The constructor is private, so every instance comes from bind after all seven views have been
   * found.
   */
  private ProgramDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView avatarView, @NonNull ImageView closeView,
      @NonNull LinearLayout dateListView, @NonNull ProgramLoadingView loadingView,
      @NonNull TextView nameView, @NonNull RecyclerView recyclerView,
      @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.closeView = closeView;
    this.dateListView = dateListView;
    this.loadingView = loadingView;
    this.nameView = nameView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view, so it returns the layout's own root rather
    // than the parent. A non-null parent is still used to create matching layout params before the
    // manual addView below.
    View root = inflater.inflate(R.layout.program_dialog_view, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. The first null result breaks out of this labelled
    // block with id still holding the missing view's id.
    missingId: {
      id = R.id.avatarView;
      RoundImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.dateListView;
      LinearLayout dateListView = ViewBindings.findChildViewById(rootView, id);
      if (dateListView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgramLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, even when all seven ids were found.
      return new ProgramDialogViewBinding((LinearLayout) rootView, avatarView, closeView,
          dateListView, loadingView, nameView, recyclerView, scrollView);
    }
    // This is reached only when a lookup fails. getResourceName turns the numeric id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
