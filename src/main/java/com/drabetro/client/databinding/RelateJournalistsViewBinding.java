/*
 * Binds the relate_journalists_view layout, a LinearLayout root, to nine view fields. It uses
 * several of the same id names as RelateJournalistItemBinding, plus rlReporterOne and
 * rvRelateJournalists. The root doubles as llRelateJournalists, so one of the ten constructor
 * arguments is the root passed again. bind checks the two avatar ids, casts the root, and then
 * checks the remaining six ids. The first missing id produces a NullPointerException with its
 * resource name; a root of the wrong type produces a ClassCastException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RelateJournalistsViewBinding implements ViewBinding {
  /**
   * The private root is handed out by getRoot. It is the same object as llRelateJournalists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind casts to CircleImageView, so the view with this id must be of that type.
   */
  @NonNull
  public final CircleImageView ivReporterAvatar;

  @NonNull
  public final ImageView ivReporterAvatarVip;

  /**
   * This is not looked up by id; bind assigns the root view itself to it.
   */
  @NonNull
  public final LinearLayout llRelateJournalists;

  @NonNull
  public final RelativeLayout rlReporterAvatar;

  @NonNull
  public final RelativeLayout rlReporterOne;

  /**
   * Found by id like the other children. Nothing in this binding sets it up beyond holding the
   * reference.
   */
  @NonNull
  public final RecyclerView rvRelateJournalists;

  @NonNull
  public final TextView tvAiTe;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvReporterName;

  /**
   * Private, so instances exist only after bind has found every child view.
   */
  private RelateJournalistsViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivReporterAvatar, @NonNull ImageView ivReporterAvatarVip,
      @NonNull LinearLayout llRelateJournalists, @NonNull RelativeLayout rlReporterAvatar,
      @NonNull RelativeLayout rlReporterOne, @NonNull RecyclerView rvRelateJournalists,
      @NonNull TextView tvAiTe, @NonNull TextView tvLevelName, @NonNull TextView tvReporterName) {
    this.rootView = rootView;
    this.ivReporterAvatar = ivReporterAvatar;
    this.ivReporterAvatarVip = ivReporterAvatarVip;
    this.llRelateJournalists = llRelateJournalists;
    this.rlReporterAvatar = rlReporterAvatar;
    this.rlReporterOne = rlReporterOne;
    this.rvRelateJournalists = rvRelateJournalists;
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
  public static RelateJournalistsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelateJournalistsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so it returns this layout's root. A non-null parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.relate_journalists_view, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelateJournalistsViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the view that was
    // missing.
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

      // The root view doubles as llRelateJournalists.
      LinearLayout llRelateJournalists = (LinearLayout) rootView;

      // The root cast sits between lookups. A missing avatar view is therefore reported before a
      // wrong root type, while a wrong root type throws ClassCastException before any of the
      // remaining six ids is checked.
      id = R.id.rlReporterAvatar;
      RelativeLayout rlReporterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlReporterAvatar == null) {
        break missingId;
      }

      id = R.id.rlReporterOne;
      RelativeLayout rlReporterOne = ViewBindings.findChildViewById(rootView, id);
      if (rlReporterOne == null) {
        break missingId;
      }

      id = R.id.rvRelateJournalists;
      RecyclerView rvRelateJournalists = ViewBindings.findChildViewById(rootView, id);
      if (rvRelateJournalists == null) {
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

      // This second cast of the root matches the one made earlier, so by this point it cannot
      // fail.
      return new RelateJournalistsViewBinding((LinearLayout) rootView, ivReporterAvatar,
          ivReporterAvatarVip, llRelateJournalists, rlReporterAvatar, rlReporterOne,
          rvRelateJournalists, tvAiTe, tvLevelName, tvReporterName);
    }
    // For example, a layout without rvRelateJournalists arrives here with id equal to
    // R.id.rvRelateJournalists, and the message gives that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
