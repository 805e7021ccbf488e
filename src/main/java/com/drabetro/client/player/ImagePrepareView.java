/*
 * Shows a video cover image with a start button, a loading indicator and a mobile-data warning
 * panel, and switches between them as the player's play state changes. It is attached to a player
 * through attach, which stores the ControlWrapper that every start path later calls. A start
 * request goes through showNetView, which either starts playback or shows the warning when the
 * device is not on Wi-Fi and the saved autoplay setting is "ONLY_WIFI". In the warning panel, the
 * continue button starts playback anyway and allows mobile playback on the shared
 * VideoViewManager. If the "don't remind again" box is ticked, it also saves "WIFI_AND_NET" so
 * later checks no longer stop on mobile data.
 */
package com.drabetro.client.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.NetworkUtil;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * 播放准备就绪
 * 播放未开始前的封面以及开始播放按钮
 */
public class ImagePrepareView extends FrameLayout implements IControlComponent {

    protected ImageView mThumb;//预览图
    private ImageView mStartPlay;//开始播放按钮
    private ImageView mLoading;
    private LinearLayout mLlLoading;
    private FrameLayout mNetWarning; //流量播放提示
    private TextView statusBtn;
    private ImageView notTipSel; //不在提示勾选
    /**
     * Flipped only by the check icon's click handler and read only when the continue button is
     * pressed, so ticking it saves nothing until then.
     */
    private boolean notTipIsSelect=false; //是否勾选不在提示，默认不勾选
    /**
     * Stays null until attach runs, and every start path calls start on it, so the view must be
     * attached before any button is clicked.
     */
    private ControlWrapper mControlWrapper;

    public ImagePrepareView(@NonNull Context context) {
        super(context);
        init();
    }

    public ImagePrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImagePrepareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setThumbScaleType(ImageView.ScaleType type) {
        mThumb.setScaleType(type);
    }

    /**
     * Loads the url into the cover with Glide, tied to this view's context.
     */
    public void setThumb(String url) {
        Glide.with(getContext()).load(url).into(mThumb);
    }

    public void setThumbAndBottomPadding(String url) {
        Glide.with(getContext()).load(url).into(mThumb);
    }


    /**
     * The view itself has no click handler until this is called; after that, a tap anywhere on it
     * goes through the Wi-Fi check in showNetView.
     */
    public void setClickStart() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showNetView();
            }
        });
    }

    /**
     * Called from init while the superclass constructor chain is still running, so an override
     * must not depend on its own subclass fields. The returned layout must contain every id looked
     * up in init.
     */
    protected int getLayoutId() {
        return R.layout.dkplayer_image_layout_prepare_view;
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        mThumb = (ImageView) findViewById(R.id.thumb);
        mStartPlay = (ImageView) findViewById(R.id.start_play);
        mLoading = (ImageView) findViewById(R.id.loading);
        mLlLoading = (LinearLayout) findViewById(R.id.llLoading);
        mNetWarning = (FrameLayout) findViewById(R.id.net_warning_layout);
        statusBtn = (TextView) findViewById(R.id.status_btn);
        ViewUtils.setBackground(getContext(),statusBtn,1,R.color.white,R.color.transparent_background,14);
        notTipSel = (ImageView) findViewById(R.id.not_tip_sel);
        // Uses a configured loading image when one is set, and falls back to the bundled loading
        // animation otherwise.
        String videoLoadingIcon = AppData.getVideoLoadingIcon(getContext());
        if (!StringUtils.isEmpty(videoLoadingIcon)) {
            Glide.with(getContext()).load(videoLoadingIcon).into(mLoading);
        } else {
            Glide.with(getContext()).load(R.mipmap.loading_animation).into(mLoading);
        }
        statusBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving "WIFI_AND_NET" here means the "ONLY_WIFI" test in showNetView fails on
                // later calls, so the warning is not shown again.
                if (notTipIsSelect){ //勾选状态，自动将状态切换成-永不限制
                    SharedPreferencesHelper.getInstance(getContext()).saveKey("detail_autoplay_setting", "WIFI_AND_NET");
                }

                mNetWarning.setVisibility(View.GONE);
                // The flag lives on the shared VideoViewManager instance, so it holds for other
                // players too, not just this view.
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                mControlWrapper.start();
            }
        });

        notTipSel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               if (notTipIsSelect){
                   notTipIsSelect=false;
                   notTipSel.setImageResource(R.mipmap.vod_prepare_select_no);
               }else {
                   notTipIsSelect=true;
                   notTipSel.setImageResource(R.mipmap.vod_prepare_select_yes);
               }
            }
        });
    }


    /**
     * Reads the autoplay setting fresh on each call. For example, on mobile data with "ONLY_WIFI"
     * saved, it hides the start button and raises the warning. On Wi-Fi, or with any other saved
     * value or none at all, it starts playback at once.
     */
    public void showNetView(){
        String autoplaySetting = SharedPreferencesHelper.getInstance(getContext()).getKeyStringValue("detail_autoplay_setting", "");
        if (!NetworkUtil.isWifi(getContext()) && "ONLY_WIFI".equals(autoplaySetting)) { //当前是非wifi条件，且用户已经设置过，只在wifi下播放
            mStartPlay.setVisibility(GONE);
            mNetWarning.setVisibility(View.VISIBLE);
            mNetWarning.bringToFront();

        } else {
            mControlWrapper.start();
        }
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
        // Any state after playback has begun hides the whole view. States not listed here leave it
        // as it is.
        switch (playState) {
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                setVisibility(View.GONE);
                break;
            // Idle resets the cover to its first look: thumbnail and start button shown, loading
            // and warning hidden.
            case VideoView.STATE_IDLE:
                setVisibility(View.VISIBLE);
                bringToFront();
                mLlLoading.setVisibility(GONE);
                mNetWarning.setVisibility(GONE);
                mStartPlay.setVisibility(VISIBLE);
                mThumb.setVisibility(VISIBLE);
                break;
            // The thumbnail stays visible under the loading indicator while the player prepares.
            case VideoView.STATE_PREPARING:
                bringToFront();
                setVisibility(View.VISIBLE);
                mStartPlay.setVisibility(View.GONE);
                mNetWarning.setVisibility(GONE);
                mLlLoading.setVisibility(VISIBLE);
                break;
            // Shows the warning over the cover. The start button keeps whatever visibility it had
            // before.
            case VideoView.STATE_START_ABORT:
                setVisibility(View.VISIBLE);
                mNetWarning.setVisibility(VISIBLE);
                mNetWarning.bringToFront();
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }
}
