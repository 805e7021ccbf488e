/*
 * Gives typed access to the RelativeLayout root of R.layout.video_ad_view and to the VideoView
 * stored as adPlayer. inflate builds the layout and passes it to bind; bind looks up adPlayer and
 * throws NullPointerException with its resource name if the view is absent, so a returned binding
 * always has the player view.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class VideoAdViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The player view is of the library type xyz.doikki.videoplayer.player.VideoView, so the layout
   * has to declare that type under this ID.
   */
  @NonNull
  public final VideoView adPlayer;

  private VideoAdViewBinding(@NonNull RelativeLayout rootView, @NonNull VideoView adPlayer) {
    this.rootView = rootView;
    this.adPlayer = adPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached below when attachToParent is true,
    // and then it must be non-null.
    View root = inflater.inflate(R.layout.video_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAdViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adPlayer;
      // The result is assigned to VideoView, so a view with this ID of an unrelated class fails
      // with ClassCastException instead of returning null.
      VideoView adPlayer = ViewBindings.findChildViewById(rootView, id);
      if (adPlayer == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of video_ad_view is not a RelativeLayout.
      return new VideoAdViewBinding((RelativeLayout) rootView, adPlayer);
    }
    // Reached only when adPlayer is absent; id still holds its ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
