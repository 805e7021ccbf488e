/*
 * Connects the oa_my_follow_slide_item layout to typed fields: a LinearLayout root with a circular
 * avatar image, a second image and a title. inflate creates the tree and passes it to bind. bind
 * finds the three children in order and throws, naming the first absent one, instead of returning
 * a partial binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class OaMyFollowSlideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivBlogAvatar;

  @NonNull
  public final ImageView ivBlogAvatarVip;

  @NonNull
  public final TextView tvTitle;

  private OaMyFollowSlideItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivBlogAvatar, @NonNull ImageView ivBlogAvatarVip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBlogAvatar = ivBlogAvatar;
    this.ivBlogAvatarVip = ivBlogAvatarVip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaMyFollowSlideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaMyFollowSlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root rather than the parent; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.oa_my_follow_slide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaMyFollowSlideItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBlogAvatar;
      // Typed as CircleImageView from the hdodenhof library, so a view of another class at this id
      // fails the cast.
      CircleImageView ivBlogAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBlogAvatar == null) {
        break missingId;
      }

      id = R.id.ivBlogAvatarVip;
      ImageView ivBlogAvatarVip = ViewBindings.findChildViewById(rootView, id);
      if (ivBlogAvatarVip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all three views found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new OaMyFollowSlideItemBinding((LinearLayout) rootView, ivBlogAvatar, ivBlogAvatarVip,
          tvTitle);
    }
    // For example, a layout lacking ivBlogAvatarVip reports that name and leaves tvTitle
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
