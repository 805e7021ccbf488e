/*
 * Binds the fragment_link2 layout to typed view fields. inflate builds the view tree and hands its
 * root to bind, which finds each required child by ID and throws if one is absent. The root
 * FrameLayout fills both rootView and fragBgView, so those two fields hold the same object.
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
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.client.webview.CustomWebView;

public final class FragmentLink2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root view itself, cast in bind rather than looked up by ID.
   */
  @NonNull
  public final FrameLayout fragBgView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final CustomWebView webView;

  private FragmentLink2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragBgView,
      @NonNull LoadingView loadingView, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.fragBgView = fragBgView;
    this.loadingView = loadingView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLink2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLink2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_link2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLink2Binding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout fails here with a ClassCastException, before any child
    // lookup runs.
    FrameLayout fragBgView = (FrameLayout) rootView;

    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first
    // absent view. The checks run in the order loadingView, then webView.
    missingId: {
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentLink2Binding((FrameLayout) rootView, fragBgView, loadingView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
