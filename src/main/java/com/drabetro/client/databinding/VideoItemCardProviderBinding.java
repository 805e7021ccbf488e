/*
 * Binds the video_item_card_provider layout, a LinearLayout root wrapping a single
 * VideoItemCardView found by the ID videoItemCard. inflate creates the tree and passes it to bind.
 * bind returns the binding only if that child exists and otherwise throws a NullPointerException
 * naming it.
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
import com.drabetro.client.ui.card.view.VideoItemCardView;

public final class VideoItemCardProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's VideoItemCardView, so the element with this ID in the layout must be of
   * that class for bind's assignment to succeed.
   */
  @NonNull
  public final VideoItemCardView videoItemCard;

  private VideoItemCardProviderBinding(@NonNull LinearLayout rootView,
      @NonNull VideoItemCardView videoItemCard) {
    this.rootView = rootView;
    this.videoItemCard = videoItemCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemCardProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemCardProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; attaching is done next and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.video_item_card_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemCardProviderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.videoItemCard;
      VideoItemCardView videoItemCard = ViewBindings.findChildViewById(rootView, id);
      if (videoItemCard == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new VideoItemCardProviderBinding((LinearLayout) rootView, videoItemCard);
    }
    // With a single lookup, id can only hold R.id.videoItemCard when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
