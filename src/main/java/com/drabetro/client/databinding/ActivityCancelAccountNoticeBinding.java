/*
 * Binds the activity_cancel_account_notice layout, whose LinearLayout root holds a title bar, a
 * text view and a WebView, to three public fields. inflate builds the tree and passes the root to
 * bind. bind looks up the three ids in turn and either constructs the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.title.TitleView;

public final class ActivityCancelAccountNoticeBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the root to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvHasReadNotice;

  @NonNull
  public final WebView webView;

  private ActivityCancelAccountNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView titleView, @NonNull TextView tvHasReadNotice, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvHasReadNotice = tvHasReadNotice;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attachment, when requested, is the
    // addView call that follows, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cancel_account_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any of the three checks skips the return and lands on the throw below, with id
    // left at the failed lookup.
    missingId: {
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvHasReadNotice;
      TextView tvHasReadNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvHasReadNotice == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityCancelAccountNoticeBinding((LinearLayout) rootView, titleView,
          tvHasReadNotice, webView);
    }
    // For example, if titleView and tvHasReadNotice resolve but webView does not, the message ends
    // with the resource name for R.id.webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
