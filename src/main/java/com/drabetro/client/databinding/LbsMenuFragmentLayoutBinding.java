/*
 * Wraps an inflated lbs_menu_fragment_layout view tree in typed, non-null references to its
 * FrameLayout root, a LoadingView and a second FrameLayout. Both inflate overloads end in bind,
 * and only bind calls the private constructor. So every instance is built by bind, after it has
 * found each required child. Callers create a binding once, by inflating or by binding a root they
 * already have, and then read the public fields or getRoot.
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

public final class LbsMenuFragmentLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final FrameLayout viewPagerFrame;

    private LbsMenuFragmentLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull LoadingView loadingView, @NonNull FrameLayout viewPagerFrame) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.viewPagerFrame = viewPagerFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LbsMenuFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LbsMenuFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater use parent only for layout parameters. The optional
        // attach is done explicitly below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.lbs_menu_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LbsMenuFragmentLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block is left early at the first child that cannot be found. id is still set
        // to that child's resource id, and the error message after the block uses it.
        missingId: {
            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.viewPagerFrame;
            FrameLayout viewPagerFrame = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerFrame == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout. A root of any other type fails
            // here with a ClassCastException.
            return new LbsMenuFragmentLayoutBinding((FrameLayout) rootView, loadingView,
                    viewPagerFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
