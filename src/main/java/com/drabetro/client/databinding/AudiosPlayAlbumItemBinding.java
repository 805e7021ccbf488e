/*
 * Gives typed access to the five child views of the audios_play_album_item layout: a selection
 * image and four text views for title, date, read count and tag. Callers either use inflate, which
 * passes the new tree to bind, or call bind on a view they have already inflated. bind checks the
 * children in the order ivSelect, tvDate, tvReadCount, tvTagText, tvTitle and constructs the
 * binding only when every one is found.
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

public final class AudiosPlayAlbumItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTagText;

  @NonNull
  public final TextView tvTitle;

  private AudiosPlayAlbumItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvDate, @NonNull TextView tvReadCount, @NonNull TextView tvTagText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvDate = tvDate;
    this.tvReadCount = tvReadCount;
    this.tvTagText = tvTagText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that the layout was inflated into; this view, not any child field,
    // is the one to add to a container.
    return rootView;
  }

  @NonNull
  public static AudiosPlayAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiosPlayAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's own root, which bind casts to LinearLayout;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.audios_play_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiosPlayAlbumItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // For example, with tvDate present but tvReadCount absent, the block breaks with id set to
    // R.id.tvReadCount, and tvTagText and tvTitle are never searched.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvReadCount;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tvTagText;
      TextView tvTagText = ViewBindings.findChildViewById(rootView, id);
      if (tvTagText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type raises ClassCastException here
      // instead of the missing-view error.
      return new AudiosPlayAlbumItemBinding((LinearLayout) rootView, ivSelect, tvDate, tvReadCount,
          tvTagText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
