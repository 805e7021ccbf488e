/*
 * Holds typed references to the views of the reward description dialog layout, so callers can set
 * the privilege icon, name and description and handle the close image without looking up IDs. Both
 * inflate overloads create the layout and then pass it to bind. bind finds every required child by
 * ID and fails as soon as one is absent. Once built, the instance only exposes these views and
 * keeps no other state.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogRewardDescriptionBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, returned by getRoot. bind casts the supplied view to
   * LinearLayout, so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPrivilegeDesc;

  @NonNull
  public final ImageView ivClose;

  /**
   * The field is typed as the de.hdodenhof CircleImageView, so the layout element with this ID
   * must be that class. A view of another class would fail the cast when the lookup result is
   * assigned.
   */
  @NonNull
  public final CircleImageView ivPrivilegeIcon;

  @NonNull
  public final LinearLayout llPrivilegeDesc;

  @NonNull
  public final LinearLayout llPrivilegeTitle;

  @NonNull
  public final TextView tvPrivilegeDesc;

  @NonNull
  public final TextView tvPrivilegeName;

  private DialogRewardDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPrivilegeDesc, @NonNull ImageView ivClose,
      @NonNull CircleImageView ivPrivilegeIcon, @NonNull LinearLayout llPrivilegeDesc,
      @NonNull LinearLayout llPrivilegeTitle, @NonNull TextView tvPrivilegeDesc,
      @NonNull TextView tvPrivilegeName) {
    this.rootView = rootView;
    this.flPrivilegeDesc = flPrivilegeDesc;
    this.ivClose = ivClose;
    this.ivPrivilegeIcon = ivPrivilegeIcon;
    this.llPrivilegeDesc = llPrivilegeDesc;
    this.llPrivilegeTitle = llPrivilegeTitle;
    this.tvPrivilegeDesc = tvPrivilegeDesc;
    this.tvPrivilegeName = tvPrivilegeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not turned into layout
    // parameters, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, and attaching is done by hand afterwards. This way the
    // method returns the layout root, not the parent. Passing attachToParent as true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_reward_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardDescriptionBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a lookup returns null and the labeled block is left, id
    // still holds the ID of the first missing view. For example, if flPrivilegeDesc is found but
    // ivClose is not, id equals R.id.ivClose and the later views are never searched.
    int id;
    missingId: {
      id = R.id.flPrivilegeDesc;
      FrameLayout flPrivilegeDesc = ViewBindings.findChildViewById(rootView, id);
      if (flPrivilegeDesc == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPrivilegeIcon;
      CircleImageView ivPrivilegeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilegeIcon == null) {
        break missingId;
      }

      id = R.id.llPrivilegeDesc;
      LinearLayout llPrivilegeDesc = ViewBindings.findChildViewById(rootView, id);
      if (llPrivilegeDesc == null) {
        break missingId;
      }

      id = R.id.llPrivilegeTitle;
      LinearLayout llPrivilegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPrivilegeTitle == null) {
        break missingId;
      }

      id = R.id.tvPrivilegeDesc;
      TextView tvPrivilegeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeDesc == null) {
        break missingId;
      }

      id = R.id.tvPrivilegeName;
      TextView tvPrivilegeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeName == null) {
        break missingId;
      }

      return new DialogRewardDescriptionBinding((LinearLayout) rootView, flPrivilegeDesc, ivClose,
          ivPrivilegeIcon, llPrivilegeDesc, llPrivilegeTitle, tvPrivilegeDesc, tvPrivilegeName);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // message names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
