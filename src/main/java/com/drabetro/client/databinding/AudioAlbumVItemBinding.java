/*
 * Binds the audio_album_v_item layout, a LinearLayout with four TextViews for title, tag, date and
 * read count. The inflate overloads produce the root and call bind. bind checks each text view in
 * turn and builds the holder only when all four exist; otherwise it throws, naming the first
 * missing id.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;

public final class AudioAlbumVItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTagText;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so only bind, after its null checks, creates instances, and every
   * field is non-null.
   */
  private AudioAlbumVItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvReadCount, @NonNull TextView tvTagText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvReadCount = tvReadCount;
    this.tvTagText = tvTagText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioAlbumVItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioAlbumVItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false leaves attaching to the caller. With attachToParent true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.audio_album_v_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioAlbumVItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order tvDate, tvReadCount, tvTagText, tvTitle fixes which id is reported when several
      // are missing: with tvReadCount and tvTitle both absent, the error names tvReadCount.
      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (tvDate == null) {
        id = R.id.tvDate;
        break missingId;
      }
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, R.id.tvReadCount);
      if (tvReadCount == null) {
        id = R.id.tvReadCount;
        break missingId;
      }
      TextView tvTagText = ViewBindings.findChildViewById(rootView, R.id.tvTagText);
      if (tvTagText == null) {
        id = R.id.tvTagText;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }
      // All four fields are TextViews, so the argument order must match the constructor exactly. A
      // swap would compile but bind, say, the date field to the title view.
      return new AudioAlbumVItemBinding((LinearLayout) rootView, tvDate, tvReadCount, tvTagText,
          tvTitle);
    }
    // The message carries the resource name, for example one ending in :id/tvTagText, instead of
    // the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
