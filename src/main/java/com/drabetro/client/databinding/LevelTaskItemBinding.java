/*
 * Binds the level_task_item layout: a LinearLayout root holding a plain View, a CircleImageView
 * thumbnail and three text views. inflate turns the layout resource into a view tree and passes
 * its root to bind. bind looks up the five children in declaration order and constructs the
 * binding only when every one is found. Otherwise it throws with the name of the first missing id.
 * The binding holds direct references and does no further lookup after construction.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LevelTaskItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed only as View, so any view class under R.id.gapLine satisfies bind. Callers get just
     * the base View API through this field.
     */
    @NonNull
    public final View gapLine;

    @NonNull
    public final CircleImageView ivTaskThumb;

    @NonNull
    public final TextView tvGrowthValue;

    @NonNull
    public final TextView tvGrowthValueLabel;

    @NonNull
    public final TextView tvTaskName;

    private LevelTaskItemBinding(@NonNull LinearLayout rootView, @NonNull View gapLine,
            @NonNull CircleImageView ivTaskThumb, @NonNull TextView tvGrowthValue,
            @NonNull TextView tvGrowthValueLabel, @NonNull TextView tvTaskName) {
        this.rootView = rootView;
        this.gapLine = gapLine;
        this.ivTaskThumb = ivTaskThumb;
        this.tvGrowthValue = tvGrowthValue;
        this.tvGrowthValueLabel = tvGrowthValueLabel;
        this.tvTaskName = tvTaskName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LevelTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LevelTaskItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent for layout parameters but does not attach. The later
        // addView happens only for attachToParent true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.level_task_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LevelTaskItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run gapLine, ivTaskThumb, tvGrowthValue, tvGrowthValueLabel, tvTaskName. If both
        // growth-value views are missing, id holds R.id.tvGrowthValue when the block is left, and
        // only that one is reported.
        missingId: {
            id = R.id.gapLine;
            View gapLine = ViewBindings.findChildViewById(rootView, id);
            if (gapLine == null) {
                break missingId;
            }

            id = R.id.ivTaskThumb;
            // The assignment casts the found view to CircleImageView, so the layout must use that
            // class, or a subclass, under this id, or bind throws ClassCastException.
            CircleImageView ivTaskThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivTaskThumb == null) {
                break missingId;
            }

            id = R.id.tvGrowthValue;
            TextView tvGrowthValue = ViewBindings.findChildViewById(rootView, id);
            if (tvGrowthValue == null) {
                break missingId;
            }

            id = R.id.tvGrowthValueLabel;
            TextView tvGrowthValueLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvGrowthValueLabel == null) {
                break missingId;
            }

            id = R.id.tvTaskName;
            TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskName == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The LinearLayout cast matches the
            // declared return type of getRoot.
            return new LevelTaskItemBinding((LinearLayout) rootView, gapLine, ivTaskThumb,
                    tvGrowthValue, tvGrowthValueLabel, tvTaskName);
        }
        // The message joins a fixed prefix with the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
