/*
 * Maps the activity_image_preview layout onto typed fields: a LinearLayout root with back, close
 * and download image buttons, a ConstraintLayout title bar, a ViewPager2, and two counter
 * TextViews inside a LinearLayout. A caller gets an instance from inflate, which builds the view
 * tree and passes it on to bind, or calls bind directly on a tree that already exists. bind finds
 * every required child before it builds the object, so a returned binding never holds a null
 * field. If any child is missing, bind throws instead.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drabetro.client.R;

/**
 * Immutable holder whose fields are set once in the private constructor, so inflate and bind are
 * the only ways to get one.
 */
public final class ActivityImagePreviewBinding implements ViewBinding {

    /**
     * Private and returned by getRoot, so the ViewBinding contract hands back the same
     * LinearLayout that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final LinearLayout llCount;

    @NonNull
    public final ViewPager2 photoViewPager;

    @NonNull
    public final ConstraintLayout rlTitle;

    @NonNull
    public final TextView tvCurrentSize;

    @NonNull
    public final TextView tvTotalSize;

    private ActivityImagePreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivClose, @NonNull ImageView ivDownload,
            @NonNull LinearLayout llCount, @NonNull ViewPager2 photoViewPager,
            @NonNull ConstraintLayout rlTitle, @NonNull TextView tvCurrentSize,
            @NonNull TextView tvTotalSize) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivDownload = ivDownload;
        this.llCount = llCount;
        this.photoViewPager = photoViewPager;
        this.rlTitle = rlTitle;
        this.tvCurrentSize = tvCurrentSize;
        this.tvTotalSize = tvTotalSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; passing parent only lets the inflater create matching
        // layout parameters, and attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; a null parent makes this
            // call throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Any lookup that returns null breaks out of this labeled block, which skips the return
        // and falls through to the exception. Because of this, the lookup order decides which ID
        // is reported when several are missing.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivDownload;
            ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.llCount;
            LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
            if (llCount == null) {
                break missingId;
            }

            id = R.id.photoViewPager;
            ViewPager2 photoViewPager = ViewBindings.findChildViewById(rootView, id);
            if (photoViewPager == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tvCurrentSize;
            TextView tvCurrentSize = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentSize == null) {
                break missingId;
            }

            id = R.id.tvTotalSize;
            TextView tvTotalSize = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalSize == null) {
                break missingId;
            }

            // The cast requires the given root to be a LinearLayout; any other root type throws
            // ClassCastException here even when every child was found.
            return new ActivityImagePreviewBinding((LinearLayout) rootView, ivBack, ivClose,
                    ivDownload, llCount, photoViewPager, rlTitle, tvCurrentSize, tvTotalSize);
        }
        // id still holds the failed lookup, so if ivBack exists but ivClose does not, the message
        // names the ID ending in id/ivClose.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
