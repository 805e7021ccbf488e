/*
 * Binds privilege_item_view, a LinearLayout root with an ImageView, a CircleImageView and two
 * TextViews. Both inflate methods pass the new root to bind, which looks up the four IDs in turn
 * and constructs the binding only after all resolve. Otherwise a NullPointerException names the
 * first missing ID.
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

public final class PrivilegeItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLock;

  /**
   * Typed as CircleImageView, so the view with ID ivPrivilege must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivPrivilege;

  @NonNull
  public final TextView tvPrivilegeLevel;

  @NonNull
  public final TextView tvPrivilegeName;

  private PrivilegeItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLock,
      @NonNull CircleImageView ivPrivilege, @NonNull TextView tvPrivilegeLevel,
      @NonNull TextView tvPrivilegeName) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivPrivilege = ivPrivilege;
    this.tvPrivilegeLevel = tvPrivilegeLevel;
    this.tvPrivilegeName = tvPrivilegeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivilegeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing supplies layout params for the root and it is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; addView then attaches it
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.privilege_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivilegeItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivLock, ivPrivilege, tvPrivilegeLevel, tvPrivilegeName, setting id first each
    // time, so the earliest missing one is reported.
    missingId: {
      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivPrivilege;
      CircleImageView ivPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilege == null) {
        break missingId;
      }

      id = R.id.tvPrivilegeLevel;
      TextView tvPrivilegeLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeLevel == null) {
        break missingId;
      }

      id = R.id.tvPrivilegeName;
      TextView tvPrivilegeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new PrivilegeItemViewBinding((LinearLayout) rootView, ivLock, ivPrivilege,
          tvPrivilegeLevel, tvPrivilegeName);
    }
    // Converts the failed int ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
