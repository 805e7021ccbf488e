/*
 * Plays a poster's video ad in a full-width 16:9 player whose controller disables orientation
 * changes, double-tap and gestures and sends taps to openAd. bindData stores the poster and sets
 * the URL, and starts playback at once only when the poster is marked as opening; otherwise the
 * host calls start, which also binds the poster to the title and control views. The public methods
 * forward to the player and return early if the binding has no player. Player events go out
 * through two optional callbacks, and closing from the title view notifies the host, releases the
 * player and hides this view.
 */
package com.drabetro.client.view.advertisement;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.Poster;
import com.drabetro.client.databinding.VideoAdViewBinding;
import com.drabetro.client.player.AdVideoController;
import com.drabetro.client.player.AdVodControlView;
import com.drabetro.client.player.VideoAdTitleView;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.common.DeviceUtils;
import com.drabetro.common.StringUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

import xyz.doikki.videoplayer.player.BaseVideoView;

public class VideoAdView extends RelativeLayout implements BaseVideoView.OnStateChangeListener {

    private VideoAdViewBinding binding;
    private AdVodControlView vodControlView;
    private VideoAdTitleView titleView;
    private OnAdPlayerStateChanged OnAdPlayerStateChanged;
    private OnAdPlayStateChanged OnAdPlayStateChanged;
    private VideoAdTitleView.AdCloseInterface adCloseInterface;
    /**
     * Set by bindData; start and openAd read it, and openAd does nothing while it is null.
     */
    private Poster poster;

    /**
     * Receives every play state from the player unchanged.
     */
    public interface OnAdPlayStateChanged {
        void playState(int playState);
    }

    /**
     * Receives true only when the player state is 11, and false for any other state.
     */
    public interface OnAdPlayerStateChanged {
        void playerState(boolean isFullScreen);
    }

    public void setOnAdPlayStateChanged(OnAdPlayStateChanged onAdPlayStateChanged) {
        OnAdPlayStateChanged = onAdPlayStateChanged;
    }

    public void setOnAdPlayerStateChanged(OnAdPlayerStateChanged onAdPlayerStateChanged) {
        OnAdPlayerStateChanged = onAdPlayerStateChanged;
    }

    public void setAdCloseInterface(VideoAdTitleView.AdCloseInterface adCloseInterface) {
        this.adCloseInterface = adCloseInterface;
    }

    public VideoAdView(Context context) {
        this(context, null);
    }

    public VideoAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        binding = VideoAdViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());

        // The player fills the screen width at 9/16 of that height, e.g. 1080 gives 1080*9/16 =
        // 607 after integer division.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.adPlayer.getLayoutParams();
        layoutParams.width = DeviceUtils.getScreenWidth(context);
        layoutParams.height = layoutParams.width * 9 / 16;
        binding.adPlayer.setLayoutParams(layoutParams);

        initPlayer();
    }

    private void initPlayer() {
        AdVideoController controller = new AdVideoController(getContext());
        // With orientation, double-tap toggling and gestures off, a tap is the only control left,
        // and it opens the ad.
        controller.setEnableOrientation(false);
        vodControlView = new AdVodControlView(getContext());
        controller.addControlComponent(vodControlView);
        titleView = new VideoAdTitleView(getContext());
        controller.addControlComponent(titleView);
        // The title view's close button goes through closeAd, which notifies, releases and hides.
        titleView.setAdCloseInterface(() -> {
            closeAd();
        });
        controller.setDoubleTapTogglePlayEnabled(false);
        controller.setGestureEnabled(false);
        binding.adPlayer.setVideoController(controller);
        binding.adPlayer.addOnStateChangeListener(this);
        controller.setOnClickListener(view -> {
            openAd();
        });
    }

    private void openAd() {
        //点击进行跳转
        if (poster == null) {
            return;
        }
        // A poster without a url is neither opened nor reported; otherwise the click is reported
        // to requestUrl before the link page opens.
        if (StringUtils.isEmpty(poster.url)) {
            return;
        }
        CloudBlobRequest.getInstance().tjData(poster.requestUrl, new Params());
        DetailParams detailParams = new DetailParams();
        detailParams.url = poster.url;
        detailParams.title = poster.frontTitle;
        detailParams.unCanNext = true;
        detailParams.adID = "false";
        ActivityUtils.openLinkActivity(getContext(), new Intent(), detailParams);
    }

    public void bindData(Poster poster) {
        if (binding.adPlayer == null) {
            return;
        }
        if (poster == null) {
            return;
        }
        this.poster = poster;
        // poster.video is read without a check, so any poster passed here needs a video.
        binding.adPlayer.setUrl(poster.video.url);
        // A poster not marked as opening stays loaded but idle until the host calls start.
        if (poster.isOpening) {
            start();
        }
    }

    public void start() {
        if (binding.adPlayer == null) {
            return;
        }
        binding.adPlayer.start();
        // The title and control views get the poster only here, so they stay unbound if start is
        // never called.
        titleView.bindData(poster);
        vodControlView.bindData(poster);
    }

    public void resume() {
        if (binding.adPlayer == null) {
            return;
        }
        binding.adPlayer.resume();
    }

    public void pause() {
        if (binding.adPlayer == null) {
            return;
        }
        binding.adPlayer.pause();
    }

    public boolean isPlaying() {
        if (binding.adPlayer == null) {
            return false;
        }
        return binding.adPlayer.isPlaying();
    }

    public boolean isFullScreen() {
        if (binding.adPlayer == null) {
            return false;
        }

        return binding.adPlayer.isFullScreen();
    }

    public void startFullScreen() {
        if (binding.adPlayer == null) {
            return;
        }
        binding.adPlayer.startFullScreen();
    }

    public void stopFullScreen() {
        if (binding.adPlayer == null) {
            return;
        }
        binding.adPlayer.stopFullScreen();
    }

    public void release() {
        if (binding.adPlayer == null) {
            return;
        }
        binding.adPlayer.release();
    }

    /**
     * The host is notified before release, and GONE hides the view and frees its layout space.
     */
    private void closeAd() {
        if (adCloseInterface != null) {
            adCloseInterface.onClose();
        }
        release();
        this.setVisibility(GONE);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        if (OnAdPlayerStateChanged != null) {
            OnAdPlayerStateChanged.playerState(playerState == 11);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (OnAdPlayStateChanged != null) {
            OnAdPlayStateChanged.playState(playState);
        }
    }
}
