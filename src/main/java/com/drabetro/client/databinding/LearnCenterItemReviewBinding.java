/*
 * Typed holder for the learn_center_item_review layout: a LinearLayout root with a RoundImageView
 * thumbnail and title, date and learned text views. Instances come only from bind, reached either
 * through inflate or from a root the caller already has. bind throws rather than return a partly
 * filled binding.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.william.widget.RoundImageView;

public final class LearnCenterItemReviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView ivThumb;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvLearned;

    private LearnCenterItemReviewBinding(@NonNull LinearLayout rootView,
            @NonNull RoundImageView ivThumb, @NonNull TextView title, @NonNull TextView tvDate,
            @NonNull TextView tvLearned) {
        this.rootView = rootView;
        this.ivThumb = ivThumb;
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
    public static LearnCenterItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LearnCenterItemReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout parameters even when not attaching. The explicit addView runs
        // only when attachToParent is true, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.learn_center_item_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LearnCenterItemReviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup overwrites id before it searches, so after a break id is the one that
        // failed. The four lookups run in field order, and the first miss ends the search.
        missingId: {
            id = R.id.ivThumb;
            RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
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

            // Reaching this line means all four lookups returned views, which is what lets the
            // fields be marked NonNull.
            return new LearnCenterItemReviewBinding((LinearLayout) rootView, ivThumb, title, tvDate,
                    tvLearned);
        }
        // The exception message is the fixed prefix joined with the failing id's resource name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
