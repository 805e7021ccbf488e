/*
 * Wraps the left_pic_view_provider layout: a RelativeLayout root with seventeen required children,
 * namely image views, rounded images, a LiveTagView, two LinearLayouts, a RelativeLayout and text
 * views. As in the neighbouring binding classes, inflate creates the tree and bind resolves every
 * child by id, in the order the fields are declared, before the private constructor stores them. A
 * layout variant that lacks any of the seventeen ids cannot be bound at all. bind then throws,
 * naming the first absent id in that order.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.live.LiveTagView;
import com.william.widget.RoundImageView;

public final class LeftPicViewProviderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and set once in the constructor, so a binding always points at
     * the same views as the root it was built from.
     */
    @NonNull
    public final ImageView ivHot;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final RoundImageView ivThumb;

    @NonNull
    public final RoundImageView ivUserAvatar;

    @NonNull
    public final LiveTagView liveTagView;

    @NonNull
    public final LinearLayout llVideoTimeShadow;

    /**
     * Declared as LinearLayout. A view of another class under R.id.rlBottom would make bind throw
     * a ClassCastException where the lookup result is assigned.
     */
    @NonNull
    public final LinearLayout rlBottom;

    @NonNull
    public final RelativeLayout rlThumb;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvModelTag;

    @NonNull
    public final TextView tvSource;

    /**
     * Declared as ImageView, so only the ImageView API is available through this field. The layout
     * must hold an ImageView, or a subclass, with this id.
     */
    @NonNull
    public final ImageView tvTagIcon;

    @NonNull
    public final TextView tvTagText;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTop;

    @NonNull
    public final TextView txtReadCount;

    /**
     * All eighteen views are passed by position, and many share a type. Argument order must match
     * field order, because swapping two TextView arguments would compile and quietly mix up the
     * fields.
     */
    private LeftPicViewProviderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHot,
            @NonNull ImageView ivPlay, @NonNull RoundImageView ivThumb,
            @NonNull RoundImageView ivUserAvatar, @NonNull LiveTagView liveTagView,
            @NonNull LinearLayout llVideoTimeShadow, @NonNull LinearLayout rlBottom,
            @NonNull RelativeLayout rlThumb, @NonNull TextView tvContent, @NonNull TextView tvDate,
            @NonNull TextView tvModelTag, @NonNull TextView tvSource, @NonNull ImageView tvTagIcon,
            @NonNull TextView tvTagText, @NonNull TextView tvTitle, @NonNull TextView tvTop,
            @NonNull TextView txtReadCount) {
        this.rootView = rootView;
        this.ivHot = ivHot;
        this.ivPlay = ivPlay;
        this.ivThumb = ivThumb;
        this.ivUserAvatar = ivUserAvatar;
        this.liveTagView = liveTagView;
        this.llVideoTimeShadow = llVideoTimeShadow;
        this.rlBottom = rlBottom;
        this.rlThumb = rlThumb;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvModelTag = tvModelTag;
        this.tvSource = tvSource;
        this.tvTagIcon = tvTagIcon;
        this.tvTagText = tvTagText;
        this.tvTitle = tvTitle;
        this.tvTop = tvTop;
        this.txtReadCount = txtReadCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LeftPicViewProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeftPicViewProviderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends its layout parameters during inflation. Attaching happens below and
        // requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.left_pic_view_provider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeftPicViewProviderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Seventeen lookups run in sequence, and each stores its id before searching. A break
        // therefore leaves id naming the first missing child. If only tvSource is absent, the
        // twelfth lookup fails and the message names tvSource, while the lookups after it never
        // run.
        missingId: {
            id = R.id.ivHot;
            ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
            if (ivHot == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.ivThumb;
            RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.ivUserAvatar;
            RoundImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.liveTagView;
            // LiveTagView is looked up like any other child. The assignment casts the result to
            // LiveTagView, so the layout must use that class, or a subclass, for this id.
            LiveTagView liveTagView = ViewBindings.findChildViewById(rootView, id);
            if (liveTagView == null) {
                break missingId;
            }

            id = R.id.llVideoTimeShadow;
            LinearLayout llVideoTimeShadow = ViewBindings.findChildViewById(rootView, id);
            if (llVideoTimeShadow == null) {
                break missingId;
            }

            id = R.id.rlBottom;
            LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rlThumb;
            RelativeLayout rlThumb = ViewBindings.findChildViewById(rootView, id);
            if (rlThumb == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvModelTag;
            TextView tvModelTag = ViewBindings.findChildViewById(rootView, id);
            if (tvModelTag == null) {
                break missingId;
            }

            id = R.id.tvSource;
            TextView tvSource = ViewBindings.findChildViewById(rootView, id);
            if (tvSource == null) {
                break missingId;
            }

            id = R.id.tvTagIcon;
            ImageView tvTagIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvTagIcon == null) {
                break missingId;
            }

            id = R.id.tvTagText;
            TextView tvTagText = ViewBindings.findChildViewById(rootView, id);
            if (tvTagText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTop;
            TextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            id = R.id.txtReadCount;
            TextView txtReadCount = ViewBindings.findChildViewById(rootView, id);
            if (txtReadCount == null) {
                break missingId;
            }

            // Only reached with all seventeen children found. The RelativeLayout cast matches the
            // declared return type of getRoot and fails if the layout's root is of another type.
            return new LeftPicViewProviderBinding((RelativeLayout) rootView, ivHot, ivPlay, ivThumb,
                    ivUserAvatar, liveTagView, llVideoTimeShadow, rlBottom, rlThumb, tvContent,
                    tvDate, tvModelTag, tvSource, tvTagIcon, tvTagText, tvTitle, tvTop,
                    txtReadCount);
        }
        // getResourceName turns the failing numeric id into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
