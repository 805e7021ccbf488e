/*
 * Loads one audio post by the "postId" extra, fills the screen from the result, and only then
 * builds a player, so `videoView` stays null and every playback control does nothing until a
 * payload has arrived. After the detail loads, the HTML text and the albums are requested
 * separately, and each reply fills its own section. Two kinds of EventBus events arrive while the
 * activity is alive: progress ticks from the player's controller, which drive the screen's own
 * bar, and album subscribe changes. Like and collect send the wanted new state, and the local
 * entity is flipped only when the presenter reports success.
 */
package com.drabetro.client.ui.audio;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.PbVoiceEntity;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.data.model.TrackEntity;
import com.drabetro.client.databinding.ActivityAudioDetailBinding;
import com.drabetro.client.event.AudioDetailProgressEvent;
import com.drabetro.client.event.SubscribeEvent;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.player.StandardVideoController;
import com.drabetro.client.ui.audioalbum.AudiosSpeedAdapter;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.ui.videodetail.ItemAlbumAdapter;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.view.detail.DetailParts;
import com.drabetro.client.view.loading.LoadingView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * An audio item: plays it with its cover and progress (AudioDetailControllerView), back and forward
 * and a chosen speed, shows its text, the albums it is in (a tap opens one), the comments, the
 * channels and hot recommendations, and offers like, collect, share and the next content. Extras
 * "postId" and "isMp".
 */
public class AudioDetailActivity extends BaseMvpActivity<ActivityAudioDetailBinding, AudioDetailPresenter> implements AudioDetailContract.IAudioDetailView {
    /**
     * Sent with every presenter request and used to ignore progress events that belong to other
     * posts.
     */
    private String postId;
    private boolean isMp;
    /**
     * Null until getDetailResult receives a non-null result, so the like and collect handlers
     * return early before that.
     */
    private NewsDetailEntity entity;
    /**
     * Created only in getDetailResult and only when the entity has a payload, so every use checks
     * it for null.
     */
    private VideoView videoView;
    private DetailParts parts;
    private ItemAlbumAdapter albumAdapter;
    private AudiosSpeedAdapter speedAdapter;
    /**
     * True while the finger is on the progress bar, so progress events do not move the thumb under
     * the user.
     */
    private boolean seeking;
    /**
     * Indexes line up with SPEED_ICONS and with the speed adapter rows, so position i picks both
     * the rate and the icon; reordering one array alone shows the wrong icon.
     */
    private static final String[] SPEEDS = {"2.0X", "1.5X", "1.25X", "1.0X", "0.75X", "0.5X"};
    private static final int[] SPEED_ICONS = {R.mipmap.audios_player_speed200, R.mipmap.audios_player_speed150, R.mipmap.audios_player_speed125,
            R.mipmap.audios_player_speed100, R.mipmap.audios_player_speed075, R.mipmap.audios_player_speed050};

    @Override
    protected AudioDetailPresenter createPresenter() {
        return new AudioDetailPresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        // Paired with the unregister in onDestroy; both onMessageEvent handlers depend on it.
        EventBus.getDefault().register(this);
        postId = getIntent().getStringExtra("postId");
        isMp = getIntent().getBooleanExtra("isMp", false);
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        parts = new DetailParts(this, viewBinding.getRoot());
        viewBinding.titleView2.setOnBackBtnClickListener(v -> finish());
        viewBinding.titleView2.setOnMoreBtnClickListener(v -> parts.share());
        viewBinding.titleView2.setOnNextClickListener(v -> parts.openNext());
        // One button serves three states: playing pauses, paused resumes, and anything else (such
        // as finished or idle) starts again; afterwards its selected state mirrors isPlaying.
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
        // Both jumps go through seekBy, which clamps to the track, so they need no bounds check
        // here.
        viewBinding.ivBackWard.setOnClickListener(v -> seekBy(-15000));
        viewBinding.ivForWard.setOnClickListener(v -> seekBy(15000));
        // The bar: where the user lets go, the audio goes on from there.
        viewBinding.mVideoProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                if (videoView == null || videoView.getDuration() <= 0) return;
                // The bar's fraction is mapped onto the duration, for example 200000 ms duration,
                // progress 50 of max 100 seeks to 100000 ms; the duration check also prevents the
                // division from being used before the length is known.
                videoView.seekTo(videoView.getDuration() * seekBar.getProgress() / seekBar.getMax());
            }
        });
        // The first handler is like and the second is collect; both send a logged-out user to
        // one-click login instead of calling the presenter.
        parts.bindActions(v -> {
            if (entity == null) return;
            if (!AccountUtils.isLogin(activity)) {
                OneClickLoginHelper.login(activity);
                return;
            }
            // The wanted state is passed as the negation of the current one; the entity itself
            // changes only later in likeResult.
            mPresenter.like(isMp, !entity.isLiked, false, postId, entity.trackId);
        }, v -> {
            if (entity == null) return;
            if (!AccountUtils.isLogin(activity)) {
                OneClickLoginHelper.login(activity);
                return;
            }
            mPresenter.collect(isMp, !entity.isCollection, postId, entity.trackId);
        });

        albumAdapter = new ItemAlbumAdapter(R.layout.audio_detail_album_item);
        viewBinding.rvAlbum.setLayoutManager(new LinearLayoutManager(activity));
        viewBinding.rvAlbum.setAdapter(albumAdapter);
        // An album row opens its own detail screen by its mp flag and postUid, with the source tag
        // "audio_album" and no list position (-1).
        albumAdapter.setOnItemClickListener((adapter, view, position) -> {
            TrackEntity album = albumAdapter.getItem(position);
            DetailParams params = new DetailParams(album.mp, album.postUid, "audio_album");
            params.cposition = -1;
            ActivityUtils.startDetailActivity(activity, new Intent(), params);
        });

        // The speed sheet: the chosen speed plays at once and shows on the speed button.
        speedAdapter = new AudiosSpeedAdapter(R.layout.audios_speed_item);
        // Builds one row per speed, and only "1.0X" starts selected, matching the player's default
        // rate.
        for (String speed : SPEEDS) {
            speedAdapter.addData(new TrackEntity(speed, "1.0X".equals(speed)));
        }
        viewBinding.speedDialogRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        viewBinding.speedDialogRecyclerView.setAdapter(speedAdapter);
        speedAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clears every row but the tapped one, so exactly one speed is ever marked.
            for (int i = 0; i < SPEEDS.length; i++) {
                speedAdapter.getItem(i).isSelected = i == position;
            }
            speedAdapter.notifyDataSetChanged();
            viewBinding.audioDetailSpeed.setImageResource(SPEED_ICONS[position]);
            if (videoView != null) {
                // The label loses its "X" and is parsed as the rate, for example "1.25X" becomes
                // 1.25f.
                videoView.setSpeed(Float.parseFloat(SPEEDS[position].replace("X", "")));
            }
            viewBinding.llSpeedDialog.setVisibility(View.GONE);
        });
        viewBinding.audioDetailSpeed.setOnClickListener(v -> {
            viewBinding.llSpeedDialog.setVisibility(View.VISIBLE);
            viewBinding.llSpeedDialogShow.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.dialog_entry_from_bottom));
        });
        viewBinding.llSpeedDialogClose.setOnClickListener(v -> viewBinding.llSpeedDialog.setVisibility(View.GONE));
        viewBinding.speedDialogClose.setOnClickListener(v -> viewBinding.llSpeedDialog.setVisibility(View.GONE));
        // Retry shows the loading layout again and repeats the same detail request as the first
        // load.
        viewBinding.loadingView.setLoadClickListener(type -> {
            viewBinding.loadingView.setLoadingLayout();
            mPresenter.getDetail(isMp, postId, "audio");
        });
        viewBinding.loadingView.setLoadingLayout();
        mPresenter.getDetail(isMp, postId, "audio");
    }

    /** Moves the audio on or back by the given milliseconds, within its length. */
    private void seekBy(long millis) {
        // Does nothing while the duration is unknown (zero or less).
        if (videoView == null || videoView.getDuration() <= 0) return;
        // The target is clamped to the range from 0 to the duration, for example position 5000 ms
        // minus 15000 gives 0, and 110000 plus 15000 on a 120000 ms track gives 120000.
        videoView.seekTo(Math.max(0, Math.min(videoView.getDuration(), videoView.getCurrentPosition() + millis)));
    }

    @Override
    public void getDetailResult(int code, NewsDetailEntity entity) {
        // A null result means the post could not be loaded; the screen shows no content and
        // nothing else is requested.
        if (entity == null) {
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            return;
        }
        viewBinding.loadingView.setLoadSuccessLayout();
        this.entity = entity;
        viewBinding.titleView2.getCenterTextView().setText(entity.title);
        Glide.with(activity).load(entity.thumb).placeholder(R.mipmap.icon_default_audio_detail_cover).into(viewBinding.cover);
        parts.showLike(entity.isLiked, entity.likeCount);
        parts.showCollect(entity.isCollection);
        parts.bindComments(postId, entity.trackId, entity.enableComment, isMp, entity.commentCount);
        parts.bindNext(entity.nextPubMedia, isMp);
        if (entity.nextPubMedia != null) {
            viewBinding.titleView2.showNextView();
        } else {
            viewBinding.titleView2.hideNextView();
        }
        parts.bindMore(entity);
        parts.bindShare(new ShareParams.Builder().id(postId).trackId(entity.trackId).title(entity.title).desc(entity.brief)
                .thumb(entity.thumb).shareUrl(entity.shareLink).contentType(entity.contentType).isMp(isMp).build());
        // The text and the albums are requested even when there is no payload to play.
        mPresenter.getDetailHtml(isMp, postId, null);
        mPresenter.getAlbum(postId);
        // Without a payload no player is built, so the play, seek and speed controls stay inert.
        if (entity.payload == null) {
            return;
        }
        long length = entity.payload.length;
        // The payload length is treated as seconds; for example 90 becomes 90000 ms for the total
        // time label until the first progress event replaces it.
        viewBinding.mTotalTime.setText(PlayerUtils.stringForTime((int) length * 1000));
        // The player and its controller are built fresh, and the old views in the container are
        // removed before the new one is added.
        videoView = new VideoView(activity);
        StandardVideoController controller = new StandardVideoController(activity);
        AudioDetailControllerView controllerView = new AudioDetailControllerView(activity, entity, length);
        controllerView.setCover(entity.thumb);
        controller.addControlComponent(controllerView);
        videoView.setVideoController(controller);
        videoView.setUrl(entity.payload.url);
        viewBinding.audioCardPlayer.removeAllViews();
        viewBinding.audioCardPlayer.addView(videoView);
        // Playback starts at once, so the play button is marked selected without waiting for a
        // state change.
        videoView.start();
        viewBinding.ivPlay.setSelected(true);
    }

    /** The controller's progress, shown on the screen's own time labels and bar (not while the user drags it). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AudioDetailProgressEvent event) {
        // Events are dropped if they belong to another post, if the duration is not known yet, or
        // while the user is dragging.
        if (event == null || !postId.equals(event.postId) || event.duration <= 0 || seeking) {
            return;
        }
        viewBinding.mCurrTime.setText(PlayerUtils.stringForTime(event.position));
        viewBinding.mTotalTime.setText(PlayerUtils.stringForTime(event.duration));
        // The position is scaled to the bar's max, for example 30000 of 120000 ms on a max of 100
        // gives 25.
        viewBinding.mVideoProgress.setProgress((int) (event.position * 1.0 / event.duration * viewBinding.mVideoProgress.getMax()));
    }

    /** An album subscribed or left from its row: the row shows it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SubscribeEvent event) {
        // Every row whose postUid equals the event id takes the new subscribed flag, and rows
        // without a postUid are skipped.
        for (TrackEntity album : albumAdapter.getData()) {
            if (album.postUid != null && album.postUid.equals(event.id)) {
                album.subscribed = event.isSubscribe;
            }
        }
        albumAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDetailHtmlResult(int code, NewsDetailEntity entity) {
        // With no HTML, the text area is hidden rather than left blank.
        if (entity == null || entity.html == null) {
            viewBinding.webView.setVisibility(View.GONE);
            return;
        }
        viewBinding.webView.loadDataWithBaseURL(null, entity.html, "text/html", "utf-8", null);
    }

    @Override
    public void getAlbumResult(int code, List<TrackEntity> mTrackEntities) {
        albumAdapter.setList(mTrackEntities);
        // The album list is hidden when the reply leaves the adapter empty.
        viewBinding.rvAlbum.setVisibility(albumAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void likeResult(boolean b, TaskTip taskTip) {
        if (!b || entity == null) return;
        // The like is flipped locally instead of being reread; for example, not liked with 10
        // likes becomes liked with 11.
        entity.isLiked = !entity.isLiked;
        entity.likeCount += entity.isLiked ? 1 : -1;
        parts.showLike(entity.isLiked, entity.likeCount);
    }

    @Override
    public void collectResult(boolean b, TaskTip taskTip) {
        if (!b || entity == null) return;
        entity.isCollection = !entity.isCollection;
        parts.showCollect(entity.isCollection);
    }

    @Override
    public void getPbVoiceResult(PbVoiceEntity pbVoiceEntity) {
    }

    @Override
    protected void onPause() {
        // Playback pauses when the screen leaves the foreground, and nothing here resumes it on
        // return.
        super.onPause();
        if (videoView != null) {
            videoView.pause();
            viewBinding.ivPlay.setSelected(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register in initData so no events reach a destroyed activity;
        // the player is released only if one was built.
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
