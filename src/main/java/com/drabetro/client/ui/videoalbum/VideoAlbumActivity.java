package com.drabetro.client.ui.videoalbum;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.data.model.TrackEntity;
import com.drabetro.client.data.model.UserRelated;
import com.drabetro.client.databinding.ActivityVideoAlbumBinding;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.player.DetailVodControlView;
import com.drabetro.client.player.StandardVideoController;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.common.Common;

import java.util.List;

/**
 * A video album: plays an episode and lists the album's episodes (paged sideways); a tap on an
 * episode plays it. Offers like, collect, subscribe and share. Extra "postId" (the album).
 */
public class VideoAlbumActivity extends BaseMvpActivity<ActivityVideoAlbumBinding, VideoAlbumPresenter> implements VideoAlbumContract.IVideoAlbumView {
    private static final int PAGE_SIZE = 20;
    private String postId;
    private NewsDetailEntity entity;
    private AlbumAdapter albumAdapter;
    private TrackEntity playing;

    @Override
    protected VideoAlbumPresenter createPresenter() {
        return new VideoAlbumPresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        postId = getIntent().getStringExtra("postId");
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.ivMoreWhite.setOnClickListener(v -> share());
        viewBinding.llShare.setOnClickListener(v -> share());
        viewBinding.llLike.setOnClickListener(v -> {
            if (entity == null) return;
            mPresenter.like(false, !entity.isLiked, false, postId, entity.trackId);
        });
        viewBinding.llCollect.setOnClickListener(v -> {
            if (entity == null) return;
            if (!AccountUtils.isLogin(activity)) {
                OneClickLoginHelper.login(activity);
                return;
            }
            mPresenter.collect(false, !entity.isCollection, postId, entity.trackId);
        });
        viewBinding.llSubscribed.setOnClickListener(v -> {
            if (entity == null) return;
            if (!AccountUtils.isLogin(activity)) {
                OneClickLoginHelper.login(activity);
                return;
            }
            mPresenter.subscribe(!entity.subscribed, postId, entity.contentType);
        });

        StandardVideoController controller = new StandardVideoController(activity);
        controller.setEnableOrientation(false);
        controller.addControlComponent(new DetailVodControlView(activity, true));
        viewBinding.player.setVideoController(controller);

        albumAdapter = new AlbumAdapter();
        viewBinding.albumRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.albumRecyclerView.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener((adapter, view, position) -> play(albumAdapter.getItem(position)));
        viewBinding.albumSmartRefreshLayout.setEnableRefresh(false);
        viewBinding.albumSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadAlbum());

        viewBinding.loadingView.setLoadClickListener(type -> {
            viewBinding.loadingView.setLoadingLayout();
            mPresenter.getDetail(false, postId, postId);
        });
        viewBinding.loadingView.setLoadingLayout();
        mPresenter.getDetail(false, postId, postId);
    }

    /** The next page of episodes, after the last one listed. */
    private void loadAlbum() {
        List<TrackEntity> data = albumAdapter.getData();
        String last = data.isEmpty() ? null : data.get(data.size() - 1).cPostId;
        mPresenter.getAlbumList(postId, last, PAGE_SIZE, false);
    }

    private void play(TrackEntity track) {
        if (track == null || track.payload == null) return;
        playing = track;
        for (TrackEntity item : albumAdapter.getData()) {
            item.isSelected = item == track;
        }
        albumAdapter.notifyDataSetChanged();
        viewBinding.tvTitle.setText(track.title);
        viewBinding.player.release();
        viewBinding.player.setUrl(track.payload.url);
        viewBinding.player.start();
    }

    private void share() {
        if (entity == null) return;
        ShareParams shareParams = new ShareParams.Builder().id(postId).trackId(entity.trackId).title(entity.title).desc(entity.brief)
                .thumb(entity.thumb).shareUrl(entity.shareLink).contentType(entity.contentType).build();
        ShareHelper.getInstance(activity).showShareDialog(activity, shareParams);
    }

    @Override
    public void getDetailResult(int code, NewsDetailEntity result) {
        if (result == null) {
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            return;
        }
        viewBinding.loadingView.setLoadSuccessLayout();
        entity = result;
        viewBinding.tvTitle.setText(result.title);
        viewBinding.tvDesc.setText(result.brief);
        viewBinding.tvReadCount.setText(Common.friendlyPv(result.readCount));
        viewBinding.tvDate.setText(result.publishAtStr);
        viewBinding.tvSum.setText(String.valueOf(result.trackCount));
        updateLike();
        updateCollect();
        updateSubscribe();
        mPresenter.getAlbumList(postId, null, PAGE_SIZE, false);
    }

    @Override
    public void getAlbumListResult(int code, List<TrackEntity> list, int page) {
        viewBinding.albumSmartRefreshLayout.finishLoadMore();
        if (list == null || list.isEmpty()) {
            viewBinding.albumSmartRefreshLayout.setNoMoreData(true);
            return;
        }
        albumAdapter.addData(list);
        viewBinding.albumSmartRefreshLayout.setNoMoreData(list.size() < PAGE_SIZE);
        if (playing == null) {
            play(list.get(0));
        }
    }

    private void updateLike() {
        viewBinding.ivBottomLikeIcon.setSelected(entity.isLiked);
        viewBinding.tvBottomLikeCount.setText(entity.likeCount > 0 ? String.valueOf(entity.likeCount) : "");
    }

    private void updateCollect() {
        viewBinding.ivCollectIcon.setSelected(entity.isCollection);
    }

    private void updateSubscribe() {
        viewBinding.ivSubscribed.setSelected(entity.subscribed);
    }

    @Override
    public void likeResult(boolean success, TaskTip task) {
        if (!success || entity == null) return;
        entity.isLiked = true;
        entity.likeCount += 1;
        updateLike();
    }

    @Override
    public void collectResult(boolean success, TaskTip task) {
        if (!success || entity == null) return;
        entity.isCollection = !entity.isCollection;
        updateCollect();
    }

    @Override
    public void subscribeResult(boolean success) {
        if (!success || entity == null) return;
        entity.subscribed = !entity.subscribed;
        updateSubscribe();
    }

    @Override
    public void getUserRelatedResult(int code, UserRelated related) {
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

    /** The episodes, the playing one marked. */
    private static class AlbumAdapter extends BaseQuickAdapter<TrackEntity, BaseViewHolder> {
        AlbumAdapter() {
            super(R.layout.video_album_h_item);
        }

        @Override
        protected void convert(BaseViewHolder holder, TrackEntity item) {
            holder.setText(R.id.tvTitle, item.title);
            holder.setTextColorRes(R.id.tvTitle, item.isSelected ? R.color.themeColor : R.color.primaryText);
            holder.setText(R.id.tvTagText, item.payload == null ? "" : item.payload.durationStr);
            holder.setGone(R.id.llVideoTimeShadow, item.payload == null || item.payload.durationStr == null);
            Glide.with(getContext()).load(item.payload == null ? null : item.payload.thumb)
                    .placeholder(R.mipmap.icon_default_16_9).error(R.mipmap.icon_default_not_found_16_9)
                    .into((android.widget.ImageView) holder.getView(R.id.ivThumb));
        }
    }
}
