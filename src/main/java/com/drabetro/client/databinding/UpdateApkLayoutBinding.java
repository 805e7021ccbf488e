/*
 * Gives typed access to the LinearLayout root of R.layout.update_apk_layout, one ImageView and
 * four TextViews. A binding comes from inflate, which builds the layout and then calls bind, or
 * from bind alone on a tree the caller already has. bind finds each child by ID in the order they
 * are declared and throws NullPointerException naming the first one that is absent, so a returned
 * binding has every field set.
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

public final class UpdateApkLayoutBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts whatever view it gets to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopView;

  @NonNull
  public final TextView tvUpVersionDesc;

  @NonNull
  public final TextView tvUpdateLater;

  @NonNull
  public final TextView tvUpdateNow;

  @NonNull
  public final TextView tvVersion;

  private UpdateApkLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopView,
      @NonNull TextView tvUpVersionDesc, @NonNull TextView tvUpdateLater,
      @NonNull TextView tvUpdateNow, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivTopView = ivTopView;
    this.tvUpVersionDesc = tvUpVersionDesc;
    this.tvUpdateLater = tvUpdateLater;
    this.tvUpdateNow = tvUpdateNow;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateApkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateApkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; attachment, if asked for, happens
    // on the next lines, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.update_apk_layout, parent, false);
    // A true flag with a null parent fails here, because addView is called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateApkLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, break leaves this block with id set to the ID that failed, and control
    // falls through to the exception below.
    missingId: {
      id = R.id.ivTopView;
      ImageView ivTopView = ViewBindings.findChildViewById(rootView, id);
      if (ivTopView == null) {
        break missingId;
      }

      id = R.id.tvUpVersionDesc;
      TextView tvUpVersionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpVersionDesc == null) {
        break missingId;
      }

      id = R.id.tvUpdateLater;
      TextView tvUpdateLater = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLater == null) {
        break missingId;
      }

      id = R.id.tvUpdateNow;
      TextView tvUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNow == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Every lookup has returned a view here, so each constructor argument is non-null.
      return new UpdateApkLayoutBinding((LinearLayout) rootView, ivTopView, tvUpVersionDesc,
          tvUpdateLater, tvUpdateNow, tvVersion);
    }
    // Looks up the resource name of the failing ID, for example a message ending in id/tvVersion
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
