/*
 * Maps the activity_link layout onto typed fields: a ConstraintLayout root holding three capsule
 * image buttons, a web view, a title bar, a loading view, a SmartRefreshLayout with a
 * DetailNextFooter, and a bottom bar with like, comment, collect and share controls and a comment
 * input row. inflate creates the tree and passes it to bind. bind looks up 22 required descendants
 * one after another and builds the binding only when all of them are present. The first absent
 * view stops the search and is reported by resource name in a thrown exception.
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

import com.drabetro.client.R;
import com.drabetro.client.view.detail.DetailNextFooter;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.client.view.title.TitleView;
import com.drabetro.client.webview.CustomWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Immutable holder of 22 child views plus the root, all final and non-null once bind returns an
 * instance.
 */
public final class ActivityLinkBinding implements ViewBinding {

    /**
     * Private and returned through getRoot, typed as the ConstraintLayout that bind cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three capsule fields are camel case, but their resource IDs are snake case
     * (capsule_back, capsule_more, capsule_next), so error messages use the snake case names.
     */
    @NonNull
    public final ImageView capsuleBack;

    @NonNull
    public final ImageView capsuleMore;

    @NonNull
    public final ImageView capsuleNext;

    @NonNull
    public final ImageView ivBottomLikeIcon;

    @NonNull
    public final ImageView ivCollectIcon;

    @NonNull
    public final ImageView ivCommentIcon;

    @NonNull
    public final ImageView ivEmojiComment;

    @NonNull
    public final ImageView ivShareIcon;

    @NonNull
    public final ImageView ivVoiceComment;

    /**
     * The five LinearLayout fields are separate containers; bind requires each one, including
     * llCommentInput, even though all of them sit under the same root.
     */
    @NonNull
    public final LinearLayout llBottomBar;

    @NonNull
    public final LinearLayout llCollect;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llCommentInput;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final LoadingView loadingView;

    /**
     * The footer is looked up by its own ID from the root, independently of smartRefreshLayout, so
     * both must be present as descendants of the root.
     */
    @NonNull
    public final DetailNextFooter refreshFooter;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvBottomLikeCount;

    @NonNull
    public final TextView tvCommentCount;

    @NonNull
    public final TextView tvSendComment;

    @NonNull
    public final CustomWebView webView;

    /**
     * Private, and takes the 22 children in the same order that bind resolves them, right after
     * the root.
     */
    private ActivityLinkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView capsuleBack,
            @NonNull ImageView capsuleMore, @NonNull ImageView capsuleNext,
            @NonNull ImageView ivBottomLikeIcon, @NonNull ImageView ivCollectIcon,
            @NonNull ImageView ivCommentIcon, @NonNull ImageView ivEmojiComment,
            @NonNull ImageView ivShareIcon, @NonNull ImageView ivVoiceComment,
            @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llCollect,
            @NonNull LinearLayout llComment, @NonNull LinearLayout llCommentInput,
            @NonNull LinearLayout llShare, @NonNull LoadingView loadingView,
            @NonNull DetailNextFooter refreshFooter, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TitleView titleView, @NonNull TextView tvBottomLikeCount,
            @NonNull TextView tvCommentCount, @NonNull TextView tvSendComment,
            @NonNull CustomWebView webView) {
        this.rootView = rootView;
        this.capsuleBack = capsuleBack;
        this.capsuleMore = capsuleMore;
        this.capsuleNext = capsuleNext;
        this.ivBottomLikeIcon = ivBottomLikeIcon;
        this.ivCollectIcon = ivCollectIcon;
        this.ivCommentIcon = ivCommentIcon;
        this.ivEmojiComment = ivEmojiComment;
        this.ivShareIcon = ivShareIcon;
        this.ivVoiceComment = ivVoiceComment;
        this.llBottomBar = llBottomBar;
        this.llCollect = llCollect;
        this.llComment = llComment;
        this.llCommentInput = llCommentInput;
        this.llShare = llShare;
        this.loadingView = loadingView;
        this.refreshFooter = refreshFooter;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleView = titleView;
        this.tvBottomLikeCount = tvBottomLikeCount;
        this.tvCommentCount = tvCommentCount;
        this.tvSendComment = tvSendComment;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload that inflates with no container and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; parent only lets the inflater build matching layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_link, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLinkBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Every failed lookup breaks out of this labeled block straight to the exception, so later
        // views are never searched and the return is skipped.
        missingId: {
            // The resource ID here is capsule_back, and that snake case name is what a failure
            // would report.
            id = R.id.capsule_back;
            ImageView capsuleBack = ViewBindings.findChildViewById(rootView, id);
            if (capsuleBack == null) {
                break missingId;
            }

            id = R.id.capsule_more;
            ImageView capsuleMore = ViewBindings.findChildViewById(rootView, id);
            if (capsuleMore == null) {
                break missingId;
            }

            id = R.id.capsule_next;
            ImageView capsuleNext = ViewBindings.findChildViewById(rootView, id);
            if (capsuleNext == null) {
                break missingId;
            }

            id = R.id.ivBottomLikeIcon;
            ImageView ivBottomLikeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomLikeIcon == null) {
                break missingId;
            }

            id = R.id.ivCollectIcon;
            ImageView ivCollectIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCollectIcon == null) {
                break missingId;
            }

            id = R.id.ivCommentIcon;
            ImageView ivCommentIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCommentIcon == null) {
                break missingId;
            }

            id = R.id.ivEmojiComment;
            ImageView ivEmojiComment = ViewBindings.findChildViewById(rootView, id);
            if (ivEmojiComment == null) {
                break missingId;
            }

            id = R.id.ivShareIcon;
            ImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivShareIcon == null) {
                break missingId;
            }

            id = R.id.ivVoiceComment;
            ImageView ivVoiceComment = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceComment == null) {
                break missingId;
            }

            id = R.id.llBottomBar;
            LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (llBottomBar == null) {
                break missingId;
            }

            id = R.id.llCollect;
            LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
            if (llCollect == null) {
                break missingId;
            }

            id = R.id.llComment;
            LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
            if (llComment == null) {
                break missingId;
            }

            id = R.id.llCommentInput;
            LinearLayout llCommentInput = ViewBindings.findChildViewById(rootView, id);
            if (llCommentInput == null) {
                break missingId;
            }

            id = R.id.llShare;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            // The loading overlay is required like the others; a layout without it fails here even
            // when everything before it resolved.
            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // Resolved by its own ID before smartRefreshLayout, so a layout missing both reports
            // refreshFooter.
            id = R.id.refreshFooter;
            DetailNextFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
            if (refreshFooter == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvBottomLikeCount;
            TextView tvBottomLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomLikeCount == null) {
                break missingId;
            }

            id = R.id.tvCommentCount;
            TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentCount == null) {
                break missingId;
            }

            id = R.id.tvSendComment;
            TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
            if (tvSendComment == null) {
                break missingId;
            }

            // The web view is the last check, so its absence is detected only after all 21 earlier
            // lookups have succeeded.
            id = R.id.webView;
            CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; any other root type throws
            // ClassCastException even after all 22 lookups succeed.
            return new ActivityLinkBinding((ConstraintLayout) rootView, capsuleBack, capsuleMore,
                    capsuleNext, ivBottomLikeIcon, ivCollectIcon, ivCommentIcon, ivEmojiComment,
                    ivShareIcon, ivVoiceComment, llBottomBar, llCollect, llComment, llCommentInput,
                    llShare, loadingView, refreshFooter, smartRefreshLayout, titleView,
                    tvBottomLikeCount, tvCommentCount, tvSendComment, webView);
        }
        // id holds the ID of the first failed lookup; if only tvSendComment were missing, the
        // message would end in id/tvSendComment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
