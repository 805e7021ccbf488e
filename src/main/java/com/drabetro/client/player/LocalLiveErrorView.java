/*
 * Shows an error overlay with a retry button when the player reports an error, and hides it again
 * when the player goes idle. The same view also holds full-screen controls: a title bar with back,
 * a bottom bar with a full-screen button, a bullet-comment toggle, a slide-in episode list and a
 * scrolling BarrageView. Those controls are shown or hidden through setFullScreenVisibility, which
 * reads the current full-screen state from the attached ControlWrapper. That means attach must run
 * before any button is used or any state callback arrives. onPlayerStateChanged also pads the bars
 * away from a screen cutout based on orientation. dispatchTouchEvent stops the parent from taking
 * a touch until it moves beyond the touch slop.
 */
package com.drabetro.client.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.barrage.BarrageView;
import com.drabetro.common.ScreenUtils;

import java.util.List;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 通用直播错误提示布局
 */
public class LocalLiveErrorView extends LinearLayout implements IControlComponent {
    private ControlWrapper mControlWrapper;
    /**
     * The down point, saved in dispatchTouchEvent and compared against on each move.
     */
    private float mDownX;
    private float mDownY;
    /**
     * true means bullet comments are hidden. The danmu button flips it and swaps the icon and the
     * barrage visibility to match.
     */
    boolean isCloseDanmu = false;

    private ImageView vodDanmu;
    private BarrageView barrageView;

    private LinearLayout vodSelectAlbum;
    private LinearLayout mBottomContainer;
    private LinearLayout bottomContainerBottom;
    private ImageView mFullScreenFull;//全屏
    private LinearLayout albumVodList;

    private ImageView mThumb;//预览图
    private LinearLayout mTitleContainer;

    public LocalLiveErrorView(Context context) {
        this(context, null);
    }

    public LocalLiveErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocalLiveErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts hidden, and only an error state makes it visible.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_locallive_error_view, this, true);
        mBottomContainer = (LinearLayout) findViewById(R.id.bottom_container);
        bottomContainerBottom = (LinearLayout) findViewById(R.id.bottom_container_bottom);


        vodDanmu = findViewById(R.id.vodDanmu);
        barrageView = findViewById(R.id.barrageView);
        vodDanmu.setOnClickListener(view -> {
            if (!isCloseDanmu) {
                vodDanmu.setImageResource(R.mipmap.icon_live_danmu_off);
                isCloseDanmu = true;
                barrageView.setVisibility(GONE);
            } else {
                vodDanmu.setImageResource(R.mipmap.icon_live_danmu_on);
                isCloseDanmu = false;
                barrageView.setVisibility(VISIBLE);
            }
        });


        albumVodList = findViewById(R.id.albumVodList);
        // The close button plays the slide-out animation and hides the episode list at once. The
        // select button plays the slide-in animation and shows it.
        findViewById(R.id.albumVodListClose).setOnClickListener(view -> {
            albumVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_out));
            albumVodList.setVisibility(GONE);
        });


        vodSelectAlbum = findViewById(R.id.vodSelectAlbum);
        vodSelectAlbum.setOnClickListener(view -> {
            albumVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_in));
            albumVodList.setVisibility(VISIBLE);
        });


        mFullScreenFull = findViewById(R.id.fullscreenFull);
        // The toggle runs first so that setFullScreenVisibility reads the new full-screen state,
        // not the old one.
        mFullScreenFull.setOnClickListener(view -> {
            toggleFullScreen();
            setFullScreenVisibility();
        });

        mTitleContainer = (LinearLayout) findViewById(R.id.title_container);
        // Back also toggles full screen, so in full screen it returns to the small player instead
        // of leaving the screen.
        findViewById(R.id.back).setOnClickListener(v -> {
            toggleFullScreen();
            setFullScreenVisibility();
        });
        mThumb = (ImageView) findViewById(R.id.thumb);

        findViewById(R.id.status_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay hides itself before asking the player to replay. A later error state
                // will show it again.
                setVisibility(GONE);
                mControlWrapper.replay(false);
            }
        });

        // Being clickable makes the overlay consume taps, so they do not reach views underneath
        // it.
        setClickable(true);

    }

    /**
     * Shows a placeholder while loading and a separate not-found image if the load fails. All disk
     * caching is on.
     */
    public void setThumb(String url) {
        Glide.with(getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.icon_default_16_9).error(R.mipmap.icon_default_not_found_16_9).into(mThumb);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_ERROR:
                bringToFront();
                setVisibility(View.VISIBLE);
                break;
            case VideoView.STATE_IDLE:
                setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Finds the Activity behind this view's context and passes it to the wrapper, which switches
     * the full-screen mode.
     */
    private void toggleFullScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        mControlWrapper.toggleFullScreen(activity);
    }


    /**
     * The list must hold at least one string, because its first entry is read directly. Any
     * earlier run is cancelled first, so calling this again restarts the barrage.
     */
    public void showBarrageView(List<String> list){
        barrageView.cancle();
        barrageView.setVisibility(VISIBLE);
        final String firstText =list.get(0);
        // Item width is the measured width of the first string at 12dp, plus a fixed extra of
        // qb_px_16.
        final int cw= ViewUtils.getCharacterWidth(firstText, ScreenUtils.dip2px(getContext(),12))+ getResources().getDimensionPixelSize(R.dimen.qb_px_16);
        long rote=6000;
        // The time grows with item width, so each item crosses screen width plus its own width at
        // the same speed. For example, with cw 200 and a screen 1080 wide, 200*6000/1080 is 1111
        // after long division, giving 7111.
        barrageView.setAnimationTime(rote+(cw*rote/ScreenUtils.getScreenWidth(getContext())));
        barrageView.setData(list, new BarrageView.ViewHolder() {
            @Override
            public View getItemView(Context context, Object data, int position) {
                TextView textView=new TextView(context);
                // Every item uses cw and firstText from the first string, whatever data or position is
                // passed, so all items look the same. The fixed width keeps the single line from
                // being cut.
                FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(cw,getResources().getDimensionPixelSize(R.dimen.qb_px_21));
                textView.setLayoutParams(layoutParams);
                textView.setText(firstText);
                textView.setGravity(Gravity.CENTER);
                textView.setSingleLine(true);
                textView.setTextColor(ContextCompat.getColor(context, R.color.white));
                textView.setTextSize(12);
                textView.setPadding(getResources().getDimensionPixelSize(R.dimen.qb_px_8),0,getResources().getDimensionPixelSize(R.dimen.qb_px_8),0);
                ViewUtils.setBackground(context,textView,0,R.color.black_75,R.color.black_75,getResources().getDimensionPixelSize(R.dimen.qb_px_12));
                return textView;
            }
        });
        // Up to three lanes, items not looped, and a gap of 800 to 1200 between items.
        barrageView.setDisplayLines(3);
        barrageView.setRepeat(false);
        barrageView.setMinIntervalTime(800);
        barrageView.setMaxIntervalTime(1200);
        barrageView.start();
    }

    //全屏时显示底部栏、全屏按钮、弹幕开关和选集入口
    void setFullScreenVisibility() {
        bottomContainerBottom.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        mFullScreenFull.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        vodDanmu.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        // Written as a negation, but it gives the same result as the three lines above: visible
        // only in full screen.
        vodSelectAlbum.setVisibility(!mControlWrapper.isFullScreen() ? GONE : VISIBLE);
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // Normal size hides the bars and closes the episode list. Full screen shows both bars and
        // then sets the inner controls. Any other player state leaves the visibility unchanged.
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:// 普通小屏
                mFullScreenFull.setSelected(false);
                albumVodList.setVisibility(GONE);
                mBottomContainer.setVisibility(GONE);
                mTitleContainer.setVisibility(GONE);
                break;
            case VideoView.PLAYER_FULL_SCREEN://全屏
                mFullScreenFull.setSelected(true);
                mBottomContainer.setVisibility(VISIBLE);
                mTitleContainer.setVisibility(VISIBLE);
                setFullScreenVisibility();
                break;
        }
        //调节播放器各个控件的边距，适配刘海屏、水滴屏、挖孔屏等异形屏手机
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Only runs on devices with a cutout. Orientations other than the three checked below keep
        // their current padding.
        if (activity != null && mControlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            //获取刘海的高度
            int cutoutHeight = mControlWrapper.getCutoutHeight();
            // The cutout sits on a different edge in each orientation. For example, with a cutout
            // height of 80, landscape pads both bars 80 on the left, reverse landscape pads them
            // 80 on the right, and portrait clears the padding.
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mBottomContainer.setPadding(0, 0, 0, 0);
                mTitleContainer.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mBottomContainer.setPadding(cutoutHeight, 0, 0, 0);
                mTitleContainer.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                mBottomContainer.setPadding(0, 0, cutoutHeight, 0);
                mTitleContainer.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    /**
     * Always passes the event on to super, so child views still get every touch. Only the parent's
     * permission to intercept changes.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //按下时禁止父布局拦截，滑动超过阈值后交还父布局处理
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN://拦截父布局分发
                mDownX = ev.getX();
                mDownY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE://判断如果slop大于规定值就不拦截
                float disX = Math.abs(ev.getX() - mDownX);
                float disY = Math.abs(ev.getY() - mDownY);
                int mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // For example, if the slop were 24, a move from (100,100) to (110,130) gives disY
                // 30. That is over the slop, so the parent may take the gesture from then on.
                if (disX > mTouchSlop || disY > mTouchSlop) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
