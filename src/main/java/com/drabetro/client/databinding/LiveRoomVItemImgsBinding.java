/*
 * Binds the live_room_v_item_imgs layout, exposing its LinearLayout root both as getRoot() and as
 * imgContent, plus one RoundImageView found by the imgContentThumb id. bind either returns a
 * binding with all three references set or throws naming the missing id.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.william.widget.RoundImageView;

public final class LiveRoomVItemImgsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imgContent;

  @NonNull
  public final RoundImageView imgContentThumb;

  private LiveRoomVItemImgsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imgContent, @NonNull RoundImageView imgContentThumb) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.imgContentThumb = imgContentThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomVItemImgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomVItemImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root. When attaching is asked for,
    // addView does it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.live_room_v_item_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomVItemImgsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // Taken from the root by cast rather than by lookup, because findChildViewById searches only
      // the root's descendants. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout imgContent = (LinearLayout) rootView;

      id = R.id.imgContentThumb;
      RoundImageView imgContentThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgContentThumb == null) {
        break missingId;
      }

      return new LiveRoomVItemImgsBinding((LinearLayout) rootView, imgContent, imgContentThumb);
    }
    // Only the imgContentThumb lookup can break out, so id here is always R.id.imgContentThumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
