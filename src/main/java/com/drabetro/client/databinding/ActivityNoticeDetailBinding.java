/*
 * Wraps the activity_notice_detail layout and gives typed access to its LinearLayout root and
 * three children: a LoadingView, a TitleView and a WebView. Both inflate overloads route through
 * bind. bind fails fast with the name of the first missing child instead of returning a binding
 * with a null field.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.client.view.title.TitleView;

public final class ActivityNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final WebView webView;

  private ActivityNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView loadingView, @NonNull TitleView titleView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, the root is added to
    // parent afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order loadingView, titleView, webView. id is updated before each lookup,
    // so the error after the block reports whichever view was absent first.
    missingId: {
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the three lookups, so a wrong root type surfaces as
      // ClassCastException only when every child is present.
      return new ActivityNoticeDetailBinding((LinearLayout) rootView, loadingView, titleView,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
