/*
 * Binds the learn_center_item_recent layout: a LinearLayout root with a RoundImageView thumbnail,
 * a RelativeLayout background and three text views. inflate creates the tree from the layout
 * resource and delegates to bind. bind resolves each child by id and builds the binding only when
 * all five are present. The fields are final and non-null, so code holding an instance can use
 * every view without null checks.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.william.widget.RoundImageView;

public final class LearnCenterItemRecentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView ivThumb;

    @NonNull
    public final RelativeLayout rlBg;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvLearned;

    private LearnCenterItemRecentBinding(@NonNull LinearLayout rootView,
            @NonNull RoundImageView ivThumb, @NonNull RelativeLayout rlBg,
            @NonNull TextView title, @NonNull TextView tvDate, @NonNull TextView tvLearned) {
        this.rootView = rootView;
        this.ivThumb = ivThumb;
        this.rlBg = rlBg;
        this.title = title;
        this.tvDate = tvDate;
        this.tvLearned = tvLearned;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LearnCenterItemRecentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LearnCenterItemRecentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters even though attaching is deferred to the explicit
        // addView, which runs only when attachToParent is true and then needs parent non-null.
        View root = inflater.inflate(R.layout.learn_center_item_recent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LearnCenterItemRecentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Children are checked in the order ivThumb, rlBg, title, tvDate, tvLearned. If title and
        // tvDate are both absent, id still holds R.id.title when the block is left, so only the
        // first gap is reported.
        missingId: {
            id = R.id.ivThumb;
            RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.rlBg;
            RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
            if (rlBg == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvLearned;
            TextView tvLearned = ViewBindings.findChildViewById(rootView, id);
            if (tvLearned == null) {
                break missingId;
            }

            // Casting to LinearLayout ties bind to roots of that type. A view from another layout
            // fails here, or earlier on a missing id.
            return new LearnCenterItemRecentBinding((LinearLayout) rootView, ivThumb, rlBg, title,
                    tvDate, tvLearned);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
