/*
 * Holds typed views for one relate_journalist_item layout, rooted in a LinearLayout. The inflate
 * overloads produce the view tree and pass it to bind. bind checks seven ids from ivReporterAvatar
 * to tvReporterName, breaking out at the first absent one and throwing NullPointerException with
 * its resource name. When all seven are found, bind returns a binding whose fields are final and
 * non-null.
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

public final class RelateJournalistItemBinding implements ViewBinding {
  /**
   * The root is private, and getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView from the de.hdodenhof library. The generic lookup in bind casts to
   * this type, so the layout element must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView ivReporterAvatar;

  @NonNull
  public final ImageView ivReporterAvatarVip;

  /**
   * rlReporterAvatar and rlReporterItem are two distinct RelativeLayouts found by separate ids,
   * and neither is the root.
   */
  @NonNull
  public final RelativeLayout rlReporterAvatar;

  @NonNull
  public final RelativeLayout rlReporterItem;

  @NonNull
  public final TextView tvAiTe;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvReporterName;

  /**
   * Private, so a binding is only made by bind once every view is known to be present.
   */
  private RelateJournalistItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivReporterAvatar, @NonNull ImageView ivReporterAvatarVip,
      @NonNull RelativeLayout rlReporterAvatar, @NonNull RelativeLayout rlReporterItem,
      @NonNull TextView tvAiTe, @NonNull TextView tvLevelName, @NonNull TextView tvReporterName) {
    this.rootView = rootView;
    this.ivReporterAvatar = ivReporterAvatar;
    this.ivReporterAvatarVip = ivReporterAvatarVip;
    this.rlReporterAvatar = rlReporterAvatar;
    this.rlReporterItem = rlReporterItem;
    this.tvAiTe = tvAiTe;
    this.tvLevelName = tvLevelName;
    this.tvReporterName = tvReporterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelateJournalistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelateJournalistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching, so the layout's
    // LinearLayout root is what gets returned and bound.
    View root = inflater.inflate(R.layout.relate_journalist_item, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelateJournalistItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup share the single throw below. id records which
    // lookup was running when the break happened.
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

      id = R.id.tvAiTe;
      TextView tvAiTe = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTe == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvReporterName;
      TextView tvReporterName = ViewBindings.findChildViewById(rootView, id);
      if (tvReporterName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown instead of
      // the missing-view exception.
      return new RelateJournalistItemBinding((LinearLayout) rootView, ivReporterAvatar,
          ivReporterAvatarVip, rlReporterAvatar, rlReporterItem, tvAiTe, tvLevelName,
          tvReporterName);
    }
    // This runs only after a break, and names the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
