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
import com.william.widget.RoundImageView;

public final class LiveComponentItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View divideLineView;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final RoundImageView ivLiveThumb;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llVideoTimeShadow;

  @NonNull
  public final RelativeLayout rlLiveStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvReserve;

  /**
   * Declared and looked up as an ImageView, so the view with this id must be an ImageView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvTagIcon;

  @NonNull
  public final TextView tvTagText;

  @NonNull
  public final TextView tvViewers;

  /**
   * Private and reached only from bind, so the fourteen arguments arrive already null-checked and
   * in declaration order.
   */
  private LiveComponentItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull View divideLineView, @NonNull ImageView ivLiveStatus,
      @NonNull RoundImageView ivLiveThumb, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llVideoTimeShadow, @NonNull RelativeLayout rlLiveStatus,
      @NonNull TextView tvDate, @NonNull TextView tvLiveStatus, @NonNull TextView tvLiveTitle,
      @NonNull TextView tvReserve, @NonNull ImageView tvTagIcon, @NonNull TextView tvTagText,
      @NonNull TextView tvViewers) {
    this.rootView = rootView;
    this.divideLineView = divideLineView;
    this.ivLiveStatus = ivLiveStatus;
    this.ivLiveThumb = ivLiveThumb;
    this.llBottom = llBottom;
    this.llVideoTimeShadow = llVideoTimeShadow;
    this.rlLiveStatus = rlLiveStatus;
    this.tvDate = tvDate;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLiveTitle = tvLiveTitle;
    this.tvReserve = tvReserve;
    this.tvTagIcon = tvTagIcon;
    this.tvTagText = tvTagText;
    this.tvViewers = tvViewers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveComponentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveComponentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the parent must be non-null, because
    // addView is then called on it before binding.
    View root = inflater.inflate(R.layout.live_component_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveComponentItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom and each one first sets id, so a break leaves id at the first
      // missing view; with divideLineView and tvViewers both absent, the message names only
      // divideLineView.
      id = R.id.divideLineView;
      View divideLineView = ViewBindings.findChildViewById(rootView, id);
      if (divideLineView == null) {
        break missingId;
      }

      id = R.id.ivLiveStatus;
      ImageView ivLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatus == null) {
        break missingId;
      }

      id = R.id.ivLiveThumb;
      // The generic lookup's result is cast to the declared type, so a view with this id of
      // another class throws ClassCastException rather than breaking out.
      RoundImageView ivLiveThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveThumb == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llVideoTimeShadow;
      LinearLayout llVideoTimeShadow = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTimeShadow == null) {
        break missingId;
      }

      id = R.id.rlLiveStatus;
      RelativeLayout rlLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveStatus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLiveStatus;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvReserve;
      TextView tvReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvReserve == null) {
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

      id = R.id.tvViewers;
      TextView tvViewers = ViewBindings.findChildViewById(rootView, id);
      if (tvViewers == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the root cast requires the layout's
      // top element to be a LinearLayout.
      return new LiveComponentItemViewBinding((LinearLayout) rootView, divideLineView, ivLiveStatus,
          ivLiveThumb, llBottom, llVideoTimeShadow, rlLiveStatus, tvDate, tvLiveStatus, tvLiveTitle,
          tvReserve, tvTagIcon, tvTagText, tvViewers);
    }
    // getResourceName yields the full resource name in package:type/entry form, which is appended
    // to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
