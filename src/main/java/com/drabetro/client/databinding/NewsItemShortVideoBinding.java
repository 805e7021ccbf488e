/*
 * Binds the news_item_short_video layout: the root FrameLayout plus three children looked up by
 * id, one of them a ProviderMoreView. inflate builds the layout and passes its root to bind. bind
 * checks the children in order and either returns a complete binding or throws, naming the first
 * missing id.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.providermore.ProviderMoreView;

public final class NewsItemShortVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind reuses the cast root for this field instead of searching for it.
   */
  @NonNull
  public final FrameLayout frameShortVideo;

  @NonNull
  public final LinearLayout llShortVideo;

  @NonNull
  public final ProviderMoreView providerMore;

  @NonNull
  public final FrameLayout shortVideoFrameView;

  private NewsItemShortVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameShortVideo, @NonNull LinearLayout llShortVideo,
      @NonNull ProviderMoreView providerMore, @NonNull FrameLayout shortVideoFrameView) {
    this.rootView = rootView;
    this.frameShortVideo = frameShortVideo;
    this.llShortVideo = llShortVideo;
    this.providerMore = providerMore;
    this.shortVideoFrameView = shortVideoFrameView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the root is added afterwards, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static NewsItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemShortVideoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before a missing child can be reported.
      FrameLayout frameShortVideo = (FrameLayout) rootView;

      id = R.id.llShortVideo;
      LinearLayout llShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (llShortVideo == null) {
        break missingId;
      }

      id = R.id.providerMore;
      // The lookup is generic, so a view under this id that is not a ProviderMoreView fails at
      // this assignment with ClassCastException instead of yielding null.
      ProviderMoreView providerMore = ViewBindings.findChildViewById(rootView, id);
      if (providerMore == null) {
        break missingId;
      }

      id = R.id.shortVideoFrameView;
      FrameLayout shortVideoFrameView = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoFrameView == null) {
        break missingId;
      }

      return new NewsItemShortVideoBinding((FrameLayout) rootView, frameShortVideo, llShortVideo,
          providerMore, shortVideoFrameView);
    }
    // Reached only through a break, when id names the child whose lookup gave null; if
    // shortVideoFrameView alone is absent, for example, the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
