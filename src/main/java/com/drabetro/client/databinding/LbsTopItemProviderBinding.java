/*
 * Gives typed access to the lbs_top_item_provider layout, a FrameLayout root holding one
 * LbsItemTopView. inflate builds the view tree and hands its root to bind. bind looks up the
 * single required child and either returns a binding or throws.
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
import com.drabetro.client.view.newsitem.LbsItemTopView;

public final class LbsTopItemProviderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LbsItemTopView lbsView;

    private LbsTopItemProviderBinding(@NonNull FrameLayout rootView,
            @NonNull LbsItemTopView lbsView) {
        this.rootView = rootView;
        this.lbsView = lbsView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LbsTopItemProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LbsTopItemProviderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and added afterwards. A null parent is therefore
        // only allowed when attachToParent is false.
        View root = inflater.inflate(R.layout.lbs_top_item_provider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LbsTopItemProviderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // There is only one required child, so id is always R.id.lbsView when control falls out of
        // this block.
        missingId: {
            id = R.id.lbsView;
            LbsItemTopView lbsView = ViewBindings.findChildViewById(rootView, id);
            if (lbsView == null) {
                break missingId;
            }

            return new LbsTopItemProviderBinding((FrameLayout) rootView, lbsView);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // message names the missing view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
