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
 * The cover shown before playback: thumbnail and start button, then the loading animation. On
 * mobile data with the "only on wifi" setting it shows the data warning instead of starting; its
 * button plays anyway, and with "don't remind" ticked it stops asking.
 */
public class PrepareView extends FrameLayout implements IControlComponent {
    protected ImageView mThumb;
    private ImageView mStartPlay;
    private LinearLayout mLlLoading;
    private FrameLayout mNetWarning;
    private boolean notTipIsSelect;
    private ControlWrapper mControlWrapper;

    public PrepareView(@NonNull Context context) {
        this(context, null);
    }

    public PrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        mThumb = findViewById(R.id.thumb);
        mStartPlay = findViewById(R.id.start_play);
        mLlLoading = findViewById(R.id.llLoading);
        mNetWarning = findViewById(R.id.net_warning_layout);
        ImageView loading = findViewById(R.id.loading);
        TextView statusBtn = findViewById(R.id.status_btn);
        ImageView notTipSel = findViewById(R.id.not_tip_sel);
        ViewUtils.setBackground(getContext(), statusBtn, 1, R.color.white, R.color.transparent_background, 14);
        String videoLoadingIcon = AppData.getVideoLoadingIcon(getContext());
        if (!StringUtils.isEmpty(videoLoadingIcon)) {
            Glide.with(getContext()).load(videoLoadingIcon).into(loading);
        } else {
            Glide.with(getContext()).load(R.mipmap.loading_animation).into(loading);
        }
        statusBtn.setOnClickListener(v -> {
            if (notTipIsSelect) {
                SharedPreferencesHelper.getInstance(getContext()).saveKey("detail_autoplay_setting", "WIFI_AND_NET");
            }
            mNetWarning.setVisibility(GONE);
            VideoViewManager.instance().setPlayOnMobileNetwork(true);
            mControlWrapper.start();
        });
        notTipSel.setOnClickListener(v -> {
            notTipIsSelect = !notTipIsSelect;
            notTipSel.setImageResource(notTipIsSelect ? R.mipmap.vod_prepare_select_yes : R.mipmap.vod_prepare_select_no);
        });
    }

    protected int getLayoutId() {
        return R.layout.dkplayer_layout_prepare_view;
    }

    public void setThumb(String url) {
        Glide.with(getContext()).load(url).into(mThumb);
    }

    /** Tapping the cover starts playback, through the data warning when it applies. */
    public void setClickStart() {
        setOnClickListener(v -> showNetView());
    }

    /** Starts playback, or shows the data warning on mobile data with "only on wifi" set. */
    public void showNetView() {
        String setting = SharedPreferencesHelper.getInstance(getContext()).getKeyStringValue("detail_autoplay_setting", "");
        if (!NetworkUtil.isWifi(getContext()) && "ONLY_WIFI".equals(setting)) {
            mStartPlay.setVisibility(GONE);
            mNetWarning.setVisibility(VISIBLE);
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
        switch (playState) {
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                setVisibility(GONE);
                break;
            case VideoView.STATE_IDLE:
                setVisibility(VISIBLE);
                bringToFront();
                mLlLoading.setVisibility(GONE);
                mNetWarning.setVisibility(GONE);
                mStartPlay.setVisibility(VISIBLE);
                mThumb.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PREPARING:
                bringToFront();
                setVisibility(VISIBLE);
                mStartPlay.setVisibility(GONE);
                mNetWarning.setVisibility(GONE);
                mLlLoading.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_START_ABORT:
                setVisibility(VISIBLE);
                mNetWarning.setVisibility(VISIBLE);
                mNetWarning.bringToFront();
                break;
            default:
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
