/*
 * Binds the banner_tv_program_item_view layout, whose LinearLayout root holds five required
 * children: two layout containers and three TextViews. inflate builds the hierarchy and passes it
 * to bind. bind looks up each child in a fixed order and either returns a binding holding all of
 * them or throws, naming the first id it could not find. Fields are final and set once in the
 * private constructor, so a binding never switches to another tree.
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

public final class BannerTvProgramItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout playingView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final RelativeLayout statusView;

  @NonNull
  public final TextView timeView;

  private BannerTvProgramItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView nameView,
      @NonNull LinearLayout playingView, @NonNull TextView statusTextView,
      @NonNull RelativeLayout statusView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.playingView = playingView;
    this.statusTextView = statusTextView;
    this.statusView = statusView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerTvProgramItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerTvProgramItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built against it; the addView
    // call handles attaching.
    View root = inflater.inflate(R.layout.banner_tv_program_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerTvProgramItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that comes back null stores its id and breaks out of this labeled block, so only
    // the first missing view is reported. If statusTextView and timeView were both absent, the
    // exception names statusTextView.
    missingId: {
      TextView nameView = ViewBindings.findChildViewById(rootView, R.id.nameView);
      if (nameView == null) {
        id = R.id.nameView;
        break missingId;
      }

      LinearLayout playingView = ViewBindings.findChildViewById(rootView, R.id.playingView);
      if (playingView == null) {
        id = R.id.playingView;
        break missingId;
      }

      TextView statusTextView = ViewBindings.findChildViewById(rootView, R.id.statusTextView);
      if (statusTextView == null) {
        id = R.id.statusTextView;
        break missingId;
      }

      RelativeLayout statusView = ViewBindings.findChildViewById(rootView, R.id.statusView);
      if (statusView == null) {
        id = R.id.statusView;
        break missingId;
      }

      TextView timeView = ViewBindings.findChildViewById(rootView, R.id.timeView);
      if (timeView == null) {
        id = R.id.timeView;
        break missingId;
      }

      // The root cast happens only after every child is found. A root that is not a LinearLayout
      // but has all children present fails here with ClassCastException.
      return new BannerTvProgramItemViewBinding((LinearLayout) rootView, nameView, playingView,
          statusTextView, statusView, timeView);
    }
    // This line is reachable only through a break, so id always holds the value set by the check
    // that failed; getResourceName turns it into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
