/*
 * Binds the views of the activity_font_setting layout to typed fields under a ConstraintLayout
 * root. The fields are a TextView, a TitleView from the app's own view package, and four parallel
 * groups named ExtraLarge, Large, Small and Standard, each made of a RelativeLayout, a TextView
 * and an ImageView. inflate builds the tree and passes its root to bind, while bind alone serves
 * trees inflated elsewhere. bind fails on the first id it cannot find, so a returned instance has
 * every field set, and nothing changes after construction.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.title.TitleView;

public final class ActivityFontSettingBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView fontTip;
    @NonNull
    public final RelativeLayout rlExtraLargeFont;
    @NonNull
    public final RelativeLayout rlLargeFont;
    @NonNull
    public final RelativeLayout rlSmallFont;
    @NonNull
    public final RelativeLayout rlStandardFont;
    /**
     * TitleView is a class of this app. bind only locates it, and a view with this id that is not
     * a TitleView throws ClassCastException at the assignment in bind.
     */
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvExtraLargeFont;
    /**
     * Typed ImageView, as are the other three *Mark fields, so only ImageView methods are
     * available on them despite the tv prefix.
     */
    @NonNull
    public final ImageView tvExtraLargeFontMark;
    @NonNull
    public final TextView tvLargeFont;
    @NonNull
    public final ImageView tvLargeFontMark;
    @NonNull
    public final TextView tvSmallFont;
    @NonNull
    public final ImageView tvSmallFontMark;
    @NonNull
    public final TextView tvStandardFont;
    @NonNull
    public final ImageView tvStandardFontMark;

    /**
     * Private, so every instance comes from bind with all fifteen references already checked for
     * null.
     */
    private ActivityFontSettingBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull TextView fontTip, @NonNull RelativeLayout rlExtraLargeFont,
                                       @NonNull RelativeLayout rlLargeFont, @NonNull RelativeLayout rlSmallFont,
                                       @NonNull RelativeLayout rlStandardFont, @NonNull TitleView titleView,
                                       @NonNull TextView tvExtraLargeFont, @NonNull ImageView tvExtraLargeFontMark,
                                       @NonNull TextView tvLargeFont, @NonNull ImageView tvLargeFontMark,
                                       @NonNull TextView tvSmallFont, @NonNull ImageView tvSmallFontMark,
                                       @NonNull TextView tvStandardFont, @NonNull ImageView tvStandardFontMark) {
        this.rootView = rootView;
        this.fontTip = fontTip;
        this.rlExtraLargeFont = rlExtraLargeFont;
        this.rlLargeFont = rlLargeFont;
        this.rlSmallFont = rlSmallFont;
        this.rlStandardFont = rlStandardFont;
        this.titleView = titleView;
        this.tvExtraLargeFont = tvExtraLargeFont;
        this.tvExtraLargeFontMark = tvExtraLargeFontMark;
        this.tvLargeFont = tvLargeFont;
        this.tvLargeFontMark = tvLargeFontMark;
        this.tvSmallFont = tvSmallFont;
        this.tvSmallFontMark = tvSmallFontMark;
        this.tvStandardFont = tvStandardFont;
        this.tvStandardFontMark = tvStandardFontMark;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_* attributes are not applied and the
        // view is attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, since attachToRoot is false. Attaching happens
        // by hand below, so root stays the inflated view and not the parent.
        View root = inflater.inflate(R.layout.activity_font_setting, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFontSettingBinding bind(@NonNull View rootView) {
        // Set before each lookup, so on a break it names the view that was not found.
        int id;
        missingId:
        {
            id = R.id.font_tip;
            // Lookups run in this fixed order from font_tip to tvStandardFontMark, and the first
            // missing one ends the search. With several ids absent, only the earliest is reported.
            TextView fontTip = ViewBindings.findChildViewById(rootView, id);
            if (fontTip == null) {
                break missingId;
            }

            id = R.id.rlExtraLargeFont;
            RelativeLayout rlExtraLargeFont = ViewBindings.findChildViewById(rootView, id);
            if (rlExtraLargeFont == null) {
                break missingId;
            }

            id = R.id.rlLargeFont;
            RelativeLayout rlLargeFont = ViewBindings.findChildViewById(rootView, id);
            if (rlLargeFont == null) {
                break missingId;
            }

            id = R.id.rlSmallFont;
            RelativeLayout rlSmallFont = ViewBindings.findChildViewById(rootView, id);
            if (rlSmallFont == null) {
                break missingId;
            }

            id = R.id.rlStandardFont;
            RelativeLayout rlStandardFont = ViewBindings.findChildViewById(rootView, id);
            if (rlStandardFont == null) {
                break missingId;
            }

            id = R.id.titleView;
            // The checkcast to TitleView happens here, so a wrongly typed view fails with
            // ClassCastException rather than the missing-view message.
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvExtraLargeFont;
            TextView tvExtraLargeFont = ViewBindings.findChildViewById(rootView, id);
            if (tvExtraLargeFont == null) {
                break missingId;
            }

            id = R.id.tvExtraLargeFontMark;
            ImageView tvExtraLargeFontMark = ViewBindings.findChildViewById(rootView, id);
            if (tvExtraLargeFontMark == null) {
                break missingId;
            }

            id = R.id.tvLargeFont;
            TextView tvLargeFont = ViewBindings.findChildViewById(rootView, id);
            if (tvLargeFont == null) {
                break missingId;
            }

            id = R.id.tvLargeFontMark;
            ImageView tvLargeFontMark = ViewBindings.findChildViewById(rootView, id);
            if (tvLargeFontMark == null) {
                break missingId;
            }

            id = R.id.tvSmallFont;
            TextView tvSmallFont = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallFont == null) {
                break missingId;
            }

            id = R.id.tvSmallFontMark;
            ImageView tvSmallFontMark = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallFontMark == null) {
                break missingId;
            }

            id = R.id.tvStandardFont;
            TextView tvStandardFont = ViewBindings.findChildViewById(rootView, id);
            if (tvStandardFont == null) {
                break missingId;
            }

            id = R.id.tvStandardFontMark;
            ImageView tvStandardFontMark = ViewBindings.findChildViewById(rootView, id);
            if (tvStandardFontMark == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes only after all lookups succeed, so a root of
            // another type throws ClassCastException at this point.
            return new ActivityFontSettingBinding((ConstraintLayout) rootView, fontTip,
                    rlExtraLargeFont, rlLargeFont, rlSmallFont, rlStandardFont, titleView,
                    tvExtraLargeFont, tvExtraLargeFontMark, tvLargeFont, tvLargeFontMark,
                    tvSmallFont, tvSmallFontMark, tvStandardFont, tvStandardFontMark);
        }
        // getResourceName gives the package:type/name form. A missing tvSmallFont, for example,
        // yields a message ending in id/tvSmallFont.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
