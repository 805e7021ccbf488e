/*
 * Shows a launch ad as a still image or a muted, autoplaying video, either as a single ad or as a
 * timed rotation of several, and reports load results and clicks to the host through
 * AdShowInterface. bindData handles one ad. bindGroupData passes a list of two or more to
 * showAdSingle, which renders one entry and posts the next one on the handler after that entry's
 * timeSize seconds. Image ads size the poster to the screen width, capped at a 16:9 portrait
 * height, and give the logo strip the height left below it. Video ads register this view as the
 * player's state listener, so play states drive the load callback.
 */
package com.drabetro.client.view.advertisement;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drabetro.client.R;
import com.drabetro.client.data.MainRequest;
import com.drabetro.client.data.model.StartAdEntity;
import com.drabetro.client.databinding.StartAdViewBinding;
import com.drabetro.client.player.AdVideoController;
import com.drabetro.client.player.ThumbView;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.DeviceUtils;
import com.drabetro.common.StringUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

import java.util.List;

import xyz.doikki.videoplayer.player.BaseVideoView;

public class StartAdView extends FrameLayout implements BaseVideoView.OnStateChangeListener {

    /**
     * Created only by the two-argument constructor's initView, and the bind methods and destroy
     * use it without a null check, so the view must be built that way before any of them run.
     */
    private StartAdViewBinding binding;
    private AdShowInterface adShowInterface;
    /**
     * Set only in showAdSingle when a following ad exists, and replaced by a new Handler at each
     * such step; it is null until then.
     */
    private Handler handler;
    /**
     * Minimum height in pixels kept for the logo strip under an image; initView replaces this
     * default with the qb_px_130 dimension.
     */
    private int minLogoBgHeight = 130;

    /**
     * Host callbacks: isAdLoaded reports whether the image or video came up, and adClick passes
     * the ad whose jump button was tapped.
     */
    public interface AdShowInterface {
        void isAdLoaded(boolean isLoaded);

        void adClick(StartAdEntity ad);
    }

    public StartAdView(@NonNull Context context) {
        super(context);
    }

    public StartAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setAdShowInterface(AdShowInterface adShowInterface) {
        this.adShowInterface = adShowInterface;
    }

    private void initView(Context context) {
        // Read before any bind call, so both image paths compare against the resource value rather
        // than the field default.
        minLogoBgHeight = context.getResources().getDimensionPixelSize(R.dimen.qb_px_130);
        binding = StartAdViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());

        ViewUtils.setBackground(context, binding.llAdJump2, 0, R.color.black_90, R.color.black_90, 28, 0);
    }

    public void bindData(StartAdEntity ad) {
        if (ad == null) {
            return;
        }
        // The jump button is shown only when the ad has a postId; otherwise it is hidden and its
        // listener is left as it was.
        if (StringUtils.isEmpty(ad.postId)) {
            binding.llAdJump2.setVisibility(GONE);
        } else {
            binding.llAdJump2.setVisibility(VISIBLE);
            binding.llAdJump2.setOnClickListener(view -> {
                // The click is reported to requestUrl first; the video is paused and the host told
                // only when a listener exists, so with none the tap only reports.
                CloudBlobRequest.getInstance().tjData(ad.requestUrl, new Params());
                if (adShowInterface != null) {
                    binding.videoView.pause();
                    adShowInterface.adClick(ad);
                }
            });
        }
        // The impression stat fires on every bindData call, before the image or video has loaded.
        MainRequest.getInstance(getContext()).startAdGroupStat(ad.adId, ad.creativeId);
        binding.tvAdLabel.setText(ad.adType == 0 ? R.string.ad : R.string.common_weal_ad);
        binding.tvAdvertiser.setText(!StringUtils.isEmpty(ad.advertiser) ? ad.advertiser : "");

        //图片
        if (ad.model == 0) {
            // Model 0 is the image path; every other model value takes the video branch below.
            binding.videoView.setVisibility(GONE);
            Glide.with(getContext()).load(ad.thumbBottom).into(binding.ivLogo);
            // The first entry of showUrls takes precedence over showUrl whenever the list is
            // non-empty.
            String url = ad.showUrl;
            if (ad.showUrls != null && ad.showUrls.size() > 0) {
                url = ad.showUrls.get(0);
            }
            // A CustomTarget is used to get the intrinsic size for layout; the loaded drawable is
            // not set on any view here, and the poster view receives the ad through its own
            // bindData.
            Glide.with(getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            int intrinsicWidth = resource.getIntrinsicWidth();
                            int intrinsicHeight = resource.getIntrinsicHeight();

                            binding.ivPosterAutoRollImg.bindData(ad);
                            binding.ivPosterAutoRollImg.setVisibility(VISIBLE);
                            if (adShowInterface != null) {
                                adShowInterface.isAdLoaded(true);
                            }
                            // The height cap is the screen width times 16/9, so a 1080 px wide
                            // screen gives 1920.
                            int maxHeight = DeviceUtils.getScreenWidth(getContext()) * 16 / 9;
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivPosterAutoRollImg.getLayoutParams();
                            layoutParams.width = DeviceUtils.getScreenWidth(getContext());
                            // Height follows the image's aspect ratio at full screen width, capped
                            // at maxHeight: a 750x1500 image on a 1080 px screen gives
                            // 1080*1500/750 = 2160, which is capped to 1920.
                            layoutParams.height = (layoutParams.width * intrinsicHeight / intrinsicWidth) > maxHeight ? maxHeight : (layoutParams.width * intrinsicHeight / intrinsicWidth);
                            //小于这么高不做重新布局
                            boolean isSmall = layoutParams.height > DeviceUtils.getScreenHeight(getContext()) - minLogoBgHeight;
                            // If the poster leaves at least minLogoBgHeight below it, the logo
                            // strip gets all the remaining height: on a 2340 px high screen with a
                            // 130 px minimum, 1920 is not above 2210, so the strip becomes 2340 -
                            // 1920 = 420. A taller poster leaves the strip at its layout height.
                            if (!isSmall) {
                                setLogoLayoutParams(DeviceUtils.getScreenHeight(getContext()) - layoutParams.height);
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // Only this single-ad image path reports a failed load; the rotation's
                            // image target does not.
                            super.onLoadFailed(errorDrawable);
                            if (adShowInterface != null) {
                                adShowInterface.isAdLoaded(false);
                            }
                        }

                        // Nothing to clear, since the drawable was never attached to a view.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } else {
            // Each video ad gets a fresh controller carrying a ThumbView fed from showUrl.
            AdVideoController controller = new AdVideoController(getContext());
            ThumbView thumbView = new ThumbView(getContext());
            thumbView.setThumb(ad.showUrl);
            controller.addControlComponent(thumbView);

            binding.videoView.setVisibility(VISIBLE);
            binding.videoView.setVideoController(controller);
            binding.ivAdVolume.setVisibility(VISIBLE);
            binding.videoView.setUrl(ad.videoUrl);
            binding.videoView.setScreenScaleType(3);
            // Playback starts muted; the volume button flips mute and then sets the icon that
            // matches the new state.
            binding.videoView.setMute(true);
            binding.videoView.start();
            Glide.with(getContext()).load(ad.thumbBottom).into(binding.ivLogo);
            // Registering here routes play states into onPlayStateChanged, which is where the
            // video path reports isAdLoaded.
            binding.videoView.addOnStateChangeListener(this);
            binding.ivAdVolume.setOnClickListener(view -> {
                binding.videoView.setMute(!binding.videoView.isMute());
                if (binding.videoView.isMute()) {
                    binding.ivAdVolume.setImageResource(R.mipmap.icon_ad_video_mute);
                } else {
                    binding.ivAdVolume.setImageResource(R.mipmap.icon_ad_video_volume);
                }
            });
        }
    }

    /**
     * A null or empty list does nothing and a single ad goes through bindData; two or more start a
     * rotation at index 0.
     */
    public void bindGroupData(List<StartAdEntity> weightAds) {
        if (weightAds == null || weightAds.size() == 0) {
            return;
        }
        if (weightAds.size() == 1) {
            StartAdEntity ad = weightAds.get(0);
            bindData(ad);
        } else {
            //轮询
            binding.videoView.setVisibility(GONE);
            // Hidden before the rotation starts; showAdSingle shows it again only for ads whose
            // model is 1.
            showAdSingle(0, weightAds);
        }
    }

    /**
     * Shows the ad at index, then schedules the next one after that ad's timeSize seconds. The
     * chain stops at the last ad, or once the hosting activity is finishing or gone. This assumes the
     * view's context is an Activity.
     */
    private void showAdSingle(int index, List<StartAdEntity> weightAds) {
        Activity activity = (Activity) getContext();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        //退出当前activity是停止播放
        StartAdEntity ad = weightAds.get(index);
        //图片
        if (ad.showUrls != null && ad.showUrls.size() > 0) {
            // Only ads with a non-empty showUrls load a poster image, with no fallback to showUrl
            // as in bindData, and the poster view is not hidden when the list is empty.
            binding.ivPosterAutoRollImg.bindData(ad);
            binding.ivPosterAutoRollImg.setVisibility(VISIBLE);
            Glide.with(getContext())
                    .load(ad.showUrls.get(0))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            int intrinsicWidth = resource.getIntrinsicWidth();
                            int intrinsicHeight = resource.getIntrinsicHeight();

                            // Each loaded rotation image reports isAdLoaded(true) again, then
                            // applies the same sizing rule as bindData.
                            if (adShowInterface != null) {
                                adShowInterface.isAdLoaded(true);
                            }
                            int maxHeight = DeviceUtils.getScreenWidth(getContext()) * 16 / 9;
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivPosterAutoRollImg.getLayoutParams();
                            layoutParams.width = DeviceUtils.getScreenWidth(getContext());
                            layoutParams.height = (layoutParams.width * intrinsicHeight / intrinsicWidth) > maxHeight ? maxHeight : (layoutParams.width * intrinsicHeight / intrinsicWidth);
                            //小于这么高不做重新布局
                            boolean isSmall = layoutParams.height > DeviceUtils.getScreenHeight(getContext()) - minLogoBgHeight;
                            if (!isSmall) {
                                setLogoLayoutParams(DeviceUtils.getScreenHeight(getContext()) - layoutParams.height);
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // A failed rotation image reports nothing to the host, and the
                            // rotation continues on its timer.
                            super.onLoadFailed(errorDrawable);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
        if (StringUtils.isEmpty(ad.postId)) {
            binding.llAdJump2.setVisibility(GONE);
        } else {
            binding.llAdJump2.setVisibility(VISIBLE);
            binding.llAdJump2.setOnClickListener(view -> {
                CloudBlobRequest.getInstance().tjData(ad.requestUrl, new Params());
                if (adShowInterface != null) {
                    // Removing the pending posts stops the rotation, so no later ad replaces the
                    // one the user chose.
                    handler.removeCallbacksAndMessages(null);
                    binding.videoView.pause();
                    adShowInterface.adClick(ad);
                }
            });
        }
        binding.tvAdLabel.setText(ad.adType == 0 ? R.string.ad : R.string.common_weal_ad);
        binding.tvAdvertiser.setText(!StringUtils.isEmpty(ad.advertiser) ? ad.advertiser : "");
        Glide.with(getContext()).load(ad.thumbBottom).into(binding.ivLogo);
        // Each rotated ad fires its own impression stat as it is shown.
        MainRequest.getInstance(getContext()).startAdGroupStat(ad.adId, ad.creativeId);
        // The next ad is posted only while one remains, so the last ad stays on screen; timeSize
        // is in seconds, e.g. 5 gives a 5000 ms delay. The timer is set before any video setup, so
        // it counts from display rather than from playback.
        if (index + 1 < weightAds.size()) {
            handler = new Handler();
            handler.postDelayed(() -> showAdSingle(index + 1, weightAds), ad.timeSize * 1000);
        }
        // Any model other than 1 hides and releases the player, which stops a video left by the
        // previous ad; bindData instead sends every model except 0 to video.
        if (ad.model != 1) {
            binding.videoView.setVisibility(GONE);
            binding.ivAdVolume.setVisibility(GONE);
            binding.videoView.release();
        } else {
            // Same video setup as in bindData, redone for each video ad in the rotation.
            AdVideoController controller = new AdVideoController(getContext());
            ThumbView thumbView = new ThumbView(getContext());
            thumbView.setThumb(ad.showUrl);
            controller.addControlComponent(thumbView);
            binding.videoView.setVisibility(VISIBLE);
            binding.videoView.setVideoController(controller);
            binding.ivAdVolume.setVisibility(VISIBLE);
            binding.videoView.setUrl(ad.videoUrl);
            binding.videoView.setScreenScaleType(3);
            binding.videoView.setMute(true);
            binding.videoView.start();
            Glide.with(getContext()).load(ad.thumbBottom).into(binding.ivLogo);
            binding.videoView.addOnStateChangeListener(this);
            binding.ivAdVolume.setOnClickListener(view -> {
                binding.videoView.setMute(!binding.videoView.isMute());
                if (binding.videoView.isMute()) {
                    binding.ivAdVolume.setImageResource(R.mipmap.icon_ad_video_mute);
                } else {
                    binding.ivAdVolume.setImageResource(R.mipmap.icon_ad_video_volume);
                }
            });
        }

    }

    /**
     * Applies the height with setLayoutParams; it is called only when the poster leaves at least
     * minLogoBgHeight of room.
     */
    private void setLogoLayoutParams(int height) {
        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) binding.rlLogoBg.getLayoutParams();
        layoutParams4.height = height;
        binding.rlLogoBg.setLayoutParams(layoutParams4);
    }

    /**
     * Player-level states are not used by this view.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // With no listener set, every play state is dropped; otherwise -1 reports not loaded, 2
        // reports loaded, and all other states are ignored.
        if (adShowInterface == null) {
            return;
        }
        switch (playState) {
            case -1:
                adShowInterface.isAdLoaded(false);
                break;
            case 2:
                adShowInterface.isAdLoaded(true);
                break;
        }
    }

    /**
     * Clearing the listener before release keeps the state changes caused by release from reaching
     * the host.
     */
    public void destroy() {
        adShowInterface = null;
        binding.videoView.release();
    }
}
