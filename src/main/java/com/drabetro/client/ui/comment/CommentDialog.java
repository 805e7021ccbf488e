package com.drabetro.client.ui.comment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabetro.client.R;
import com.drabetro.client.data.model.CommentDetailEntity;
import com.drabetro.client.data.model.CommentEntity;
import com.drabetro.client.data.model.CommentSection;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.databinding.CommentDialogLayoutBinding;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.common.DeviceUtils;

import java.util.ArrayList;

/**
 * Bottom sheet listing the comments of one content, with the input bar that opens
 * ReplyCommentActivity. The list is read again when the sheet comes back from a reply.
 */
public class CommentDialog extends DialogFragment implements CommentContract.ICommentView {
    private static final int PAGE_SIZE = 20;
    private final String postId;
    private final String trackId;
    private final boolean enableComment;
    private final boolean isMp;
    private CommentDialogLayoutBinding viewBinding;
    private CommentContract.ICommentPresenter presenter;
    private CommentSectionQuickAdapter adapter;
    private int pageNo = 1;
    private int requestedPage = 1;
    private boolean resumed;

    public CommentDialog(String postId, String trackId, boolean enableComment, boolean isMp) {
        this.postId = postId;
        this.trackId = trackId;
        this.enableComment = enableComment;
        this.isMp = isMp;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        viewBinding = CommentDialogLayoutBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setWindowAnimations(R.style.BottomStyle);
        window.setAttributes(params);
        // The sheet takes the lower two thirds; a tap above it closes the dialog.
        ViewGroup.LayoutParams sheet = viewBinding.llCommentDialog.getLayoutParams();
        sheet.height = DeviceUtils.getScreenHeight(requireContext()) * 2 / 3;
        viewBinding.llCommentDialog.setLayoutParams(sheet);
        viewBinding.clCommentDialog.setOnClickListener(v -> dismiss());
        viewBinding.llCommentDialog.setOnClickListener(v -> {
        });
        viewBinding.ivClose.setOnClickListener(v -> dismiss());

        presenter = new CommentPresenter(requireContext());
        presenter.attachView(this);
        getLifecycle().addObserver(presenter);

        adapter = new CommentSectionQuickAdapter(R.layout.comment_item, R.layout.comment_header_item, new ArrayList<>(), true);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, v, position) -> {
            CommentSection section = adapter.getItem(position);
            if (v.getId() == R.id.rlLike) {
                if (!AccountUtils.isLogin(requireContext())) {
                    OneClickLoginHelper.login(requireContext());
                } else if (!section.comment.star) {
                    presenter.like(isMp, section.comment.gid, postId, position);
                }
            } else if (v.getId() == R.id.tvReply) {
                openReply(section.comment);
            } else if (v.getId() == R.id.llMoreComment) {
                presenter.getSubCommentList(isMp, postId, section.comment.gid, 1, PAGE_SIZE, position);
            }
        });
        adapter.setOnItemChildLongClickListener((a, v, position) -> {
            new ReplyDialog(requireContext(), adapter.getItem(position).comment).setCanComment(enableComment).show();
            return true;
        });

        viewBinding.smartRefreshLayout.setEnableRefresh(false);
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            requestedPage = pageNo + 1;
            presenter.getCommentList(isMp, postId, requestedPage, PAGE_SIZE);
        });
        if (enableComment) {
            viewBinding.tvSendComment.setHint(R.string.send_comment);
        } else {
            viewBinding.tvSendComment.setHint(R.string.comment_close);
            viewBinding.ivEmojiComment.setVisibility(View.GONE);
            viewBinding.ivVoiceComment.setVisibility(View.GONE);
        }
        viewBinding.llCommentInput.setOnClickListener(v -> openComment(0));
        viewBinding.ivEmojiComment.setOnClickListener(v -> openComment(1));
        viewBinding.ivVoiceComment.setOnClickListener(v -> openComment(2));
        viewBinding.loadingView.setLoadClickListener(type -> loadFirstPage());
        loadFirstPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from a comment or reply: the list is read again so the new one shows.
        if (resumed) {
            loadFirstPage();
        }
        resumed = true;
    }

    private void loadFirstPage() {
        viewBinding.loadingView.setLoadingLayout();
        requestedPage = 1;
        presenter.getCommentList(isMp, postId, 1, PAGE_SIZE);
    }

    private void openComment(int type) {
        if (!enableComment) {
            CustomToastUtils.showCenterScreen(requireContext(), R.string.comment_close);
            return;
        }
        CommentEntity commentEntity = new CommentEntity();
        commentEntity.commentType = 0;
        commentEntity.isMp = isMp;
        commentEntity.contentId = postId;
        commentEntity.trackId = trackId;
        commentEntity.type = type;
        startReply(commentEntity);
    }

    private void openReply(CommentEntity comment) {
        if (!enableComment) {
            CustomToastUtils.showCenterScreen(requireContext(), R.string.comment_close);
            return;
        }
        comment.isMp = isMp;
        comment.contentId = postId;
        comment.trackId = trackId;
        startReply(comment);
    }

    private void startReply(CommentEntity commentEntity) {
        if (!AccountUtils.isLogin(requireContext())) {
            OneClickLoginHelper.login(requireContext());
            return;
        }
        Intent intent = new Intent(requireContext(), ReplyCommentActivity.class);
        intent.putExtra("CommentEntity", commentEntity);
        AnimationUtil.setActivityAnimation(requireContext(), intent, 7);
    }

    @Override
    public void getCommentListResult(CommentDetailEntity result) {
        if (viewBinding == null) {
            return;
        }
        viewBinding.smartRefreshLayout.finishLoadMore();
        if (result == null || result.sections == null) {
            if (adapter.getData().isEmpty()) {
                viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_NETWORK);
            }
            return;
        }
        viewBinding.tvCommentSum.setText(String.valueOf(result.total));
        pageNo = requestedPage;
        if (pageNo == 1) {
            adapter.setList(result.sections);
        } else {
            adapter.addData(result.sections);
        }
        viewBinding.smartRefreshLayout.setEnableLoadMore(result.sections.size() >= PAGE_SIZE);
        if (adapter.getData().isEmpty()) {
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.COMMENT_DIALOG);
        } else {
            viewBinding.loadingView.setLoadSuccessLayout();
        }
    }

    @Override
    public void getSubCommentListResult(CommentDetailEntity result, int position) {
        if (result == null || result.sections == null || position >= adapter.getData().size()) {
            return;
        }
        adapter.getItem(position).isExpand = true;
        adapter.notifyItemChanged(position);
        adapter.addData(position + 1, result.sections);
    }

    @Override
    public void likeResult(boolean isSuccess, int position, TaskTip tip) {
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewBinding = null;
    }
}
