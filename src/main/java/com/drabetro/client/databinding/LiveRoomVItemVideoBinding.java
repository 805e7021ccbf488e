/*
 * Wraps the live_room_v_item_video layout in a holder. The root LinearLayout serves as
 * videoContent, and the cover is a RoundImageView found by id. inflate builds the tree and hands
 * it to bind. bind fails with an exception when the cover is missing, so every holder it returns
 * has both fields set.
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

public final class LiveRoomVItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout videoContent;

  @NonNull
  public final RoundImageView videoContentCover;

  private LiveRoomVItemVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout videoContent, @NonNull RoundImageView videoContentCover) {
    this.rootView = rootView;
    this.videoContent = videoContent;
    this.videoContentCover = videoContentCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomVItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomVItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; adding the view to it happens
    // separately when attachToParent is true.
    View root = inflater.inflate(R.layout.live_room_v_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomVItemVideoBinding bind(@NonNull View rootView) {
    // videoContent and getRoot() are the same object, since the container is the root itself cast
    // to LinearLayout.
    LinearLayout videoContent = (LinearLayout) rootView;

    int id = R.id.videoContentCover;
    // The lookup is typed by the target variable, so a view with this id that is not a
    // RoundImageView throws ClassCastException rather than returning null.
    RoundImageView videoContentCover = ViewBindings.findChildViewById(rootView, id);
    if (videoContentCover == null) {
      // The resource name of the missing id goes into the NullPointerException message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LiveRoomVItemVideoBinding((LinearLayout) rootView, videoContent, videoContentCover);
  }
}
