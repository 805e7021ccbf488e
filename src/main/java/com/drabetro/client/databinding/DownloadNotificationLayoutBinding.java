/*
 * Binds the download notification layout, whose RelativeLayout root holds an image, two text views
 * and a progress bar. inflate builds the view tree and optionally attaches it, then calls bind.
 * bind looks up the four children by ID in order and throws NullPointerException naming the first
 * one it cannot find, so a returned binding always has all four views.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class DownloadNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final TextView updatePro;

  @NonNull
  public final ProgressBar updateProgress;

  @NonNull
  public final TextView updateTitle;

  private DownloadNotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView updateIcon, @NonNull TextView updatePro,
      @NonNull ProgressBar updateProgress, @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.updateIcon = updateIcon;
    this.updatePro = updatePro;
    this.updateProgress = updateProgress;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, if asked for, happens through
    // addView just below.
    View root = inflater.inflate(R.layout.download_notification_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadNotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still names the view that was missing.
    missingId: {
      id = R.id.update_icon;
      ImageView updateIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }

      id = R.id.update_pro;
      TextView updatePro = ViewBindings.findChildViewById(rootView, id);
      if (updatePro == null) {
        break missingId;
      }

      id = R.id.update_progress;
      ProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or this line throws
      // ClassCastException.
      return new DownloadNotificationLayoutBinding((RelativeLayout) rootView, updateIcon, updatePro,
          updateProgress, updateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
