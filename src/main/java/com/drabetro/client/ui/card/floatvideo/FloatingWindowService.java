/*
 * Shows a draggable overlay window that plays the video named by the "url" start extra. A start
 * with a new url tears down any current window and builds a fresh player; a start with the same
 * url is ignored. The window's buttons close it (stopping the service), toggle pause and resume,
 * or open the detail screen for the passed entity and stop. A tap reveals the bottom controls,
 * whose progress bar mShowProgress refreshes on mHandler. A FloatVideoStateEvent pauses playback,
 * and onDestroy releases the player, removes the window and unregisters from EventBus.
 */
package com.drabetro.client.ui.card.floatvideo;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.event.FloatVideoDetailStateEvent;
import com.drabetro.client.event.FloatVideoStateEvent;
import com.drabetro.client.tiktok.Utils;
import com.drabetro.client.utils.ActivityUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public class FloatingWindowService extends Service {
    protected ProgressBar mBottomProgress;
    protected VideoView mVideoView;
    private ImageView mPlayButton;
    private String url = "";
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View display;
    private boolean mIsStartProgress;
    private NewsItemEntity entity;
    /**
     * Created when the service is constructed, so mShowProgress runs on that thread's looper.
     */
    private Handler mHandler = new Handler();

    /**
     * Delivered on the main thread; it only pauses an active player and shows the button as
     * paused. mPlayButton is set in the same pass that creates mVideoView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FloatVideoStateEvent event) {
        if (event == null) {
            return;
        }
        if (mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.pause();
            mPlayButton.setSelected(false);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();

        // API 26 and later only accept TYPE_APPLICATION_OVERLAY for app overlays; older releases
        // use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;

        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        // Not focusable, so keys go to whatever is underneath; not touch-modal, so touches outside
        // the small window pass through to other windows.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.qb_px_300);
        layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.qb_px_169);
        // Initial position in pixels from the top-left corner, e.g. on a 1920 px tall display y
        // becomes 960 plus the qb_px_89 offset.
        layoutParams.x = 300;
        layoutParams.y = windowManager.getDefaultDisplay().getHeight() / 2 + getResources().getDimensionPixelOffset(R.dimen.qb_px_89);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no url or entity, so nothing is shown or replaced.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        String urlString = intent.getStringExtra("url");
        entity = (NewsItemEntity) intent.getSerializableExtra("entity");
        // Comparing with the current url means repeated starts for the same video keep playing;
        // release() resets url so the same video can be shown again later.
        if (!urlString.equals(url)) {
            url = urlString;
            showFloatingWindow();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void showFloatingWindow() {
        // Without overlay permission nothing is built and display stays null, which release()
        // tolerates.
        if (Settings.canDrawOverlays(this)) {
            LayoutInflater inflater = LayoutInflater.from(this);

            // An existing window must lose its player and be removed before the new one is
            // inflated, or the old overlay would stay on screen.
            if (windowManager != null && display != null) {
                mVideoView.release();
                windowManager.removeView(display);
            }
            display = inflater.inflate(R.layout.video_display, null);
            mVideoView = new VideoView(this);
            mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_MATCH_PARENT);
            mVideoView.setOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
                @Override
                public void onPlayStateChanged(int playState) {
                    // When the player returns to idle its view is detached from the frame.
                    if (playState == VideoView.STATE_IDLE) {
                        Utils.removeViewFormParent(mVideoView);
                    }
                }
            });
            mVideoView.setUrl(url);
            FrameLayout videoplayerFrame = display.findViewById(R.id.videoplayer_frame);
            videoplayerFrame.addView(mVideoView);
            mVideoView.start();
            // The window is added with the shared layoutParams, which the drag listener later
            // mutates and reapplies.
            windowManager.addView(display, layoutParams);
            FrameLayout bottomContainer = display.findViewById(R.id.bottom_container);
            display.findViewById(R.id.iv_video_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stopSelf();
                }
            });

            mPlayButton = display.findViewById(R.id.iv_play);
            // Selected means playing; every toggle keeps this in step with the player state.
            mPlayButton.setSelected(true);
            mPlayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mVideoView.isPlaying()) {
                        mVideoView.pause();
                        mPlayButton.setSelected(false);
                    } else {
                        // Resuming hides the controls, stops the progress timer and posts
                        // FloatVideoDetailStateEvent.
                        mVideoView.resume();
                        mPlayButton.setSelected(true);
                        bottomContainer.setVisibility(View.GONE);
                        stopProgress();
                        EventBus.getDefault().post(new FloatVideoDetailStateEvent());
                    }
                }
            });
            mBottomProgress = display.findViewById(R.id.bottom_progress);
            // The touch listener returns false except at the end of a drag, so ordinary taps still
            // reach the click listener below.
            display.setOnTouchListener(new FloatingOnTouchListener());
            display.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a tap while the controls are hidden acts: it shows them, starts the
                    // progress timer, and 3000 ms later hides them again if the video is still
                    // playing; a paused video keeps them visible.
                    if (bottomContainer.getVisibility() == View.GONE) {
                        bottomContainer.setVisibility(View.VISIBLE);
                        startProgress();
                        Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            if (mVideoView.isPlaying()) {
                                bottomContainer.setVisibility(View.GONE);
                            }
                        }, 3000);
                    }
                }
            });
            display.findViewById(R.id.iv_video_detail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // NEW_TASK is required to start an activity from a service context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startDetailActivity(FloatingWindowService.this, intent, entity);
                    stopSelf();
                }
            });
        }
    }

    /**
     * Refreshes the bar, then reschedules itself at the next whole second of playback scaled by
     * speed: position 2350 ms at speed 1.0 waits 650 ms, at speed 2.0 waits 325 ms. Once playback
     * stops it clears mIsStartProgress instead of rescheduling.
     */
    protected Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            int position = setProgress();
            if (mVideoView.isPlaying()) {
                long delayMillis = (long) ((1000 - (position % 1000)) / mVideoView.getSpeed());
                mHandler.postDelayed(this, delayMillis);
            } else {
                mIsStartProgress = false;
            }
        }
    };

    /**
     * 开启更新进度的计时器。
     */
    public void startProgress() {
        // The flag keeps a single runnable chain on mHandler; a second start would otherwise
        // double the update rate.
        if (mIsStartProgress) {
            return;
        }
        mHandler.post(mShowProgress);
        mIsStartProgress = true;
    }

    /**
     * 停止更新进度的计时器。
     */
    public void stopProgress() {
        if (!mIsStartProgress) {
            return;
        }
        mHandler.removeCallbacks(mShowProgress);
        mIsStartProgress = false;
    }

    private int setProgress() {
        long position = mVideoView.getCurrentPosition();
        long duration = mVideoView.getDuration();
        // Position and duration are narrowed to int before being handed on.
        handleSetProgress((int) duration, (int) position);
        return (int) position;
    }

    public void handleSetProgress(int duration, int position) {
        // A zero or unknown duration skips the played bar but still updates buffering.
        if (duration > 0) {
            // 更新进度
            int pos = (int) (1.0 * position / duration * mBottomProgress.getMax());
            mBottomProgress.setProgress(pos);
        }
        // 更新缓冲进度
        int percent = mVideoView.getBufferedPercentage();
        if (percent >= 95) { //解决缓冲进度不能100%问题
            mBottomProgress.setSecondaryProgress(mBottomProgress.getMax());
        } else {
            // The percentage is multiplied by 10, which lines up with the played bar when its max
            // is 1000; 50 percent gives 500.
            mBottomProgress.setSecondaryProgress(percent * 10);
        }
    }

    private void release() {
        // the window may never have been shown, e.g. without overlay permission
        if (mVideoView != null) {
            mVideoView.release();
        }
        if (display != null) {
            windowManager.removeView(display);
        }
        // Clearing url lets a later start with the same video rebuild the window.
        url = "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
        EventBus.getDefault().unregister(this);
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so it can only be started, not bound.
        return null;
    }

    /**
     * Moves the overlay by the finger's movement in raw screen coordinates, which stay stable
     * while the window itself shifts under the finger.
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {
        private int x;
        private int y;
        private float lastX = 0;
        private float lastY = 0;
        /**
         * The press point, kept so that ACTION_UP can tell a drag from a tap.
         */
        private float beginX = 0;
        private float beginY = 0;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:  //手指按下
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    beginX = lastX;
                    beginY = lastY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();

                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    x = nowX;
                    y = nowY;
                    // Each move adds only the delta since the last event, e.g. a press at (500,
                    // 800) and a move to (520, 790) shift the window by +20, -10.
                    layoutParams.x = layoutParams.x + movedX;
                    layoutParams.y = layoutParams.y + movedY;
                    windowManager.updateViewLayout(view, layoutParams);
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    // consume the release after a drag so it isn't treated as a click
                    if (!(Math.abs(lastX - beginX) < 10) || !(Math.abs(lastY - beginY) < 10)) {
                        return true;
                    }
                    break;
            }
            return false;
        }
    }
}
