/*
 * Binds the activity_privacy layout, giving typed access to its title bar and WebView under a
 * LinearLayout root. inflate inflates the layout and hands the root to bind. bind looks up both
 * views by ID and throws a NullPointerException naming the first missing one.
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
import com.drabetro.client.view.title.TitleView;

public final class ActivityPrivacyBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot. bind casts the received view to LinearLayout, so the
     * root element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final WebView webView;

    private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleView,
            @NonNull WebView webView) {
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
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater's return value as the layout root. Attachment is done
        // separately so bind gets that root.
        View root = inflater.inflate(R.layout.activity_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first stores its ID in id. For example, a missing webView leaves id at
        // R.id.webView, and the error path reports that name.
        missingId: {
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

            // Reached only after both lookups succeed. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ActivityPrivacyBinding((LinearLayout) rootView, titleView, webView);
        }
        // Reached only via a break. The numeric ID is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
