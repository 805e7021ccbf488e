/*
 * Maps the six views of the oa_follow_gridview_item layout onto typed fields: a circular avatar
 * from the hdodenhof CircleImageView library, a second avatar image, a selection image, an inner
 * LinearLayout and two text views. The inflate overloads produce the tree and delegate to bind.
 * bind resolves the views in declaration order under the root. The first null stops it, and it
 * throws a NullPointerException naming that resource, so every constructed instance has all six
 * fields non-null.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class OaFollowGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the layout element with this ID must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivBlogAvatar;

  @NonNull
  public final ImageView ivBlogAvatarVip;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Found by ID under the root, so it is a separate LinearLayout inside the root and not the root
   * itself.
   */
  @NonNull
  public final LinearLayout llGridViewItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private OaFollowGridviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivBlogAvatar, @NonNull ImageView ivBlogAvatarVip,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llGridViewItem, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBlogAvatar = ivBlogAvatar;
    this.ivBlogAvatarVip = ivBlogAvatarVip;
    this.ivSelect = ivSelect;
    this.llGridViewItem = llGridViewItem;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaFollowGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attaching. The returned root has no parent
    // and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaFollowGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params. Attaching is done manually afterwards, which keeps the
    // value handed to bind the inflated root rather than the parent. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.oa_follow_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaFollowGridviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking it up. A break therefore leaves id on the first missing
    // view, and the steps after it are skipped.
    missingId: {
      id = R.id.ivBlogAvatar;
      CircleImageView ivBlogAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBlogAvatar == null) {
        break missingId;
      }

      id = R.id.ivBlogAvatarVip;
      ImageView ivBlogAvatarVip = ViewBindings.findChildViewById(rootView, id);
      if (ivBlogAvatarVip == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llGridViewItem;
      LinearLayout llGridViewItem = ViewBindings.findChildViewById(rootView, id);
      if (llGridViewItem == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root of the tree must be a LinearLayout. This cast runs only after all six lookups
      // succeed.
      return new OaFollowGridviewItemBinding((LinearLayout) rootView, ivBlogAvatar, ivBlogAvatarVip,
          ivSelect, llGridViewItem, tvDesc, tvTitle);
    }
    // getResourceName yields package:id/entry form. For example, a missing ivSelect produces a
    // message ending in id/ivSelect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
