/*
 * Wraps the views of the relate_svideo_journalist_item layout in typed final fields: the avatar,
 * its VIP badge, the name text and two RelativeLayout containers. Callers can use inflate, which
 * builds the tree from the layout and passes it to bind, or call bind on a tree they already have.
 * bind looks up each required id under the root in a fixed order and stops at the first one that
 * is absent. The private constructor is reached only after every lookup has returned a view, so a
 * returned binding has no null field.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RelateSvideoJournalistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivReporterAvatar;

  @NonNull
  public final ImageView ivReporterAvatarVip;

  @NonNull
  public final RelativeLayout rlReporterAvatar;

  @NonNull
  public final RelativeLayout rlReporterItem;

  @NonNull
  public final TextView tvReporterName;

  private RelateSvideoJournalistItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivReporterAvatar, @NonNull ImageView ivReporterAvatarVip,
      @NonNull RelativeLayout rlReporterAvatar, @NonNull RelativeLayout rlReporterItem,
      @NonNull TextView tvReporterName) {
    this.rootView = rootView;
    this.ivReporterAvatar = ivReporterAvatar;
    this.ivReporterAvatarVip = ivReporterAvatarVip;
    this.rlReporterAvatar = rlReporterAvatar;
    this.rlReporterItem = rlReporterItem;
    this.tvReporterName = tvReporterName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelateSvideoJournalistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container while it is inflated, and it
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelateSvideoJournalistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent, which is what bind expects; attaching, when asked for, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.relate_svideo_journalist_item, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelateSvideoJournalistItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivReporterAvatar;
      CircleImageView ivReporterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivReporterAvatar == null) {
        break missingId;
      }

      id = R.id.ivReporterAvatarVip;
      ImageView ivReporterAvatarVip = ViewBindings.findChildViewById(rootView, id);
      if (ivReporterAvatarVip == null) {
        break missingId;
      }

      id = R.id.rlReporterAvatar;
      RelativeLayout rlReporterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlReporterAvatar == null) {
        break missingId;
      }

      id = R.id.rlReporterItem;
      RelativeLayout rlReporterItem = ViewBindings.findChildViewById(rootView, id);
      if (rlReporterItem == null) {
        break missingId;
      }

      id = R.id.tvReporterName;
      TextView tvReporterName = ViewBindings.findChildViewById(rootView, id);
      if (tvReporterName == null) {
        break missingId;
      }

      return new RelateSvideoJournalistItemBinding((LinearLayout) rootView, ivReporterAvatar,
          ivReporterAvatarVip, rlReporterAvatar, rlReporterItem, tvReporterName);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if the avatar
    // is found but ivReporterAvatarVip is not, id still holds R.id.ivReporterAvatarVip here, so
    // the message names the badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
