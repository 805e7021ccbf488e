/*
 * Wraps the blog edit dialog layout as typed view references, so callers reach the delete, modify
 * and cancel controls without repeated id lookups. Both inflate overloads build the view tree and
 * hand it to bind. bind resolves every child once and constructs the holder, and it can also be
 * called on a tree inflated elsewhere. The fields are final, so a holder stays tied to the one
 * tree it was built from.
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

public final class BlogEditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than searching for
   * it, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout llBlogEditDialog;

  @NonNull
  public final LinearLayout llDeleteContent;

  @NonNull
  public final LinearLayout llModifyContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeleteContent;

  @NonNull
  public final TextView tvModifyContent;

  private BlogEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBlogEditDialog, @NonNull LinearLayout llDeleteContent,
      @NonNull LinearLayout llModifyContent, @NonNull TextView tvCancel,
      @NonNull TextView tvDeleteContent, @NonNull TextView tvModifyContent) {
    this.rootView = rootView;
    this.llBlogEditDialog = llBlogEditDialog;
    this.llDeleteContent = llDeleteContent;
    this.llModifyContent = llModifyContent;
    this.tvCancel = tvCancel;
    this.tvDeleteContent = tvDeleteContent;
    this.tvModifyContent = tvModifyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can take layout params from it, but the attach flag is
    // always false here and attachment happens separately below. As a result the returned root is
    // the layout's own top view, not the parent.
    View root = inflater.inflate(R.layout.blog_edit_dialog, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogEditDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root must be a LinearLayout; any other root type fails here with a ClassCastException
      // before any child is looked up.
      LinearLayout llBlogEditDialog = (LinearLayout) rootView;

      id = R.id.llDeleteContent;
      LinearLayout llDeleteContent = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteContent == null) {
        break missingId;
      }

      id = R.id.llModifyContent;
      LinearLayout llModifyContent = ViewBindings.findChildViewById(rootView, id);
      if (llModifyContent == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDeleteContent;
      TextView tvDeleteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteContent == null) {
        break missingId;
      }

      id = R.id.tvModifyContent;
      TextView tvModifyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyContent == null) {
        break missingId;
      }

      return new BlogEditDialogBinding((LinearLayout) rootView, llBlogEditDialog, llDeleteContent,
          llModifyContent, tvCancel, tvDeleteContent, tvModifyContent);
    }
    // id still holds the lookup that failed. For example, if tvCancel is missing, the block is
    // left right after id was set to R.id.tvCancel, so that id's resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
