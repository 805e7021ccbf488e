/*
 * Wraps a view tree inflated from the time_line_three_pic_view layout and exposes its LinearLayout
 * root and twelve descendant views as typed final fields, so callers do not look views up again.
 * Either inflate overload builds the tree and hands the root to bind. bind resolves every child in
 * a fixed order and calls the private constructor only when all of them are found, so a returned
 * instance never has a null field. A missing child ends binding with a NullPointerException naming
 * the first absent ID.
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
import com.drabetro.client.view.dashedline.DashedLineView2;
import com.drabetro.client.view.live.LiveTagView;
import com.william.widget.RoundImageView;

public final class TimeLineThreePicViewBinding implements ViewBinding {
  /**
   * Top-level view of the layout, private and reached only through getRoot; it is the same object
   * passed to bind, cast to LinearLayout.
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
  public final LinearLayout llLeftLine;

  @NonNull
  public final DashedLineView2 llLeftLineDashed;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llThreePic;

  @NonNull
  public final LinearLayout llVideoTimeShadow;

  @NonNull
  public final ImageView tvTagIcon;

  @NonNull
  public final TextView tvTagText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private TimeLineThreePicViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivImgLeft, @NonNull ImageView ivImgMiddle,
      @NonNull RoundImageView ivImgRight, @NonNull LiveTagView liveTagView,
      @NonNull LinearLayout llLeftLine, @NonNull DashedLineView2 llLeftLineDashed,
      @NonNull LinearLayout llPic, @NonNull LinearLayout llThreePic,
      @NonNull LinearLayout llVideoTimeShadow, @NonNull ImageView tvTagIcon,
      @NonNull TextView tvTagText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImgLeft = ivImgLeft;
    this.ivImgMiddle = ivImgMiddle;
    this.ivImgRight = ivImgRight;
    this.liveTagView = liveTagView;
    this.llLeftLine = llLeftLine;
    this.llLeftLineDashed = llLeftLineDashed;
    this.llPic = llPic;
    this.llThreePic = llThreePic;
    this.llVideoTimeShadow = llVideoTimeShadow;
    this.tvTagIcon = tvTagIcon;
    this.tvTagText = tvTagText;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineThreePicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineThreePicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params from it, yet attaching is left
    // false here and done by addView below. That way the returned root is always the inflated
    // view, not the parent, and bind receives the right tree.
    View root = inflater.inflate(R.layout.time_line_three_pic_view, parent, false);
    // A true attachToParent needs a non-null parent, because this branch calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return TimeLineThreePicViewBinding.bind(root);
  }

  @NonNull
  public static TimeLineThreePicViewBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here before searching, so after a break it still names the view
    // that was not found.
    int id;
    // Success returns from inside this labelled block; any break skips to the error code after it,
    // which therefore runs only on failure.
    missingId: {
      // Order matters for the message: if ivImgLeft and ivImgMiddle are found but ivImgRight is
      // not, the break leaves id at ivImgRight's ID, and the later views are never checked.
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
      LiveTagView liveTagView = ViewBindings.findChildViewById(rootView, id);
      if (liveTagView == null) {
        break missingId;
      }

      id = R.id.llLeftLine;
      LinearLayout llLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (llLeftLine == null) {
        break missingId;
      }

      id = R.id.llLeftLineDashed;
      DashedLineView2 llLeftLineDashed = ViewBindings.findChildViewById(rootView, id);
      if (llLeftLineDashed == null) {
        break missingId;
      }

      id = R.id.llPic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.llThreePic;
      LinearLayout llThreePic = ViewBindings.findChildViewById(rootView, id);
      if (llThreePic == null) {
        break missingId;
      }

      id = R.id.llVideoTimeShadow;
      LinearLayout llVideoTimeShadow = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTimeShadow == null) {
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

      // The root is cast only after all twelve children are found; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new TimeLineThreePicViewBinding((LinearLayout) rootView, ivImgLeft, ivImgMiddle,
          ivImgRight, liveTagView, llLeftLine, llLeftLineDashed, llPic, llThreePic,
          llVideoTimeShadow, tvTagIcon, tvTagText, tvTitle);
    }
    // Turns the numeric ID into its resource name so the exception text shows a readable
    // identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
