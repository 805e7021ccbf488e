/*
 * Binds the three_pic_item_view layout to final fields for its views, including a LiveTagView and
 * three LinearLayouts. inflate creates the tree and passes its root to bind. bind finds ten
 * children by id, in order, and stops at the first absent one. The eleventh field, llThreePic, is
 * not looked up at all: it is the root itself cast to LinearLayout, so rootView and llThreePic
 * always refer to the same object.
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
import com.drabetro.client.view.live.LiveTagView;
import com.william.widget.RoundImageView;

public final class ThreePicItemViewBinding implements ViewBinding {
  /**
   * Same object as llThreePic; both come from the one cast of bind's argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivImgLeft;

  @NonNull
  public final ImageView ivImgMiddle;

  @NonNull
  public final RoundImageView ivImgRight;

  @NonNull
  public final LiveTagView liveTagView;

  @NonNull
  public final LinearLayout llPic;

  /**
   * Not searched for by id. bind fills it with the root, because findChildViewById never matches
   * the view it starts from.
   */
  @NonNull
  public final LinearLayout llThreePic;

  @NonNull
  public final LinearLayout llVideoTimeShadow;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final ImageView tvTagIcon;

  @NonNull
  public final TextView tvTagText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind supplies these arguments, all non-null by then.
   */
  private ThreePicItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivImgLeft, @NonNull ImageView ivImgMiddle,
      @NonNull RoundImageView ivImgRight, @NonNull LiveTagView liveTagView,
      @NonNull LinearLayout llPic, @NonNull LinearLayout llThreePic,
      @NonNull LinearLayout llVideoTimeShadow, @NonNull TextView tvMatch,
      @NonNull ImageView tvTagIcon, @NonNull TextView tvTagText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImgLeft = ivImgLeft;
    this.ivImgMiddle = ivImgMiddle;
    this.ivImgRight = ivImgRight;
    this.liveTagView = liveTagView;
    this.llPic = llPic;
    this.llThreePic = llThreePic;
    this.llVideoTimeShadow = llVideoTimeShadow;
    this.tvMatch = tvMatch;
    this.tvTagIcon = tvTagIcon;
    this.tvTagText = tvTagText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreePicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreePicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, which keeps the inflated view as the
    // binding's root whether or not it is attached.
    View root = inflater.inflate(R.layout.three_pic_item_view, parent, false);
    // parent must be non-null when attaching, since it is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root with the ten searched ids beneath it. A missing id throws
   * NullPointerException, and a non-LinearLayout root throws ClassCastException.
   */
  @NonNull
  public static ThreePicItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivImgLeft;
      RoundImageView ivImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivImgLeft == null) {
        break missingId;
      }

      id = R.id.ivImgMiddle;
      ImageView ivImgMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivImgMiddle == null) {
        break missingId;
      }

      id = R.id.ivImgRight;
      RoundImageView ivImgRight = ViewBindings.findChildViewById(rootView, id);
      if (ivImgRight == null) {
        break missingId;
      }

      id = R.id.liveTagView;
      // LiveTagView is looked up with its own type, so a different view under this id fails with
      // ClassCastException.
      LiveTagView liveTagView = ViewBindings.findChildViewById(rootView, id);
      if (liveTagView == null) {
        break missingId;
      }

      id = R.id.llPic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root of the wrong type fails here with
      // ClassCastException even if a later id is also missing. It leaves id unchanged.
      LinearLayout llThreePic = (LinearLayout) rootView;

      // Example: if every earlier view exists but this one does not, id becomes
      // R.id.llVideoTimeShadow and the block exits without looking up tvMatch or later views.
      id = R.id.llVideoTimeShadow;
      LinearLayout llVideoTimeShadow = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTimeShadow == null) {
        break missingId;
      }

      id = R.id.tvMatch;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tvTagIcon;
      // Looked up as an ImageView, matching the field's declared type.
      ImageView tvTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTagIcon == null) {
        break missingId;
      }

      id = R.id.tvTagText;
      TextView tvTagText = ViewBindings.findChildViewById(rootView, id);
      if (tvTagText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, yielding the same object already held in
      // llThreePic.
      return new ThreePicItemViewBinding((LinearLayout) rootView, ivImgLeft, ivImgMiddle,
          ivImgRight, liveTagView, llPic, llThreePic, llVideoTimeShadow, tvMatch, tvTagIcon,
          tvTagText, tvTitle);
    }
    // id is the value set just before the lookup that returned null. The llThreePic step never
    // changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
