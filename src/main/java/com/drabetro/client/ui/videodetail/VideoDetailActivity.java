package com.drabetro.client.ui.videodetail;

import android.view.View;

import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.data.model.TrackEntity;
import com.drabetro.client.databinding.ActivityVideoDetailBinding;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.player.DetailVodControlView;
import com.drabetro.client.player.StandardVideoController;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.client.view.loading.LoadingView;

import java.util.List;

/**
 * A video: plays it, shows its text, and offers like, collect and share. Extras "postId", "isMp"
 * and "contentType".
 */
public class VideoDetailActivity extends BaseMvpActivity<ActivityVideoDetailBinding, VideoDetailPresenter> implements VideoDetailContract.IVideoDetailView {
    private String postId;
    private boolean isMp;
    private String contentType;
    private NewsDetailEntity entity;

    @Override
    protected VideoDetailPresenter createPresenter() {
        return new VideoDetailPresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        postId = getIntent().getStringExtra("postId");
        isMp = getIntent().getBooleanExtra("isMp", false);
        contentType = getIntent().getStringExtra("contentType");
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.ivMoreWhite.setOnClickListener(v -> share());
        viewBinding.llShare.setOnClickListener(v -> share());
        viewBinding.llLike.setOnClickListener(v -> {
            if (entity == null) return;
            mPresenter.like(isMp, !entity.isLiked, false, postId, entity.trackId);
        });
        viewBinding.llCollect.setOnClickListener(v -> {
            if (entity == null) return;
            if (!AccountUtils.isLogin(activity)) {
                OneClickLoginHelper.login(activity);
                return;
            }
            mPresenter.collect(isMp, !entity.isCollection, postId, entity.trackId);
        });
        StandardVideoController controller = new StandardVideoController(activity);
        controller.setEnableOrientation(false);
        controller.addControlComponent(new DetailVodControlView(activity));
        viewBinding.player.setVideoController(controller);

        viewBinding.loadingView.setLoadClickListener(type -> {
            viewBinding.loadingView.setLoadingLayout();
            mPresenter.getDetail(isMp, postId, contentType);
        });
        viewBinding.loadingView.setLoadingLayout();
        mPresenter.getDetail(isMp, postId, contentType);
    }

    private void share() {
        if (entity == null) return;
        ShareParams shareParams = new ShareParams.Builder().id(postId).trackId(entity.trackId).title(entity.title).desc(entity.brief)
                .thumb(entity.thumb).shareUrl(entity.shareLink).contentType(entity.contentType).isMp(isMp).build();
        ShareHelper.getInstance(activity).showShareDialog(activity, shareParams);
    }

    @Override
    public void getDetailResult(int code, NewsDetailEntity entity) {
        if (entity == null) {
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            return;
        }
        viewBinding.loadingView.setLoadSuccessLayout();
        this.entity = entity;
        updateLike();
        updateCollect();
        mPresenter.getDetailHtml(isMp, postId, null);
        if (entity.payload != null) {
            viewBinding.player.setUrl(entity.payload.url);
            viewBinding.player.start();
        }
    }

    @Override
    public void getDetailHtmlResult(int code, NewsDetailEntity entity) {
        if (entity == null || entity.html == null) {
            viewBinding.webView.setVisibility(View.GONE);
            return;
        }
        viewBinding.webView.loadDataWithBaseURL(null, entity.html, "text/html", "utf-8", null);
    }

    @Override
    public void getAlbumListResult(int code, List<TrackEntity> list, String sort, int direction) {
    }

    @Override
    public void getAlbumResult(int code, List<TrackEntity> list) {
    }

    private void updateLike() {
        viewBinding.ivBottomLikeIcon.setSelected(entity.isLiked);
        viewBinding.tvBottomLikeCount.setText(entity.likeCount > 0 ? String.valueOf(entity.likeCount) : "");
    }

    private void updateCollect() {
        viewBinding.ivCollectIcon.setSelected(entity.isCollection);
    }

    @Override
    public void collectResult(boolean success, TaskTip tip) {
        if (!success || entity == null) return;
        entity.isCollection = !entity.isCollection;
        updateCollect();
    }

    @Override
    public void likeResult(boolean success, TaskTip tip) {
        if (!success || entity == null) return;
        entity.isLiked = true;
        entity.likeCount += 1;
        updateLike();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewBinding.player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewBinding.player.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewBinding.player.release();
    }

    @Override
    public void onBackPressed() {
        if (!viewBinding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
