/*
 * Binds the audio_item_card_provider layout, whose FrameLayout root wraps one AudioItemCardView
 * that is exposed as audioItemCard. inflate builds the tree and calls bind, which looks up that
 * single child and throws a NullPointerException naming its resource if it is absent.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.ui.card.view.AudioItemCardView;

public final class AudioItemCardProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AudioItemCardView audioItemCard;

  private AudioItemCardProviderBinding(@NonNull FrameLayout rootView,
      @NonNull AudioItemCardView audioItemCard) {
    this.rootView = rootView;
    this.audioItemCard = audioItemCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioItemCardProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioItemCardProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is a separate addView call, so the
    // returned view is the layout root that bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.audio_item_card_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioItemCardProviderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.audioItemCard;
      // The search runs beneath rootView; the element must be an AudioItemCardView, or the
      // assignment fails with ClassCastException.
      AudioItemCardView audioItemCard = ViewBindings.findChildViewById(rootView, id);
      if (audioItemCard == null) {
        break missingId;
      }

      return new AudioItemCardProviderBinding((FrameLayout) rootView, audioItemCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
