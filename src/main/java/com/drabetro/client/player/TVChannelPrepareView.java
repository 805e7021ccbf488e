/*
 * Builds and drives the overlay that sits over a channel video before and while it starts. The
 * overlay holds a thumbnail, a loading animation, a mute toggle and a mobile-data warning. As a
 * player control component it receives a ControlWrapper through attach, and onPlayStateChanged
 * picks which of these parts show. A click, once setClickStart is set, goes through showNetView,
 * which either starts playback or shows the warning. Confirming the warning allows mobile
 * playback, may save the autoplay setting, and starts, so attach must run before any start.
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

import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.NetworkUtil;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class TVChannelPrepareView extends FrameLayout implements IControlComponent {

    private ControlWrapper mControlWrapper;
    private ImageView mThumb;
    private ImageView mVoteView;
    private ImageView mLoading;
    private LinearLayout mLlLoading;
    private FrameLayout mNetWarning;

    private TextView statusBtn;
    /**
     * Checked state of the option toggled by notTipSel; when true, confirming the warning also
     * stores the autoplay setting.
     */
    private boolean notTipIsSelect = false;
    private ImageView notTipSel;
    /**
     * Local copy of the mute state, pushed to the wrapper whenever one is attached.
     */
    private boolean isMute;

    public TVChannelPrepareView(Context context) {
        super(context);
        init();
    }

    public TVChannelPrepareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TVChannelPrepareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with attachToRoot true makes the layout's children part of this view, so the
        // findViewById calls below resolve.
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_tv_channel_prepare_view, this, true);
        mThumb = findViewById(R.id.thumb);
        mVoteView = findViewById(R.id.volume_horn);
        mLoading = findViewById(R.id.loading);
        mLlLoading = findViewById(R.id.llLoading);
        mNetWarning = findViewById(R.id.net_warning_layout);
        statusBtn = findViewById(R.id.status_btn);
        ViewUtils.setBackground(getContext(), statusBtn, 1, R.color.white, R.color.transparent_background, 14);
        notTipSel = findViewById(R.id.not_tip_sel);
        // Uses the configured loading icon URL when it is non-empty, else the bundled animation
        // resource.
        String videoLoadingIcon = AppData.getVideoLoadingIcon(getContext());
        if (!StringUtils.isEmpty(videoLoadingIcon)) {
            Glide.with(getContext()).load(videoLoadingIcon).into(mLoading);
        } else {
            Glide.with(getContext()).load(R.mipmap.loading_animation).into(mLoading);
        }
        statusBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing WIFI_AND_NET makes the ONLY_WIFI check in showNetView fail afterwards,
                // so the warning will not appear again.
                if (notTipIsSelect) {
                    SharedPreferencesHelper.getInstance(getContext()).saveKey("detail_autoplay_setting", "WIFI_AND_NET");
                }
                mNetWarning.setVisibility(GONE);
                // Tells the shared player manager that playback on mobile network is allowed.
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                mControlWrapper.start();
            }
        });
        notTipSel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notTipIsSelect) {
                    notTipIsSelect = false;
                    notTipSel.setImageResource(R.mipmap.vod_prepare_select_no);
                } else {
                    notTipIsSelect = true;
                    notTipSel.setImageResource(R.mipmap.vod_prepare_select_yes);
                }
            }
        });

        // During construction attach has not run yet, so the wrapper is null here and isMute
        // starts as false.
        isMute = mControlWrapper != null && mControlWrapper.isMute();
        mVoteView.setOnClickListener(view -> {
            isMute = !isMute;
            if (null != mControlWrapper) {
                mControlWrapper.setMute(isMute);
            }
            setVolumeHornIcon();
        });
        setVolumeHornIcon();
    }

    /**
     * Pushes isMute to the wrapper when attached, then shows the mute or horn icon to match.
     */
    private void setVolumeHornIcon() {
        if (null != mControlWrapper) {
            mControlWrapper.setMute(isMute);
        }
        if (isMute) {
            mVoteView.setImageResource(R.mipmap.icon_fc_mute);
        } else {
            mVoteView.setImageResource(R.mipmap.icon_fc_volume_horn);
        }
    }

    public void setThumb(String url) {
        Glide.with(getContext()).load(url).into(mThumb);
    }

    //点击开始时
    public void setClickStart() {
        // Replaces any click listener set earlier on this view.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showNetView();
            }
        });
    }

    public void showNetView() {
        // 非WIFI网络且设置为仅WIFI自动播放时显示流量提示
        if (!NetworkUtil.isWifi(getContext()) && "ONLY_WIFI".equals(SharedPreferencesHelper.getInstance(getContext()).getKeyStringValue("detail_autoplay_setting", ""))) {
            mNetWarning.setVisibility(VISIBLE);
            // Raising the warning keeps it above the thumbnail and loading views in this frame.
            mNetWarning.bringToFront();
        } else {
            // Needs attach to have been called, since the wrapper is dereferenced without a null
            // check.
            mControlWrapper.start();
        }
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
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
        // States -1 and 3 to 7 hide the whole overlay, and the cases below show parts of it.
        switch (playState) {
            case -1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                setVisibility(GONE);
                break;
            // Shows the thumbnail and mute toggle, and hides loading and the warning.
            case 0:
                setVisibility(VISIBLE);
                bringToFront();
                mLlLoading.setVisibility(GONE);
                mNetWarning.setVisibility(GONE);
                mVoteView.setVisibility(VISIBLE);
                mThumb.setVisibility(VISIBLE);
                break;
            // Shows loading, and hides the mute toggle and the warning; the thumbnail keeps
            // whatever visibility it had.
            case 1:
                bringToFront();
                setVisibility(VISIBLE);
                mVoteView.setVisibility(GONE);
                mNetWarning.setVisibility(GONE);
                mLlLoading.setVisibility(VISIBLE);
                break;
            // Shows the warning on top, leaving the other children as they were.
            case 8:
                setVisibility(VISIBLE);
                mNetWarning.setVisibility(VISIBLE);
                mNetWarning.bringToFront();
                break;
            // Any other state leaves the overlay unchanged.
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
