/*
 * Gives typed access to the disclaimer screen's layout: a CustomWebView from the app's webview
 * package, a back image, and a RelativeLayout called title. The inflate overloads build the layout
 * and delegate to bind. bind resolves the three children in order and throws with the name of the
 * first one missing.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.webview.CustomWebView;

public final class DisclaimerActivityXmlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with this ID must be the app's CustomWebView class. A plain WebView there would fail
   * the cast when the lookup result is assigned.
   */
  @NonNull
  public final CustomWebView customWebView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a RelativeLayout container rather than a text view.
   */
  @NonNull
  public final RelativeLayout title;

  private DisclaimerActivityXmlBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomWebView customWebView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.customWebView = customWebView;
    this.ivBack = ivBack;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerActivityXmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerActivityXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.disclaimer_activity_xml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerActivityXmlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customWebView;
      CustomWebView customWebView = ViewBindings.findChildViewById(rootView, id);
      if (customWebView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DisclaimerActivityXmlBinding((RelativeLayout) rootView, customWebView, ivBack,
          title);
    }
    // For example, if customWebView and ivBack exist but title does not, id here is R.id.title and
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
