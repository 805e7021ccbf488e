/*
 * Maps the activity_language_switch layout onto typed fields: a ConstraintLayout root with three
 * RelativeLayout rows, an ImageView mark for each row, a tip TextView and a TitleView. inflate
 * creates the view tree and passes it to bind. bind walks the required IDs one by one and
 * constructs the binding only after all eight are found. The first ID that cannot be found becomes
 * part of the exception message instead.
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

/**
 * Fields are assigned once by the private constructor and are non-null afterwards, so callers can
 * use them without null checks.
 */
public final class ActivityLanguageSwitchBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The fields come in pairs, each row layout followed by its mark image; bind looks them up in
     * that same alternating order.
     */
    @NonNull
    public final RelativeLayout languageEn;

    @NonNull
    public final ImageView languageEnMark;

    @NonNull
    public final RelativeLayout languageUg;

    @NonNull
    public final ImageView languageUgMark;

    @NonNull
    public final RelativeLayout languageZh;

    @NonNull
    public final ImageView languageZhMark;

    /**
     * The field name is camel case, but its resource ID is list_language_tip, as the lookup in
     * bind shows.
     */
    @NonNull
    public final TextView listLanguageTip;

    @NonNull
    public final TitleView titleView;

    private ActivityLanguageSwitchBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout languageEn, @NonNull ImageView languageEnMark,
            @NonNull RelativeLayout languageUg, @NonNull ImageView languageUgMark,
            @NonNull RelativeLayout languageZh, @NonNull ImageView languageZhMark,
            @NonNull TextView listLanguageTip, @NonNull TitleView titleView) {
        this.rootView = rootView;
        this.languageEn = languageEn;
        this.languageEnMark = languageEnMark;
        this.languageUg = languageUg;
        this.languageUgMark = languageUgMark;
        this.languageZh = languageZh;
        this.languageZhMark = languageZhMark;
        this.listLanguageTip = listLanguageTip;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind cast and stored, the top view a caller would
        // install as its content.
        return rootView;
    }

    @NonNull
    public static ActivityLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only shapes the root's layout parameters, and
        // attaching happens separately.
        View root = inflater.inflate(R.layout.activity_language_switch, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageSwitchBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Each null lookup breaks out of this labeled block to the exception below; only when all
        // eight succeed does control reach the return.
        missingId: {
            id = R.id.languageEn;
            RelativeLayout languageEn = ViewBindings.findChildViewById(rootView, id);
            if (languageEn == null) {
                break missingId;
            }

            id = R.id.languageEnMark;
            ImageView languageEnMark = ViewBindings.findChildViewById(rootView, id);
            if (languageEnMark == null) {
                break missingId;
            }

            id = R.id.languageUg;
            RelativeLayout languageUg = ViewBindings.findChildViewById(rootView, id);
            if (languageUg == null) {
                break missingId;
            }

            id = R.id.languageUgMark;
            ImageView languageUgMark = ViewBindings.findChildViewById(rootView, id);
            if (languageUgMark == null) {
                break missingId;
            }

            id = R.id.languageZh;
            RelativeLayout languageZh = ViewBindings.findChildViewById(rootView, id);
            if (languageZh == null) {
                break missingId;
            }

            id = R.id.languageZhMark;
            ImageView languageZhMark = ViewBindings.findChildViewById(rootView, id);
            if (languageZhMark == null) {
                break missingId;
            }

            // A missing tip view is reported under its resource name, list_language_tip, not under
            // the field name listLanguageTip.
            id = R.id.list_language_tip;
            TextView listLanguageTip = ViewBindings.findChildViewById(rootView, id);
            if (listLanguageTip == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; any other root type throws
            // ClassCastException after every child has been found.
            return new ActivityLanguageSwitchBinding((ConstraintLayout) rootView, languageEn,
                    languageEnMark, languageUg, languageUgMark, languageZh, languageZhMark,
                    listLanguageTip, titleView);
        }
        // Because id was reassigned before each lookup, it names the first view that failed, for
        // example languageUgMark if both rows before it resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
