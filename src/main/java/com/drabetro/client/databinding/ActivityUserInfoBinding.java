/*
 * Binds the activity_user_info layout: a ConstraintLayout root with thirteen required child views.
 * These are a CircleImageView, three RelativeLayout rows, a TitleView, five TextViews and three
 * ImageViews. inflate builds the tree from the layout and passes the root to bind, which looks up
 * each child by ID. bind throws a NullPointerException naming the first ID not found, and
 * otherwise passes all thirteen views to the private constructor. The fields are final and set
 * once there, so each binding keeps the same view references for its lifetime.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.title.TitleView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView from the de.hdodenhof library. The view under R.id.ivHeadPortrait has
   * to be of that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHeadPortrait;

  /**
   * The three RelativeLayout fields pair by name with the Label and Right fields below. bind finds
   * each view independently by its own ID, so how the views are nested in the layout does not
   * affect the lookup.
   */
  @NonNull
  public final RelativeLayout rlAutograph;

  @NonNull
  public final RelativeLayout rlHeadPortrait;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAutograph;

  @NonNull
  public final TextView tvAutographLabel;

  /**
   * tvAutographRight, like tvHeadPortraitRight and tvNicknameRight, is an ImageView, so TextView
   * methods do not apply to it.
   */
  @NonNull
  public final ImageView tvAutographRight;

  @NonNull
  public final TextView tvHeadPortraitLabel;

  @NonNull
  public final ImageView tvHeadPortraitRight;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameLabel;

  @NonNull
  public final ImageView tvNicknameRight;

  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHeadPortrait, @NonNull RelativeLayout rlAutograph,
      @NonNull RelativeLayout rlHeadPortrait, @NonNull RelativeLayout rlNickname,
      @NonNull TitleView titleView, @NonNull TextView tvAutograph,
      @NonNull TextView tvAutographLabel, @NonNull ImageView tvAutographRight,
      @NonNull TextView tvHeadPortraitLabel, @NonNull ImageView tvHeadPortraitRight,
      @NonNull TextView tvNickname, @NonNull TextView tvNicknameLabel,
      @NonNull ImageView tvNicknameRight) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.rlAutograph = rlAutograph;
    this.rlHeadPortrait = rlHeadPortrait;
    this.rlNickname = rlNickname;
    this.titleView = titleView;
    this.tvAutograph = tvAutograph;
    this.tvAutographLabel = tvAutographLabel;
    this.tvAutographRight = tvAutographRight;
    this.tvHeadPortraitLabel = tvHeadPortraitLabel;
    this.tvHeadPortraitRight = tvHeadPortraitRight;
    this.tvNickname = tvNickname;
    this.tvNicknameLabel = tvNicknameLabel;
    this.tvNicknameRight = tvNicknameRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without parent layout parameters and is not attached
    // to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view. The explicit addView after it
    // attaches only when attachToParent is true, so a null parent works only with false.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Thirteen lookups run in constructor order. For example, if tvHeadPortraitLabel is the first
    // absent view, eight lookups succeed. The ninth breaks out with id set to
    // R.id.tvHeadPortraitLabel, and the four lookups after it are never tried.
    missingId: {
      id = R.id.ivHeadPortrait;
      CircleImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.rlAutograph;
      RelativeLayout rlAutograph = ViewBindings.findChildViewById(rootView, id);
      if (rlAutograph == null) {
        break missingId;
      }

      id = R.id.rlHeadPortrait;
      RelativeLayout rlHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadPortrait == null) {
        break missingId;
      }

      id = R.id.rlNickname;
      RelativeLayout rlNickname = ViewBindings.findChildViewById(rootView, id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAutograph;
      TextView tvAutograph = ViewBindings.findChildViewById(rootView, id);
      if (tvAutograph == null) {
        break missingId;
      }

      id = R.id.tvAutographLabel;
      TextView tvAutographLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAutographLabel == null) {
        break missingId;
      }

      id = R.id.tvAutographRight;
      ImageView tvAutographRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAutographRight == null) {
        break missingId;
      }

      id = R.id.tvHeadPortraitLabel;
      TextView tvHeadPortraitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadPortraitLabel == null) {
        break missingId;
      }

      id = R.id.tvHeadPortraitRight;
      ImageView tvHeadPortraitRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadPortraitRight == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvNicknameLabel;
      TextView tvNicknameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameLabel == null) {
        break missingId;
      }

      id = R.id.tvNicknameRight;
      ImageView tvNicknameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameRight == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The root cast to ConstraintLayout
      // is the last check and throws ClassCastException for any other root class.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, ivHeadPortrait, rlAutograph,
          rlHeadPortrait, rlNickname, titleView, tvAutograph, tvAutographLabel, tvAutographRight,
          tvHeadPortraitLabel, tvHeadPortraitRight, tvNickname, tvNicknameLabel, tvNicknameRight);
    }
    // id still holds the failed ID here. getResourceName converts it to the resource's name, so
    // the message identifies the view by name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
