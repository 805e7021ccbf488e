/*
 * Binds the big_pic_item_view layout, a LinearLayout root with sixteen required child views: image
 * and text views, three layout containers, three tag views from the live package and a CardView.
 * inflate builds the tree and hands it to bind, which looks up each child in a fixed order and
 * builds the binding only when all are found. The first missing child ends the search and is
 * reported by resource name in a NullPointerException. The root is exposed both through getRoot
 * and as llBigPic, which is the same view.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.RoundImageView;
import com.drabetro.client.view.live.LiveTagView;
import com.drabetro.client.view.live.LiveTagView2;
import com.drabetro.client.view.live.LocalLiveTagView;

public final class BigPicItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final LiveTagView liveTagView;

  @NonNull
  public final LiveTagView2 liveTagView2;

  /**
   * Not a child: bind sets this to the root itself, so it and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout llBigPic;

  @NonNull
  public final LinearLayout llVideoTimeShadow;

  @NonNull
  public final LocalLiveTagView localLiveTagView;

  @NonNull
  public final TextView message;

  @NonNull
  public final FrameLayout netWarningLayout;

  @NonNull
  public final ImageView notTipSel;

  @NonNull
  public final RelativeLayout rlThumb;

  @NonNull
  public final TextView statusBtn;

  @NonNull
  public final TextView tvMatch;

  /**
   * Typed ImageView, unlike the other tv-prefixed fields, which are TextViews; code using it must
   * treat it as an image view.
   */
  @NonNull
  public final ImageView tvTagIcon;

  @NonNull
  public final TextView tvTagText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardView videoContainer;

  private BigPicItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlay,
      @NonNull RoundImageView ivThumb, @NonNull LiveTagView liveTagView,
      @NonNull LiveTagView2 liveTagView2, @NonNull LinearLayout llBigPic,
      @NonNull LinearLayout llVideoTimeShadow, @NonNull LocalLiveTagView localLiveTagView,
      @NonNull TextView message, @NonNull FrameLayout netWarningLayout, @NonNull ImageView notTipSel,
      @NonNull RelativeLayout rlThumb, @NonNull TextView statusBtn, @NonNull TextView tvMatch,
      @NonNull ImageView tvTagIcon, @NonNull TextView tvTagText, @NonNull TextView tvTitle,
      @NonNull CardView videoContainer) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.liveTagView = liveTagView;
    this.liveTagView2 = liveTagView2;
    this.llBigPic = llBigPic;
    this.llVideoTimeShadow = llVideoTimeShadow;
    this.localLiveTagView = localLiveTagView;
    this.message = message;
    this.netWarningLayout = netWarningLayout;
    this.notTipSel = notTipSel;
    this.rlThumb = rlThumb;
    this.statusBtn = statusBtn;
    this.tvMatch = tvMatch;
    this.tvTagIcon = tvTagIcon;
    this.tvTagText = tvTagText;
    this.tvTitle = tvTitle;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigPicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's XML layout params have no container to apply
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigPicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the root is bound the same way whether or not it is
    // attached. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.big_pic_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigPicItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup saves its id and breaks. If message and tvTitle were both absent, id
    // becomes message's and the later lookups are skipped.
    missingId: {
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, R.id.ivPlay);
      if (ivPlay == null) {
        id = R.id.ivPlay;
        break missingId;
      }

      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, R.id.ivThumb);
      if (ivThumb == null) {
        id = R.id.ivThumb;
        break missingId;
      }

      LiveTagView liveTagView = ViewBindings.findChildViewById(rootView, R.id.liveTagView);
      if (liveTagView == null) {
        id = R.id.liveTagView;
        break missingId;
      }

      LiveTagView2 liveTagView2 = ViewBindings.findChildViewById(rootView, R.id.liveTagView2);
      if (liveTagView2 == null) {
        id = R.id.liveTagView2;
        break missingId;
      }

      // The root cast sits between liveTagView2 and llVideoTimeShadow, so a root that is not a
      // LinearLayout fails with ClassCastException only after the first four lookups succeed. If
      // one of those four is missing, it is reported as a missing id instead.
      LinearLayout llBigPic = (LinearLayout) rootView;

      LinearLayout llVideoTimeShadow = ViewBindings.findChildViewById(rootView, R.id.llVideoTimeShadow);
      if (llVideoTimeShadow == null) {
        id = R.id.llVideoTimeShadow;
        break missingId;
      }

      LocalLiveTagView localLiveTagView = ViewBindings.findChildViewById(rootView, R.id.localLiveTagView);
      if (localLiveTagView == null) {
        id = R.id.localLiveTagView;
        break missingId;
      }

      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        id = R.id.message;
        break missingId;
      }

      // The layout id here is net_warning_layout, not the field name, so a failure message names
      // net_warning_layout. not_tip_sel and status_btn below map to their fields the same way.
      FrameLayout netWarningLayout = ViewBindings.findChildViewById(rootView, R.id.net_warning_layout);
      if (netWarningLayout == null) {
        id = R.id.net_warning_layout;
        break missingId;
      }

      ImageView notTipSel = ViewBindings.findChildViewById(rootView, R.id.not_tip_sel);
      if (notTipSel == null) {
        id = R.id.not_tip_sel;
        break missingId;
      }

      RelativeLayout rlThumb = ViewBindings.findChildViewById(rootView, R.id.rlThumb);
      if (rlThumb == null) {
        id = R.id.rlThumb;
        break missingId;
      }

      TextView statusBtn = ViewBindings.findChildViewById(rootView, R.id.status_btn);
      if (statusBtn == null) {
        id = R.id.status_btn;
        break missingId;
      }

      TextView tvMatch = ViewBindings.findChildViewById(rootView, R.id.tvMatch);
      if (tvMatch == null) {
        id = R.id.tvMatch;
        break missingId;
      }

      ImageView tvTagIcon = ViewBindings.findChildViewById(rootView, R.id.tvTagIcon);
      if (tvTagIcon == null) {
        id = R.id.tvTagIcon;
        break missingId;
      }

      TextView tvTagText = ViewBindings.findChildViewById(rootView, R.id.tvTagText);
      if (tvTagText == null) {
        id = R.id.tvTagText;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // videoContainer is the last check, so reaching the return below means all sixteen looked-up
      // children exist.
      CardView videoContainer = ViewBindings.findChildViewById(rootView, R.id.videoContainer);
      if (videoContainer == null) {
        id = R.id.videoContainer;
        break missingId;
      }

      // The root is passed twice, as the private root and as llBigPic. This cast repeats the
      // earlier one, so it cannot fail here.
      return new BigPicItemViewBinding((LinearLayout) rootView, ivPlay, ivThumb, liveTagView,
          liveTagView2, llBigPic, llVideoTimeShadow, localLiveTagView, message, netWarningLayout,
          notTipSel, rlThumb, statusBtn, tvMatch, tvTagIcon, tvTagText, tvTitle, videoContainer);
    }
    // Only reached through a break, so id is the first missing child's id, and getResourceName
    // yields its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
