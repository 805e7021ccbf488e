/*
 * Binds the views of the activity_fly_card layout to typed fields so callers can reach them
 * without repeated lookups. A caller either uses inflate, which builds the view tree from the
 * layout and then hands its root to bind, or calls bind directly on a tree it already inflated.
 * bind looks up every id in a fixed order and stops at the first one it cannot find, so a finished
 * instance holds a non-null reference in every field. The instance keeps no other state, and its
 * fields never change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drabetro.client.R;

public final class ActivityFlyCardBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and returned through getRoot. getRoot narrows the
     * ViewBinding return type to RelativeLayout, so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so callers get only View methods on it without a cast.
     */
    @NonNull
    public final View coverView;
    @NonNull
    public final ImageView flyGoHome;
    @NonNull
    public final ImageView flyGoSearch;
    @NonNull
    public final ImageView flyGuideHome;
    @NonNull
    public final ImageView flyGuideIv1;
    @NonNull
    public final ImageView flyGuideIv2;
    @NonNull
    public final TextView flyGuideNext1;
    @NonNull
    public final TextView flyGuideNext2;
    @NonNull
    public final TextView flyGuideNext3;
    @NonNull
    public final TextView flyGuideNumber1;
    @NonNull
    public final TextView flyGuideNumber2;
    @NonNull
    public final TextView flyGuideNumber3;
    @NonNull
    public final TextView flyGuideSkip;
    @NonNull
    public final TextView flyGuideText1;
    @NonNull
    public final TextView flyGuideText2;
    @NonNull
    public final TextView flyGuideText3;
    @NonNull
    public final ImageView flyPlayer;
    @NonNull
    public final RelativeLayout flyPlayerBtnBg;
    @NonNull
    public final RelativeLayout guideView;
    @NonNull
    public final RelativeLayout llBottom;
    @NonNull
    public final LinearLayout llFlyGuideNext1;
    @NonNull
    public final LinearLayout llFlyGuideNext2;
    @NonNull
    public final LinearLayout llFlyGuideNext3;
    /**
     * The RecyclerView and the ViewPager2 are only located here. This class sets no adapter or
     * layout manager on either, so the caller must do that before they show anything.
     */
    @NonNull
    public final RecyclerView topRecyclerview;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The references are stored as given and not checked again.
     */
    private ActivityFlyCardBinding(@NonNull RelativeLayout rootView, @NonNull View coverView,
                                   @NonNull ImageView flyGoHome, @NonNull ImageView flyGoSearch,
                                   @NonNull ImageView flyGuideHome, @NonNull ImageView flyGuideIv1,
                                   @NonNull ImageView flyGuideIv2, @NonNull TextView flyGuideNext1,
                                   @NonNull TextView flyGuideNext2, @NonNull TextView flyGuideNext3,
                                   @NonNull TextView flyGuideNumber1, @NonNull TextView flyGuideNumber2,
                                   @NonNull TextView flyGuideNumber3, @NonNull TextView flyGuideSkip,
                                   @NonNull TextView flyGuideText1, @NonNull TextView flyGuideText2,
                                   @NonNull TextView flyGuideText3, @NonNull ImageView flyPlayer,
                                   @NonNull RelativeLayout flyPlayerBtnBg, @NonNull RelativeLayout guideView,
                                   @NonNull RelativeLayout llBottom,
                                   @NonNull LinearLayout llFlyGuideNext1,
                                   @NonNull LinearLayout llFlyGuideNext2,
                                   @NonNull LinearLayout llFlyGuideNext3,
                                   @NonNull RecyclerView topRecyclerview,
                                   @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.coverView = coverView;
        this.flyGoHome = flyGoHome;
        this.flyGoSearch = flyGoSearch;
        this.flyGuideHome = flyGuideHome;
        this.flyGuideIv1 = flyGuideIv1;
        this.flyGuideIv2 = flyGuideIv2;
        this.flyGuideNext1 = flyGuideNext1;
        this.flyGuideNext2 = flyGuideNext2;
        this.flyGuideNext3 = flyGuideNext3;
        this.flyGuideNumber1 = flyGuideNumber1;
        this.flyGuideNumber2 = flyGuideNumber2;
        this.flyGuideNumber3 = flyGuideNumber3;
        this.flyGuideSkip = flyGuideSkip;
        this.flyGuideText1 = flyGuideText1;
        this.flyGuideText2 = flyGuideText2;
        this.flyGuideText3 = flyGuideText3;
        this.flyPlayer = flyPlayer;
        this.flyPlayerBtnBg = flyPlayerBtnBg;
        this.guideView = guideView;
        this.llBottom = llBottom;
        this.llFlyGuideNext1 = llFlyGuideNext1;
        this.llFlyGuideNext2 = llFlyGuideNext2;
        this.llFlyGuideNext3 = llFlyGuideNext3;
        this.topRecyclerview = topRecyclerview;
        this.viewPager = viewPager;
    }

    /**
     * Returns the same root object on every call, for example to pass to setContentView after
     * inflate.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFlyCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes have nothing to resolve
        // against and the result is attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFlyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from the root's
        // layout_* attributes. attachToRoot is always false here, and attaching is done by hand
        // below, so root is the inflated view itself rather than the parent.
        View root = inflater.inflate(R.layout.activity_fly_card, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view is attached, so a missing id throws while the view is already a
        // child of parent.
        return bind(root);
    }

    @NonNull
    public static ActivityFlyCardBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block, so that after a break id still holds the id whose
        // lookup failed. Each step assigns it before searching.
        int id;
        // Every failed lookup breaks out of this block, and only a complete run reaches the return
        // inside it. The code after the block therefore runs only on failure.
        missingId:
        {
            id = R.id.coverView;
            // findChildViewById searches the descendants of rootView and returns null, not an
            // exception, when the id is absent. Lookups run in this fixed order, so when several
            // ids are missing the error names the first one, starting with coverView.
            View coverView = ViewBindings.findChildViewById(rootView, id);
            if (coverView == null) {
                break missingId;
            }

            id = R.id.fly_go_home;
            ImageView flyGoHome = ViewBindings.findChildViewById(rootView, id);
            if (flyGoHome == null) {
                break missingId;
            }

            id = R.id.fly_go_search;
            ImageView flyGoSearch = ViewBindings.findChildViewById(rootView, id);
            if (flyGoSearch == null) {
                break missingId;
            }

            id = R.id.flyGuideHome;
            ImageView flyGuideHome = ViewBindings.findChildViewById(rootView, id);
            if (flyGuideHome == null) {
                break missingId;
            }

            id = R.id.fly_guide_iv1;
            ImageView flyGuideIv1 = ViewBindings.findChildViewById(rootView, id);
            if (flyGuideIv1 == null) {
                break missingId;
            }

            id = R.id.fly_guide_iv2;
            ImageView flyGuideIv2 = ViewBindings.findChildViewById(rootView, id);
            if (flyGuideIv2 == null) {
                break missingId;
            }

            id = R.id.fly_guide_next1;
            TextView flyGuideNext1 = ViewBindings.findChildViewById(rootView, id);
            if (flyGuideNext1 == null) {
                break missingId;
            }

            id = R.id.fly_guide_next2;
            TextView flyGuideNext2 = ViewBindings.findChildViewById(rootView, id);
            if (flyGuideNext2 == null) {
                break missingId;
            }

            id = R.id.fly_guide_next3;
            TextView flyGuideNext3 = ViewBindings.findChildViewById(rootView, id);
            if (flyGuideNext3 == null) {
                break missingId;
            }

            id = R.id.fly_guide_number1;
            TextView flyGuideNumber1 = ViewBindings.findChildViewById(rootView, id);
            if (flyGuideNumber1 == null) {
                break missingId;
            }

            id = R.id.fly_guide_number2;
            TextView flyGuideNumber2 = ViewBindings.findChildViewById(rootView, id);
            if (flyGuideNumber2 == null) {
                break missingId;
            }

            id = R.id.fly_guide_number3;
            TextView flyGuideNumber3 = ViewBindings.findChildViewById(rootView, id);
            if (flyGuideNumber3 == null) {
                break missingId;
            }

            id = R.id.flyGuideSkip;
            TextView flyGuideSkip = ViewBindings.findChildViewById(rootView, id);
            if (flyGuideSkip == null) {
                break missingId;
            }

            id = R.id.fly_guide_text1;
            TextView flyGuideText1 = ViewBindings.findChildViewById(rootView, id);
            if (flyGuideText1 == null) {
                break missingId;
            }

            id = R.id.fly_guide_text2;
            TextView flyGuideText2 = ViewBindings.findChildViewById(rootView, id);
            if (flyGuideText2 == null) {
                break missingId;
            }

            id = R.id.fly_guide_text3;
            TextView flyGuideText3 = ViewBindings.findChildViewById(rootView, id);
            if (flyGuideText3 == null) {
                break missingId;
            }

            id = R.id.fly_player;
            // The generic result of findChildViewById is checked against the declared type at this
            // assignment. A view with this id but of another class throws ClassCastException here,
            // not the missing-view error.
            ImageView flyPlayer = ViewBindings.findChildViewById(rootView, id);
            if (flyPlayer == null) {
                break missingId;
            }

            id = R.id.flyPlayerBtnBg;
            RelativeLayout flyPlayerBtnBg = ViewBindings.findChildViewById(rootView, id);
            if (flyPlayerBtnBg == null) {
                break missingId;
            }

            id = R.id.guideView;
            RelativeLayout guideView = ViewBindings.findChildViewById(rootView, id);
            if (guideView == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_fly_guide_next1;
            LinearLayout llFlyGuideNext1 = ViewBindings.findChildViewById(rootView, id);
            if (llFlyGuideNext1 == null) {
                break missingId;
            }

            id = R.id.ll_fly_guide_next2;
            LinearLayout llFlyGuideNext2 = ViewBindings.findChildViewById(rootView, id);
            if (llFlyGuideNext2 == null) {
                break missingId;
            }

            id = R.id.ll_fly_guide_next3;
            LinearLayout llFlyGuideNext3 = ViewBindings.findChildViewById(rootView, id);
            if (llFlyGuideNext3 == null) {
                break missingId;
            }

            id = R.id.topRecyclerview;
            RecyclerView topRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (topRecyclerview == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all lookups have succeeded. A
            // root of another type therefore passes every lookup and then throws
            // ClassCastException.
            return new ActivityFlyCardBinding((RelativeLayout) rootView, coverView, flyGoHome,
                    flyGoSearch, flyGuideHome, flyGuideIv1, flyGuideIv2, flyGuideNext1,
                    flyGuideNext2, flyGuideNext3, flyGuideNumber1, flyGuideNumber2, flyGuideNumber3,
                    flyGuideSkip, flyGuideText1, flyGuideText2, flyGuideText3, flyPlayer,
                    flyPlayerBtnBg, guideView, llBottom, llFlyGuideNext1, llFlyGuideNext2,
                    llFlyGuideNext3, topRecyclerview, viewPager);
        }
        // getResourceName turns the numeric id into its package:type/name form. For example, a
        // missing viewPager gives a message ending in id/viewPager, so the failure names the view
        // rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // This is an unchecked exception, so bind and both inflate overloads declare no checked
        // exception and callers need no try block. Nothing is returned on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
