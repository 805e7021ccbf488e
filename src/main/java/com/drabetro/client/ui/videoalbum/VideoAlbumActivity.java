/*
 * Loads the album detail first, and getDetailResult then fans out. It fills the header, comments,
 * next, share and more through DetailParts, requests the user's relation and the first episode
 * page, and starts the opening ad. Episodes arrive in getAlbumListResult and go into both the
 * horizontal list and the AlbumDialog, and both are paged from the horizontal list's last postUid.
 * The first episode plays once the ad has finished and a page has arrived, whichever comes last;
 * after that, play switches episodes and keeps the selection marks of both lists in step. Like,
 * collect and subscribe update fields of the detail entity when the presenter reports success.
 */
package com.drabetro.client.ui.videoalbum;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.data.model.TrackEntity;
import com.drabetro.client.data.model.UserRelated;
import com.drabetro.client.databinding.ActivityVideoAlbumBinding;
import com.drabetro.client.event.FloatVideoDetailStateEvent;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.player.DetailVodControlView;
import com.drabetro.client.player.StandardVideoController;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ClassCastUtils;
import com.drabetro.client.view.detail.DetailParts;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.common.Common;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A video album: plays an episode (after the opening ad, where one is served) and lists the
 * album's episodes, paged sideways and in the album sheet; a tap on an episode plays it. Offers
 * like, collect, subscribe (also in the sheet, as the user's relation to the album says), share,
 * the small window (this video pauses while that one plays), the comments, channels, hot
 * recommendations and the next content. Extra "postId" (the album).
 */
public class VideoAlbumActivity extends BaseMvpActivity<ActivityVideoAlbumBinding, VideoAlbumPresenter> implements VideoAlbumContract.IVideoAlbumView {
    /**
     * Album id from the intent; it is passed as both the post id and the album id in presenter
     * calls.
     */
    private String postId;
    /**
     * Detail from the last successful load; it is null until then, and the action handlers do
     * nothing while it is.
     */
    private NewsDetailEntity entity;
    private HorizontalAlbumAdapter albumAdapter;
    private AlbumDialog albumDialog;
    private DetailParts parts;
    /**
     * Episode currently loaded into the player; it is null until the first play.
     */
    private TrackEntity playing;
    /**
     * Set when DetailParts.playAfterAd runs its callback; episodes that arrive before that are
     * listed but not played.
     */
    private boolean adDone;

    @Override
    protected VideoAlbumPresenter createPresenter() {
        return new VideoAlbumPresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy, so the small-window event reaches this
        // screen for its whole life.
        EventBus.getDefault().register(this);
        postId = getIntent().getStringExtra("postId");
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        parts = new DetailParts(this, viewBinding.getRoot());
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.ivMoreWhite.setOnClickListener(v -> parts.share());
        viewBinding.ivNexts.setOnClickListener(v -> parts.openNext());
        // Shared by the top-bar button and the player's controls. It opens the playing episode's
        // url in the small window through DetailParts.openMini and does nothing before the first
        // play.
        View.OnClickListener mini = v -> {
            if (playing != null) {
                // The window's item is the episode, a video (a track's type falls back to audio).
                NewsItemEntity item = ClassCastUtils.trackEntity2newsItemEntity(playing);
                item.contentType = "video";
                DetailParts.openMini(activity, viewBinding.player, playing.payload.url, item);
            }
        };
        viewBinding.ivVideoMini.setOnClickListener(mini);
        // Like needs no login here, while collect does. Each handler sends the inverse of the
        // current flag together with the album's trackId.
        parts.bindActions(v -> {
            if (entity == null) return;
            mPresenter.like(false, !entity.isLiked, false, postId, entity.trackId);
        }, v -> {
            if (entity == null) return;
            if (!AccountUtils.isLogin(activity)) {
                OneClickLoginHelper.login(activity);
                return;
            }
            mPresenter.collect(false, !entity.isCollection, postId, entity.trackId);
        });
        // The same handler serves the page's subscribe button and the sheet's, so both toggle the
        // one entity flag.
        View.OnClickListener subscribe = v -> {
            if (entity == null) return;
            if (!AccountUtils.isLogin(activity)) {
                OneClickLoginHelper.login(activity);
                return;
            }
            mPresenter.subscribe(!entity.subscribed, postId, entity.contentType);
        };
        viewBinding.llSubscribed.setOnClickListener(subscribe);

        StandardVideoController controller = new StandardVideoController(activity);
        controller.setEnableOrientation(false);
        DetailVodControlView controls = new DetailVodControlView(activity, true);
        controls.setMiniClickListener(mini);
        controller.addControlComponent(controls);
        viewBinding.player.setVideoController(controller);

        albumAdapter = new HorizontalAlbumAdapter(R.layout.video_album_h_item);
        viewBinding.albumRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.albumRecyclerView.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener((adapter, view, position) -> play(albumAdapter.getItem(position)));
        viewBinding.albumSmartRefreshLayout.setEnableRefresh(false);
        viewBinding.albumSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadAlbum());
        // The sheet's cursor argument is not used: loadAlbum always pages from the horizontal
        // list, which receives every non-empty page too. The pick indexes the sheet's own list.
        albumDialog = new AlbumDialog(viewBinding.getRoot(), last -> loadAlbum(), (adapter, view, position) -> play(albumDialog.getEpisodes().get(position)));
        albumDialog.setOnSubscribe(subscribe);
        viewBinding.llShowDialog.setOnClickListener(v -> albumDialog.show());
        controls.setSelectAlbumClickListener(v -> albumDialog.show());

        // Retry from the error layout repeats the detail request with the loading layout showing.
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
        // The cursor is the last listed episode's postUid, or null for the first page; the same
        // PAGE_SIZE decides in the result whether paging ends.
        String last = data.isEmpty() ? null : data.get(data.size() - 1).postUid;
        mPresenter.getAlbumList(postId, last, AlbumDialog.PAGE_SIZE, false);
    }

    private void play(TrackEntity track) {
        // An episode without a payload cannot be played and is ignored, which leaves the current
        // one playing.
        if (track == null || track.payload == null) return;
        playing = track;
        for (TrackEntity item : albumAdapter.getData()) {
            item.isSelected = item.postUid.equals(track.postUid);
        }
        albumAdapter.notifyDataSetChanged();
        albumDialog.mark(track.postUid);
        viewBinding.tvTitle.setText(track.title);
        // Releasing before setUrl drops the previous episode's playback, so the new url starts
        // from the beginning.
        viewBinding.player.release();
        viewBinding.player.setUrl(track.payload.url);
        viewBinding.player.start();
    }

    @Override
    public void getDetailResult(int code, NewsDetailEntity result) {
        if (result == null) {
            // A null detail leaves the no-content view up; the loading view's retry listener can
            // request it again.
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            return;
        }
        viewBinding.loadingView.setLoadSuccessLayout();
        entity = result;
        viewBinding.tvTitle.setText(result.title);
        viewBinding.tvDesc.setText(result.brief);
        viewBinding.tvReadCount.setText(Common.friendlyPv(result.readCount));
        viewBinding.tvDate.setText(result.publishAtStr);
        viewBinding.tvSum.setText(getString(R.string.album_count, result.trackCount));
        // setAlbum clears the sheet's list, so it must run before the first page request below.
        albumDialog.setAlbum(result.title, result.trackCount);
        parts.showLike(entity.isLiked, entity.likeCount);
        parts.showCollect(entity.isCollection);
        updateSubscribe();
        parts.bindComments(postId, result.trackId, result.enableComment, false, result.commentCount);
        parts.bindNext(result.nextPubMedia, false);
        viewBinding.ivNexts.setVisibility(result.nextPubMedia == null ? View.GONE : View.VISIBLE);
        parts.bindMore(result);
        parts.bindShare(new ShareParams.Builder().id(postId).trackId(result.trackId).title(result.title).desc(result.brief)
                .thumb(result.thumb).shareUrl(result.shareLink).contentType(result.contentType).build());
        // The relation and the first page are requested together; the relation overwrites the
        // like, collect and subscribe flags when it arrives.
        mPresenter.getUserRelated(result.contentType, postId);
        mPresenter.getAlbumList(postId, null, AlbumDialog.PAGE_SIZE, false);
        // Whichever comes later starts playback: if the first page is already listed, the end of
        // the ad plays its first episode; otherwise getAlbumListResult does.
        DetailParts.playAfterAd(viewBinding.videoAdView, postId, () -> {
            adDone = true;
            if (playing == null && !albumAdapter.getData().isEmpty()) {
                play(albumAdapter.getItem(0));
            }
        });
    }

    @Override
    public void getAlbumListResult(int code, List<TrackEntity> list, int pageSize) {
        // The sheet receives every result, null or empty included, so its own loading indicator
        // also stops and its no-more state is set.
        viewBinding.albumSmartRefreshLayout.finishLoadMore();
        albumDialog.addEpisodes(list);
        if (list == null || list.isEmpty()) {
            viewBinding.albumSmartRefreshLayout.setNoMoreData(true);
            return;
        }
        albumAdapter.addData(list);
        // A full page keeps load-more on and a short one ends it. For example, 20 items mean more
        // may follow, while 12 items mean this was the last page.
        viewBinding.albumSmartRefreshLayout.setNoMoreData(list.size() < AlbumDialog.PAGE_SIZE);
        // The page's first item plays automatically only when nothing has played yet and the ad is
        // done. Once an episode is playing, a later page only needs the sheet's mark applied again
        // to its new items.
        if (playing == null && adDone) {
            play(list.get(0));
        } else if (playing != null) {
            albumDialog.mark(playing.postUid);
        }
    }

    private void updateSubscribe() {
        viewBinding.ivSubscribed.setSelected(entity.subscribed);
        viewBinding.tvSubscribed.setText(entity.subscribed ? R.string.is_subscribed : R.string.subscribe);
        albumDialog.setSubscribed(entity.subscribed);
    }

    @Override
    public void likeResult(boolean success, TaskTip task) {
        if (!success || entity == null) return;
        entity.isLiked = true;
        entity.likeCount += 1;
        parts.showLike(entity.isLiked, entity.likeCount);
    }

    @Override
    public void collectResult(boolean success, TaskTip task) {
        if (!success || entity == null) return;
        // Collect and subscribe flip the flag whose inverse they sent, so the local state follows
        // the direction of the request.
        entity.isCollection = !entity.isCollection;
        parts.showCollect(entity.isCollection);
    }

    @Override
    public void subscribeResult(boolean success) {
        if (!success || entity == null) return;
        entity.subscribed = !entity.subscribed;
        updateSubscribe();
    }

    /** This user's like, collect and subscribe of the album. */
    @Override
    public void getUserRelatedResult(int code, UserRelated related) {
        if (related == null || entity == null) return;
        // The server's relation replaces whatever local toggles set before it arrived, while
        // likeCount is kept from the detail.
        entity.isLiked = related.isLike;
        entity.isCollection = related.isCollect;
        entity.subscribed = related.isSubscribed;
        parts.showLike(entity.isLiked, entity.likeCount);
        parts.showCollect(entity.isCollection);
        updateSubscribe();
    }

    /** The small window's video plays again: this one pauses. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FloatVideoDetailStateEvent event) {
        // Pauses on every such event, whatever it carries.
        viewBinding.player.pause();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume makes playback follow the screen's visibility.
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
        // Releases both the episode player and the ad view so that neither keeps playing after the
        // screen closes.
        viewBinding.player.release();
        viewBinding.videoAdView.release();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the sheet, then lets the player handle it, and only when the player
        // declines does the screen itself go back.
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
