/*
 * Shows the detail screen for an audio album and lets the user play, page through, like, collect,
 * subscribe to, comment on and share it. The post id, content type, mp flag and start position
 * come from the launching Intent in initData, and afterInitView then asks the presenter for the
 * album detail and the first page of tracks. The presenter's callbacks fill the header, counters,
 * description and track list. Which track is selected is held in two places, the isSelected flags
 * of trackEntityList and the currentTrackEntity field; taps, the play bar, EventBus voice events
 * and close events all update both. Playing a track either shows an in-app floating window or
 * starts FloatingXfService, depending on overlay permission, and then opens the play screen. Track
 * paging uses a cursor, which is the postUid of the last loaded track.
 */
package com.drabetro.client.ui.audioalbum;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.data.CmsSubscriber;
import com.drabetro.client.data.DetailRequest;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.PbVoiceEntity;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.data.model.TrackEntity;
import com.drabetro.client.data.model.TrackListEntity;
import com.drabetro.client.data.model.UserRelated;
import com.drabetro.client.databinding.ActivityAudioAlbumBinding;
import com.drabetro.client.event.FloatXfCloseEvent;
import com.drabetro.client.event.FloatXfFunctionEvent;
import com.drabetro.client.event.FloatXfWindowEvent;
import com.drabetro.client.event.ReadEvent;
import com.drabetro.client.listener.AppBarStateChangeListener;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.matomo.MatomoUtils;
import com.drabetro.client.matomo.StatisticalUtils;
import com.drabetro.client.ui.card.floatvideo.FloatXfWindow;
import com.drabetro.client.ui.card.floatvideo.FloatingXfService;
import com.drabetro.client.ui.comment.CommentDialog;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.ClassCastUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.GuideHelper;
import com.drabetro.client.utils.Helper.UnfoldTextViewHelper;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter built in createPresenter calls back into the IAudioAlbumView methods below with
 * detail, track-list, subscription, like and collect results.
 */
public class AudioAlbumDetailActivity extends BaseMvpActivity<ActivityAudioAlbumBinding, AudioAlbumContract.IAudioAlbumPresenter> implements AudioAlbumContract.IAudioAlbumView,OnLoadMoreListener {

    /**
     * Album id taken from the "postId" extra. It is used for the detail and track-list requests,
     * for analytics and for the duration report in onDestroy.
     */
    private String postId;
    private String contentType;
    /**
     * Start of the current visible span. onResume resets it, and onPause and onDestroy turn the
     * elapsed milliseconds into whole seconds; for example 125400 ms gives 125.
     */
    private long currentTime = System.currentTimeMillis();
    private AudioAlbumAdapter audioAlbumAdapter;
    /**
     * The list whose isSelected flags drive row highlighting. The detail tracks or the first page
     * replace it, and after an appended page it becomes the adapter's own data list. It starts out
     * empty, so size checks never meet null.
     */
    private List<TrackEntity> trackEntityList = new ArrayList<>();
    /**
     * Stays null until getDetailResult receives content. Every click handler that needs it returns
     * early until then.
     */
    private NewsDetailEntity detailEntity;
    private FloatXfWindow floatXfWindow;// 显示浮层
    /**
     * The track currently chosen or playing. It is null at start and again after a
     * FloatXfCloseEvent.
     */
    private TrackEntity currentTrackEntity;
    /**
     * Paging cursor. While it is empty, the next track-list result replaces the list; otherwise it
     * holds the last loaded track's postUid and the next page is appended.
     */
    private String currentCuid = "";
    /**
     * Chooses whether analytics calls receive the mp user id or the regular user id.
     */
    private boolean isMp;
    /**
     * Read from the "cposition" extra, default -1. A value of 0 or more plays that track index
     * once the detail has loaded.
     */
    private int cPosition;

    @Override
    protected void initStatusBar() {
        // Light status-bar icons, keyboard-aware layout, and no handling of the navigation bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .navigationBarEnable(false)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        // Registering here lets the @Subscribe handlers receive events. onDestroy unregisters.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // With no Intent, the fields keep their defaults: postId null, isMp false, cPosition -1.
        if (intent != null) {
            postId = intent.getStringExtra("postId");
            contentType = intent.getStringExtra("contentType");
            isMp = intent.getBooleanExtra("isMp", false);
            cPosition = intent.getIntExtra("cposition", -1);
        }

    }

    /**
     * Called when the floating player closes. It drops the window reference, clears every
     * highlight and forgets the current track, so the next PbVoiceEntity counts as a new track.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FloatXfCloseEvent event) {
        if (this.floatXfWindow != null) {
            floatXfWindow = null;
        }
        for (int i = 0; i < trackEntityList.size(); i++) {
            trackEntityList.get(i).isSelected = false;
        }
        audioAlbumAdapter.notifyDataSetChanged();
        currentTrackEntity = null;
    }

    /**
     * Keeps the highlight in step with whatever is playing elsewhere. It acts only when the
     * playing track changes. For example, if the current postUid is "a" and the event carries "b",
     * the converted entity becomes current and only the row whose postUid is "b" is marked
     * selected. A repeated event for the same track causes no redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PbVoiceEntity event) {
        if (event == null) {
            return;
        }
        if (currentTrackEntity == null || !event.postId.equals(currentTrackEntity.postUid)) {
            currentTrackEntity = ClassCastUtils.pbVoiceEntity2trackEntity(event);
            for (int i = 0; i < trackEntityList.size(); i++) {
                if (currentTrackEntity.postUid.equals(trackEntityList.get(i).postUid)) {
                    trackEntityList.get(i).isSelected = true;
                } else {
                    trackEntityList.get(i).isSelected = false;
                }
            }
            audioAlbumAdapter.notifyDataSetChanged();
        }
    }

    /**
     * After requestCode 1112 returns, overlay permission is checked again. Once it is granted,
     * this repeats the permitted branch of updateCurrentAudioItemToAudioDetail, using
     * currentTrackEntity as it stands, so that field must be set before this result arrives.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1112) { // 授权浮动窗界面
            if (!Settings.canDrawOverlays(this)) {
                CustomToastUtils.show(this, R.string.authorization_fail);
            } else {
                CustomToastUtils.show(this, R.string.authorization_successful);
                NewsItemEntity newsItemEntity = new NewsItemEntity();
                newsItemEntity.voiceList = ClassCastUtils.trackList2newsItemList(this.trackEntityList);
                Intent intent = new Intent(activity, FloatingXfService.class);
                intent.putExtra("voiceList", newsItemEntity);
                // The track is tagged "audio" before conversion, so the entity handed to the
                // service carries that content type.
                currentTrackEntity.contentType = "audio";
                intent.putExtra("entity", ClassCastUtils.trackEntity2pbVoiceEntity(currentTrackEntity));
                activity.startService(intent);
                ActivityUtils.openAudioAlbumPlayActivity(activity, new TrackListEntity(this.trackEntityList,
                        this.trackEntityList.size()), currentTrackEntity, 7);
            }
        }
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        // Page-view analytics for this post, sent with the mp or the regular user id depending on
        // isMp.
        MatomoUtils.getInstance().MatomoTJ(activity, MatomoUtils.MATOMO_PV, isMp ? AccountUtils.getMpUserId(activity) : AccountUtils.getUserId(activity), postId);
        // The loading layout stays up until getDetailResult switches to success or to an error
        // style.
        viewBinding.loadingView.setLoadingLayout();
        viewBinding.ivMore.setOnClickListener(v -> share());
        // Pull-to-refresh and auto load-more are off, so a new page is requested only when the
        // user pulls up explicitly.
        viewBinding.smartRefreshLayout.setEnableRefresh(false);
        viewBinding.smartRefreshLayout.setEnableAutoLoadMore(false);
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(this);
        // In the expanded and in-between states the large header shows and the toolbar title
        // hides. In the collapsed state they swap, and the title fades in over 500 ms with a new
        // animator on each collapse.
        viewBinding.appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) { // 展开状态
                    viewBinding.llToolbarCenter.setVisibility(View.INVISIBLE);
                    viewBinding.llHeader.setVisibility(View.VISIBLE);
                } else if (state == State.COLLAPSED) { // 折叠状态
                    viewBinding.llHeader.setVisibility(View.INVISIBLE);
                    viewBinding.llToolbarCenter.setVisibility(View.VISIBLE);
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(viewBinding.tvToolbarTitle, "alpha", 0f, 1f);
                    objectAnimator.setDuration(500);
                    objectAnimator.start();
                } else { // 中间状态
                    viewBinding.llToolbarCenter.setVisibility(View.INVISIBLE);
                    viewBinding.llHeader.setVisibility(View.VISIBLE);
                }

            }
        });

        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.rvAlbum.setLayoutManager(new LinearLayoutManager(activity));
        audioAlbumAdapter = new AudioAlbumAdapter(R.layout.audio_album_v_item);
        viewBinding.rvAlbum.setAdapter(audioAlbumAdapter);
        // A tap makes the tapped row the only selected one and starts playback from it.
        audioAlbumAdapter.setOnItemClickListener((adapter, view, position) -> {
            updateCurrentAudioItemToAudioDetail(position);
        });

        viewBinding.smartRefreshLayout.setEnableRefresh(false);
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(layout -> {
            // Asks for 10 more tracks after the cursor held in currentCuid.
            mPresenter.getAlbumList(postId, currentCuid, 10);
        });

        viewBinding.playBar.setOnClickListener(view -> {
            // The play bar always starts from the first track; an empty list makes the method
            // return at once.
            updateCurrentAudioItemToAudioDetail(0);
        });

        // Does nothing before the detail loads. When comments are disabled it shows a toast
        // instead of the dialog.
        viewBinding.llComment.setOnClickListener(view -> {
            if (detailEntity == null) {
                return;
            }
            if (!detailEntity.enableComment) {
                CustomToastUtils.showCenterScreen(activity, R.string.comment_close);
                return;
            }
            showCommentDialog();
        });

        viewBinding.llLike.setOnClickListener(view -> {
            if (detailEntity == null) {
                return;
            }
            // Requests the opposite of the current like state. The flag itself changes only in
            // likeResult. Unlike collect and subscribe, liking does not check login here.
            mPresenter.like(detailEntity.mp, !detailEntity.isLiked, false, detailEntity.postId, detailEntity.trackId);
        });

        viewBinding.llCollect.setOnClickListener(view -> {
            if (detailEntity == null) {
                return;
            }
            // Without a login the login flow opens and no request is made.
            if (!AccountUtils.isLogin(activity)) {
                OneClickLoginHelper.login(activity);
                return;
            }
            mPresenter.collect(detailEntity.mp, !detailEntity.isCollection, detailEntity.postId, detailEntity.trackId);
        });
        // Retry from the error view: the loading layout shows again and both requests are sent
        // again. If currentCuid is no longer empty, the track result is appended rather than
        // replacing the list.
        viewBinding.loadingView.setLoadClickListener(type -> {
            viewBinding.loadingView.setLoadingLayout();
            mPresenter.getDetail(isMp, postId, contentType);
            mPresenter.getAlbumList(postId, currentCuid, 10);

        });

        // The two requests run independently. When both results carry tracks, whichever arrives
        // later decides what the list holds.
        mPresenter.getDetail(isMp, postId, contentType);
        mPresenter.getAlbumList(postId, currentCuid, 10);

        // The header button and the collapsed-bar button below send the same subscribe toggle, and
        // setSubscribedStyle redraws both.
        viewBinding.llSubscribed.setOnClickListener(view -> {
            if (detailEntity == null) {
                return;
            }
            if (!AccountUtils.isLogin(activity)) {
                OneClickLoginHelper.login(activity);
                return;
            }
            mPresenter.subscribe(!detailEntity.subscribed, detailEntity.postId, detailEntity.contentType);
        });

        viewBinding.llBarSubscribed.setOnClickListener(view -> {
            if (detailEntity == null) {
                return;
            }
            if (!AccountUtils.isLogin(activity)) {
                OneClickLoginHelper.login(activity);
                return;
            }
            mPresenter.subscribe(!detailEntity.subscribed, detailEntity.postId, detailEntity.contentType);
        });
    }

    /**
     * Shows the floating window with the entity and list carried by the event. The window is
     * created on first use and reused afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FloatXfWindowEvent event) {
        if (event == null) {
            return;
        }
        if (floatXfWindow == null) {
            floatXfWindow = new FloatXfWindow(this);
        }
        floatXfWindow.showWindow(event.intentPbVoiceEntity, event.intentNewsItemEntity);
    }

    /**
     * Requires position to be inside the list; an empty list returns at once. Exactly one row ends
     * up selected. For example, position 2 in a list of 5 sets rows 0, 1, 3 and 4 to false and row
     * 2 to true. The full list goes along with the chosen track, so the player can move between
     * tracks.
     */
    private void updateCurrentAudioItemToAudioDetail(int position) {
        if (this.trackEntityList.size() == 0) {
            return;
        }
        currentTrackEntity = this.trackEntityList.get(position);
        for (int i = 0; i < this.trackEntityList.size(); i++) {
            this.trackEntityList.get(i).isSelected = (i == position);
        }
        audioAlbumAdapter.notifyDataSetChanged();
        // Without overlay permission, the floating window is shown inside this activity and the
        // play screen opens through the NotDrawOver variant.
        if (!Settings.canDrawOverlays(activity)) {
            NewsItemEntity newsItemEntity = new NewsItemEntity();
            newsItemEntity.voiceList = ClassCastUtils.trackList2newsItemList(this.trackEntityList);
            if (floatXfWindow == null) {
                floatXfWindow = new FloatXfWindow(this);
            }
            floatXfWindow.showWindow(ClassCastUtils.trackEntity2pbVoiceEntity(currentTrackEntity), newsItemEntity);
            ActivityUtils.openAudioAlbumPlayActivityNotDrawOver(activity, new TrackListEntity(this.trackEntityList,
                    this.trackEntityList.size()), currentTrackEntity, 7);
        } else {
            // With overlay permission, playback goes through FloatingXfService, which receives the
            // whole list and the chosen track.
            NewsItemEntity newsItemEntity = new NewsItemEntity();
            newsItemEntity.voiceList = ClassCastUtils.trackList2newsItemList(this.trackEntityList);
            Intent intent = new Intent(activity, FloatingXfService.class);
            intent.putExtra("voiceList", newsItemEntity);
            currentTrackEntity.contentType = "audio";
            intent.putExtra("entity", ClassCastUtils.trackEntity2pbVoiceEntity(currentTrackEntity));
            activity.startService(intent);
            ActivityUtils.openAudioAlbumPlayActivity(activity, new TrackListEntity(this.trackEntityList,
                    this.trackEntityList.size()), currentTrackEntity, 7);
        }
    }

    /**
     * The dialog is tagged with the postId in the fragment manager.
     */
    private void showCommentDialog() {
        if (detailEntity == null) {
            return;
        }
        CommentDialog commentDialog = new CommentDialog(detailEntity.postId, detailEntity.trackId, detailEntity.enableComment, false);
        commentDialog.show(getSupportFragmentManager(), detailEntity.postId);
    }

    /**
     * Moves on to the next published item. If there is none (no nextPubMedia, or a missing postId
     * or contentType), it shows a bottom-reached toast and finishes load-more so the footer stops
     * spinning. Otherwise it marks the next item as read, opens its detail screen with a slide
     * animation and finishes this screen.
     */
    public void openNextActivity() {
        if (detailEntity == null) {
            return;
        }
        if (detailEntity.nextPubMedia == null || detailEntity.nextPubMedia.postId == null || detailEntity.nextPubMedia.contentType == null) {
            CustomToastUtils.showCenterScreen(activity, R.string.have_bottom);
            viewBinding.smartRefreshLayout.finishLoadMore();
            return;
        }
        DetailParams params = new DetailParams();
        params.url = detailEntity.nextPubMedia.url;
        params.postId = detailEntity.nextPubMedia.postId;
        params.isMp = detailEntity.mp;
        // The content type "eqxiu" is passed on as "h5"; every other type passes through
        // unchanged.
        params.contentType = "eqxiu".equals(detailEntity.nextPubMedia.contentType) ? "h5" : detailEntity.nextPubMedia.contentType;
        // The read flag is stored under the postId plus "isRed"; for example postId "123" saves
        // "123isRed" as true. The ReadEvent lets listeners update their own read state.
        SharedPreferencesHelper.getInstance(activity).saveKey(params.postId + "isRed", true);
        EventBus.getDefault().post(new ReadEvent(params.postId));
        if ("audio_album".equals(params.contentType)) {
            // Setting -1 keeps the next album from auto-playing a track when it opens.
            params.cposition = -1;
        }
        ActivityUtils.startDetailActivity(activity, new Intent(), params);
        overridePendingTransition(0, R.anim.slide_top_go_gone);
        finish();
    }

    @Override
    protected AudioAlbumContract.IAudioAlbumPresenter createPresenter() {
        return new AudioAlbumPresenter(activity);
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

    /**
     * Code 10008 shows the deleted-content style and a null entity shows no-content; both leave
     * detailEntity unset. In every other case the screen fills in order: header images, texts,
     * counters, like state, success layout, tracks, subscription query, and finally auto-play.
     */
    @Override
    public void getDetailResult(int code, NewsDetailEntity detailEntity) {
        if (code == 10008) {
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.CONTENT_DELETE);
            return;
        }
        if (detailEntity == null) { // 内容不存在
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            return;
        }
        // The guide dialog is offered only when there is a next item to move to.
        if (detailEntity.nextPubMedia != null && !StringUtils.isEmpty(detailEntity.nextPubMedia.postId)) {
            GuideHelper.showDetailNewsGuideDialog(activity);
        }
        this.detailEntity = detailEntity;

        if (detailEntity != null && !StringUtils.isEmpty(detailEntity.trackId)) {
            StatisticalUtils.getInstance().StatisticalTJ(this, StatisticalUtils.STATISTICAL_VIEW, detailEntity.trackId);
        }
        // Without a style the URL is empty, and the bitmap sampling below is skipped.
        String headUrl = detailEntity.style != null ? detailEntity.style.topImageUrl : "";
        Glide.with(this).load(headUrl).placeholder(R.mipmap.icon_default_16_9).error(R.mipmap.icon_default_not_found_16_9).into(viewBinding.ivThumb);
        Glide.with(this).load(headUrl).placeholder(R.mipmap.icon_default_16_9).error(R.mipmap.icon_default_not_found_16_9).into(viewBinding.ivHeader);
        if (!StringUtils.isEmpty(headUrl)) {
            Glide.with(this).asBitmap().load(headUrl).placeholder(R.mipmap.icon_default_16_9).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    //resource为获取到的Bitmap对象
                    Bitmap mBackground = resource.copy(Bitmap.Config.ARGB_4444, true);
                    int[] pixels = new int[mBackground.getWidth() * mBackground.getHeight()];
                    int w = mBackground.getWidth();
                    int h = mBackground.getHeight();
                    mBackground.getPixels(pixels, 0, w, 0, 0, w, h);
                    int color = pixels[0];
                    viewBinding.shapeHeaderView.setBackgroundColor(color);
                    // An alpha of 0.1 keeps the sampled tint faint behind the header.
                    viewBinding.shapeHeaderView.setAlpha(0.1f);
                }
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }

        viewBinding.tvTitle.setText(detailEntity.title);
        viewBinding.tvToolbarTitle.setText(detailEntity.title);
        viewBinding.tvTitle.setTypeface(TypefaceUtils.getMediumTypeface(this));
        viewBinding.tvReadCount.setText(ActivityUtils.freindlyPv(activity, detailEntity.readCount) + activity.getString(R.string.read));
        viewBinding.tvDesc.setText(detailEntity.brief);
        // getRetractContent returns true when the brief needs folding, and only then is the expand
        // toggle shown.
        if (UnfoldTextViewHelper.getInstance(this).getRetractContent(viewBinding.tvDesc, detailEntity.brief)) {
            viewBinding.tvRetract.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvRetract.setVisibility(View.GONE);
        }

        viewBinding.tvRetract.setOnClickListener(view -> retract(detailEntity.brief));

        // The number is shown only when comments are enabled and the count is above 0; otherwise
        // the plain label is shown.
        if (detailEntity.enableComment && detailEntity.commentCount > 0) {
            viewBinding.tvCommentCount.setText(ActivityUtils.freindlyPv(activity, detailEntity.commentCount));
        } else {
            viewBinding.tvCommentCount.setText(R.string.comment);
        }

        // The like and collect states come from a separate request, not from the detail entity.
        getLikeState(detailEntity);

        viewBinding.loadingView.setLoadSuccessLayout();

        // The detail's tracks replace the list only when there are some. The indicator shows
        // trackCount in parentheses; for example 12 shows "  (12)".
        if (detailEntity.tracks != null && detailEntity.tracks.size() > 0) {
            trackEntityList = detailEntity.tracks;
            this.audioAlbumAdapter.getData().clear();
            audioAlbumAdapter.setList(trackEntityList);
            viewBinding.albumIndicator.setTypeface(TypefaceUtils.getMediumTypeface(this));
            viewBinding.albumIndicatorNum.setText("  (" + this.detailEntity.trackCount + ")");
        }

        viewBinding.ivNexts.setOnClickListener(view -> openNextActivity());
        mPresenter.getUserRelated(contentType, postId);

        Log.d("xjs", "cPosition----------------------------: "+cPosition);
        // Runs after the list has been filled from the detail tracks. If the detail carried no
        // tracks and the track-list result has not arrived yet, the list is still empty and the
        // call returns without playing.
        if (cPosition >= 0) {
            updateCurrentAudioItemToAudioDetail(cPosition);
        }
    }

    /**
     * Posts {"contents":[{"content_type":…, "uid": postId}]} to the related endpoint. When the
     * response code is 0, it reads data.contents[0] into isLiked and isCollection and redraws both
     * buttons. A failure is ignored, leaving whatever the detail entity held.
     */
    private void getLikeState(NewsDetailEntity detailEntity) {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        JSONObject object = new JSONObject();

        object.put("content_type", detailEntity.contentType);
        object.put("uid", detailEntity.postId);

        jsonArray.add(object);
        jsonObject.put("contents", jsonArray);

        CloudBlobRequest.getInstance().postJsonData("/peony/v3/contents/related",
                jsonObject.toJSONString(), String.class, new CmsSubscriber<String>(activity) {
                    @Override
                    public void onSuccess(String result) {
                        JSONObject json = JSON.parseObject(result);
                        int code = json.getIntValue("code");
                        // The code is checked before "data" is read, so error responses never
                        // reach the parsing below.
                        if (code == 0) {
                            JSONObject jsonObject = JSON.parseObject(result).getJSONObject("data");
                            JSONArray jsonArray = jsonObject.getJSONArray("contents");
                            JSONObject object = jsonArray.getJSONObject(0);
                            UserRelated userRelated = UserRelated.createUserRelatedFromJson(object);
                            detailEntity.isLiked = userRelated.isLike;
                            setLikeStyle();
                            detailEntity.isCollection = userRelated.isCollect;
                            setCollectStyle();
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                    }
                });
    }

    /**
     * Load-more always finishes first so the footer stops. A null list changes nothing.
     */
    @Override
    public void getAlbumListResult(int code, List<TrackEntity> trackEntityList,int count) {
        viewBinding.smartRefreshLayout.finishLoadMore();
        if (trackEntityList == null) {
            return;
        }

        // An empty page after tracks are already loaded, with a server count above 0, counts as
        // the end of the album and moves on to the next item. An empty first result just stops.
        if ((trackEntityList != null) && (trackEntityList.size() == 0)) {
            if (this.trackEntityList.size() > 0 && count > 0) {
                openNextActivity();
            }
            return;
        }
        List<TrackEntity> beans = new ArrayList<>();
        beans = trackEntityList != null ? trackEntityList : beans;
        // First page: only the row whose postUid matches currentTrackEntity stays selected, and
        // the list is replaced.
        if (StringUtils.isEmpty(currentCuid)) {
            for (int i = 0; i < beans.size(); i++) {
                if (currentTrackEntity != null && (currentTrackEntity.postUid != null) && currentTrackEntity.postUid.equals(beans.get(i).postUid)) {
                    beans.get(i).isSelected = true;
                } else {
                    beans.get(i).isSelected = false;
                }
            }

            this.trackEntityList = beans;
            this.audioAlbumAdapter.getData().clear();
            audioAlbumAdapter.setList(this.trackEntityList);
            // The cursor becomes the last row's postUid. With pages of 10, the 10th, then the
            // 20th, track's id is sent as the next cursor.
            currentCuid = audioAlbumAdapter.getData().get(audioAlbumAdapter.getData().size() - 1).postUid;

        } else {
            // Appended rows keep the isSelected value they arrived with, and the list now refers
            // to the adapter's data. For example, with trackCount 25 the third page brings the
            // total to 25 and shows the no-more-data footer.
            this.audioAlbumAdapter.addData(beans);
            this.trackEntityList = this.audioAlbumAdapter.getData();
            if (this.trackEntityList.size() == detailEntity.trackCount) {
                viewBinding.smartRefreshLayout.setNoMoreData(true);
            }
            currentCuid = audioAlbumAdapter.getData().get(audioAlbumAdapter.getData().size() - 1).postUid;

        }
    }

    /**
     * The flag flips only on success. Either way the style is redrawn from
     * detailEntity.subscribed.
     */
    @Override
    public void subscribeResult(boolean isSuccess) {
        if (isSuccess) {
            detailEntity.subscribed = !detailEntity.subscribed;
        }
        setSubscribedStyle(detailEntity.subscribed);
    }

    @Override
    public void getUserRelatedResult(int code, UserRelated userRelated) {
        // A null result counts as not subscribed; the code is not checked.
        boolean isSubscribe = userRelated == null ? false : userRelated.isSubscribed;
        setSubscribedStyle(isSubscribe);
    }

    /**
     * Switches between the full and the folded description, depending on the toggle's current
     * text. It only acts while the toggle is visible. An anchor of 0 clears the opposite rule, so
     * BELOW and ALIGN_BOTTOM are never active together.
     */
    private void retract(String brief) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.tvRetract.getLayoutParams();
        if (viewBinding.tvRetract.getVisibility() == View.VISIBLE) {
            if (getString(R.string.open).equals(viewBinding.tvRetract.getText())) { // 展开
                UnfoldTextViewHelper.getInstance(activity);
                UnfoldTextViewHelper.setSpan(viewBinding.tvDesc, brief);
                viewBinding.tvRetract.setText(R.string.pack_up);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.tvDesc);
                layoutParams.addRule(RelativeLayout.ALIGN_END, R.id.tvDesc);
                layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
            } else { // 收起
                UnfoldTextViewHelper.getInstance(activity).getRetractContent(viewBinding.tvDesc,brief);
                viewBinding.tvRetract.setText(R.string.open);
                layoutParams.addRule(RelativeLayout.ALIGN_END, R.id.tvDesc);
                layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.tvDesc);
                layoutParams.addRule(RelativeLayout.BELOW, 0);
            }
        }
    }

    /**
     * A count of 0 or less shows the "like" label instead of a number; the icon is red when liked
     * and white otherwise.
     */
    private void setLikeStyle() {
        if (detailEntity.likeCount > 0) {
            viewBinding.tvZan.setText(detailEntity.likeCount + "");
        } else {
            viewBinding.tvZan.setText(R.string.like);
        }
        viewBinding.ivLikeIcon.setImageResource(detailEntity.isLiked ? R.mipmap.iv_like_red : R.mipmap.iv_like_white);
    }

    /**
     * Same pattern as likes: a yellow or white icon, and the label when the count is 0 or less.
     */
    private void setCollectStyle() {
        if (detailEntity.isCollection) {
            viewBinding.ivCollectIcon.setImageResource(R.mipmap.iv_collect_yellow);
        }else{
            viewBinding.ivCollectIcon.setImageResource(R.mipmap.iv_collect_white);
        }

        if (detailEntity.collectCount > 0) {
            viewBinding.tvCollect.setText("" + detailEntity.collectCount);
        } else {
            viewBinding.tvCollect.setText(R.string.collect);
        }
    }

    /**
     * Writes the flag into detailEntity first, so a server-side result also updates the model used
     * by the next toggle. Both buttons get the same background and the same subscribed or
     * unsubscribed icon and text. detailEntity must already be set.
     */
    private void setSubscribedStyle(boolean isSubscribed) {
        detailEntity.subscribed = isSubscribed;
        ViewUtils.setBackground(activity, viewBinding.llSubscribed, 0,
                R.color.white_80, R.color.white_80, getResources().getDimensionPixelSize(R.dimen.qb_px_11));
        ViewUtils.setBackground(activity, viewBinding.llBarSubscribed, 0,
                R.color.white_80, R.color.white_80, getResources().getDimensionPixelSize(R.dimen.qb_px_11));
        if (detailEntity.subscribed) {
            viewBinding.ivSubscribed.setImageResource(R.mipmap.subscribe_success_white);
            viewBinding.tvSubscribed.setTextColor(ContextCompat.getColor(this, R.color.white_20));
            viewBinding.tvSubscribed.setText(getResources().getString(R.string.is_subscribed));
            viewBinding.ivBarSubscribed.setImageResource(R.mipmap.subscribe_success_white);
            viewBinding.tvBarSubscribed.setTextColor(ContextCompat.getColor(this, R.color.white_20));
            viewBinding.tvBarSubscribed.setText(getResources().getString(R.string.is_subscribed));
        } else {
            viewBinding.ivSubscribed.setImageResource(R.mipmap.subscribe_add_white);
            viewBinding.tvSubscribed.setTextColor(ContextCompat.getColor(this, R.color.white));
            viewBinding.tvSubscribed.setText(getResources().getString(R.string.subscribe));
            viewBinding.ivBarSubscribed.setImageResource(R.mipmap.subscribe_add_white);
            viewBinding.tvBarSubscribed.setTextColor(ContextCompat.getColor(this, R.color.white));
            viewBinding.tvBarSubscribed.setText(getResources().getString(R.string.subscribe));
        }
    }

    @Override
    public void likeResult(boolean isSuccess, TaskTip tip) {
        // A failed request changes nothing. On success the flag flips, the count moves by one
        // according to the resulting isLiked value, and a like analytics event is sent when it
        // ends as liked.
        if (!isSuccess) {
            return;
        }
        detailEntity.isLiked = !detailEntity.isLiked;
        if (detailEntity.isLiked) {
            detailEntity.likeCount++;
            MatomoUtils.getInstance().MatomoTJ(activity, MatomoUtils.MATOMO_LIKE, isMp ? AccountUtils.getMpUserId(activity) : AccountUtils.getUserId(activity), detailEntity.postId);
        } else {
            detailEntity.likeCount--;
        }
        setLikeStyle();
        // The scale animation plays after the new icon has been set.
        AnimationUtil.scale(viewBinding.ivLikeIcon);
    }

    @Override
    public void collectResult(boolean isSuccess, TaskTip tip) {
        // Same rule as likes: a failed request changes nothing; on success the flag flips, and
        // collectCount follows the resulting isCollection value.
        if (!isSuccess) {
            return;
        }
        detailEntity.isCollection = !detailEntity.isCollection;
        if (detailEntity.isCollection) {
            detailEntity.collectCount++;
            // Analytics go out only when the item ends up collected.
            MatomoUtils.getInstance().MatomoTJ(activity, MatomoUtils.MATOMO_COLLECTION, isMp ? AccountUtils.getMpUserId(activity) : AccountUtils.getUserId(activity), detailEntity.postId);
        } else {
            detailEntity.collectCount--;
        }
        setCollectStyle();
        AnimationUtil.scale(viewBinding.ivCollectIcon);
        setCollectStyle();
    }

    protected void onPause() {
        super.onPause();
        // Posts the same floating-window event (value 3) that onDestroy sends, then reports
        // reading time.
        EventBus.getDefault().post(new FloatXfFunctionEvent(3));

        readStatistics();
    }

    /**
     * Reports whole seconds since currentTime, which is set at creation or on the last resume. For
     * example, pausing 90.5 s after a resume reports 90. Nothing is sent before the detail loads
     * or when trackId is empty.
     */
    private void readStatistics() {
        if (this.detailEntity == null) {
            return;
        }
        long time = (System.currentTimeMillis() - currentTime) / 1000L;
        if (!StringUtils.isEmpty(detailEntity.trackId)) {
            StatisticalUtils.getInstance().StatisticalTJReadDuration(activity, detailEntity.trackId, time);
        }
    }

    public void onDestroy() {
        super.onDestroy();
        long time = (System.currentTimeMillis() - currentTime) / 1000L;
        // Reports seconds since the last resume for this postId.
        DetailRequest.getInstance(activity).videoStatistics(false, time, postId, null);
        EventBus.getDefault().post(new FloatXfFunctionEvent(3));
        // After unregistering, the destroyed activity receives no more EventBus events.
        EventBus.getDefault().unregister(this);
        if (floatXfWindow != null) {
            floatXfWindow = null;
        }
    }

    protected void onResume() {
        super.onResume();
        // Resetting the timer here makes each visible span measured separately from the last
        // resume.
        currentTime = System.currentTimeMillis();

        // A view event is sent on every resume once the detail is present. The first resume
        // usually comes before the detail, and getDetailResult sends that view event itself.
        if (detailEntity != null && !StringUtils.isEmpty(detailEntity.trackId)) {
            StatisticalUtils.getInstance().StatisticalTJ(this, StatisticalUtils.STATISTICAL_VIEW, detailEntity.trackId);
        }
    }

    /**
     * Built from the loaded detail, with the report button enabled. Nothing happens before the
     * detail loads.
     */
    public void share() {
        if (detailEntity == null) {
            return;
        }
        ShareParams params = new ShareParams.Builder()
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
        ShareHelper.getInstance(activity).showShareDialog(activity, params);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}
