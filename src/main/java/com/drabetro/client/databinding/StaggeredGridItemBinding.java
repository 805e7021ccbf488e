/*
 * Holds typed references to the views of the staggered_grid_item layout, so callers can reach them
 * without their own findViewById calls. Both inflate overloads build the view tree and hand its
 * root to bind. bind can also be called on a root that is already inflated. It looks up each child
 * by id in a fixed order and passes all of them to the private constructor. A binding is only
 * produced when every listed view is found, so every public field is non-null once construction
 * returns.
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
import com.william.widget.RoundImageView;

public final class StaggeredGridItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final RoundImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llVideoTimeShadow;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final ImageView tvTagIcon;

  @NonNull
  public final TextView tvTagText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvTitleLine;

  @NonNull
  public final TextView txtLikeCount;

  private StaggeredGridItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLike,
      @NonNull RoundImageView ivThumb, @NonNull RoundImageView ivUserAvatar,
      @NonNull LinearLayout llVideoTimeShadow, @NonNull LinearLayout llView,
      @NonNull TextView tvSource, @NonNull ImageView tvTagIcon, @NonNull TextView tvTagText,
      @NonNull TextView tvTitle, @NonNull View tvTitleLine, @NonNull TextView txtLikeCount) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivThumb = ivThumb;
    this.ivUserAvatar = ivUserAvatar;
    this.llVideoTimeShadow = llVideoTimeShadow;
    this.llView = llView;
    this.tvSource = tvSource;
    this.tvTagIcon = tvTagIcon;
    this.tvTagText = tvTagText;
    this.tvTitle = tvTitle;
    this.tvTitleLine = tvTitleLine;
    this.txtLikeCount = txtLikeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until some caller adds it to one.
   */
  @NonNull
  public static StaggeredGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaggeredGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it returns the layout's own root rather than the
    // parent. parent only supplies layout params for that root, and attaching, when asked for, is
    // done by hand below.
    View root = inflater.inflate(R.layout.staggered_grid_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaggeredGridItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the most recent lookup. When a lookup returns null and the block
    // is left, id names that missing view. The lookups stop at the first missing view, so only
    // that one is reported even if several are absent.
    missingId: {
      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      RoundImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llVideoTimeShadow;
      LinearLayout llVideoTimeShadow = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTimeShadow == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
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

      id = R.id.tvTitleLine;
      View tvTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLine == null) {
        break missingId;
      }

      id = R.id.txtLikeCount;
      TextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new StaggeredGridItemBinding((LinearLayout) rootView, ivLike, ivThumb, ivUserAvatar,
          llVideoTimeShadow, llView, tvSource, tvTagIcon, tvTagText, tvTitle, tvTitleLine,
          txtLikeCount);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing ivLike
    // is reported by the name of R.id.ivLike rather than by its integer value. Failure is thrown,
    // never returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
