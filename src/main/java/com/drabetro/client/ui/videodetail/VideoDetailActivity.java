package com.drabetro.client.ui.videodetail;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.data.model.TrackEntity;
import com.drabetro.client.databinding.ActivityVideoDetailBinding;
import com.drabetro.client.event.FloatVideoDetailStateEvent;
import com.drabetro.client.event.SubscribeEvent;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.player.DetailVodControlView;
import com.drabetro.client.player.StandardVideoController;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.ui.videoalbum.AlbumDialog;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.ClassCastUtils;
import com.drabetro.client.view.detail.DetailParts;
import com.drabetro.client.view.loading.LoadingView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * A video: plays it (after its opening ad, where one is served), shows its text, the albums it is
 * in (a tap lists the album's episodes in the album sheet; a picked one opens in its place), the
 * comments, the channels, hot recommendations and related reporters, and offers like, collect,
 * share, the small window (this video pauses while that one plays) and the next content. Extras
 * "postId", "isMp" and "contentType".
 */
public class VideoDetailActivity extends BaseMvpActivity<ActivityVideoDetailBinding, VideoDetailPresenter> implements VideoDetailContract.IVideoDetailView {
    private String postId;
    private boolean isMp;
    private String contentType;
    private NewsDetailEntity entity;
    private DetailParts parts;
    private ItemAlbumAdapter albumAdapter;
    private AlbumDialog albumDialog;
    private TrackEntity album;

    @Override
    protected VideoDetailPresenter createPresenter() {
        return new VideoDetailPresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        postId = getIntent().getStringExtra("postId");
        isMp = getIntent().getBooleanExtra("isMp", false);
        contentType = getIntent().getStringExtra("contentType");
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        parts = new DetailParts(this, viewBinding.getRoot());
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.ivMoreWhite.setOnClickListener(v -> parts.share());
        viewBinding.ivNexts.setOnClickListener(v -> parts.openNext());
        View.OnClickListener mini = v -> {
            if (entity != null && entity.payload != null) {
                DetailParts.openMini(activity, viewBinding.player, entity.payload.url, ClassCastUtils.newsDetailEntity2newsItemEntity(entity));
            }
        };
        viewBinding.ivVideoMini.setOnClickListener(mini);
        parts.bindActions(v -> {
            if (entity == null) return;
            mPresenter.like(isMp, !entity.isLiked, false, postId, entity.trackId);
        }, v -> {
            if (entity == null) return;
            if (!AccountUtils.isLogin(activity)) {
                OneClickLoginHelper.login(activity);
                return;
            }
            mPresenter.collect(isMp, !entity.isCollection, postId, entity.trackId);
        });
        StandardVideoController controller = new StandardVideoController(activity);
        controller.setEnableOrientation(false);
        DetailVodControlView controls = new DetailVodControlView(activity);
        controls.setMiniClickListener(mini);
        controller.addControlComponent(controls);
        viewBinding.player.setVideoController(controller);

        albumAdapter = new ItemAlbumAdapter(R.layout.video_detail_album_item);
        viewBinding.rvAlbum.setLayoutManager(new LinearLayoutManager(activity));
        viewBinding.rvAlbum.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener((adapter, view, position) -> openAlbum(albumAdapter.getItem(position)));
        albumDialog = new AlbumDialog(viewBinding.getRoot(), last -> mPresenter.getAlbumList(album.postUid, last, AlbumDialog.PAGE_SIZE, false),
                (adapter, view, position) -> openEpisode(albumDialog.getEpisodes().get(position)));

        viewBinding.loadingView.setLoadClickListener(type -> {
            viewBinding.loadingView.setLoadingLayout();
            mPresenter.getDetail(isMp, postId, contentType);
        });
        viewBinding.loadingView.setLoadingLayout();
        mPresenter.getDetail(isMp, postId, contentType);
    }

    private void openAlbum(TrackEntity album) {
        this.album = album;
        albumDialog.setAlbum(album.title, album.trackCount);
        albumDialog.show();
        mPresenter.getAlbumList(album.postUid, null, AlbumDialog.PAGE_SIZE, false);
    }

    /** An episode picked in the album sheet opens in place of this video. */
    private void openEpisode(TrackEntity episode) {
        if (postId.equals(episode.postUid)) {
            return;
        }
        ActivityUtils.startDetailActivity(activity, new Intent(), new DetailParams(episode.mp, episode.postUid, "video"));
        finish();
    }

    @Override
    public void getDetailResult(int code, NewsDetailEntity entity) {
        if (entity == null) {
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            return;
        }
        viewBinding.loadingView.setLoadSuccessLayout();
        this.entity = entity;
        parts.showLike(entity.isLiked, entity.likeCount);
        parts.showCollect(entity.isCollection);
        parts.bindComments(postId, entity.trackId, entity.enableComment, isMp, entity.commentCount);
        parts.bindNext(entity.nextPubMedia, isMp);
        viewBinding.ivNexts.setVisibility(entity.nextPubMedia == null ? View.GONE : View.VISIBLE);
        parts.bindMore(entity);
        parts.bindShare(new ShareParams.Builder().id(postId).trackId(entity.trackId).title(entity.title).desc(entity.brief)
                .thumb(entity.thumb).shareUrl(entity.shareLink).contentType(entity.contentType).isMp(isMp).build());
        mPresenter.getDetailHtml(isMp, postId, null);
        mPresenter.getAlbum(postId);
        if (entity.payload != null) {
            DetailParts.playAfterAd(viewBinding.videoAdView, postId, () -> {
                viewBinding.player.setUrl(entity.payload.url);
                viewBinding.player.start();
            });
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
    public void getAlbumListResult(int code, List<TrackEntity> list, String lastCUid, int pageSize) {
        albumDialog.addEpisodes(list);
        albumDialog.mark(postId);
    }

    @Override
    public void getAlbumResult(int code, List<TrackEntity> list) {
        albumAdapter.setList(list);
        viewBinding.rvAlbum.setVisibility(albumAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** An album subscribed or left from its row: the row shows it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SubscribeEvent event) {
        for (TrackEntity album : albumAdapter.getData()) {
            if (album.postUid != null && album.postUid.equals(event.id)) {
                album.subscribed = event.isSubscribe;
            }
        }
        albumAdapter.notifyDataSetChanged();
    }

    /** The small window's video plays again: this one pauses. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FloatVideoDetailStateEvent event) {
        viewBinding.player.pause();
    }

    @Override
    public void collectResult(boolean success, TaskTip tip) {
        if (!success || entity == null) return;
        entity.isCollection = !entity.isCollection;
        parts.showCollect(entity.isCollection);
    }

    @Override
    public void likeResult(boolean success, TaskTip tip) {
        if (!success || entity == null) return;
        entity.isLiked = true;
        entity.likeCount += 1;
        parts.showLike(entity.isLiked, entity.likeCount);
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
        EventBus.getDefault().unregister(this);
        viewBinding.player.release();
        viewBinding.videoAdView.release();
    }

    @Override
    public void onBackPressed() {
        if (albumDialog.isShowing()) {
            albumDialog.hide();
        } else if (!viewBinding.player.onBackPressed()) {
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
