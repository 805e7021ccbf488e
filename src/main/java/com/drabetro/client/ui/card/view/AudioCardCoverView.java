/*
 * Shows a cover for audio playback as a control component of the video player library. It draws a
 * rotating disc with a needle, a seek bar with a drawn time label, and current and total time
 * texts. The player first calls attach, then drives the view through onPlayStateChanged and
 * setProgress. Play-state changes are posted on EventBus as FlyCardStateEvent together with the
 * entity and tab position, and they start, pause or stop the disc rotation and needle swing. The
 * seek bar's listener methods share the mIsDragging flag with setProgress, so player updates do
 * not fight the user's drag, and a seek is sent only when the touch ends.
 */
package com.drabetro.client.ui.card.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.animation.LinearInterpolator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.event.FlyCardStateEvent;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.view.seekbartext.SeekBarAndText;
import com.william.widget.RoundImageView;

import org.greenrobot.eventbus.EventBus;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class AudioCardCoverView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {

    /**
     * Set only by attach; setProgress, the seek-bar touch handlers and play states 2 and 3 call
     * it, so attach must run before the player reports progress or state.
     */
    private ControlWrapper mControlWrapper;
    private SeekBarAndText mVideoProgress;
    private TextView mTotalTime;
    private TextView mCurrTime;
    private RoundImageView coverBg;
    private RoundImageView cover;
    private RelativeLayout rlCover;
    private ImageView needle;
    /**
     * True between the start and the end of a seek-bar touch; setProgress returns early while it
     * is set.
     */
    private boolean mIsDragging;
    /**
     * Rotates the disc container from 0 to 359 degrees every 5000 ms at a steady rate and repeats
     * without end; start, pause and stop below control it.
     */
    private ObjectAnimator objectAnimator;
    /**
     * Read by the seek bar's drawn-text callbacks when they run, not when they are created; it is
     * cast to int before the multiplication, e.g. 180 * 1000 = 180000 is passed to stringForTime.
     */
    private long totalDuration;
    private NewsItemEntity entity;
    private int parentTabPosition;

    /**
     * This is the only constructor that stores the entity, duration and tab position; the two
     * attribute-set constructors leave them at their defaults.
     */
    public AudioCardCoverView(@NonNull Context context, NewsItemEntity entity, long totalDuration, int parentTabPosition) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_autio_cover_view, this, true);
        coverBg = findViewById(R.id.coverBg);
        cover = findViewById(R.id.cover);
        rlCover = findViewById(R.id.rl_cover);
        needle = findViewById(R.id.needle);
        mVideoProgress = findViewById(R.id.seekBar);
        LayerDrawable mLayerDrawable = (LayerDrawable) mVideoProgress.getProgressDrawable();
        // The layer at index 2 of the seek bar's progress drawable is tinted with the app theme
        // colour; SRC mode replaces that layer's colour instead of blending with it.
        Drawable payedDrawable = mLayerDrawable.getDrawable(2);
        payedDrawable.setColorFilter(Color.parseColor(AppData.getThemeColor(getContext())), PorterDuff.Mode.SRC);
        mVideoProgress.setOnSeekBarChangeListener(AudioCardCoverView.this);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);

        objectAnimator = ObjectAnimator.ofFloat(rlCover, "rotation", 0f, 359f);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setDuration(5000);
        mVideoProgress.setSongTimeCallBack(new SeekBarAndText.SongTimeCallBack() {
            @NonNull
            @Override
            public String getDrawText() {
                return PlayerUtils.stringForTime(0) + "/" + PlayerUtils.stringForTime((int) totalDuration * mVideoProgress.getMax());
            }
        });
        // The lambda reads the entity field at click time, so assigning the field after
        // registering the listener still reaches the handler.
        findViewById(R.id.cover_view).setOnClickListener(v -> ActivityUtils.startDetailActivity(getContext(), new Intent(), entity));
        this.entity = entity;
        this.totalDuration = totalDuration;
        this.parentTabPosition = parentTabPosition;
    }

    /**
     * Repeats the view setup of the first constructor for inflation from XML, without storing any
     * entity data.
     */
    public AudioCardCoverView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_autio_cover_view, this, true);
        coverBg = findViewById(R.id.coverBg);
        cover = findViewById(R.id.cover);
        rlCover = findViewById(R.id.rl_cover);
        needle = findViewById(R.id.needle);
        mVideoProgress = findViewById(R.id.seekBar);
        LayerDrawable mLayerDrawable = (LayerDrawable) mVideoProgress.getProgressDrawable();
        Drawable payedDrawable = mLayerDrawable.getDrawable(2);
        payedDrawable.setColorFilter(Color.parseColor(AppData.getThemeColor(getContext())), PorterDuff.Mode.SRC);
        mVideoProgress.setOnSeekBarChangeListener(AudioCardCoverView.this);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);

        objectAnimator = ObjectAnimator.ofFloat(rlCover, "rotation", 0f, 359f);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setDuration(5000);
        mVideoProgress.setSongTimeCallBack(new SeekBarAndText.SongTimeCallBack() {
            @NonNull
            @Override
            public String getDrawText() {
                return PlayerUtils.stringForTime(0) + "/" + PlayerUtils.stringForTime((int) totalDuration * mVideoProgress.getMax());
            }
        });
        findViewById(R.id.cover_view).setOnClickListener(v -> ActivityUtils.startDetailActivity(getContext(), new Intent(), entity));
    }

    public AudioCardCoverView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_autio_cover_view, this, true);
        coverBg = findViewById(R.id.coverBg);
        cover = findViewById(R.id.cover);
        rlCover = findViewById(R.id.rl_cover);
        needle = findViewById(R.id.needle);
        mVideoProgress = findViewById(R.id.seekBar);
        LayerDrawable mLayerDrawable = (LayerDrawable) mVideoProgress.getProgressDrawable();
        Drawable payedDrawable = mLayerDrawable.getDrawable(2);
        payedDrawable.setColorFilter(Color.parseColor(AppData.getThemeColor(getContext())), PorterDuff.Mode.SRC);
        mVideoProgress.setOnSeekBarChangeListener(AudioCardCoverView.this);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);

        objectAnimator = ObjectAnimator.ofFloat(rlCover, "rotation", 0f, 359f);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setDuration(5000);
        mVideoProgress.setSongTimeCallBack(new SeekBarAndText.SongTimeCallBack() {
            @NonNull
            @Override
            public String getDrawText() {
                return PlayerUtils.stringForTime(0) + "/" + PlayerUtils.stringForTime((int) totalDuration * mVideoProgress.getMax());
            }
        });
        findViewById(R.id.cover_view).setOnClickListener(v -> ActivityUtils.startDetailActivity(getContext(), new Intent(), entity));
    }

    public void setCover(String thumb) {
        // A null or empty thumb puts a default image into the front cover only, and the blurred
        // background view keeps whatever it showed; a real URL loads into both views with the
        // decoded result kept in the disk cache.
        if (thumb == null || thumb.isEmpty()) {
            Glide.with(getContext()).load(R.mipmap.icon_default_audio_detail_cover).into(cover);
        } else {
            Glide.with(getContext()).load(thumb).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(cover);
            Glide.with(getContext()).load(thumb).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(coverBg);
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
    public void onPlayerStateChanged(int playerState) {
    }

    // play states as reported by the video player
    @Override
    public void onPlayStateChanged(int playState) {
        // Each state is handled in the same way every time: -1 hides the view; 0 and 5 post the
        // state and stop the rotation; 1 brings the view to the front; 2 and 3 start progress
        // updates and post state 3; 4 posts and pauses; 8 only makes the view visible.
        switch (playState) {
            case -1:
                setVisibility(GONE);
                break;
            case 0:
                EventBus.getDefault().post(new FlyCardStateEvent(entity, 0, parentTabPosition));
                stopCoverAnimation();
                break;
            case 1:
                // bringToFront raises this cover above its sibling views in the player's container
                // before it is shown.
                bringToFront();
                setVisibility(VISIBLE);
                break;
            case 2:
            case 3:
                setVisibility(VISIBLE);
                // startProgress makes the wrapper begin calling setProgress repeatedly, which
                // feeds the seek bar and the time texts.
                mControlWrapper.startProgress();
                EventBus.getDefault().post(new FlyCardStateEvent(entity, 3, parentTabPosition));
                startCoverAnimation();
                break;
            case 4:
                EventBus.getDefault().post(new FlyCardStateEvent(entity, 4, parentTabPosition));
                pauseCoverAnimation();
                break;
            case 5:
                EventBus.getDefault().post(new FlyCardStateEvent(entity, 5, parentTabPosition));
                // Both bars and the drawn label are reset to the start, so the seek bar reads 0 /
                // total.
                mVideoProgress.setProgress(0);
                mVideoProgress.setSecondaryProgress(0);
                mVideoProgress.setSongTimeCallBack(new SeekBarAndText.SongTimeCallBack() {
                    @NonNull
                    @Override
                    public String getDrawText() {
                        return PlayerUtils.stringForTime(0) + "/" + PlayerUtils.stringForTime((int) totalDuration * 1000);
                    }
                });
                stopCoverAnimation();
                break;
            case 8:
                setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        // Skipping updates while dragging keeps the player from pulling the thumb away from the
        // user's finger.
        if (mIsDragging) {
            return;
        }
        if (mVideoProgress != null) {
            if (duration > 0) {
                mVideoProgress.setEnabled(true);
                // Position is scaled to the seek bar's range, e.g. 30000 of 120000 with a max of
                // 1000 gives 250; a zero or negative duration disables the bar instead of dividing
                // by zero.
                int pos = (int) (position * 1.0 / duration * mVideoProgress.getMax());
                mVideoProgress.setProgress(pos);
            } else {
                mVideoProgress.setEnabled(false);
            }
            // Buffering at 95 percent or more fills the secondary bar completely; below that, the
            // percent times 10 is used, e.g. 40 gives 400.
            int percent = mControlWrapper.getBufferedPercentage();
            if (percent >= 95) {
                mVideoProgress.setSecondaryProgress(mVideoProgress.getMax());
            } else {
                mVideoProgress.setSecondaryProgress(percent * 10);
            }
        }
        if (mTotalTime != null)
            mTotalTime.setText(PlayerUtils.stringForTime(duration));
        if (mCurrTime != null)
            mCurrTime.setText(PlayerUtils.stringForTime(position));

        // A new callback is set on each tick so the drawn label captures the latest position.
        mVideoProgress.setSongTimeCallBack(new SeekBarAndText.SongTimeCallBack() {
            @NonNull
            @Override
            public String getDrawText() {
                return PlayerUtils.stringForTime(position) + "/" + PlayerUtils.stringForTime((int) totalDuration * 1000);
            }
        });
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Forwards the lock state, inverted, to onVisibilityChanged.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Progress updates and the controller fade-out stop while the finger is down, so the thumb
        // and the controls stay put.
        mIsDragging = true;
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = mControlWrapper.getDuration();
        // Long arithmetic keeps duration times progress from overflowing, e.g. 200000 * 500 / 1000
        // = 100000; only this point of the touch sends a seek to the player.
        long newPosition = (duration * seekBar.getProgress()) / mVideoProgress.getMax();
        mControlWrapper.seekTo((int) newPosition);
        // The drag flag is cleared only after the seek, so the first setProgress that follows
        // reflects the new position.
        mIsDragging = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made by setProgress itself are ignored; only user drags update the preview.
        if (!fromUser) {
            return;
        }

        long duration = mControlWrapper.getDuration();
        long newPosition = (duration * progress) / mVideoProgress.getMax();
        if (mCurrTime != null)
            mCurrTime.setText(PlayerUtils.stringForTime((int) newPosition));
        // While the user drags, the label previews the target time against the player's real
        // duration, without seeking.
        mVideoProgress.setSongTimeCallBack(new SeekBarAndText.SongTimeCallBack() {
            @NonNull
            @Override
            public String getDrawText() {
                return PlayerUtils.stringForTime((int) newPosition) + "/" + PlayerUtils.stringForTime((int) duration);
            }
        });
    }

    void startCoverAnimation() {
        // The needle turns from -1 to 10 degrees around its top-right corner in 300 ms, and
        // fill-after holds it at the end angle.
        RotateAnimation whiteCircleAnimationOut = new RotateAnimation(-1, 10, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0);
        whiteCircleAnimationOut.setInterpolator(new android.view.animation.LinearInterpolator());
        whiteCircleAnimationOut.setDuration(300);
        whiteCircleAnimationOut.setFillAfter(true);
        needle.startAnimation(whiteCircleAnimationOut);
        objectAnimator.start();
    }

    void pauseCoverAnimation() {
        RotateAnimation whiteCircleAnimationOut = new RotateAnimation(10, -1, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0);
        whiteCircleAnimationOut.setInterpolator(new android.view.animation.LinearInterpolator());
        whiteCircleAnimationOut.setDuration(300);
        whiteCircleAnimationOut.setFillAfter(true);
        needle.startAnimation(whiteCircleAnimationOut);
        // Pausing keeps the disc at its current angle, and the needle swings back over 300 ms.
        objectAnimator.pause();
    }

    void stopCoverAnimation() {
        objectAnimator.cancel();
        // Cancelling does not reset the angle, so the disc is set back to 0 explicitly.
        rlCover.setRotation(0);

        RotateAnimation whiteCircleAnimationOut = new RotateAnimation(10, -1, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0);
        whiteCircleAnimationOut.setInterpolator(new android.view.animation.LinearInterpolator());
        // A 1 ms duration moves the needle back to its rest angle almost at once, with no visible
        // swing.
        whiteCircleAnimationOut.setDuration(1);
        whiteCircleAnimationOut.setFillAfter(true);
        needle.startAnimation(whiteCircleAnimationOut);
    }
}
