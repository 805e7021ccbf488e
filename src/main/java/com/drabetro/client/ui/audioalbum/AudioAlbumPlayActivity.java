/*
 * Full-screen player for an album of voice tracks; playback itself runs elsewhere and is driven
 * over EventBus. The intent supplies the track list, the current track and the notDrawOver flag.
 * This screen builds the album, timed-shutdown and speed bottom panels, and sends commands as
 * FloatXfFunctionEvent codes: 1 from the play button, 2 for previous, 4 for next, 8 for speed, and
 * 5 on destroy. Incoming events move the seek bar, swap the play/pause icon and change the
 * selected track. Each track change asks the presenter for detail, and the result refreshes the
 * cover, title, comment count, like/collect state and previous/next availability. Event handlers
 * use mAnimationDrawable and audiosPlayAlbumAdapter, which afterInitView creates, so they rely on
 * afterInitView having already run.
 */
package com.drabetro.client.ui.audioalbum;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.data.CmsSubscriber;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.PbVoiceEntity;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.data.model.TimeShutdown;
import com.drabetro.client.data.model.TrackEntity;
import com.drabetro.client.data.model.TrackListEntity;
import com.drabetro.client.data.model.UserRelated;
import com.drabetro.client.databinding.ActivityAudioAlbumPlayBinding;
import com.drabetro.client.event.AudiosXfProgressEvent;
import com.drabetro.client.event.FloatXfFunctionEvent;
import com.drabetro.client.event.FloatXfProgressEvent;
import com.drabetro.client.event.FloatXfStateEvent;
import com.drabetro.client.event.FloatXfWindowEvent;
import com.drabetro.client.event.FlyCardStateEvent;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.matomo.MatomoUtils;
import com.drabetro.client.ui.article.ManuscriptDetailContract;
import com.drabetro.client.ui.article.ManuscriptDetailPresenter;
import com.drabetro.client.ui.card.floatvideo.FloatingXfService;
import com.drabetro.client.ui.comment.CommentDialog;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.ClassCastUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.common.Common;
import com.drabetro.common.FastJsonTools;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 语音播报播放器
 */
public class AudioAlbumPlayActivity
        extends BaseMvpActivity<ActivityAudioAlbumPlayBinding, ManuscriptDetailContract.IManuscriptDetailPresenter>
        implements SeekBar.OnSeekBarChangeListener, ManuscriptDetailContract.IManuscriptDetailView {
    /**
     * Same object as this, assigned in initData; used for SharedPreferences lookups.
     */
    private Context mContext;
    /**
     * Album list from the intent. Its items' isSelected flags are rewritten in place whenever the
     * current track changes, and the list is handed to the album adapter.
     */
    private List<TrackEntity> trackEntityList;
    /**
     * Track whose cover, title and controls are shown; replaced on an album item click and on a
     * PbVoiceEntity event. Its postUid is the key matched against every list and event. A track
     * whose payload is null or has an empty url gets no seek bar: the animated indicator is shown
     * instead and the speed button is dimmed.
     */
    private TrackEntity currentTrackEntity;
    private AudiosPlayAlbumAdapter audiosPlayAlbumAdapter;
    private AudiosTimeShutdownAdapter audiosTimeShutdownAdapter;
    /**
     * Five timed-shutdown options whose types are "15", "30", "60", "current" and "close"; the
     * chosen type is the string persisted under time_shutdown_type.
     */
    private List<TimeShutdown> timeShutdownList = new ArrayList<>();
    /**
     * Last detail returned by the presenter; like, comment, collect and share all return early
     * while it is null.
     */
    private NewsDetailEntity detailEntity;
    /**
     * Background drawable of mArticleProgress, fetched in afterInitView; started and stopped to
     * signal play state for tracks without an audio url.
     */
    private AnimationDrawable mAnimationDrawable;
    /**
     * Most recent state event received. It is reposted when the title opens the detail screen and
     * in onDestroy, both only when notDrawOver is false.
     */
    private FlyCardStateEvent currentFlyCardStateEvent;
    /**
     * Speed row titles. A title is matched against currentSpeedEntity.title, and stripping the "X"
     * gives the float sent with code 8.
     */
    private final String[] speedList = new String[]{"2.0X", "1.5X", "1.25X", "1.0X", "0.75X", "0.5X"};
    private AudiosSpeedAdapter speedAdapter;
    /**
     * Rebuilt from speedList each time the speed panel opens, so the selection always mirrors
     * currentSpeedEntity.
     */
    private List<TrackEntity> speedEntityList = new ArrayList<>();
    /**
     * Selected speed row, with a title such as "1.5X". The initial one comes from the saved float:
     * 1.5f becomes "1.5X" and 1.0f becomes "1.0X", both matching speedList. The default 0.0f
     * becomes "0.0X", which matches no row.
     */
    private TrackEntity currentSpeedEntity;
    /**
     * From the intent. When true, track switches post FloatXfWindowEvent and onDestroy posts code
     * 5. When false, track switches start FloatingXfService and onDestroy reposts the last state
     * event.
     */
    private boolean notDrawOver = false;
    /**
     * Set to true when the title click opens the detail screen, just before finish().
     */
    boolean jumpToDetailAndFinish = false;

    /**
     * Reads the intent extras, registers for events, fills the shutdown options and wires the back
     * and more buttons.
     */
    @Override
    protected void initData() {
        super.initData();
        this.mContext = this;
        //注册
        EventBus.getDefault().register(this);

        // Both extras must be present: a missing trackListEntity extra gives a null cast here and
        // fails on the field access.
        trackEntityList = ((TrackListEntity) getIntent().getSerializableExtra("trackListEntity")).trackEntityList;
        currentTrackEntity = (TrackEntity) getIntent().getSerializableExtra("trackEntity");
        notDrawOver = getIntent().getBooleanExtra("notDrawOver", false);

        // Announces the screen with state 0; onDestroy posts state 1 as its counterpart.
        EventBus.getDefault().post(new FloatXfStateEvent(0));
        // Options are added unselected here; afterInitView marks the saved one, if any, as
        // selected.
        timeShutdownList.add(new TimeShutdown(getResources().getString(R.string.timed_shutdown_15), "15", false));
        timeShutdownList.add(new TimeShutdown(getResources().getString(R.string.timed_shutdown_30), "30", false));
        timeShutdownList.add(new TimeShutdown(getResources().getString(R.string.timed_shutdown_60), "60", false));
        timeShutdownList.add(new TimeShutdown(getResources().getString(R.string.timed_shutdown_current), "current", false));
        timeShutdownList.add(new TimeShutdown(getResources().getString(R.string.timed_shutdown_close), "close", false));

        // The exit transition is set before finish() so the screen leaves with the top-exit
        // animation instead of the default one.
        viewBinding.ivBack.setOnClickListener((v) -> {
            overridePendingTransition(0, R.anim.dialog_exit_from_top_self);
            finish();
        });

        // Opens the share sheet, which does nothing until detail has loaded.
        viewBinding.ivMore.setOnClickListener((v) -> {
            share();
        });
    }

    @Override
    protected ManuscriptDetailContract.IManuscriptDetailPresenter createPresenter() {
        // Presenter behind getDetail, getDetailHtml, like and collect; its results come back
        // through the *Result callbacks below.
        return new ManuscriptDetailPresenter(activity);
    }

    /**
     * 切换到其他声音
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PbVoiceEntity pbVoiceEntity) {
        // Handles a switch to another voice reported by the player. A null event is ignored.
        if (pbVoiceEntity == null) {
            return;
        }

        // Acts only when the voice differs from the current track, so a repeated event for the
        // same voice leaves the seek bar and selection untouched.
        if (!pbVoiceEntity.postId.equals(currentTrackEntity.postUid)) {
            currentTrackEntity = ClassCastUtils.pbVoiceEntity2trackEntity(pbVoiceEntity);
            // With an audio url the seek bar is shown and enabled. Its total is length times the
            // bar's maximum, passed as milliseconds; for length 90 and max 1000 that is 90000 ms.
            if (pbVoiceEntity.payload != null && !StringUtils.isEmpty(pbVoiceEntity.payload.url)) {
                viewBinding.mVideoProgress.setSongTimeCallBack(() -> {
                    int length = pbVoiceEntity.payload != null ? (int) pbVoiceEntity.payload.length : 0;
                    return PlayerUtils.stringForTime(0) + "/" +
                            PlayerUtils.stringForTime(length * viewBinding.mVideoProgress.getMax());
                });
                viewBinding.mVideoProgress.setEnabled(true);
                viewBinding.mVideoProgress.setOnSeekBarChangeListener(this);
                viewBinding.mArticleProgress.setVisibility(View.GONE);
                // Clears any tint on the speed button. The no-url branch instead dims it to 0.4
                // alpha.
                viewBinding.audiosPlayerSpeed.setColorFilter(0);
                viewBinding.mVideoProgress.setVisibility(View.VISIBLE);
            } else {
                // No url: the bar is hidden and disabled, the label reads zero over zero, and the
                // animated indicator stands in for progress.
                viewBinding.mVideoProgress.setEnabled(false);
                viewBinding.mVideoProgress.setSongTimeCallBack(() ->
                        PlayerUtils.stringForTime(0) + "/" +
                                PlayerUtils.stringForTime(0));
                viewBinding.mVideoProgress.setVisibility(View.GONE);
                viewBinding.mArticleProgress.setVisibility(View.VISIBLE);
                viewBinding.audiosPlayerSpeed.setAlpha(0.4f);

                mAnimationDrawable.start();
            }

            //远程获取新闻详情
            mPresenter.getDetail(currentTrackEntity.mp, currentTrackEntity.postUid, currentTrackEntity.series);
            // Marks exactly the rows whose postUid equals the new track's as selected and clears
            // every other row.
            for (int i = 0; i < audiosPlayAlbumAdapter.getData().size(); i++) {
                if (currentTrackEntity.postUid.equals(audiosPlayAlbumAdapter.getData().get(i).postUid)) {
                    audiosPlayAlbumAdapter.getData().get(i).isSelected = true;
                } else {
                    audiosPlayAlbumAdapter.getData().get(i).isSelected = false;
                }
            }
            audiosPlayAlbumAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 听刷新底部进度
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AudiosXfProgressEvent audiosXfProgressEvent) {
        // Moves the seek bar and time label from the player's position report. A null event is
        // ignored.
        if (audiosXfProgressEvent == null) {
            return;
        }

        int duration = audiosXfProgressEvent.duration;
        int position = audiosXfProgressEvent.position;
        if (duration > 0) {
            viewBinding.mVideoProgress.setEnabled(true);
            // Maps the position onto the bar's scale; position 30000 of duration 120000 with max
            // 1000 gives 250. Position and duration only need to share a unit.
            int progress = (int) (position * 1.0 / duration * viewBinding.mVideoProgress.getMax());
            // At position == duration the bar is left where it was rather than set to its maximum.
            if (position < duration) {//未播放完成时更新进度
                viewBinding.mVideoProgress.setProgress(progress);
            }
        } else {
            // A duration of 0 or less means nothing seekable is loaded, so dragging is disabled.
            viewBinding.mVideoProgress.setEnabled(false);
        }
        // The label takes position as milliseconds and treats payload.length as seconds; position
        // 30000 with length 120 reads 30 s of 120 s.
        viewBinding.mVideoProgress.setSongTimeCallBack(() -> {
            int length = currentTrackEntity.payload != null ? (int) currentTrackEntity.payload.length : 0;
            return PlayerUtils.stringForTime((int) position) + "/" +
                    PlayerUtils.stringForTime(length * 1000);
        });
    }

    /**
     * 切换播放状态和当前文章在播音频相关的界面显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlyCardStateEvent flyCardStateEvent) {
        // Stored before the content-type check, so even ignored states become the event reposted
        // later.
        currentFlyCardStateEvent = flyCardStateEvent;

        String contentType = flyCardStateEvent.newsItemEntity.contentType;
        // Only "audio" and "article" content types update the controls; any other type is only
        // stored.
        switch (contentType) {
            case "audio":
                // For audio, state 0 changes nothing. State 3 shows the pause icon and any other
                // state shows the play icon.
                if (flyCardStateEvent.state == 0) {
                    return;
                }

                if (3 == flyCardStateEvent.state) {
                    viewBinding.audiosPlayerBtn.setImageResource(R.mipmap.audios_player_pause_shadow);
                } else {
                    viewBinding.audiosPlayerBtn.setImageResource(R.mipmap.audios_player_play_shadow);

                }
                break;
            case "article":
                // For articles the play state comes from SharedPreferences: the saved voice JSON
                // and xf_play_state, with a default of -1.
                String pbVoiceEntityJson = SharedPreferencesHelper.getInstance(mContext)
                        .getKeyStringValue("xf_voice", null);
                int state = SharedPreferencesHelper.getInstance(mContext)
                        .getKeyIntValue("xf_play_state", -1);
                if (!StringUtils.isEmpty(pbVoiceEntityJson)) {
                    try {
                        // Malformed saved JSON throws into the empty catch below, leaving the
                        // controls as they were. A saved voice for another post returns without
                        // changes.
                        PbVoiceEntity pbVoiceEntity = FastJsonTools.createJsonBean(pbVoiceEntityJson, PbVoiceEntity.class);
                        if (!pbVoiceEntity.postId.equals(currentTrackEntity.postUid)) {
                            return;
                        }

                        // A saved state of 1 means playing, so the pause icon shows and the
                        // indicator animates.
                        if (state == 1) {//播放
                            viewBinding.audiosPlayerBtn.setImageResource(R.mipmap.audios_player_pause_shadow);
                            mAnimationDrawable.start();
                        } else {//暂停
                            // A postId of "next", or one that is not the current track, shows the
                            // stopped look and ends there.
                            if ("next".equals(flyCardStateEvent.newsItemEntity.postId)) {
                                viewBinding.audiosPlayerBtn.setImageResource(R.mipmap.audios_player_play_shadow);
                                mAnimationDrawable.stop();
                                return;
                            }
                            if (!flyCardStateEvent.newsItemEntity.postId.equals(currentTrackEntity.postUid)) {
                                viewBinding.audiosPlayerBtn.setImageResource(R.mipmap.audios_player_play_shadow);
                                mAnimationDrawable.stop();
                                return;
                            }

                            // Otherwise the event's own state decides: 3 shows as playing and
                            // anything else as stopped.
                            if (3 == flyCardStateEvent.state) {
                                viewBinding.audiosPlayerBtn.setImageResource(R.mipmap.audios_player_pause_shadow);
                                mAnimationDrawable.start();
                            } else {
                                viewBinding.audiosPlayerBtn.setImageResource(R.mipmap.audios_player_play_shadow);
                                mAnimationDrawable.stop();
                            }

                        }
                    } catch (Exception e) {
                    }
                } else {
                    // With no saved voice the controls show stopped.
                    viewBinding.audiosPlayerBtn.setImageResource(R.mipmap.audios_player_play_shadow);
                    mAnimationDrawable.stop();
                }
                break;
        }
    }

    /**
     * 悬浮操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FloatXfFunctionEvent floatXfFunctionEvent) {
        // Play state 5 closes this screen. onDestroy posts code 5 itself while still registered;
        // isFinishing() is true by then, so that event does not call finish() a second time.
        if (floatXfFunctionEvent.playState == 5 && !isFinishing()) {
            finish();
        }
    }

    /**
     * Empty and without a super call, so the platform's saved view-hierarchy state is not restored
     * on recreation.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void afterInitView() {
        // The layout must give mArticleProgress an AnimationDrawable background, or this cast
        // fails.
        mAnimationDrawable = (AnimationDrawable) viewBinding.mArticleProgress.getBackground();
        // Same url/no-url split as in the PbVoiceEntity handler, applied to the track from the
        // intent.
        if (currentTrackEntity.payload != null && !StringUtils.isEmpty(currentTrackEntity.payload.url)) {
            viewBinding.mVideoProgress.setSongTimeCallBack(() -> {
                int length = currentTrackEntity.payload != null ? (int) currentTrackEntity.payload.length : 0;
                return PlayerUtils.stringForTime(0) + "/" +
                        PlayerUtils.stringForTime(length * viewBinding.mVideoProgress.getMax());
            });
            viewBinding.mVideoProgress.setEnabled(true);
            viewBinding.mVideoProgress.setOnSeekBarChangeListener(this);
            viewBinding.mArticleProgress.setVisibility(View.GONE);
            viewBinding.audiosPlayerSpeed.setColorFilter(0);
        } else {
            viewBinding.mVideoProgress.setEnabled(false);
            viewBinding.mVideoProgress.setSongTimeCallBack(() ->
                    PlayerUtils.stringForTime(0) + "/" +
                            PlayerUtils.stringForTime(0));
            viewBinding.mVideoProgress.setVisibility(View.GONE);
            viewBinding.mArticleProgress.setVisibility(View.VISIBLE);
            viewBinding.audiosPlayerSpeed.setAlpha(0.4f);

            mAnimationDrawable.start();
        }

        // Only a saved state of 1 switches to the pause icon; any other value keeps the layout's
        // icon until a state event arrives.
        int xfPlayState = SharedPreferencesHelper.getInstance(mContext).getKeyIntValue("xf_play_state", 0);
        if (xfPlayState == 1) {
            viewBinding.audiosPlayerBtn.setImageResource(R.mipmap.audios_player_pause_shadow);
        }

        // The album comes complete from the intent, so refresh and load-more are closed off for
        // good.
        viewBinding.albumDialogSmartRefreshLayout.finishRefresh();
        viewBinding.albumDialogSmartRefreshLayout.finishLoadMore();
        viewBinding.albumDialogSmartRefreshLayout.setNoMoreData(true);
        viewBinding.albumDialogSmartRefreshLayout.setEnableLoadMore(false);

        //专辑列表
        viewBinding.albumDialogRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        audiosPlayAlbumAdapter = new AudiosPlayAlbumAdapter(R.layout.audios_play_album_item);
        viewBinding.albumDialogRecyclerView.setAdapter(audiosPlayAlbumAdapter);
        audiosPlayAlbumAdapter.getData().clear();
        // Selects the row whose postUid equals the current track's. An empty current postUid
        // leaves every row unselected.
        for (int i = 0; i < trackEntityList.size(); i++) {
            if (!StringUtils.isEmpty(currentTrackEntity.postUid)
                    && currentTrackEntity.postUid.equals(trackEntityList.get(i).postUid)) {
                trackEntityList.get(i).isSelected = true;
            } else {
                trackEntityList.get(i).isSelected = false;
            }
        }
        audiosPlayAlbumAdapter.setList(trackEntityList);

        // On a tap the tapped track becomes current and the full list is converted into the voice
        // list. Playback then goes either through a FloatXfWindowEvent or by starting
        // FloatingXfService with "voiceList" and "entity" extras, depending on notDrawOver.
        audiosPlayAlbumAdapter.setOnItemClickListener((adapter, view, position) -> {
            currentTrackEntity = trackEntityList.get(position);

            NewsItemEntity newsItemEntity = new NewsItemEntity();
            newsItemEntity.voiceList = ClassCastUtils.trackList2newsItemList(trackEntityList);
            if (notDrawOver){
                EventBus.getDefault().post(new FloatXfWindowEvent(ClassCastUtils.trackEntity2pbVoiceEntity(currentTrackEntity),newsItemEntity));
            }else {
                Intent intent = new Intent(activity, FloatingXfService.class);
                intent.putExtra("voiceList", newsItemEntity);
                intent.putExtra("entity", ClassCastUtils.trackEntity2pbVoiceEntity(currentTrackEntity));
                activity.startService(intent);
            }

            // Uses getDetailHtml rather than getDetail; both results end in
            // updateCurrentDetailEntity.
            mPresenter.getDetailHtml(currentTrackEntity.mp, currentTrackEntity.postUid, currentTrackEntity.series);

            for (int i = 0; i < audiosPlayAlbumAdapter.getData().size(); i++) {
                if (currentTrackEntity.postUid.equals(audiosPlayAlbumAdapter.getData().get(i).postUid)) {
                    audiosPlayAlbumAdapter.getData().get(i).isSelected = true;
                } else {
                    audiosPlayAlbumAdapter.getData().get(i).isSelected = false;
                }
            }
            audiosPlayAlbumAdapter.notifyDataSetChanged();
        });

        //显示专辑列表dialog
        viewBinding.ivMenu.setOnClickListener((v) -> {
            // An empty or null album never opens the panel.
            if (trackEntityList == null || trackEntityList.size() == 0) {
                return;
            }

            viewBinding.llAlbumDialog.setVisibility(View.VISIBLE);
            viewBinding.llAlbumDialogShow
                    .startAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_entry_from_bottom));
        });
        //关闭专辑列表dialog
        viewBinding.llAlbumDialogClose.setOnClickListener((v) -> {
            // Both the dim backdrop and the close button run the same exit animation and hide the
            // album panel.
            viewBinding.llAlbumDialogShow
                    .startAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_exit_from_top_self));
            viewBinding.llAlbumDialog.setVisibility(View.GONE);
        });
        viewBinding.albumDialogClose.setOnClickListener((v) -> {
            viewBinding.llAlbumDialogShow
                    .startAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_exit_from_top_self));
            viewBinding.llAlbumDialog.setVisibility(View.GONE);
        });

        //定时关闭列表
        audiosTimeShutdownAdapter = new AudiosTimeShutdownAdapter(R.layout.audios_times_shutdown_item);
        viewBinding.timeDialogRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        viewBinding.timeDialogRecyclerView.setAdapter(audiosTimeShutdownAdapter);
        // Restores the saved shutdown type. An empty string keeps every option unselected as built
        // in initData.
        String timeShutdownType = SharedPreferencesHelper.getInstance(activity)
                .getKeyStringValue("time_shutdown_type", "");
        if (!StringUtils.isEmpty(timeShutdownType)) {//恢复上次选择的定时关闭类型
            for (int i = 0; i < timeShutdownList.size(); i++) {
                if (timeShutdownList.get(i).type.equals(timeShutdownType)) {
                    timeShutdownList.get(i).isSelected = true;
                } else {
                    timeShutdownList.get(i).isSelected = false;
                }
            }
        }
        audiosTimeShutdownAdapter.setList(timeShutdownList);
        // Single-choice selection: only rows whose type equals the tapped type are selected.
        audiosTimeShutdownAdapter.setOnItemClickListener((adapter, view, position) -> {
            String itemType = timeShutdownList.get(position).type;
            for (int i = 0; i < timeShutdownList.size(); i++) {
                if (timeShutdownList.get(i).type.equals(itemType)) {
                    timeShutdownList.get(i).isSelected = true;
                } else {
                    timeShutdownList.get(i).isSelected = false;
                }
            }
            audiosTimeShutdownAdapter.notifyDataSetChanged();
            // A timed choice stores its type plus the current time in milliseconds as the start
            // point. "close" stores its type with a value of 0.
            if (!itemType.equals("close")) {
                SharedPreferencesHelper.getInstance(activity).saveKey("time_shutdown_type",
                        itemType);
                SharedPreferencesHelper.getInstance(activity).saveKey("time_shutdown_value",
                        Common.getCurrentTimeMS());
            } else {
                SharedPreferencesHelper.getInstance(mContext).saveKey("time_shutdown_type",
                        itemType);
                SharedPreferencesHelper.getInstance(mContext).saveKey("time_shutdown_value",
                        0L);
            }
        });
        //显示定时列表dialog
        viewBinding.audiosPlayerAlarm.setOnClickListener(v -> {
            // Opens the timer panel; its two close handlers below mirror those of the album panel.
            viewBinding.llTimeDialogShow
                    .startAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_entry_from_bottom));
            viewBinding.llTimeDialog.setVisibility(View.VISIBLE);
        });
        //关闭定时关闭列表dialog
        viewBinding.llTimeDialogClose.setOnClickListener((v) -> {
            viewBinding.llTimeDialogShow
                    .startAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_exit_from_top_self));
            viewBinding.llTimeDialog.setVisibility(View.GONE);
        });
        viewBinding.timeDialogClose.setOnClickListener((v) -> {
            viewBinding.llTimeDialogShow
                    .startAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_exit_from_top_self));
            viewBinding.llTimeDialog.setVisibility(View.GONE);
        });

        viewBinding.speedDialogRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        speedAdapter = new AudiosSpeedAdapter(R.layout.audios_speed_item);
        viewBinding.speedDialogRecyclerView.setAdapter(speedAdapter);

        // Playback speed saved as a float; the key's default is 0.0f.
        Float currentSpeed = SharedPreferencesHelper.getInstance(mContext)
                .getKeyFloatValue("xf_play_speed", 0.0f);
        currentSpeedEntity = new TrackEntity(currentSpeed + "X", true);
        setSpeedIcon(String.valueOf(currentSpeed));
        // Tapping a speed row selects it, then posts code 8 with the parsed speed, for example
        // "1.25X" to 1.25f, and updates the button icon.
        speedAdapter.setOnItemClickListener((adapter, view, position) -> {
            currentSpeedEntity = speedAdapter.getData().get(position);
            for (int i = 0; i < speedAdapter.getData().size(); i++) {
                if (i != position) {
                    speedAdapter.getData().get(i).isSelected = false;
                } else {
                    speedAdapter.getData().get(i).isSelected = true;
                }
            }
            speedAdapter.notifyDataSetChanged();

            String speed = speedAdapter.getData().get(position).title.replace("X", "");
            EventBus.getDefault().post(new FloatXfFunctionEvent(8,
                    Float.parseFloat(speed)));

            setSpeedIcon(speed);
        });
        viewBinding.audiosPlayerSpeed.setOnClickListener(view -> {
            // Without an audio url speed cannot change, so a toast replaces the panel.
            if (currentTrackEntity.payload == null || StringUtils.isEmpty(currentTrackEntity.payload.url)) {
                CustomToastUtils.show(activity, getString(R.string.voice_broadcast_no_change_speed));
                return;
            }
            // The panel opens only while the seek bar is visible, and its rows are rebuilt each
            // time so the current speed is checked.
            if (viewBinding.mVideoProgress.getVisibility() == View.VISIBLE) {
                speedEntityList.clear();
                for (int i = 0; i < speedList.length; i++) {
                    TrackEntity trackEntity = new TrackEntity();
                    trackEntity.title = speedList[i];
                    if (speedList[i].equals(currentSpeedEntity.title)) {
                        trackEntity.isSelected = true;
                    } else {
                        trackEntity.isSelected = false;
                    }
                    speedEntityList.add(trackEntity);
                }
                speedAdapter.getData().clear();
                speedAdapter.setList(speedEntityList);

                viewBinding.llSpeedDialogShow
                        .startAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_entry_from_bottom));
                viewBinding.llSpeedDialog.setVisibility(View.VISIBLE);
            }
        });

        //关闭倍速列表dialog
        viewBinding.llSpeedDialogClose.setOnClickListener((v) -> {
            viewBinding.llSpeedDialogShow
                    .startAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_exit_from_top_self));
            viewBinding.llSpeedDialog.setVisibility(View.GONE);
        });
        viewBinding.speedDialogClose.setOnClickListener((v) -> {
            viewBinding.llSpeedDialogShow
                    .startAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_exit_from_top_self));
            viewBinding.llSpeedDialog.setVisibility(View.GONE);
        });

        // Sends the opposite of the current like state; likeResult applies the change locally on
        // success.
        viewBinding.ivBottomLikeIcon.setOnClickListener((v) -> {
            if (detailEntity == null) {
                return;
            }

            mPresenter.like(detailEntity.mp, !detailEntity.isLiked, false, detailEntity.postId, detailEntity.trackId);
        });
        viewBinding.ivCommentIcon.setOnClickListener((v) -> {
            if (detailEntity == null) {
                return;
            }
            if (!detailEntity.enableComment) {
                CustomToastUtils.showCenterScreen(activity, R.string.comment_close);
                return;
            }
            showCommentDialog();
        });
        viewBinding.ivCollectIcon.setOnClickListener((v) -> {
            if (detailEntity == null) {
                return;
            }

            // Collecting requires login and starts the one-click login flow instead.
            if (!AccountUtils.isLogin(activity)) {
                OneClickLoginHelper.login(activity);
                return;
            }
            mPresenter.collect(detailEntity.mp, !detailEntity.isCollection, detailEntity.postId, detailEntity.trackId);
        });
        viewBinding.ivShareIcon.setOnClickListener((v) -> {
            share();
        });

        // Play, previous and next send codes 1, 2 and 4. updateCurrentDetailEntity later rebinds
        // previous and next to match the track's position.
        viewBinding.audiosPlayerBtnBg.setOnClickListener(v -> EventBus.getDefault()
                .post(new FloatXfFunctionEvent(1)));
        viewBinding.audiosPlayerPrevious.setOnClickListener(v -> EventBus.getDefault()
                .post(new FloatXfFunctionEvent(2)));
        viewBinding.audiosPlayerNext.setOnClickListener(v -> EventBus.getDefault()
                .post(new FloatXfFunctionEvent(4)));

        // Replaces whichever label callback the branch above set. With a null payload the total
        // becomes 0.
        viewBinding.mVideoProgress.setSongTimeCallBack(() -> {
            int length = currentTrackEntity.payload != null ? (int) currentTrackEntity.payload.length : 0;
            return PlayerUtils.stringForTime(0) + "/" +
                    PlayerUtils.stringForTime(length * viewBinding.mVideoProgress.getMax());
        });
        // Attached whatever the branch; in the no-url case the bar is already disabled.
        viewBinding.mVideoProgress.setOnSeekBarChangeListener(this);

        // First detail request for the track from the intent.
        mPresenter.getDetailHtml(currentTrackEntity.mp, currentTrackEntity.postUid, currentTrackEntity.series);
    }

    /**
     * Picks the icon for a speed written without the X, such as "1.25". These match both
     * String.valueOf of a saved float and stripped titles; any other text leaves the icon
     * unchanged.
     */
    void setSpeedIcon(String speed) {
        switch (speed) {
            case "2.0":
                viewBinding.audiosPlayerSpeed.setImageResource(R.mipmap.audios_player_speed200);
                break;
            case "1.5":
                viewBinding.audiosPlayerSpeed.setImageResource(R.mipmap.audios_player_speed150);
                break;
            case "1.25":
                viewBinding.audiosPlayerSpeed.setImageResource(R.mipmap.audios_player_speed125);
                break;
            case "1.0":
                viewBinding.audiosPlayerSpeed.setImageResource(R.mipmap.audios_player_speed100);
                break;
            case "0.75":
                viewBinding.audiosPlayerSpeed.setImageResource(R.mipmap.audios_player_speed075);
                break;
            case "0.5":
                viewBinding.audiosPlayerSpeed.setImageResource(R.mipmap.audios_player_speed050);
                break;
        }
    }

    /**
     * Opens comments for the loaded post, using the post id as the fragment tag.
     */
    private void showCommentDialog() {
        if (detailEntity == null) {
            return;
        }
        CommentDialog commentDialog = new CommentDialog(detailEntity.postId,
                detailEntity.trackId, detailEntity.enableComment, false);
        commentDialog.show(getSupportFragmentManager(), detailEntity.postId);
    }

    /**
     * Builds share parameters from the loaded detail, with the report button enabled. Nothing
     * happens before detail arrives.
     */
    public void share() {
        if (detailEntity == null) {
            return;
        }

        //分享
        ShareParams shareParams = new ShareParams.Builder()
                .shareUrl(detailEntity.shareLink)
                .desc(detailEntity.summary)
                .contentType(detailEntity.contentType)
                .thumb(detailEntity.shareImageUrl)
                .title(detailEntity.title)
                .id(detailEntity.postId)
                .trackId(detailEntity.trackId)
                .isMp(detailEntity.mp)
                .hasReportBtn(true)
                .build();

        ShareHelper.getInstance(activity).showShareDialog(activity, shareParams);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the album panel first, then the timer panel, and only then leaves the
        // screen. The key is always consumed by returning true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //关闭专辑列表dialog
            if (viewBinding.llAlbumDialog.getVisibility() == View.VISIBLE) {
                viewBinding.llAlbumDialog.setVisibility(View.GONE);
                //关闭定时关闭列表dialog
            } else if (viewBinding.llTimeDialog.getVisibility() == View.VISIBLE) {
                viewBinding.llTimeDialog.setVisibility(View.GONE);
            } else {
                overridePendingTransition(0, R.anim.dialog_exit_from_top_self);
                finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Runs after super.onDestroy(), while this screen is still registered, so its own code-5
        // and state-event posts also reach its handlers.
        super.onDestroy();

        if (notDrawOver){
            // With notDrawOver the player is told to stop with code 5. Otherwise the last state
            // event is replayed so other subscribers see the current state again.
            EventBus.getDefault().post(new FloatXfFunctionEvent(5));
        }else if (currentFlyCardStateEvent != null) {
            EventBus.getDefault().post(currentFlyCardStateEvent);
        }

        // Closes the pair opened by FloatXfStateEvent(0) in initData.
        EventBus.getDefault().post(new FloatXfStateEvent(1));

        //反注册
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getPbVoiceResult(PbVoiceEntity data) {

    }


    @Override
    public void getDetailResult(int code, NewsDetailEntity data) {
        if (data == null) {
            return;
        }
        detailEntity = data;
        updateCurrentDetailEntity();
    }

    @Override
    public void getDetailHtmlResult(int code, NewsDetailEntity entity) {
        if (entity == null) {
            return;
        }
        // Same handling as getDetailResult, for detail requested with getDetailHtml.
        detailEntity = entity;
        updateCurrentDetailEntity();
    }

    /**
     * 刷新当前文稿信息
     */
    private void updateCurrentDetailEntity() {
        // coverImg is the first style item's thumb. The foreground image prefers that item's url
        // and falls back to coverImg, for example {thumb:"a", url:""} gives "a" for both. No style
        // items gives "" for both.
        String coverImg = detailEntity.style.data != null && detailEntity.style.data.size() > 0 ?
                detailEntity.style.data.get(0).thumb : "";
        String thumb = detailEntity.style.data != null && detailEntity.style.data.size() > 0 ?
                !StringUtils.isEmpty(detailEntity.style.data.get(0).url) ?
                        detailEntity.style.data.get(0).url : coverImg : "";
        // When a foreground image exists, the two backgrounds load coverImg and the cover loads
        // it. Otherwise all three use the default audio cover.
        if (!StringUtils.isEmpty(thumb)) {
            Glide.with(this).load(coverImg).error(R.mipmap.icon_default_audio_cover).into(viewBinding.audiosPlayerBg);
            Glide.with(this).load(coverImg).error(R.mipmap.icon_default_audio_cover).into(viewBinding.audiosPlayerCoverBg);
            Glide.with(this).load(thumb).error(R.mipmap.icon_default_audio_cover).into(viewBinding.audiosPlayerCover);
        } else {
            Glide.with(this).load(R.mipmap.icon_default_audio_cover).into(viewBinding.audiosPlayerBg);
            Glide.with(this).load(R.mipmap.icon_default_audio_cover).into(viewBinding.audiosPlayerCoverBg);
            Glide.with(this).load(R.mipmap.icon_default_audio_cover).into(viewBinding.audiosPlayerCover);
        }
        viewBinding.audiosPlayerTitle.setText(detailEntity.title);

        // The count is blank when comments are disabled or the count is 0; otherwise it is
        // formatted by freindlyPv.
        if (detailEntity.enableComment) {
            viewBinding.tvCommentCount.setText(detailEntity.commentCount > 0 ?
                    ActivityUtils.freindlyPv(activity, detailEntity.commentCount) :
                    "");
        } else {
            viewBinding.tvCommentCount.setText("");
        }

        // Like and collect state are fetched separately for every detail refresh.
        getLikeState(detailEntity);

        viewBinding.ivShareIcon.setOnClickListener(v -> share());

        // Opens the detail screen flagged isFromAudioAlbumPlay, carrying the whole album as its
        // voice list. This screen then finishes.
        viewBinding.audiosPlayerTitle.setOnClickListener((v) -> {
            NewsItemEntity newsItemEntity = ClassCastUtils.trackEntity2newsItemEntity(currentTrackEntity);
            newsItemEntity.voiceList = ClassCastUtils.trackList2newsItemList(trackEntityList);
            Intent intent = new Intent();
            intent.putExtra("isFromAudioAlbumPlay", true);
            ActivityUtils.startDetailActivity(activity, intent, newsItemEntity);
            jumpToDetailAndFinish = true;

            if (currentFlyCardStateEvent!=null && !notDrawOver){
                // When notDrawOver is false, the last state event is reposted 500 ms later on this
                // thread's looper, after finish() has been called.
                new Handler().postDelayed(()->{
                    EventBus.getDefault().post(currentFlyCardStateEvent);
                },500L);
            }
            finish();
        });

        // A single track gets disabled icons and no-op listeners for both previous and next.
        if (trackEntityList.size() == 1) {//只有一条不给切換
            viewBinding.audiosPlayerPrevious.setImageResource(R.mipmap.audios_player_previous_no);
            viewBinding.audiosPlayerPrevious.setOnClickListener(v -> {
            });
            viewBinding.audiosPlayerNext.setImageResource(R.mipmap.audios_player_next_no);
            viewBinding.audiosPlayerNext.setOnClickListener(v -> {
            });
        } else {
            // Keeps the last matching index. If no row matches, the index stays 0 and the track is
            // treated as the first.
            int currentIndex = 0;
            for (int i = 0; i < trackEntityList.size(); i++) {
                if (currentTrackEntity.postUid.equals(trackEntityList.get(i).postUid)) {
                    currentIndex = i;
                }
            }
            // The first track disables previous; the last disables next; any other index enables
            // both.
            if (currentIndex == 0) {//第一条不能切换到上一条
                viewBinding.audiosPlayerPrevious.setImageResource(R.mipmap.audios_player_previous_no);
                viewBinding.audiosPlayerPrevious.setOnClickListener(v -> {
                });
                viewBinding.audiosPlayerNext.setImageResource(R.mipmap.audios_player_next);
                viewBinding.audiosPlayerNext.setOnClickListener(v -> EventBus.getDefault()
                        .post(new FloatXfFunctionEvent(4)));
            } else if (currentIndex == trackEntityList.size() - 1) {//最后一条不能切换到下一条
                viewBinding.audiosPlayerNext.setImageResource(R.mipmap.audios_player_next_no);
                viewBinding.audiosPlayerNext.setOnClickListener(v -> {
                });
                viewBinding.audiosPlayerPrevious.setImageResource(R.mipmap.audios_player_previous);
                viewBinding.audiosPlayerPrevious.setOnClickListener(v -> EventBus.getDefault()
                        .post(new FloatXfFunctionEvent(2)));
            } else {
                viewBinding.audiosPlayerPrevious.setImageResource(R.mipmap.audios_player_previous);
                viewBinding.audiosPlayerNext.setImageResource(R.mipmap.audios_player_next);
                viewBinding.audiosPlayerPrevious.setOnClickListener(v -> EventBus.getDefault()
                        .post(new FloatXfFunctionEvent(2)));
                viewBinding.audiosPlayerNext.setOnClickListener(v -> EventBus.getDefault()
                        .post(new FloatXfFunctionEvent(4)));
            }
        }
    }

    /**
     * 获取点赞、收藏状态
     */
    private void getLikeState(NewsDetailEntity entity) {
        // Request body shape: {"contents":[{"content_type":…, "uid":…}]}, asking for this user's
        // relation to one post.
        JSONObject obj = new JSONObject();
        JSONArray contents = new JSONArray();
        JSONObject contentObj = new JSONObject();
        contentObj.put("content_type", entity.contentType);
        contentObj.put("uid", entity.postId);
        contents.add(contentObj);
        obj.put("contents", contents);

        CloudBlobRequest.getInstance().postJsonData("/peony/v3/contents/related",
                obj.toJSONString(), String.class, new CmsSubscriber<String>(activity) {
                    @Override
                    public void onSuccess(String result) {
                        // Only code 0 is used. The first entry of data.contents supplies the like
                        // and collect flags, written onto the entity passed in before each style
                        // refresh. Failures are ignored.
                        JSONObject object = JSON.parseObject(result);
                        int code = object.getIntValue("code");
                        if (code == 0) {
                            JSONArray dataArray = JSON.parseObject(result).getJSONObject("data")
                                    .getJSONArray("contents");
                            UserRelated userRelated = UserRelated.createUserRelatedFromJson(dataArray.getJSONObject(0));
                            entity.isLiked = userRelated.isLike;
                            setLikeStyle();

                            entity.isCollection = userRelated.isCollect;
                            setCollectStyle();
                        }
                    }

                    @Override
                    public void onFailure(String result) {

                    }
                });
    }

    /**
     * The like count is shown only when above 0, and the text color and icon follow isLiked.
     */
    private void setLikeStyle() {
        if (detailEntity.likeCount > 0) {
            viewBinding.tvBottomLikeCount.setText(detailEntity.likeCount + "");
        } else {
            viewBinding.tvBottomLikeCount.setText("");
        }
        viewBinding.tvBottomLikeCount.setTextColor(ContextCompat.getColor(this,
                detailEntity.isLiked ? R.color.themeColor : R.color.fly_item_tx3));
        viewBinding.ivBottomLikeIcon.setImageResource(detailEntity.isLiked ? R.mipmap.iv_like_red : R.mipmap.fly_card_like);
    }

    /**
     * The collect icon follows isCollection.
     */
    private void setCollectStyle() {
        if (detailEntity.isCollection) {
            viewBinding.ivCollectIcon.setImageResource(R.mipmap.iv_collect_yellow);
        } else {
            viewBinding.ivCollectIcon.setImageResource(R.mipmap.fly_card_collect);
        }
    }

    @Override
    public void likeResult(boolean success, TaskTip taskTip) {
        // A failed request changes nothing; on success the count moves by the new state.
        if (!success) {
            return;
        }
        // The state is flipped locally, not re-read from the server. For example, unliked with 4
        // likes becomes liked with 5, and the analytics hit fires only on a like.
        detailEntity.isLiked = !detailEntity.isLiked;
        if (detailEntity.isLiked) {
            detailEntity.likeCount = detailEntity.likeCount + 1;

            MatomoUtils.getInstance().MatomoTJ(activity, MatomoUtils.MATOMO_LIKE,
                    AccountUtils.getUserId(activity), detailEntity.postId);
        } else {
            detailEntity.likeCount = detailEntity.likeCount - 1;
        }
        setLikeStyle();
    }

    @Override
    public void collectResult(boolean success, TaskTip taskTip) {
        // On failure the style is still refreshed, which simply redraws the unchanged state.
        if (success) {
            detailEntity.isCollection = !detailEntity.isCollection;
        }
        setCollectStyle();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Converts the released bar position to seconds of payload.length: length 200, progress
        // 250 and max 1000 give 50. It is sent as 50000 ms with the post id; the integer division
        // truncates.
        long duration = currentTrackEntity.payload != null ? currentTrackEntity.payload.length : 0;
        long time = duration * seekBar.getProgress() / viewBinding.mVideoProgress.getMax();
        EventBus.getDefault().post(new FloatXfProgressEvent(currentTrackEntity.postUid, time * 1000));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user preview a time; programmatic updates from progress events are
        // skipped.
        if (!fromUser) return;

        long duration = currentTrackEntity.payload != null ? currentTrackEntity.payload.length : 0;
        // Same formula as on release, but only relabels the bar; the seek itself is sent when the
        // finger lifts.
        long time = (duration * progress) / viewBinding.mVideoProgress.getMax();
        viewBinding.mVideoProgress.setSongTimeCallBack(() ->
                PlayerUtils.stringForTime((int) (time) * 1000) + "/" +
                        PlayerUtils.stringForTime((int) duration * 1000));
    }

    @Override
    public boolean isNetworkConnected() {
        // Returns a constant false to the view contract.
        return false;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
