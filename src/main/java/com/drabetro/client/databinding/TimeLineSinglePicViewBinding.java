/*
 * Gives typed, non-null access to the eleven child views of the single-picture timeline item, plus
 * its LinearLayout root. inflate builds the tree from R.layout.time_line_single_pic_view and
 * passes it to bind. bind looks the children up one by one in field order and calls the private
 * constructor only after all of them are found. If any lookup returns null, bind stops at that
 * view and throws a NullPointerException naming its id, so no binding ever exists with only some
 * of its views resolved.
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
import com.drabetro.client.view.dashedline.DashedLineView2;
import com.drabetro.client.view.live.LiveTagView;
import com.william.widget.RoundImageView;

public final class TimeLineSinglePicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final LiveTagView liveTagView;

  @NonNull
  public final LinearLayout llLeftLine;

  @NonNull
  public final DashedLineView2 llLeftLineDashed;

  @NonNull
  public final RelativeLayout llRightPic;

  @NonNull
  public final LinearLayout llVideoTimeShadow;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlThumb;

  @NonNull
  public final ImageView tvTagIcon;

  @NonNull
  public final TextView tvTagText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field order, which is also the order bind resolves them in. The
   * constructor is private, so bind is the only way to create an instance.
   */
  private TimeLineSinglePicViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivThumb, @NonNull LiveTagView liveTagView,
      @NonNull LinearLayout llLeftLine, @NonNull DashedLineView2 llLeftLineDashed,
      @NonNull RelativeLayout llRightPic, @NonNull LinearLayout llVideoTimeShadow,
      @NonNull LinearLayout rlBottom, @NonNull RelativeLayout rlThumb,
      @NonNull ImageView tvTagIcon, @NonNull TextView tvTagText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.liveTagView = liveTagView;
    this.llLeftLine = llLeftLine;
    this.llLeftLineDashed = llLeftLineDashed;
    this.llRightPic = llRightPic;
    this.llVideoTimeShadow = llVideoTimeShadow;
    this.rlBottom = rlBottom;
    this.rlThumb = rlThumb;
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
  public static TimeLineSinglePicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineSinglePicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent, when present, supplies layout params,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.time_line_single_pic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineSinglePicViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // liveTagView is checked second, after ivThumb. If both views are missing, the exception
      // names ivThumb, because the block exits at the first null.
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

      id = R.id.llRightPic;
      RelativeLayout llRightPic = ViewBindings.findChildViewById(rootView, id);
      if (llRightPic == null) {
        break missingId;
      }

      id = R.id.llVideoTimeShadow;
      LinearLayout llVideoTimeShadow = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTimeShadow == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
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

      // All eleven lookups have succeeded here. The cast to LinearLayout throws ClassCastException
      // if bind is given a root of another type.
      return new TimeLineSinglePicViewBinding((LinearLayout) rootView, ivThumb, liveTagView,
          llLeftLine, llLeftLineDashed, llRightPic, llVideoTimeShadow, rlBottom, rlThumb, tvTagIcon,
          tvTagText, tvTitle);
    }
    // id still holds the value of the failed lookup. For instance, a missing rlBottom leaves id
    // equal to R.id.rlBottom, so the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
