/*
 * Wraps this small layout, whose root FrameLayout is also exposed as coverView and whose only
 * looked-up child is the seekBar. inflate creates the tree and passes it to bind, which throws a
 * NullPointerException naming seekBar if that view is absent.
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
import com.drabetro.client.view.seekbartext.SeekBarAndText;

/**
 * A view binding class for the view resource file {@code dkplayer_layout_autios_xf_view.xml}.
 */
public final class DkplayerLayoutAutiosXfViewBinding implements ViewBinding {
  /**
   * Same object as coverView.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout coverView;

  @NonNull
  public final SeekBarAndText seekBar;

  private DkplayerLayoutAutiosXfViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout coverView, @NonNull SeekBarAndText seekBar) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutAutiosXfViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutAutiosXfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.dkplayer_layout_autios_xf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutAutiosXfViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, not by id. A root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout coverView = (FrameLayout) rootView;

      id = R.id.seekBar;
      SeekBarAndText seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new DkplayerLayoutAutiosXfViewBinding((FrameLayout) rootView, coverView, seekBar);
    }
    // Only seekBar can be missing, so id here is always R.id.seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
