/*
 * Holds direct references to the views of the narrow-picture timeline item, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.time_line_narrow_pic_view and pass its root to bind. bind resolves eight child views by
 * id in a fixed order and passes them, with the root, to the private constructor. A binding can
 * only be obtained through bind, so once construction succeeds every public field is non-null. A
 * missing view, or a root that is not a LinearLayout, makes bind throw instead.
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
import com.drabetro.client.view.RoundImageView;
import com.drabetro.client.view.dashedline.DashedLineView2;

public final class TimeLineNarrowPicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final LinearLayout llLeftLine;

  @NonNull
  public final DashedLineView2 llLeftLineDashed;

  @NonNull
  public final LinearLayout llRightPic;

  @NonNull
  public final LinearLayout llVideoTimeShadow;

  @NonNull
  public final ImageView tvTagIcon;

  @NonNull
  public final TextView tvTagText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * assigned null.
   */
  private TimeLineNarrowPicViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivThumb, @NonNull LinearLayout llLeftLine,
      @NonNull DashedLineView2 llLeftLineDashed, @NonNull LinearLayout llRightPic,
      @NonNull LinearLayout llVideoTimeShadow, @NonNull ImageView tvTagIcon,
      @NonNull TextView tvTagText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.llLeftLine = llLeftLine;
    this.llLeftLineDashed = llLeftLineDashed;
    this.llRightPic = llRightPic;
    this.llVideoTimeShadow = llVideoTimeShadow;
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
  public static TimeLineNarrowPicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineNarrowPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params from it. The third argument is
    // always false, so the inflater never attaches the view itself; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.time_line_narrow_pic_view, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call fails, so callers that attach must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineNarrowPicViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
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
      LinearLayout llRightPic = ViewBindings.findChildViewById(rootView, id);
      if (llRightPic == null) {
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

      // The cast assumes the layout's top-level element is a LinearLayout; any other root type
      // raises ClassCastException before a binding exists.
      return new TimeLineNarrowPicViewBinding((LinearLayout) rootView, ivThumb, llLeftLine,
          llLeftLineDashed, llRightPic, llVideoTimeShadow, tvTagIcon, tvTagText, tvTitle);
    }
    // Reached only through a break, while id still holds the lookup that returned null. For
    // example, if ivThumb is found but llLeftLine is not, the block exits at llLeftLine and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
