/*
 * Exposes the learn_center_view layout as a LinearLayout root with three nested LinearLayouts and
 * a title TextView. The inflate overloads produce the view tree and pass its root to bind. bind is
 * the only path to the private constructor, and it checks that all four children exist before
 * building the binding.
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

public final class LearnCenterViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final LinearLayout llVertical;

    @NonNull
    public final TextView tvTitle;

    private LearnCenterViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd,
            @NonNull LinearLayout llTitle, @NonNull LinearLayout llVertical,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llAdd = llAdd;
        this.llTitle = llTitle;
        this.llVertical = llVertical;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LearnCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and no attach. The returned root is
        // detached, and the caller must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LearnCenterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false, then calling addView only on request, keeps the root
        // unattached until the binding is about to be built.
        View root = inflater.inflate(R.layout.learn_center_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LearnCenterViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The search order llAdd, llTitle, llVertical, tvTitle decides which id the error names
        // when several are missing. If llTitle and tvTitle are both absent, it names llTitle.
        missingId: {
            id = R.id.llAdd;
            LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
            if (llAdd == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.llVertical;
            LinearLayout llVertical = ViewBindings.findChildViewById(rootView, id);
            if (llVertical == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached when all four children were found. The root cast to LinearLayout
            // matches the declared return type of getRoot.
            return new LearnCenterViewBinding((LinearLayout) rootView, llAdd, llTitle, llVertical,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
