/*
 * Binds the activity_live_detail layout, whose LinearLayout root holds a TitleView and a
 * GdyBridgeWebView, into one object with final public fields. Both inflate overloads load the
 * layout and pass the result to bind. bind looks up each child by id and returns only once every
 * one is found.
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
import com.drabetro.client.view.title.TitleView;
import com.pelvator.jsbridge.GdyBridgeWebView;

public final class ActivityLiveDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final GdyBridgeWebView webView;

  private ActivityLiveDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView titleView, @NonNull GdyBridgeWebView webView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Views are looked up in field order, so when several are absent the exception names the
    // titleView id first. A root that is not a LinearLayout fails with a ClassCastException at the
    // constructor call.
    missingId: {
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.webView;
      GdyBridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityLiveDetailBinding((LinearLayout) rootView, titleView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
