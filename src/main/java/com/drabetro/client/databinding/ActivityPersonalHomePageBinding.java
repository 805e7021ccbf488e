/*
 * Holds typed references to the views of the activity_personal_home_page layout, so callers reach
 * each child without repeating ID lookups. An instance comes from inflate, which inflates the
 * layout and hands its root to bind, or from bind called directly on a view tree that is already
 * inflated. bind looks up all 27 child views by ID in a fixed order and builds the instance only
 * when every one is found. Otherwise it throws, naming the first ID it could not find. Every field
 * is final and set once in the private constructor, so an instance never changes which views it
 * points to.
 */
package com.drabetro.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabetro.client.R;
import com.drabetro.client.view.loading.LoadingView2;
import com.drabetro.client.view.viewpager.NoScrollSlideViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets generic code get the layout root through getRoot without knowing
 * this concrete type.
 */
public final class ActivityPersonalHomePageBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed only through getRoot. bind casts whatever view it
     * receives to FrameLayout, so the layout's root element must be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final CoordinatorLayout customPanel;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final CircleImageView ivBlogAvatar;

    @NonNull
    public final ImageView ivBlogAvatarVip;

    @NonNull
    public final ImageView ivFollow;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LinearLayout llBlogInInfo;

    @NonNull
    public final LoadingView2 loadingView;

    @NonNull
    public final RelativeLayout rlBlogAvatar;

    @NonNull
    public final RelativeLayout rlEditInfo;

    /**
     * Declared as LinearLayout, and bind assigns the looked-up view to this type. The element
     * carrying this ID in the layout must therefore be a LinearLayout, or bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rlFollow;

    @NonNull
    public final RelativeLayout rlTitleLayout;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvBlogDesc;

    @NonNull
    public final TextView tvBlogList;

    @NonNull
    public final TextView tvBlogName;

    @NonNull
    public final TextView tvBlogTitle;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvEditText;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvWorksNum;

    @NonNull
    public final LinearLayout userHeaderContainer;

    @NonNull
    public final NoScrollSlideViewPager viewPager;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. Many neighbouring parameters share a type (eight ImageViews or TextViews in a row), so
     * a swapped argument in bind would still compile and would silently point a field at the wrong
     * view.
     */
    private ActivityPersonalHomePageBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbarLayout,
            @NonNull CoordinatorLayout customPanel, @NonNull ImageView ivBack,
            @NonNull CircleImageView ivBlogAvatar, @NonNull ImageView ivBlogAvatarVip,
            @NonNull ImageView ivFollow, @NonNull ImageView ivHeader, @NonNull ImageView ivMore,
            @NonNull LinearLayout llBlogInInfo, @NonNull LoadingView2 loadingView,
            @NonNull RelativeLayout rlBlogAvatar, @NonNull RelativeLayout rlEditInfo,
            @NonNull LinearLayout rlFollow, @NonNull RelativeLayout rlTitleLayout,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar toolbar,
            @NonNull TextView tvBlogDesc, @NonNull TextView tvBlogList, @NonNull TextView tvBlogName,
            @NonNull TextView tvBlogTitle, @NonNull TextView tvEdit, @NonNull TextView tvEditText,
            @NonNull TextView tvFans, @NonNull TextView tvFollow, @NonNull TextView tvWorksNum,
            @NonNull LinearLayout userHeaderContainer, @NonNull NoScrollSlideViewPager viewPager) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.customPanel = customPanel;
        this.ivBack = ivBack;
        this.ivBlogAvatar = ivBlogAvatar;
        this.ivBlogAvatarVip = ivBlogAvatarVip;
        this.ivFollow = ivFollow;
        this.ivHeader = ivHeader;
        this.ivMore = ivMore;
        this.llBlogInInfo = llBlogInInfo;
        this.loadingView = loadingView;
        this.rlBlogAvatar = rlBlogAvatar;
        this.rlEditInfo = rlEditInfo;
        this.rlFollow = rlFollow;
        this.rlTitleLayout = rlTitleLayout;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
        this.tvBlogDesc = tvBlogDesc;
        this.tvBlogList = tvBlogList;
        this.tvBlogName = tvBlogName;
        this.tvBlogTitle = tvBlogTitle;
        this.tvEdit = tvEdit;
        this.tvEditText = tvEditText;
        this.tvFans = tvFans;
        this.tvFollow = tvFollow;
        this.tvWorksNum = tvWorksNum;
        this.userHeaderContainer = userHeaderContainer;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams for the root, and
        // nothing is attached. The caller must add the returned root to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the layout's own root rather than parent. A
        // given parent still supplies LayoutParams for that root, and attaching is done by hand
        // below so bind receives the root in both cases.
        View root = inflater.inflate(R.layout.activity_personal_home_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has been attached, so if a required view is missing the
        // exception is thrown while the root already sits inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalHomePageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any break leaves this labelled block, skips the return and falls to the error path
        // below. The String declared after the block reuses the name missingId without a clash,
        // because Java labels live in their own namespace.
        missingId: {
            id = R.id.appbarLayout;
            // Lookups run in declaration order and stop at the first miss. For example, if
            // appbarLayout is found but customPanel is not, the break leaves id at
            // R.id.customPanel and no later ID is searched.
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.customPanel;
            CoordinatorLayout customPanel = ViewBindings.findChildViewById(rootView, id);
            if (customPanel == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBlogAvatar;
            CircleImageView ivBlogAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivBlogAvatar == null) {
                break missingId;
            }

            id = R.id.ivBlogAvatarVip;
            ImageView ivBlogAvatarVip = ViewBindings.findChildViewById(rootView, id);
            if (ivBlogAvatarVip == null) {
                break missingId;
            }

            id = R.id.ivFollow;
            ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
            if (ivFollow == null) {
                break missingId;
            }

            id = R.id.ivHeader;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.llBlogInInfo;
            LinearLayout llBlogInInfo = ViewBindings.findChildViewById(rootView, id);
            if (llBlogInInfo == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LoadingView2 loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.rlBlogAvatar;
            RelativeLayout rlBlogAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rlBlogAvatar == null) {
                break missingId;
            }

            id = R.id.rlEditInfo;
            RelativeLayout rlEditInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlEditInfo == null) {
                break missingId;
            }

            id = R.id.rlFollow;
            // The found view is cast to LinearLayout on assignment. A different element type under
            // this ID throws ClassCastException here instead of producing the missing-ID message.
            LinearLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
            if (rlFollow == null) {
                break missingId;
            }

            id = R.id.rlTitleLayout;
            RelativeLayout rlTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleLayout == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvBlogDesc;
            TextView tvBlogDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvBlogDesc == null) {
                break missingId;
            }

            id = R.id.tvBlogList;
            TextView tvBlogList = ViewBindings.findChildViewById(rootView, id);
            if (tvBlogList == null) {
                break missingId;
            }

            id = R.id.tvBlogName;
            TextView tvBlogName = ViewBindings.findChildViewById(rootView, id);
            if (tvBlogName == null) {
                break missingId;
            }

            id = R.id.tvBlogTitle;
            TextView tvBlogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBlogTitle == null) {
                break missingId;
            }

            id = R.id.tvEdit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tvEditText;
            TextView tvEditText = ViewBindings.findChildViewById(rootView, id);
            if (tvEditText == null) {
                break missingId;
            }

            id = R.id.tvFans;
            TextView tvFans = ViewBindings.findChildViewById(rootView, id);
            if (tvFans == null) {
                break missingId;
            }

            id = R.id.tvFollow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tvWorksNum;
            TextView tvWorksNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWorksNum == null) {
                break missingId;
            }

            id = R.id.userHeaderContainer;
            LinearLayout userHeaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (userHeaderContainer == null) {
                break missingId;
            }

            id = R.id.viewPager;
            NoScrollSlideViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all 27 lookups return non-null. The cast throws ClassCastException
            // if rootView is not a FrameLayout.
            return new ActivityPersonalHomePageBinding((FrameLayout) rootView, appbarLayout,
                    customPanel, ivBack, ivBlogAvatar, ivBlogAvatarVip, ivFollow, ivHeader, ivMore,
                    llBlogInInfo, loadingView, rlBlogAvatar, rlEditInfo, rlFollow, rlTitleLayout,
                    smartRefreshLayout, toolbar, tvBlogDesc, tvBlogList, tvBlogName, tvBlogTitle,
                    tvEdit, tvEditText, tvFans, tvFollow, tvWorksNum, userHeaderContainer, viewPager);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // "package:type/entry" name for the message, and it throws Resources.NotFoundException if
        // rootView's resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Being unchecked, the exception needs no throws clause. A layout missing a view fails
        // once, at bind time, instead of on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
