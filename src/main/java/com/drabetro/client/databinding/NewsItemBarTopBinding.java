/*
 * Binds the news_item_bar_top layout by inflating it straight into a caller-supplied parent and
 * then searching that parent for thirteen child views. Unlike inflate methods that return a
 * detached root, this one requires a parent, and the binding's root is that parent, typed only as
 * View. bind resolves children in a fixed order and throws on the first id it cannot find, naming
 * that id. The avatar type here is RoundImageView from the com.william.widget package, a different
 * class from the RoundImageView used by the grid item binding.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.william.widget.RoundImageView;

import java.util.Objects;

public final class NewsItemBarTopBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; through inflate that is the parent ViewGroup, not a view
   * created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final RoundImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llRightLayout;

  @NonNull
  public final LinearLayout llTagVideo;

  /**
   * Typed as LinearLayout despite its prefix; casts or layout params applied to it must match
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocalLiveStatus;

  @NonNull
  public final TextView tvReserve;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTag;

  /**
   * An ImageView, not a TextView, although it shares the prefix of the text fields.
   */
  @NonNull
  public final ImageView tvTagVideo;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView txtReadCount;

  private NewsItemBarTopBinding(@NonNull View rootView, @NonNull ImageView ivHot,
      @NonNull RoundImageView ivUserAvatar, @NonNull LinearLayout llRightLayout,
      @NonNull LinearLayout llTagVideo, @NonNull LinearLayout rlBottom, @NonNull TextView tvDate,
      @NonNull TextView tvLocalLiveStatus, @NonNull TextView tvReserve, @NonNull TextView tvSource,
      @NonNull TextView tvTag, @NonNull ImageView tvTagVideo, @NonNull TextView tvTop,
      @NonNull TextView txtReadCount) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.ivUserAvatar = ivUserAvatar;
    this.llRightLayout = llRightLayout;
    this.llTagVideo = llTagVideo;
    this.rlBottom = rlBottom;
    this.tvDate = tvDate;
    this.tvLocalLiveStatus = tvLocalLiveStatus;
    this.tvReserve = tvReserve;
    this.tvSource = tvSource;
    this.tvTag = tvTag;
    this.tvTagVideo = tvTagVideo;
    this.tvTop = tvTop;
    this.txtReadCount = txtReadCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBarTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a named NullPointerException, since the two-argument inflate needs a real
    // parent to attach into.
    Objects.requireNonNull(parent, "parent");
    // Two-argument inflate with a non-null parent adds the inflated content to parent, so the
    // children end up inside parent's subtree.
    inflater.inflate(R.layout.news_item_bar_top, parent);
    // Binding against parent rather than an inflated root means the lookups search all of parent's
    // descendants and getRoot returns parent.
    return bind(parent);
  }

  @NonNull
  public static NewsItemBarTopBinding bind(@NonNull View rootView) {
    int id;
    // Each null result jumps to the error path with id holding the id last tried; e.g. a layout
    // missing tvReserve passes seven lookups and reports R.id.tvReserve.
    missingId: {
      id = R.id.ivHot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      RoundImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llRightLayout;
      LinearLayout llRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRightLayout == null) {
        break missingId;
      }

      id = R.id.llTagVideo;
      LinearLayout llTagVideo = ViewBindings.findChildViewById(rootView, id);
      if (llTagVideo == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLocalLiveStatus;
      TextView tvLocalLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalLiveStatus == null) {
        break missingId;
      }

      id = R.id.tvReserve;
      TextView tvReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvReserve == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTagVideo;
      ImageView tvTagVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTagVideo == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.txtReadCount;
      TextView txtReadCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReadCount == null) {
        break missingId;
      }

      // No cast is needed because the root field is typed View, so bind accepts any view type as
      // long as all thirteen children are found.
      return new NewsItemBarTopBinding(rootView, ivHot, ivUserAvatar, llRightLayout, llTagVideo,
          rlBottom, tvDate, tvLocalLiveStatus, tvReserve, tvSource, tvTag, tvTagVideo, tvTop,
          txtReadCount);
    }
    // Converts the failing numeric id to its resource name so the thrown message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
