/*
 * Binds the news_grid_item layout, whose root is a LinearLayout, to thirteen public view fields
 * covering an avatar, a thumbnail, video markers, a tag row and several text labels. inflate
 * builds the root and hands it to bind; bind can also take a view inflated elsewhere. bind
 * resolves twelve children by id in declaration order and reuses the root itself for
 * llGridItemView. Any missing child aborts construction with an exception naming that id, so a
 * returned binding never holds a null view.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class NewsGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final ImageView ivVideoIcon;

  /**
   * Same object as rootView: bind casts the root for this field instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llGridItemView;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as ImageView even though its prefix matches the TextView fields; it must be used as an
   * image view.
   */
  @NonNull
  public final ImageView tvTagIcon;

  @NonNull
  public final TextView tvTagText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView tvWatch;

  private NewsGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull RoundImageView ivThumb,
      @NonNull ImageView ivVideoIcon, @NonNull LinearLayout llGridItemView,
      @NonNull LinearLayout llTag, @NonNull TextView tvLike, @NonNull TextView tvMore,
      @NonNull TextView tvName, @NonNull ImageView tvTagIcon, @NonNull TextView tvTagText,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoDuration, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivThumb = ivThumb;
    this.ivVideoIcon = ivVideoIcon;
    this.llGridItemView = llGridItemView;
    this.llTag = llTag;
    this.tvLike = tvLike;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTagIcon = tvTagIcon;
    this.tvTagText = tvTagText;
    this.tvTitle = tvTitle;
    this.tvVideoDuration = tvVideoDuration;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens after inflation so the binding is
    // built on the item root. Passing null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.news_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsGridItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the child that was not
    // found; e.g. a layout without tvWatch passes eleven lookups and fails with id equal to
    // R.id.tvWatch.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ivVideoIcon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      // No lookup and no null check: the root is this view, so it cannot be missing, only of the
      // wrong type, which throws ClassCastException here before any later lookup.
      LinearLayout llGridItemView = (LinearLayout) rootView;

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tvVideoDuration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.tvWatch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as llGridItemView, since
      // both refer to the same LinearLayout.
      return new NewsGridItemBinding((LinearLayout) rootView, ivAvatar, ivThumb, ivVideoIcon,
          llGridItemView, llTag, tvLike, tvMore, tvName, tvTagIcon, tvTagText, tvTitle,
          tvVideoDuration, tvWatch);
    }
    // Reached only through a break; the resource name makes the failure readable in crash logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
