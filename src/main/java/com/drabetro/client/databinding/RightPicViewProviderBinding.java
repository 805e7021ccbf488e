/*
 * Keeps typed references to the views of the right_pic_view_provider layout, whose root is a
 * RelativeLayout. bind looks up eight children by id in order, reuses the root itself as
 * llRightPic instead of searching for it, and passes everything to the private constructor. The
 * first absent id ends the lookups and is reported in a NullPointerException, so a returned
 * binding has every field filled. getRoot and llRightPic hand back the same object.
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
import com.drabetro.client.view.live.LiveTagView;
import com.william.widget.RoundImageView;

public final class RightPicViewProviderBinding implements ViewBinding {
  /**
   * This is the same object as llRightPic; both come from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final LiveTagView liveTagView;

  /**
   * This field is not found by lookup. bind assigns the root itself here, so any change to it also
   * changes the view getRoot returns.
   */
  @NonNull
  public final RelativeLayout llRightPic;

  @NonNull
  public final LinearLayout llVideoTimeShadow;

  @NonNull
  public final RelativeLayout rlThumb;

  @NonNull
  public final ImageView tvTagIcon;

  @NonNull
  public final TextView tvTagText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the root twice, once as rootView and once as llRightPic, both cast from the same view
   * in bind.
   */
  private RightPicViewProviderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlay,
      @NonNull RoundImageView ivThumb, @NonNull LiveTagView liveTagView,
      @NonNull RelativeLayout llRightPic, @NonNull LinearLayout llVideoTimeShadow,
      @NonNull RelativeLayout rlThumb, @NonNull ImageView tvTagIcon, @NonNull TextView tvTagText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.liveTagView = liveTagView;
    this.llRightPic = llRightPic;
    this.llVideoTimeShadow = llVideoTimeShadow;
    this.rlThumb = rlThumb;
    this.tvTagIcon = tvTagIcon;
    this.tvTagText = tvTagText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightPicViewProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The inflater never attaches the view;
   * the addView call below does that instead.
   */
  @NonNull
  public static RightPicViewProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.right_pic_view_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightPicViewProviderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so the error path can name whichever lookup broke out
    // first.
    missingId: {
      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.liveTagView;
      LiveTagView liveTagView = ViewBindings.findChildViewById(rootView, id);
      if (liveTagView == null) {
        break missingId;
      }

      // The root itself stands in for llRightPic, so there is no lookup or null check. If rootView
      // is not a RelativeLayout, this cast throws a ClassCastException, but only after the three
      // lookups above have succeeded.
      RelativeLayout llRightPic = (RelativeLayout) rootView;

      id = R.id.llVideoTimeShadow;
      LinearLayout llVideoTimeShadow = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTimeShadow == null) {
        break missingId;
      }

      id = R.id.rlThumb;
      RelativeLayout rlThumb = ViewBindings.findChildViewById(rootView, id);
      if (rlThumb == null) {
        break missingId;
      }

      id = R.id.tvTagIcon;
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

      return new RightPicViewProviderBinding((RelativeLayout) rootView, ivPlay, ivThumb,
          liveTagView, llRightPic, llVideoTimeShadow, rlThumb, tvTagIcon, tvTagText, tvTitle);
    }
    // This line is reached only through a break, so id holds the first missing view's id. For
    // example, it is R.id.rlThumb if ivPlay, ivThumb, liveTagView and llVideoTimeShadow were found
    // but rlThumb was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
