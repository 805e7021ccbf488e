/*
 * Binds the fragment_link layout to seven typed views. inflate builds the tree from the resource
 * and passes its root to bind. bind looks up six required descendants by ID and wraps them
 * together with the root, which must be a FrameLayout. Here fragBgView is a descendant
 * LinearLayout found by ID, not the root. If any required view is absent, binding stops with a
 * NullPointerException that names its resource.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.advertisement.FloatDialogView;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.client.webview.CustomWebView;

public final class FragmentLinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatDialogView floatDialogView;

  @NonNull
  public final LinearLayout fragBgView;

  /**
   * This is typed as plain View, so any view class under this ID binds without a cast failure.
   */
  @NonNull
  public final View headerBgView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final CustomWebView webView;

  private FragmentLinkBinding(@NonNull FrameLayout rootView,
      @NonNull FloatDialogView floatDialogView, @NonNull LinearLayout fragBgView,
      @NonNull View headerBgView, @NonNull LoadingView loadingView,
      @NonNull RelativeLayout rlLayout, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.floatDialogView = floatDialogView;
    this.fragBgView = fragBgView;
    this.headerBgView = headerBgView;
    this.loadingView = loadingView;
    this.rlLayout = rlLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the manual addView below. When attachToParent is true, a
    // null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the failed one. Checks run
    // in the order floatDialogView, fragBgView, headerBgView, loadingView, rlLayout, webView. For
    // example, if both floatDialogView and webView are absent, the message names floatDialogView.
    missingId: {
      id = R.id.floatDialogView;
      FloatDialogView floatDialogView = ViewBindings.findChildViewById(rootView, id);
      if (floatDialogView == null) {
        break missingId;
      }

      id = R.id.fragBgView;
      LinearLayout fragBgView = ViewBindings.findChildViewById(rootView, id);
      if (fragBgView == null) {
        break missingId;
      }

      id = R.id.headerBgView;
      View headerBgView = ViewBindings.findChildViewById(rootView, id);
      if (headerBgView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only here. A non-FrameLayout root whose six children are all present
      // therefore throws a ClassCastException after every lookup has passed.
      return new FragmentLinkBinding((FrameLayout) rootView, floatDialogView, fragBgView,
          headerBgView, loadingView, rlLayout, webView);
    }
    // getResourceName turns the numeric ID held in id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
