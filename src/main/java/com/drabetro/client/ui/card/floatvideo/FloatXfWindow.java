package com.drabetro.client.ui.card.floatvideo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import android.view.animation.LinearInterpolator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.PbVoiceEntity;
import com.drabetro.client.data.model.TrackEntity;
import com.drabetro.client.data.model.TrackListEntity;
import com.drabetro.client.event.FloatXfCloseEvent;
import com.drabetro.client.event.FloatXfFunctionEvent;
import com.drabetro.client.event.FloatXfProgressEvent;
import com.drabetro.client.event.FloatXfStateEvent;
import com.drabetro.client.event.FlyCardStateEvent;
import com.drabetro.client.player.StandardVideoController;
import com.drabetro.client.ui.audioalbum.AudiosXfControllerView;
import com.drabetro.client.ui.cascademenu.CascadeRequest;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.ClassCastUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.view.RoundImageView;
import com.drabetro.common.FastJsonTools;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;
import com.drabetro.common.ToastUtils;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvent;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

@SuppressLint("ViewConstructor")
public class FloatXfWindow extends RelativeLayout {
    /**
     * Latest raw screen coordinates of the finger, overwritten on every event by both touch
     * handlers and read by updateViewPosition().
     */
    private float x;
    private float y;

    /* 按下时的坐标 */
    private float mTouchStartX;
    private float mTouchStartY;

    /**
     * Direction codes read only by updateViewPosition(int); the other values are compared against
     * the same int parameter.
     */
    private static final int LEFT = 0;//左
    private static final int RIGHT = 1;//右
    private static final int TOP = 3;//上
    private static final int BUTTOM = 4;//下
    private Context mContext;
    private View view;
    private WindowManager wm;

    /**
     * Becomes true once a move passes the dpi / 3 threshold, so later moves of the same gesture
     * drag without retesting; ACTION_UP snaps the card and clears it.
     */
    private boolean isScroll;//是否移动
    /**
     * Shared play state: -1 before anything plays, after completion and after close; 0 when paused
     * or when a speech request has just been accepted; 1 while audio or speech is playing.
     * doClickOnes() branches on it.
     */
    protected int isPlayState = -1;
    /**
     * Display size in pixels, read once in the constructor and used for the start position, the
     * right-edge snap and the vertical drag offset.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Not a real density but the bucketed size from dpi(int); it sets the drag threshold (dpi / 3)
     * and how much of the card stays on screen when snapped right.
     */
    private int dpi;
    private LinearLayout ll_float_normal_right;
    /**
     * Window placement of this view; the drag and snap code change x and y here and push them with
     * updateViewLayout().
     */
    private WindowManager.LayoutParams lp;
    private TextView fly_card_name;//新闻文本

    /**
     * Raw coordinates at ACTION_DOWN (begin) and at the last dragging move (last); ACTION_UP
     * compares them to tell a tap from a drag.
     */
    private float lastX = 0, lastY = 0, beginX = 0, beginY = 0;

    private ImageView fly_card_pause;//播放/暂停
    private ImageView fly_card_next;//下一条
    private RoundImageView fly_card_avatar;//封面
    /**
     * Spins the cover while playing; the speech and video listeners start, pause and cancel it.
     */
    private ObjectAnimator objectAnimator;

    private String content;
    // 语音合成对象
    private SpeechSynthesizer mTts;
    protected VideoView mVideoView;

    private AudiosXfControllerView audiosXfControllerView;
    private FrameLayout audiosXfPlayer;
    /**
     * Item now loaded, set by show() and cleared to null by closePlayService(); the postId checks
     * in the event handlers and in previous/next read it.
     */
    private PbVoiceEntity currentVoiceEntity;//语音实体
    /**
     * Playback queue; previous, next and checkNextBtn() find the current item in it by postId.
     */
    private List<NewsItemEntity> currentVoiceList = new ArrayList<>();//语音列表
    /**
     * Last play-state event built by a listener; reposted when the album page is opened.
     */
    private FlyCardStateEvent currentFlyCardStateEvent;
    /**
     * Playback speed, saved as "xf_play_speed" and applied again each time a new audio stream
     * reaches PREPARED or PLAYING.
     */
    private Float currentSpeed = 1f;//倍速

    public FloatXfWindow(Context context) {
        super(context);
        mContext = context;
        // Registers the three @Subscribe handlers below; closePlayService() is the only place that
        // unregisters.
        EventBus.getDefault().register(this);
        LayoutInflater.from(context).inflate(R.layout.fly_xf_float, this);
        view = findViewById(R.id.ll_float_normal);
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // The cast throws ClassCastException unless the window is built with an Activity context.
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Example: densityDpi 480 maps to 108, so a drag starts after 36 px and the snapped card
        // keeps 108 px on screen.
        dpi = dpi(dm.densityDpi);

        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();

        lp = new WindowManager.LayoutParams();
        // TYPE_APPLICATION ties the window to the activity; FLAG_NOT_TOUCH_MODAL lets touches
        // outside the card reach the activity and FLAG_NOT_FOCUSABLE keeps input focus with it.
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        lp.format = PixelFormat.RGBA_8888;
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Starts at the right edge of the screen, qb_px_200 above the bottom.
        lp.x = screenWidth;
        lp.y = screenHeight - getResources().getDimensionPixelOffset(R.dimen.qb_px_200);

        // The view is attached at once but hidden, so it sits in the window invisibly until
        // resumeShow() makes it visible.
        wm.addView(this, lp);
        hide();
        // 标题
        fly_card_name = findViewById(R.id.fly_card_name);
        ll_float_normal_right = findViewById(R.id.ll_float_normal_right);

        // 播放或停止
        fly_card_pause = findViewById(R.id.fly_card_pause);
        fly_card_pause.setOnClickListener(v -> {
            doClickOnes();
        });
        // 下一个
        fly_card_next = findViewById(R.id.fly_card_next);
        fly_card_next.setOnClickListener(v -> {
            doClickNext(currentVoiceList);
        });
        // 关
        view.findViewById(R.id.fly_card_close).setOnClickListener(v -> {
            closePlayService();
        });
        //音频播放器
        audiosXfPlayer = view.findViewById(R.id.audiosXfPlayer);
        // 图像
        fly_card_avatar = findViewById(R.id.fly_card_avatar);
        // A linear 0 to 359 degree turn repeated forever, one turn every 5 seconds; it is built
        // here and only started by the playback listeners.
        objectAnimator = ObjectAnimator.ofFloat(fly_card_avatar, "rotation", 0f, 359f);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setDuration(5 * 1000);
        fly_card_avatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the cover toggles the right-hand panel with a slide; when hiding, the
                // slide-out starts before the panel is set GONE.
                if (ll_float_normal_right.getVisibility() == View.GONE) {
                    ll_float_normal_right.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(mContext,
                            R.anim.slide_right_in2);
                    ll_float_normal_right.startAnimation(animation);
                } else {
                    Animation animation = AnimationUtils.loadAnimation(mContext,
                            R.anim.slide_right_out2);
                    ll_float_normal_right.startAnimation(animation);
                    ll_float_normal_right.setVisibility(View.GONE);
                }
                v.setElevation(2.0f);
            }
        });
        // 打开音频专辑播放页
        ll_float_normal_right.setOnClickListener(v -> {
            // Converts the queue and the current entity into track entities and opens the album
            // play page, passing 7 as the last argument.
            List<TrackEntity> trackEntities = ClassCastUtils.newsItemList2trackList(currentVoiceList);
            TrackEntity trackEntity = ClassCastUtils.pbVoiceEntity2trackEntity(currentVoiceEntity);
            TrackListEntity trackListEntity = new TrackListEntity(trackEntities, trackEntities.size());
            ActivityUtils.openAudioAlbumPlayActivity(mContext, trackListEntity, trackEntity, 7);
            // Reposts the last state event 500 ms later so it is sent after the page has been
            // started.
            if (currentFlyCardStateEvent != null) {
                new Handler().postDelayed(() -> {
                    EventBus.getDefault().post(currentFlyCardStateEvent);
                },500L);
            }

        });

        // Cover and card share the drag handler; it returns false for a tap, so the click
        // listeners above still fire.
        fly_card_avatar.setOnTouchListener(onTouchListener);
        view.setOnTouchListener(onTouchListener);

        // 初始化合成对象
        mTts = SpeechSynthesizer.createSynthesizer(activity, mTtsInitListener);
        // Resets saved state for a fresh window: empty voice, state -1 and speed 1.
        SharedPreferencesHelper.getInstance(mContext).saveKey("xf_voice", "");
        SharedPreferencesHelper.getInstance(mContext).saveKey("xf_play_state", isPlayState);
        SharedPreferencesHelper.getInstance(mContext).saveKey("xf_play_speed", currentSpeed);

        // The VideoView plays the audio URLs inside audiosXfPlayer, with AudiosXfControllerView
        // added as a control component; its state listener drives the card's icons, the spin and
        // the state events.
        mVideoView = new VideoView(mContext);
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_MATCH_PARENT);
        //创建控制器
        StandardVideoController controller = new StandardVideoController(mContext);
        audiosXfControllerView = new AudiosXfControllerView(mContext);
        controller.addControlComponent(audiosXfControllerView);
        mVideoView.setVideoController(controller);
        mVideoView.addOnStateChangeListener(onStateChangeListener);
        audiosXfPlayer.removeAllViews();
        audiosXfPlayer.addView(mVideoView);
    }

    /**
     * Only calls super: no layout, window, player or EventBus registration is set up, so playback
     * needs the one-argument constructor.
     */
    public FloatXfWindow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void releaseVideoView() {
        // Guards the constructor window before mVideoView exists; release() stops the stream so a
        // new URL can be set.
        if (mVideoView == null) return;
        mVideoView.release();
    }
    //开始播放,开始自动播放
    private void startVideoView(PbVoiceEntity xfAudioInfo ) {
        // Releases any earlier stream, gives the controller the postId and payload length, then
        // starts the URL; payload must be non-null here.
        releaseVideoView();
        audiosXfControllerView.setData(xfAudioInfo.postId, xfAudioInfo.payload.length);
        mVideoView.setUrl(xfAudioInfo.payload.url);
        mVideoView.start();
        checkNextBtn();
    }


    /**
     * 显示
     */
    public void showWindow(PbVoiceEntity pb, NewsItemEntity info) {
        //如果传进来的是列表
        if (info != null && info.voiceList != null) {
            // When info carries a voiceList the queue becomes that list; otherwise it becomes a
            // single item converted from pb.
            currentVoiceList.clear();
            currentVoiceList.addAll(info.voiceList);
        } else {//单条的,直接播放后面的
            currentVoiceList.clear();
            NewsItemEntity itemEntity = ClassCastUtils.pbVoiceEntity2newsItemEntity(pb);
            currentVoiceList.add(itemEntity);
        }
        // Both paths replace the queue before showing, so an earlier queue never carries over.
        show(pb, currentVoiceList);
    }


    /**
     * 浮窗显示状态
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FloatXfStateEvent messageEvent) {
        // State 1 shows the inner card and any other value hides it; the outer view's visibility
        // is set separately by hide() and resumeShow().
        if (messageEvent.state == 1) {
            if (view != null) view.setVisibility(VISIBLE);
        } else {
            if (view != null) view.setVisibility(GONE);
        }
    }
    /**
     * 浮窗功能
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FloatXfFunctionEvent messageEvent) {
        // playState codes: 1 toggle, 2 previous, 4 next, 3 collapse, 5 close, 6 back 15 s, 7
        // forward 15 s, 8 set speed; any other value is ignored.
        if (messageEvent.playState == 1) {
            // For toggle, a non-empty postId that differs from the current item is ignored, while
            // an empty postId toggles whatever is loaded.
            if (!StringUtils.isEmpty(messageEvent.postId) && !messageEvent.postId.equals(currentVoiceEntity.postId))return;
            doClickOnes();
        } else if (messageEvent.playState == 2) {
            //上一条
            doClickPrevious(currentVoiceList);
        } else if (messageEvent.playState == 4) {
            //下一条
            doClickNext(currentVoiceList);
        } else if (messageEvent.playState == 3) {
            //收起
            retract();
        } else if (messageEvent.playState == 5) {
            //关闭
            closePlayService();
        }else if (messageEvent.playState == 6) {
            // Seeking needs a non-empty postId that matches the current item. Example: at 10000
            // ms, 10000 - 15000 < 0, so it seeks to 0; at 40000 ms it seeks to 25000.
            if (StringUtils.isEmpty(messageEvent.postId) ||!messageEvent.postId.equals(currentVoiceEntity.postId))return;
            mVideoView.seekTo(mVideoView.getCurrentPosition() - 15000 >= 0 ? mVideoView.getCurrentPosition() - 15000 : 0);
            // Resumes a paused stream so the jump is heard.
            if (mVideoView != null && !mVideoView.isPlaying()) {
                mVideoView.resume();
            }
        }else if (messageEvent.playState == 7) {
            if (StringUtils.isEmpty(messageEvent.postId) ||!messageEvent.postId.equals(currentVoiceEntity.postId))return;
            // Forward seek is capped at payload.length * 1000 ms. Example: length 120 gives a cap
            // of 120000; at 110000 ms, 125000 is over the cap, so it seeks to 120000.
            mVideoView.seekTo(mVideoView.getCurrentPosition() + 15000 > currentVoiceEntity.payload.length * 1000L ? currentVoiceEntity.payload.length * 1000L : mVideoView.getCurrentPosition() + 15000);
            if (mVideoView != null && !mVideoView.isPlaying()) {
                mVideoView.resume();
            }
        } else if (messageEvent.playState == 8) {
            // A speed of 0 is ignored; otherwise the speed is saved, applied now and applied again
            // whenever a new stream plays.
            if (messageEvent.speedValue == 0) return;
            currentSpeed = messageEvent.speedValue;
            SharedPreferencesHelper.getInstance(mContext).saveKey("xf_play_speed", currentSpeed);
            if (mVideoView != null) {
                mVideoView.setSpeed(currentSpeed);
            }
        }
    }
    /**
     * 播放进度跳转
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FloatXfProgressEvent messageEvent) {
        // Ignored when the event or its postId is null or the postId is not the current one; the
        // position is passed to seekTo unchanged.
        if(mVideoView!=null&& messageEvent!=null&&messageEvent.postId!=null){
            if (!messageEvent.postId.equals(currentVoiceEntity.postId)) return;
            mVideoView.seekTo(messageEvent.position);
        }
    }

    /**
     * 关闭
     */
    public void doClose() {
        // Hides this whole view, as hide() does; the window stays attached and playback continues.
        setVisibility(GONE);
    }

    /**
     * 播放/停止按钮点击
     */
    public void doClickOnes() {
        if (fly_card_pause != null) {
            // State 1 pauses both engines, each only if it is active, and shows the play icon.
            if (isPlayState == 1) {
                fly_card_pause.setImageResource(R.mipmap.xf_float_play);
                if (mTts != null && mTts.isSpeaking()) {
                    mTts.pauseSpeaking();
                }
                if (mVideoView != null && mVideoView.isPlaying()) {
                    mVideoView.pause();
                }
            } else if (isPlayState == 0) {
                fly_card_pause.setImageResource(R.mipmap.xf_float_pause);
                if (mTts != null) {
                    mTts.resumeSpeaking();
                }
                if (mVideoView != null) {
                    mVideoView.resume();
                }
            } else {
                fly_card_pause.setImageResource(R.mipmap.xf_float_pause);
                if (mTts != null) {
                    mTts.startSpeaking(currentVoiceEntity.content, mTtsListener);
                }
                if (mVideoView != null && currentVoiceEntity.payload != null && !StringUtils.isEmpty(currentVoiceEntity.payload.url)) {
                    startVideoView(currentVoiceEntity);
                }
            }
        }
        //刷新下一条按钮状态
        checkNextBtn();
    }

    /**
     * 上一条
     *
     * @param currentVoiceInfo
     */
    public void doClickPrevious(List<NewsItemEntity> currentVoiceInfo) {
        Log.d("VerifyResult", "doClickPrevious: ===>");
        // Needs at least two items, since with one there is nothing to step back to.
        if (currentVoiceInfo == null || currentVoiceInfo.size() <= 1 || currentVoiceEntity.postId == null)
            return;
        // The scan keeps the last item whose postId matches; if none matches, index stays 0.
        int index = 0;
        for (int i = 0; i < currentVoiceInfo.size(); i++) {
            if (currentVoiceEntity.postId.equals(currentVoiceInfo.get(i).postId)) {
                index = i;
            }
        }
        // Wraps around. Example: with 4 items, index 0 goes to 3 and index 2 goes to 1.
        if (index == 0) {
            index = currentVoiceInfo.size() - 1;
        } else {
            index--;
        }
        String postId = currentVoiceInfo.get(index).postId;
        // Audio items are shown directly; other items need a payload URL or a tTsAudio URL to be
        // shown as they are.
        if("audio".equals(currentVoiceInfo.get(index).contentType )){
            show(ClassCastUtils.newsItemEntity2pbVoiceEntity(currentVoiceInfo.get(index)), currentVoiceInfo);
        }else {
            if (currentVoiceInfo.get(index).payload != null && !StringUtils.isEmpty(currentVoiceInfo.get(index).payload.url)) {
                show(ClassCastUtils.newsItemEntity2pbVoiceEntity(currentVoiceInfo.get(index)), currentVoiceInfo);
            } else if (currentVoiceInfo.get(index).tTsAudio != null && !StringUtils.isEmpty(currentVoiceInfo.get(index).tTsAudio.url)) {
                show(ClassCastUtils.newsItemEntity2pbVoiceEntity(currentVoiceInfo.get(index)), currentVoiceInfo);
            } else {
                // With no playable source, a toast is shown and the item's content is requested;
                // getNextPbVoiceContent() calls show() when the reply arrives.
                CustomToastUtils.showCenterScreen(mContext, mContext.getString(R.string.no_available_broadcast_content));
                getNextPbVoiceContent(postId, currentVoiceInfo.get(index).mp, currentVoiceInfo);
            }
        }
    }

    /**
     * 下一条
     *
     * @param currentVoiceInfo
     */
    public void doClickNext(List<NewsItemEntity> currentVoiceInfo) {
        Log.d("VerifyResult", "doClickNext: ===>");
        // Runs before the guard, so the button state is refreshed even when nothing changes.
        checkNextBtn();
        // Unlike previous, one item passes this guard; it is then the last item and the method
        // stops below.
        if (currentVoiceInfo == null || currentVoiceInfo.size() <= 0 || currentVoiceEntity.postId == null)
            return;
        // Same search as doClickPrevious(): last match wins and a missing postId counts as index
        // 0.
        int index = 0;
        for (int i = 0; i < currentVoiceInfo.size(); i++) {
            if (currentVoiceEntity.postId.equals(currentVoiceInfo.get(i).postId)) {
                index = i;
            }
        }
        // No wrap: at the last item the play icon is shown and nothing more plays. Example: with 3
        // items, index 2 stops here and index 1 moves to 2. Both completion listeners call this,
        // so the queue ends here.
        if (index == currentVoiceInfo.size() - 1) {
            fly_card_pause.setImageResource(R.mipmap.xf_float_play);
            return;
        }
        index++;
        String postId = currentVoiceInfo.get(index).postId;
        if("audio".equals(currentVoiceInfo.get(index).contentType)){
            show(ClassCastUtils.newsItemEntity2pbVoiceEntity(currentVoiceInfo.get(index)), currentVoiceInfo);
        }else {
            if (currentVoiceInfo.get(index).payload != null && !StringUtils.isEmpty(currentVoiceInfo.get(index).payload.url)) {
                show(ClassCastUtils.newsItemEntity2pbVoiceEntity(currentVoiceInfo.get(index)), currentVoiceInfo);
            } else if (currentVoiceInfo.get(index).tTsAudio != null && !StringUtils.isEmpty(currentVoiceInfo.get(index).tTsAudio.url)) {
                show(ClassCastUtils.newsItemEntity2pbVoiceEntity(currentVoiceInfo.get(index)), currentVoiceInfo);
            } else {
                CustomToastUtils.showCenterScreen(mContext, mContext.getString(R.string.no_available_broadcast_content));
                getNextPbVoiceContent(postId, currentVoiceInfo.get(index).mp, currentVoiceInfo);
            }
        }
    }

    public void getNextPbVoiceContent(String id, boolean mp, List<NewsItemEntity> currentVoiceInfo) {
        // Fetches the item's voice data by id with the mp flag; only a reply whose "code" is 0 is
        // used.
        CascadeRequest.getInstance(mContext).getPbVoice(mp, id, response -> {
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                if (jsonObject.getIntValue("code") == 0) {
                    JSONObject jsonData = jsonObject.getJSONObject("data");
                    PbVoiceEntity pbVoiceEntity = PbVoiceEntity.createPbVoiceEntityFromJson(jsonData);
                    // The requested mp and id overwrite the fields parsed from the reply.
                    pbVoiceEntity.mp = mp;
                    pbVoiceEntity.postId = id;
                    // With content present, posts a state-0 event whose postId is "next" and shows
                    // the fetched entity; any parse failure is printed and swallowed, so nothing
                    // plays.
                    if (pbVoiceEntity != null && pbVoiceEntity.content != null) {
                        NewsItemEntity itemEntity = new NewsItemEntity();
                        itemEntity.contentType = "article";
                        itemEntity.postId = "next";
                        currentFlyCardStateEvent = new FlyCardStateEvent(itemEntity, 0, 0);
                        EventBus.getDefault().post(currentFlyCardStateEvent);
                        show(pbVoiceEntity, currentVoiceInfo);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 关键方法：展示
     *
     * @param pbVoiceEntity
     */
    public void show(PbVoiceEntity pbVoiceEntity, List<NewsItemEntity> currentVoiceInfo) {
        Log.d("VerifyResult", "show: =============pbVoiceEntity.contentType=====================>" + pbVoiceEntity.contentType);
        // The entity becomes current before anything else, and the entity itself is posted on
        // EventBus.
        currentVoiceEntity = pbVoiceEntity;
        EventBus.getDefault().post(currentVoiceEntity);
        // If serialization throws, null is what gets saved as "xf_voice".
        String strJson = null;
        try {
            strJson = FastJsonTools.createJsonString(pbVoiceEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // In the URL branch below this key is reset to empty when the synthesizer exists, so the
        // saved entity stays only for speech playback.
        SharedPreferencesHelper.getInstance(mContext).saveKey("xf_voice", strJson);
        //内容
        fly_card_name.setText(pbVoiceEntity.title != null ? pbVoiceEntity.title : "");
        // Greys out next for queues under two items; checkNextBtn() later sets the final color
        // from the item's position.
        if (currentVoiceInfo != null && currentVoiceInfo.size() < 2) {
            fly_card_next.setColorFilter(ContextCompat.getColor(mContext, R.color.fly_item_tx2));
        }
        //封面
        if (!StringUtils.isEmpty(pbVoiceEntity.thumb)) {
            ((RequestBuilder) Glide.with(mContext)
                    .load(pbVoiceEntity.thumb)
                    .error(R.mipmap.ic_launcher))
                    .into(fly_card_avatar);
        } else {
            // Falls back to the first style thumb, and passes an empty string when neither is
            // present; the launcher icon is the error image.
            String thumb = pbVoiceEntity.style != null && pbVoiceEntity.style.data != null && pbVoiceEntity.style.data.size() > 0 ? pbVoiceEntity.style.data.get(0).thumb : "";
            ((RequestBuilder) Glide.with(mContext)
                    .load(thumb)
                    .error(R.mipmap.ic_launcher))
                    .into(fly_card_avatar);
        }

        Log.d("VerifyResult", "show: 加载播放源==================================>");
        // A payload URL wins over speech: the synthesizer is stopped, state is set to 1 and saved,
        // and the stream starts.
        if (pbVoiceEntity.payload != null && !StringUtils.isEmpty(pbVoiceEntity.payload.url)) {
            if (mTts != null) {
                mTts.stopSpeaking();
                isPlayState = 1;
                SharedPreferencesHelper.getInstance(mContext).saveKey("xf_voice", "");
                SharedPreferencesHelper.getInstance(mContext).saveKey("xf_play_state", isPlayState);
            }
            //开始播放
            releaseVideoView();
            startVideoView(pbVoiceEntity);
        } else {
            Log.d("VerifyResult", "show: 加载播放源================ARTICLE========>");
            // An article without text is fetched first and only its content is spoken; the fetched
            // entity does not replace currentVoiceEntity, and on failure nothing plays.
            if ("article".equals(pbVoiceEntity.contentType) && StringUtils.isEmpty(pbVoiceEntity.content)) {
                CascadeRequest.getInstance(mContext).getPbVoice(pbVoiceEntity.mp, pbVoiceEntity.postId, response -> {
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        if (jsonObject.getIntValue("code") == 0) {
                            JSONObject jsonData = jsonObject.getJSONObject("data");
                            PbVoiceEntity addPbVoiceEntity = PbVoiceEntity.createPbVoiceEntityFromJson(jsonData);
                            if (addPbVoiceEntity != null && addPbVoiceEntity.content != null) {
                                showTTS(addPbVoiceEntity.content);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            } else {
                Log.d("VerifyResult", "show: 加载播放源======================pbVoiceEntity.content=========>");
                // Speaks the content already on the entity.
                showTTS(pbVoiceEntity.content);
            }
        }
    }


    void showTTS(String content) {
        // Without a synthesizer a toast is shown and play state is left unchanged.
        if (null == mTts) {
            ToastUtils.show(mContext, "创建对象失败，请确认 libmsc.so 放置正确，且有调用 createUtility 进行初始化");
            return;
        }
        // 设置参数
        setParam();
        int code = mTts.startSpeaking(content, mTtsListener);
        // On failure the error code is shown and state, icon and stream are left as they were.
        if (code != ErrorCode.SUCCESS) {
            ToastUtils.show(mContext, "语音合成失败,错误码: " + code);
        } else {
            // State 0 marks a request that was accepted but has not begun; onSpeakBegin() raises
            // it to 1.
            isPlayState = 0;
            SharedPreferencesHelper.getInstance(mContext).saveKey("xf_play_state", isPlayState);
            fly_card_pause.setImageResource(R.mipmap.xf_float_pause);
            //释放视频，关闭音频
            releaseVideoView();
            if (mVideoView != null) mVideoView.addOnStateChangeListener(null);
        }
        //刷新下一条按钮状态
        checkNextBtn();
    }

    private void checkNextBtn() {
        // Same last-match search as next and previous. Example: with 3 items and the current at
        // index 2, next is disabled; with one item, index 0 equals size - 1 and next is disabled
        // too.
        if (currentVoiceList == null) return;
        int index = 0;
        for (int i = 0; i < currentVoiceList.size(); i++) {
            if (currentVoiceEntity.postId.equals(currentVoiceList.get(i).postId)) {
                index = i;
            }
        }
        // An empty list gives size - 1 = -1, which never matches index 0, so next stays enabled.
        if (index == currentVoiceList.size() - 1) {
            fly_card_next.setEnabled(false);
            fly_card_next.setColorFilter(ContextCompat.getColor(mContext, R.color.quaternaryText));
        } else {
            fly_card_next.setEnabled(true);
            fly_card_next.setColorFilter(ContextCompat.getColor(mContext, R.color.primaryText));
        }
    }

    /**
     * 隐藏
     */
    public void hide() {
        // Visibility only; the view stays in the window and playback goes on.
        setVisibility(GONE);
    }

    /**
     * 显示
     */
    public void resumeShow() {
        setVisibility(VISIBLE);
    }

    /**
     * 移除悬浮窗口
     */
    public void destroy() {
        // Removes the view from the window at once and stops speech; closePlayService() releases
        // the stream and unregisters from EventBus around this call.
        hide();
        wm.removeViewImmediate(this);
        if (null != mTts) {
            mTts.stopSpeaking();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches on this layout follow the same drag rules as onTouchListener but have no tap
        // test, and return false.
        x = event.getRawX();
        y = event.getRawY();
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                //获取按下时的X，Y坐标
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                if (isScroll) {
                    autoView();
                }
                isScroll = false;
                mTouchStartX = mTouchStartY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isScroll) {
                    updateViewPosition();
                } else {
                    // A drag starts only once the finger moves more than dpi / 3 px from the down
                    // point on either axis; integer division, so dpi 108 gives 36 px.
                    if ((Math.abs(mTouchStartX - event.getX()) > (dpi / 3)) ||
                            (Math.abs(mTouchStartY - event.getY()) > (dpi / 3))) {
                        updateViewPosition();
                    } else {
                        break;
                    }
                }
                // Reached only after a move, then falls through to default.
                isScroll = true;
            default:
                break;
        }
        return false;
    }

    /**
     * 收缩
     */
    public void retract() {
        // Same slide-out as the cover toggle; the panel is set GONE right after the animation
        // starts.
        Animation animation = AnimationUtils.loadAnimation(mContext,
                R.anim.slide_right_out2);
        ll_float_normal_right.startAnimation(animation);
        ll_float_normal_right.setVisibility(View.GONE);
    }

    /**
     * 关闭播放服务
     */
    public void closePlayService() {
        // Order: stop both engines, reset state, clear the saved voice, state and shutdown-timer
        // keys, post the close event, drop the current item, collapse and hide the card, then
        // remove it from the window and unregister. The constructor is the only place that adds
        // the view and registers it, so showing again needs a new instance.
        if (mTts != null) {
            mTts.stopSpeaking();
        }
        releaseVideoView();
        isPlayState = -1;
        SharedPreferencesHelper.getInstance(mContext).saveKey("xf_voice", "");
        SharedPreferencesHelper.getInstance(mContext).saveKey("xf_play_state", isPlayState);
        EventBus.getDefault().post(new FloatXfCloseEvent(1));
        currentVoiceEntity = null;
        SharedPreferencesHelper.getInstance(mContext).saveKey("time_shutdown_type", "");
        SharedPreferencesHelper.getInstance(mContext).saveKey("time_shutdown_value", 0L);
        retract();
        doClose();
        // destroy() 已将本视图从窗口移除
        destroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化监听。
     */
    private InitListener mTtsInitListener = new InitListener() {
        // Only logs the init result; a failed init leaves the synthesizer in place and later calls
        // go ahead.
        @Override
        public void onInit(int code) {
            Log.i("VerifyResult", "InitListener init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                Log.d("VerifyResult", "onInit: 初始化失败,错误码：" + code);
            } else {
                Log.d("VerifyResult", "onInit:初始化成功");
            }
        }
    };

    /**
     * 合成回调监听。
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        // FlyCardStateEvent states used in this class: 0 idle or loading, 3 playing, 4 paused, 5
        // completed. Speech start sets state 1, spins the cover and posts state 3 as an article.
        @Override
        public void onSpeakBegin() {
            //开始播放
            Log.i("VerifyResult", "开始播放");
            int statePlaying = 1;
            isPlayState = statePlaying;
            SharedPreferencesHelper.getInstance(mContext).saveKey("xf_play_state", statePlaying);
            objectAnimator.start();
            fly_card_pause.setImageResource(R.mipmap.xf_float_pause);
            NewsItemEntity itemEntity = new NewsItemEntity();
            itemEntity.contentType = "article";
            itemEntity.postId = currentVoiceEntity.postId;
            currentFlyCardStateEvent = new FlyCardStateEvent(itemEntity, 3, 0);
            EventBus.getDefault().post(currentFlyCardStateEvent);
        }

        @Override
        public void onSpeakPaused() {
            //暂停播放
            Log.i("VerifyResult", "暂停播放");
            // When the item has a payload URL the stream's listener reports pauses, so this
            // callback changes nothing.
            if (currentVoiceEntity.payload != null && !StringUtils.isEmpty(currentVoiceEntity.payload.url)) {
                Log.i("VerifyResult", "当前为音频url播放时，使用音频监听，tts播放器不做监听处理");
                return;
            }
            int statePause = 0;
            isPlayState = statePause;
            SharedPreferencesHelper.getInstance(mContext).saveKey("xf_play_state", statePause);
            objectAnimator.pause();
            fly_card_pause.setImageResource(R.mipmap.xf_float_play);
            NewsItemEntity itemEntity = new NewsItemEntity();
            itemEntity.contentType = "article";
            itemEntity.postId = currentVoiceEntity.postId;
            currentFlyCardStateEvent = new FlyCardStateEvent(itemEntity, 4, 0);
            EventBus.getDefault().post(currentFlyCardStateEvent);
        }

        @Override
        public void onSpeakResumed() {
            //继续播放
            Log.i("VerifyResult", "继续播放");
            // Resume mirrors onSpeakBegin(): state 1, spin, pause icon and a state-3 event.
            int statePlaying = 1;
            isPlayState = statePlaying;
            SharedPreferencesHelper.getInstance(mContext).saveKey("xf_play_state", statePlaying);
            objectAnimator.start();
            fly_card_pause.setImageResource(R.mipmap.xf_float_pause);
            NewsItemEntity itemEntity = new NewsItemEntity();
            itemEntity.contentType = "article";
            itemEntity.postId = currentVoiceEntity.postId;
            currentFlyCardStateEvent = new FlyCardStateEvent(itemEntity, 3, 0);
            EventBus.getDefault().post(currentFlyCardStateEvent);
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            //播放进度
            int statePlaying = 1;
            // Each progress callback sets state 1 again and saves it.
            isPlayState = statePlaying;
            SharedPreferencesHelper.getInstance(mContext).saveKey("xf_play_state", statePlaying);
        }

        @Override
        public void onCompleted(SpeechError error) {
            //完成
            objectAnimator.cancel();
            isPlayState = -1;
            SharedPreferencesHelper.getInstance(mContext).saveKey("xf_play_state", isPlayState);
            NewsItemEntity itemEntity = new NewsItemEntity();
            itemEntity.contentType = "article";
            itemEntity.postId = currentVoiceEntity.postId;
            currentFlyCardStateEvent = new FlyCardStateEvent(itemEntity, 5, 0);
            EventBus.getDefault().post(currentFlyCardStateEvent);
            doClickNext(currentVoiceList);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // 会话id
            if (SpeechEvent.EVENT_SESSION_ID == eventType) {
                // Session ids are only logged.
                String sid = obj.getString(SpeechEvent.KEY_EVENT_SESSION_ID);
                Log.i("VerifyResult", "session id =" + sid);
            }
            // 合成音频数据
            if (SpeechEvent.EVENT_TTS_BUFFER == eventType) {
                // Buffer events arrive because setParam() turns on TTS_DATA_NOTIFY; only their
                // length is logged.
                byte[] buf = obj.getByteArray(SpeechEvent.KEY_EVENT_TTS_BUFFER);
                Log.i("VerifyResult", "bufis =" + buf.length);
            }
        }
    };


    /**
     * 参数设置
     */
    private void setParam() {
        // 清空参数
        mTts.setParameter(SpeechConstant.PARAMS, null);
        // 根据合成引擎设置相应参数
        mTts.setParameter(SpeechConstant.ENGINE_TYPE, "cloud");
        // 开启合成音频数据回调
        mTts.setParameter(SpeechConstant.TTS_DATA_NOTIFY,"1");
        // 设置发音人
        mTts.setParameter(SpeechConstant.VOICE_NAME, "xiaoyan");
        //设置合成语速
        mTts.setParameter(SpeechConstant.SPEED, "50");
        //设置合成音调
        mTts.setParameter(SpeechConstant.PITCH, "50");
        //设置合成音量
        mTts.setParameter(SpeechConstant.VOLUME, "70");
        // 请求音频焦点
        mTts.setParameter(SpeechConstant.REQUEST_AUDIO_FOCUS, "true");
    }


    /**
     * Drag handler shared by the cover and the card; it moves the window and tells taps from drags
     * so clicks still work.
     */
    View.OnTouchListener onTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            x = event.getRawX();
            y = event.getRawY();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    //获取按下时的X，Y坐标
                    mTouchStartX = event.getX();
                    mTouchStartY = event.getY();

                    // Both last and begin start at the down point, so a gesture that never passes
                    // the threshold ends with no distance.
                    lastX = event.getRawX();
                    lastY = event.getRawY();

                    beginX = lastX;
                    beginY = lastY;

                    break;
                case MotionEvent.ACTION_UP:
                    Log.d("VerifyResult", "onTouch: ACTION_UP");
                    if (isScroll) {
                        autoView();
                    }
                    isScroll = false;
                    mTouchStartX = mTouchStartY = 0;

                    // Under 10 px on both axes counts as a tap and returns false so the click
                    // listener runs; a longer drag returns true to consume the release. Example:
                    // begin (500, 900), last (505, 903) is a tap.
                    if ((Math.abs(lastX - beginX) < 10) && (Math.abs(lastY - beginY) < 10)) {
                        return false;
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:

                    if (isScroll) {
                        updateViewPosition();
                    } else {
                        if ((Math.abs(mTouchStartX - event.getX()) > (dpi / 3)) ||
                                (Math.abs(mTouchStartY - event.getY()) > (dpi / 3))) {
                            updateViewPosition();
                        } else {
                            // Below the threshold the move is left to the view and isScroll stays
                            // false.
                            return false;
                        }
                    }
                    isScroll = true;
                    // The cast truncates, so last holds whole pixels.
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    break;
            }
            return false;

        }

    };

    private BaseVideoView.OnStateChangeListener onStateChangeListener = new BaseVideoView.OnStateChangeListener() {

        @Override
        public void onPlayerStateChanged(int playerState) {

        }

        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                // Idle only builds a state-0 event and stores it without posting; reopening the
                // album page reposts it.
                case VideoView.STATE_IDLE:
                    Log.i("VerifyResult", "mVideoView++STATE_IDLE===》");
                    NewsItemEntity itemEntity = new NewsItemEntity();
                    itemEntity.contentType = currentVoiceEntity.contentType;
                    itemEntity.postId = currentVoiceEntity.postId;
                    currentFlyCardStateEvent = new FlyCardStateEvent(itemEntity, 0, 0);
                    break;
                // Prepared and playing are handled alike: state 1, spin, pause icon and a state-3
                // event.
                case VideoView.STATE_PREPARED:
                case VideoView.STATE_PLAYING:
                    Log.i("VerifyResult", "mVideoView正在播放===》");
                    isPlayState = 1;
                    SharedPreferencesHelper.getInstance(mContext).saveKey("xf_play_state", isPlayState);
                    objectAnimator.start();
                    fly_card_pause.setImageResource(R.mipmap.xf_float_pause);
                    itemEntity = new NewsItemEntity();
                    itemEntity.contentType = currentVoiceEntity.contentType;
                    itemEntity.postId = currentVoiceEntity.postId;
                    currentFlyCardStateEvent = new FlyCardStateEvent(itemEntity, 3, 0);
                    EventBus.getDefault().post(currentFlyCardStateEvent);
                    //恢复倍速
                    mVideoView.setSpeed(currentSpeed);
                    break;
                // Completion sets state -1, posts state 5 and moves to the next item, which stops
                // at the end of the queue.
                case VideoView.STATE_PLAYBACK_COMPLETED:
                    Log.i("VerifyResult", "mVideoView++COMPLETED===》");
                    objectAnimator.cancel();
                    isPlayState = -1;
                    SharedPreferencesHelper.getInstance(mContext).saveKey("xf_play_state", isPlayState);
                    itemEntity = new NewsItemEntity();
                    itemEntity.contentType = currentVoiceEntity.contentType;
                    itemEntity.postId = currentVoiceEntity.postId;
                    currentFlyCardStateEvent = new FlyCardStateEvent(itemEntity, 5, 0);
                    EventBus.getDefault().post(currentFlyCardStateEvent);
                    doClickNext(currentVoiceList);
                    break;
                // Pause sets state 0, pauses the spin, shows the play icon and posts state 4.
                case VideoView.STATE_PAUSED:
                    Log.i("VerifyResult", "mVideoView暂停播放===》");
                    isPlayState = 0;
                    SharedPreferencesHelper.getInstance(mContext).saveKey("xf_play_state", isPlayState);
                    objectAnimator.pause();
                    fly_card_pause.setImageResource(R.mipmap.xf_float_play);
                    itemEntity = new NewsItemEntity();
                    itemEntity.contentType = currentVoiceEntity.contentType;
                    itemEntity.postId = currentVoiceEntity.postId;
                    currentFlyCardStateEvent = new FlyCardStateEvent(itemEntity, 4, 0);
                    EventBus.getDefault().post(currentFlyCardStateEvent);
                    break;
                default:
                    break;

            }
        }
    };


    /**
     * 自动靠边
     */
    private void autoView() {
        // Both branches snap right, so the card ends at x = screenWidth - dpi whichever half it is
        // dropped on, and y stays where it was dragged. Example: 1080 wide with dpi 108 gives x =
        // 972.
        int[] positionOfwindow = new int[2];   //获取浮动窗口左上角的位置
        getLocationOnScreen(positionOfwindow);
        if (positionOfwindow[0] < (screenWidth / 2) - (getWidth() / 2)) {
            updateViewPosition(RIGHT);
        } else {
            updateViewPosition(RIGHT);
        }
    }


    /**
     * 移动指定的方向
     *
     * @param orientation
     */
    private void updateViewPosition(int orientation) {
        // RIGHT and LEFT change only x, TOP and BUTTOM only y; any other value just pushes lp
        // unchanged.
        if (orientation == RIGHT) {
            lp.x = screenWidth - dpi;
        } else if (orientation == LEFT) {
            lp.x = 0;
        } else if (orientation == TOP) {
            lp.y = 0;
        } else if (orientation == BUTTOM) {
            lp.y = (screenHeight - dpi);
        }
        wm.updateViewLayout(this, lp);  //刷新显示
    }


    /**
     * 移动
     */
    private void updateViewPosition() {
        //更新浮动窗口位置参数
        lp.x = (int) (x - mTouchStartX);  //相对于屏幕左上角xDelta
        // The top-left corner follows the finger minus the down offset, and y is also raised by
        // screenHeight / 25. Example: height 2400 lifts it 96 px.
        lp.y = (int) (y - mTouchStartY - screenHeight / 25);  //相对于屏幕左上角y
        wm.updateViewLayout(this, lp);  //刷新显示
    }


    /**
     * Maps densityDpi to a size of three tenths of each range's upper bound: up to 120 gives 36,
     * 160 gives 48, 240 gives 72, 320 gives 96, and anything higher gives 108 (three tenths of
     * 360).
     */
    private int dpi(int dpi) {
        if (dpi <= 120) return 36;
        if (dpi <= 160) return 48;
        if (dpi <= 240) return 72;
        if (dpi <= 320) return 96;
        return 108;
    }
}
