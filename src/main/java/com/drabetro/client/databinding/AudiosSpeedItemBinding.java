/*
 * Binds audios_speed_item, a LinearLayout row holding one ImageView and one TextView named
 * ivShutdown and tvShutdown. AudiosTimesShutdownItemBinding uses the same two ids and types, so
 * both classes run the same lookup, but each inflates its own layout resource.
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

public final class AudiosSpeedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShutdown;

  @NonNull
  public final TextView tvShutdown;

  private AudiosSpeedItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShutdown,
      @NonNull TextView tvShutdown) {
    this.rootView = rootView;
    this.ivShutdown = ivShutdown;
    this.tvShutdown = tvShutdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiosSpeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiosSpeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this resource, audios_speed_item, separates this inflate from the one in
    // AudiosTimesShutdownItemBinding.
    View root = inflater.inflate(R.layout.audios_speed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiosSpeedItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // ivShutdown is searched first, so when both children are absent the exception names
      // ivShutdown.
      id = R.id.ivShutdown;
      ImageView ivShutdown = ViewBindings.findChildViewById(rootView, id);
      if (ivShutdown == null) {
        break missingId;
      }

      id = R.id.tvShutdown;
      TextView tvShutdown = ViewBindings.findChildViewById(rootView, id);
      if (tvShutdown == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null; the cast then needs a LinearLayout root.
      return new AudiosSpeedItemBinding((LinearLayout) rootView, ivShutdown, tvShutdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
