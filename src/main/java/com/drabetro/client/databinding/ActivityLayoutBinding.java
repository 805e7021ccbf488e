/*
 * Maps the activity_layout layout onto typed fields: a RelativeLayout root holding a LoadingView,
 * a RecyclerView and a SmartRefreshLayout. inflate creates the tree and hands it to bind. bind
 * resolves those three children in order and throws, naming the first absent ID, if any cannot be
 * found.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.loading.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds final, non-null references, so a constructed binding always has all three views.
 */
public final class ActivityLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView rvActivity;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Private, so only bind can create instances, and only once every lookup has succeeded.
     */
    private ActivityLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LoadingView loadingView, @NonNull RecyclerView rvActivity,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.rvActivity = rvActivity;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload that inflates with no container and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot as false regardless; the parent only contributes layout parameters.
        View root = inflater.inflate(R.layout.activity_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, otherwise throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Breaking out of this block on a null lookup skips the return and reaches the exception
        // with id still naming that view.
        missingId: {
            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.rvActivity;
            RecyclerView rvActivity = ViewBindings.findChildViewById(rootView, id);
            if (rvActivity == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the supplied root is not a RelativeLayout.
            return new ActivityLayoutBinding((RelativeLayout) rootView, loadingView, rvActivity,
                    smartRefreshLayout);
        }
        // If loadingView and rvActivity are found but smartRefreshLayout is not, id holds
        // smartRefreshLayout's ID here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
