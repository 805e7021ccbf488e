/*
 * Turns a CommentPresenter's callbacks into a sectioned RecyclerView with loading, empty and
 * no-network states. The constructor wires everything once. show sets the content and calls load,
 * which always asks for page 1, and later pages come from the refresh layout's load-more. pageNo
 * is the last page actually shown and requestedPage is the one in flight, so a failed page leaves
 * pageNo unchanged. Row clicks like a comment, open the reply screen or fetch its replies. The
 * static bindBar, comment and reply give a content's input bar the same checks for closed comments
 * and sign-in.
 */
package com.drabetro.client.ui.comment;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.R;
import com.drabetro.client.data.model.CommentDetailEntity;
import com.drabetro.client.data.model.CommentEntity;
import com.drabetro.client.data.model.CommentSection;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.view.loading.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * The comments of one content in a list, with its loading view: the first page and, where a refresh
 * layout is given, the pages after it; the replies under a comment, likes on comments, and the
 * reply screen. The comment sheet (CommentDialog) and the detail screens show one; it is read again
 * when its screen comes back from the reply screen.
 */
public class CommentList implements CommentContract.ICommentView {
    /**
     * Serves as both the page size sent and the threshold for more pages, so a page with fewer
     * than 20 sections ends load-more.
     */
    private static final int PAGE_SIZE = 20;
    private final Context context;
    private final LoadingView loadingView;
    private final SmartRefreshLayout pages;
    private final TextView total;
    private final LoadingView.Type emptyType;
    private final CommentContract.ICommentPresenter presenter;
    private final CommentSectionQuickAdapter adapter;
    /**
     * The content fields stay unset until show, and the resume observer ignores resumes while
     * postId is null.
     */
    private String postId;
    private String trackId;
    private boolean enableComment;
    private boolean isMp;
    private String serviceType;
    /**
     * Holds the page last applied to the adapter; only getCommentListResult moves it, copying
     * requestedPage.
     */
    private int pageNo = 1;
    private int requestedPage = 1;
    /**
     * Stays false until the first ON_RESUME, which only sets it, because that resume follows the
     * load show already made.
     */
    private boolean resumed;

    /**
     * pages (the later pages) and total (the comment count) may be null.
     */
    public CommentList(Context context, Lifecycle lifecycle, RecyclerView list, LoadingView loadingView,
                       SmartRefreshLayout pages, TextView total, LoadingView.Type emptyType) {
        this.context = context;
        this.loadingView = loadingView;
        this.pages = pages;
        this.total = total;
        this.emptyType = emptyType;
        presenter = new CommentPresenter(context);
        presenter.attachView(this);
        lifecycle.addObserver(presenter);
        // Back from a comment or reply: the list is read again so the new one shows.
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                // Later resumes, such as coming back from ReplyCommentActivity, reload from page 1
                // once show has run.
                if (resumed && postId != null) {
                    load();
                }
                resumed = true;
            }
        });

        // The adapter hands its layouts on to BRVAH 3, which takes the section head's (a comment) first, then a reply's.
        adapter = new CommentSectionQuickAdapter(R.layout.comment_header_item, R.layout.comment_item, new ArrayList<>(), true);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, v, position) -> {
            CommentSection section = adapter.getItem(position);
            if (v.getId() == R.id.rlLike) {
                // Signed-out users are sent to sign-in, and an already-liked comment gets no
                // request because only a like can be sent.
                if (!AccountUtils.isLogin(context)) {
                    OneClickLoginHelper.login(context);
                } else if (!section.comment.star) {
                    presenter.like(isMp, section.comment.gid, postId, position);
                }
            } else if (v.getId() == R.id.tvReply) {
                // The row's own comment object gets this list's content, track and serviceType
                // written onto it, so the reply screen knows where the reply belongs.
                CommentEntity comment = section.comment;
                comment.isMp = isMp;
                comment.contentId = postId;
                comment.trackId = trackId;
                comment.serviceType = serviceType;
                reply(context, enableComment, comment);
            } else if (v.getId() == R.id.llMoreComment) {
                // Replies are always fetched from their first page, 20 at a time, and position
                // tells the result where to insert them.
                presenter.getSubCommentList(isMp, postId, section.comment.gid, 1, PAGE_SIZE, position);
            }
        });
        adapter.setOnItemChildLongClickListener((a, v, position) -> {
            // The long-press dialog gets the comment after this list's serviceType has been
            // written onto it.
            adapter.getItem(position).comment.serviceType = serviceType;
            new ReplyDialog(context, adapter.getItem(position).comment).setCanComment(enableComment).show();
            return true;
        });
        if (pages != null) {
            // Pull-to-refresh is off, so a fresh list comes only through load().
            pages.setEnableRefresh(false);
            pages.setOnLoadMoreListener(refreshLayout -> {
                // Asks for the page after the last one shown: with pageNo 2 this requests 3, and
                // if that fails pageNo stays 2, so the next pull asks for 3 again.
                requestedPage = pageNo + 1;
                presenter.getCommentList(isMp, postId, requestedPage, PAGE_SIZE);
            });
        }
        // The retry action on the no-network or empty view reloads from page 1.
        loadingView.setLoadClickListener(type -> load());
    }

    /** Lists the comments of a content; serviceType (clue_report for a report, else null) files the replies made from it. */
    public void show(String postId, String trackId, boolean enableComment, boolean isMp, String serviceType) {
        this.postId = postId;
        this.trackId = trackId;
        this.enableComment = enableComment;
        this.isMp = isMp;
        this.serviceType = serviceType;
        load();
    }

    private void load() {
        // Resetting requestedPage to 1 makes the reply replace the list through setList instead of
        // being appended.
        loadingView.setLoadingLayout();
        requestedPage = 1;
        presenter.getCommentList(isMp, postId, 1, PAGE_SIZE);
    }

    /**
     * The comment bar of a content: its input (text), emoji and voice buttons open the reply screen
     * for a comment on the content, filed under serviceType; with comments closed it says so and offers no emoji or voice.
     */
    public static void bindBar(View input, TextView hint, View emoji, View voice, String postId, String trackId, boolean enableComment, boolean isMp,
                               String serviceType) {
        // With comments closed, the hint is centred and emoji and voice are hidden, but the input
        // still calls comment, and reply then shows the toast.
        hint.setHint(enableComment ? R.string.send_comment : R.string.comment_close);
        hint.setGravity(enableComment ? Gravity.CENTER_VERTICAL : Gravity.CENTER);
        emoji.setVisibility(enableComment ? View.VISIBLE : View.GONE);
        voice.setVisibility(enableComment ? View.VISIBLE : View.GONE);
        input.setOnClickListener(v -> comment(v.getContext(), postId, trackId, enableComment, isMp, serviceType, 0));
        emoji.setOnClickListener(v -> comment(v.getContext(), postId, trackId, enableComment, isMp, serviceType, 1));
        voice.setOnClickListener(v -> comment(v.getContext(), postId, trackId, enableComment, isMp, serviceType, 2));
    }

    /** The reply screen for a comment on the content itself: type 0 for text, 1 for emoji, 2 for voice. */
    private static void comment(Context context, String postId, String trackId, boolean enableComment, boolean isMp, String serviceType, int type) {
        CommentEntity commentEntity = new CommentEntity();
        commentEntity.commentType = 0;
        commentEntity.isMp = isMp;
        commentEntity.contentId = postId;
        commentEntity.trackId = trackId;
        commentEntity.serviceType = serviceType;
        commentEntity.type = type;
        reply(context, enableComment, commentEntity);
    }

    /** Comments closed, or the user not signed in, stop the reply screen with a toast or the sign-in. */
    private static void reply(Context context, boolean enableComment, CommentEntity commentEntity) {
        // The closed check comes first, so a signed-out user on closed content sees the toast
        // rather than sign-in.
        if (!enableComment) {
            CustomToastUtils.showCenterScreen(context, R.string.comment_close);
            return;
        }
        if (!AccountUtils.isLogin(context)) {
            OneClickLoginHelper.login(context);
            return;
        }
        Intent intent = new Intent(context, ReplyCommentActivity.class);
        intent.putExtra("CommentEntity", commentEntity);
        AnimationUtil.setActivityAnimation(context, intent, 7);
    }

    @Override
    public void getCommentListResult(CommentDetailEntity result) {
        if (pages != null) {
            // Load-more is finished on every result, success or failure, so its footer stops
            // spinning.
            pages.finishLoadMore();
        }
        // A failed page keeps whatever is already shown, and the no-network view appears only
        // while the list is empty.
        if (result == null || result.sections == null) {
            if (adapter.getData().isEmpty()) {
                loadingView.setLoadViewStyle(LoadingView.Type.NO_NETWORK);
            } else {
                loadingView.setLoadSuccessLayout();
            }
            return;
        }
        if (total != null) {
            total.setText(String.valueOf(result.total));
        }
        // pageNo advances only on success; a page 1 result replaces the list and later pages are
        // appended.
        pageNo = requestedPage;
        if (pageNo == 1) {
            adapter.setList(result.sections);
        } else {
            adapter.addData(result.sections);
        }
        if (pages != null) {
            // A full page of 20 sections keeps load-more on, while 13 sections mean the last page
            // was reached.
            pages.setEnableLoadMore(result.sections.size() >= PAGE_SIZE);
        }
        // This check runs after the update, so an empty first page shows the emptyType view the
        // caller chose.
        if (adapter.getData().isEmpty()) {
            loadingView.setLoadViewStyle(emptyType);
        } else {
            loadingView.setLoadSuccessLayout();
        }
    }

    @Override
    public void getSubCommentListResult(CommentDetailEntity result, int position) {
        // The position guard covers a list that shrank, for example through a reload, while the
        // replies were loading.
        if (result == null || result.sections == null || position >= adapter.getData().size()) {
            return;
        }
        // The head is marked expanded and rebound, then the replies are inserted right after it:
        // for a head at 4 they start at 5.
        adapter.getItem(position).isExpand = true;
        adapter.notifyItemChanged(position);
        adapter.addData(position + 1, result.sections);
    }

    @Override
    public void likeResult(boolean isSuccess, int position, TaskTip tip) {
        // Only a confirmed like is applied, and only locally, by setting star and raising the
        // count by one without reloading the list.
        if (!isSuccess || position >= adapter.getData().size()) {
            return;
        }
        CommentEntity comment = adapter.getItem(position).comment;
        comment.star = true;
        comment.starCount++;
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }
}
