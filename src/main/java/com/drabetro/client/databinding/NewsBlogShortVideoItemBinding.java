/*
 * Gives typed access to the news_blog_short_video_item layout, whose LinearLayout root holds an
 * avatar, a thumbnail with its RelativeLayout container, a name and a title. Both inflate
 * overloads inflate without attaching, add to the parent only on request, and pass the root to
 * bind. bind looks up the five children by id in a fixed order and builds the instance only if all
 * are found. Otherwise it throws a NullPointerException naming the first id that was absent.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 博客、短视频
 */
public final class NewsBlogShortVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the CircleImageView from the de.hdodenhof library, so the layout's ivAvatar view must
   * be that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * This RoundImageView is the com.drabetro.client.view class, not the com.william.widget one used
   * in NewBigPicVideoBinding. A view of another class under ivThumb fails the cast in bind.
   */
  @NonNull
  public final RoundImageView ivThumb;

  /**
   * Found by its own id rather than derived from ivThumb, so removing either view from the layout
   * breaks bind.
   */
  @NonNull
  public final RelativeLayout rlThumb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private NewsBlogShortVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull RoundImageView ivThumb,
      @NonNull RelativeLayout rlThumb, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivThumb = ivThumb;
    this.rlThumb = rlThumb;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsBlogShortVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsBlogShortVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets the item root. When attachToParent is true, a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.news_blog_short_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsBlogShortVideoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is ivAvatar, ivThumb, rlThumb, tvName, tvTitle. For example, if both
      // rlThumb and tvTitle are missing, the exception names only rlThumb.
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

      id = R.id.rlThumb;
      RelativeLayout rlThumb = ViewBindings.findChildViewById(rootView, id);
      if (rlThumb == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five lookups, so a root of another
      // type surfaces as a ClassCastException.
      return new NewsBlogShortVideoItemBinding((LinearLayout) rootView, ivAvatar, ivThumb, rlThumb,
          tvName, tvTitle);
    }
    // Converts the int id left by the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
