/*
 * Binds the narrow_pic_provider layout, a RelativeLayout root that also serves as rlNarrow, to
 * typed fields for a rounded thumbnail, a shadow container, and a tag icon and tag text. inflate
 * builds the tree and passes its root to bind, which looks up four children by id and throws
 * naming the first one absent. The root is cast partway through the lookups rather than first.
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
import com.drabetro.client.view.RoundImageView;

public final class NarrowPicProviderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as RoundImageView from this app's view package, so the view under ivThumb in the
   * layout must be that type.
   */
  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final LinearLayout llVideoTimeShadow;

  @NonNull
  public final RelativeLayout rlNarrow;

  /**
   * An ImageView despite its tv prefix; the view under this id in the layout must be an ImageView.
   */
  @NonNull
  public final ImageView tvTagIcon;

  @NonNull
  public final TextView tvTagText;

  private NarrowPicProviderBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivThumb, @NonNull LinearLayout llVideoTimeShadow,
      @NonNull RelativeLayout rlNarrow, @NonNull ImageView tvTagIcon, @NonNull TextView tvTagText) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.llVideoTimeShadow = llVideoTimeShadow;
    this.rlNarrow = rlNarrow;
    this.tvTagIcon = tvTagIcon;
    this.tvTagText = tvTagText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NarrowPicProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NarrowPicProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.narrow_pic_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NarrowPicProviderBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivThumb;
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.llVideoTimeShadow;
      LinearLayout llVideoTimeShadow = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTimeShadow == null) {
        break missingId;
      }

      // Cast only after ivThumb and llVideoTimeShadow are found, so a wrong root type throws
      // ClassCastException only when those two exist. It leaves id untouched, so any later missing
      // child is still reported correctly.
      RelativeLayout rlNarrow = (RelativeLayout) rootView;

      // If both tag views are missing, only tvTagIcon is reported, because it is checked first.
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

      return new NarrowPicProviderBinding((RelativeLayout) rootView, ivThumb, llVideoTimeShadow,
          rlNarrow, tvTagIcon, tvTagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
