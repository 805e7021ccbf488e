/*
 * Binds the hot_recommend_item2 layout: a RelativeLayout root holding twelve required children.
 * These are four image views (including a CircleImageView and a RoundImageView), two
 * LinearLayouts, five TextViews and a plain View. inflate builds the tree and delegates to bind,
 * which resolves the children in field order. bind either returns a holder with every reference
 * set or throws NullPointerException naming the first ID it could not find. The holder's fields
 * are final and never null once constructed.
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
import com.william.widget.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HotRecommendItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final LinearLayout llRightLayout;

  @NonNull
  public final LinearLayout llVideoTimeShadow;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final ImageView tvTagIcon;

  @NonNull
  public final TextView tvTagText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtReadCount;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which checks that every argument was found before
   * calling it.
   */
  private HotRecommendItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivHot, @NonNull RoundImageView ivThumb,
      @NonNull LinearLayout llRightLayout, @NonNull LinearLayout llVideoTimeShadow,
      @NonNull TextView tvDate, @NonNull TextView tvSource, @NonNull ImageView tvTagIcon,
      @NonNull TextView tvTagText, @NonNull TextView tvTitle, @NonNull TextView txtReadCount,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivHot = ivHot;
    this.ivThumb = ivThumb;
    this.llRightLayout = llRightLayout;
    this.llVideoTimeShadow = llVideoTimeShadow;
    this.tvDate = tvDate;
    this.tvSource = tvSource;
    this.tvTagIcon = tvTagIcon;
    this.tvTagText = tvTagText;
    this.tvTitle = tvTitle;
    this.txtReadCount = txtReadCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotRecommendItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotRecommendItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. With attachToRoot true
    // the inflater would return the parent rather than the item root, and bind must receive the
    // root itself to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.hot_recommend_item2, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotRecommendItem2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the ID that failed.
      // For example, if ivAvatar and ivHot are found but ivThumb is not, the exception message
      // ends in ivThumb's resource name.
      id = R.id.ivAvatar;
      // findChildViewById is generic, so the cast to CircleImageView happens at this assignment. A
      // layout whose view under this ID has another class throws ClassCastException here instead
      // of returning null.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivHot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.llRightLayout;
      LinearLayout llRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRightLayout == null) {
        break missingId;
      }

      id = R.id.llVideoTimeShadow;
      LinearLayout llVideoTimeShadow = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTimeShadow == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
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

      id = R.id.txtReadCount;
      TextView txtReadCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReadCount == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other type fails
      // with ClassCastException.
      return new HotRecommendItem2Binding((RelativeLayout) rootView, ivAvatar, ivHot, ivThumb,
          llRightLayout, llVideoTimeShadow, tvDate, tvSource, tvTagIcon, tvTagText, tvTitle,
          txtReadCount, viewLine);
    }
    // Reached only through break; getResourceName turns the numeric ID into its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
