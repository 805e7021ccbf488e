package com.drabetro.client.ui.audio;

import android.view.View;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.PbVoiceEntity;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.data.model.TrackEntity;
import com.drabetro.client.databinding.ActivityAudioDetailBinding;
import com.drabetro.client.event.AudioDetailProgressEvent;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.player.StandardVideoController;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.client.view.loading.LoadingView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * An audio item: plays it with its cover and progress (AudioDetailControllerView), shows its text,
 * and offers like, collect and share. Extras "postId" and "isMp".
 */
public class AudioDetailActivity extends BaseMvpActivity<ActivityAudioDetailBinding, AudioDetailPresenter> implements AudioDetailContract.IAudioDetailView {
    private String postId;
    private boolean isMp;
    private NewsDetailEntity entity;
    private VideoView videoView;

    @Override
    protected AudioDetailPresenter createPresenter() {
        return new AudioDetailPresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        postId = getIntent().getStringExtra("postId");
        isMp = getIntent().getBooleanExtra("isMp", false);
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.titleView2.setOnBackBtnClickListener(v -> finish());
        viewBinding.titleView2.setOnMoreBtnClickListener(v -> share());
        viewBinding.llShare.setOnClickListener(v -> share());
        viewBinding.ivPlay.setOnClickListener(v -> {
            if (videoView == null) return;
            if (videoView.isPlaying()) {
                videoView.pause();
            } else if (videoView.getCurrentPlayState() == VideoView.STATE_PAUSED) {
                videoView.resume();
            } else {
                videoView.start();
            }
            viewBinding.ivPlay.setSelected(videoView.isPlaying());
        });
        viewBinding.llLike.setOnClickListener(v -> {
            if (entity == null) return;
            if (!AccountUtils.isLogin(activity)) {
                OneClickLoginHelper.login(activity);
                return;
            }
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
        viewBinding.loadingView.setLoadClickListener(type -> {
            viewBinding.loadingView.setLoadingLayout();
            mPresenter.getDetail(isMp, postId, "audio");
        });
        viewBinding.loadingView.setLoadingLayout();
        mPresenter.getDetail(isMp, postId, "audio");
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
        viewBinding.titleView2.getCenterTextView().setText(entity.title);
        updateLike();
        updateCollect();
        mPresenter.getDetailHtml(isMp, postId, null);
        if (entity.payload == null) {
            return;
        }
        long length = entity.payload.length;
        viewBinding.mTotalTime.setText(PlayerUtils.stringForTime((int) length * 1000));
        videoView = new VideoView(activity);
        StandardVideoController controller = new StandardVideoController(activity);
        AudioDetailControllerView controllerView = new AudioDetailControllerView(activity, entity, length);
        controllerView.setCover(entity.thumb);
        controller.addControlComponent(controllerView);
        videoView.setVideoController(controller);
        videoView.setUrl(entity.payload.url);
        viewBinding.audioCardPlayer.removeAllViews();
        viewBinding.audioCardPlayer.addView(videoView);
        videoView.start();
        viewBinding.ivPlay.setSelected(true);
    }

    /** The controller's progress, shown on the screen's own time labels and bar. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AudioDetailProgressEvent event) {
        if (event == null || !postId.equals(event.postId) || event.duration <= 0) {
            return;
        }
        viewBinding.mCurrTime.setText(PlayerUtils.stringForTime(event.position));
        viewBinding.mTotalTime.setText(PlayerUtils.stringForTime(event.duration));
        viewBinding.mVideoProgress.setProgress((int) (event.position * 1.0 / event.duration * viewBinding.mVideoProgress.getMax()));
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
    public void getAlbumResult(int code, List<TrackEntity> mTrackEntities) {
    }

    private void updateLike() {
        viewBinding.ivBottomLikeIcon.setSelected(entity.isLiked);
        viewBinding.tvBottomLikeCount.setText(entity.likeCount > 0 ? String.valueOf(entity.likeCount) : "");
    }

    private void updateCollect() {
        viewBinding.ivCollectIcon.setSelected(entity.isCollection);
    }

    @Override
    public void likeResult(boolean b, TaskTip taskTip) {
        if (!b || entity == null) return;
        entity.isLiked = !entity.isLiked;
        entity.likeCount += entity.isLiked ? 1 : -1;
        updateLike();
    }

    @Override
    public void collectResult(boolean b, TaskTip taskTip) {
        if (!b || entity == null) return;
        entity.isCollection = !entity.isCollection;
        updateCollect();
    }

    @Override
    public void getPbVoiceResult(PbVoiceEntity pbVoiceEntity) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
            viewBinding.ivPlay.setSelected(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (videoView != null) {
            videoView.release();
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
