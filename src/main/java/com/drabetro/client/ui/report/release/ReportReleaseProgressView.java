/*
 * Shows a floating card that mirrors a report upload. updateProgressView receives the latest
 * ReportReleaseEntity and switches the card between uploading, published and failed states,
 * setting the cover, the bar percentage, the tip text and which of the detail, edit and close
 * buttons appear. The card starts hidden, fades in on updates and fades out when closed. Uploading
 * and failed states set the application's isReportPublishing flag through changeUploadStatus,
 * while success and closing clear it.
 */
package com.drabetro.client.ui.report.release;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.drabetro.client.CloudBlobApplication;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.ReportReleaseEntity;
import com.drabetro.client.databinding.ReportReleaseProgressViewBinding;
import com.drabetro.client.ui.report.detail.ReportDetailActivity;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.ViewUtils;

public class ReportReleaseProgressView extends FrameLayout {
    /**
     * Delay in milliseconds before the card hides or closes after the edit or detail button opens
     * another screen, so the card stays in place while the new activity opens.
     */
    private static final int INTERVAL_TIME = 3000;
    private ReportReleaseProgressViewBinding binding;
    /**
     * Bar scale, set to 100 in initView so entity.progress reads directly as a percentage.
     */
    private int max;
    private int progress;
    /**
     * Non-null once a fade-in has started and until the card is next closed; showWithAnimation
     * checks it to fade in once per showing, and closeWithAnimation clears it.
     */
    ObjectAnimator showAnimator;
    /**
     * Latest entity from updateProgressView; the edit button passes it back to
     * ReportReleaseActivity.
     */
    private ReportReleaseEntity entity;
    private Context mContext;
    private Handler mHandler = new Handler();

    public ReportReleaseProgressView(Context context) {
        this(context, null);
    }

    public ReportReleaseProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Builds the card hidden, applies bordered backgrounds and the bar colours, and wires the
     * close and edit buttons; this runs before any entity arrives, so the edit button sends
     * whatever entity was stored last.
     */
    private void initView(Context context) {
        mContext = context;
        setVisibility(GONE);
        binding = ReportReleaseProgressViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        // Even an empty listener makes the root clickable, so taps on the card are consumed
        // instead of reaching views beneath it.
        binding.getRoot().setOnClickListener(v -> {
        });
        ViewUtils.setBackground(mContext, binding.getRoot(), 1, R.color.white_5, R.color.white_5, 10);
        ViewUtils.setBackground(mContext, binding.tvProgressDetail, 1, R.color.color_C9CDD4, R.color.transparent_background, 25);
        ViewUtils.setBackground(mContext, binding.tvProgressEdit, 1, R.color.color_C9CDD4, R.color.transparent_background, 25);
        // The close button takes its border and its text colour from the theme colour string, with
        // a fully transparent fill.
        ViewUtils.setBackground(mContext, binding.tvProgressClose, 1, AppData.getThemeColor(context), "#00000000", 25);
        binding.tvProgressClose.setTextColor(Color.parseColor(AppData.getThemeColor(context)));
        max = 100;
        binding.linerProgressBar.setProgress(0);
        binding.linerProgressBar.setMax(max);
        binding.linerProgressBar.setLinerWidth(getResources().getDimensionPixelSize(R.dimen.qb_px_3));
        binding.linerProgressBar.setLinerColor(ContextCompat.getColor(context, R.color.white_50));
        binding.linerProgressBar.setLinerProgressColor(Color.parseColor(AppData.getThemeColor(context)));
        binding.tvProgressClose.setOnClickListener(v -> closeReportReleaseProgressView());
        binding.tvProgressEdit.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ReportReleaseActivity.class);
            intent.putExtra("reportReleaseEntity", entity);
            mContext.startActivity(intent);
            // The card is hidden after the delay rather than at once, so it does not vanish before
            // the edit screen covers it.
            postDelayed(() -> setVisibility(GONE), INTERVAL_TIME);
            mHandler.removeMessages(0);
        });
    }

    /**
     * Closing both fades the card out and clears the publishing flag.
     */
    public void closeReportReleaseProgressView() {
        closeWithAnimation();
        changeUploadStatus(false);
    }

    public void closeWithAnimation() {
        // Fades alpha from 1 to 0 over 300 ms and sets GONE only when the fade ends, so the card
        // stays laid out while it fades.
        ObjectAnimator anim = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).setDuration(300);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(GONE);
            }
        });
        anim.start();
        // Cleared so the next showWithAnimation starts a fresh fade-in.
        showAnimator = null;
    }

    public void showWithAnimation() {
        // Visibility is set on every call, but the fade runs only when no show animation is held,
        // so repeated progress events do not restart it.
        setVisibility(VISIBLE);
        if (null == showAnimator) {
            showAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).setDuration(300);
            showAnimator.start();
        }
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setProgressCover(String url) {
        Glide.with(mContext)
                .load(url)
                .placeholder(R.mipmap.blog_works_default)
                .error(R.mipmap.blog_works_default)
                .into(binding.ivCover);
    }

    /**
     * The three state blocks are tested one after another, not as alternatives, so a later block
     * overrides an earlier one: an entity with progress 100 and published true first gets the
     * uploading text, which the success text and buttons then replace.
     */
    public void updateProgressView(ReportReleaseEntity entity) {
        // binding is cleared in onDetachedFromWindow, so events that arrive after detachment are
        // ignored.
        if(binding == null){
            return;
        }
        showWithAnimation();
        this.entity = entity;
        // Only the first media item supplies the cover.
        if (entity.medias != null && entity.medias.size() > 0) {
            setProgressCover(entity.medias.get(0).url);
        }
        Log.d("xjss", "updateProgressView====> ");

        // Any positive progress means the upload is under way; for example 42 sets the bar to 42
        // and the label to 42%, and hides all three buttons.
        if (entity != null && entity.progress > 0) {
            Log.d("xjs", "updateProgressView: ----progress->" + entity.progress);
            binding.linerProgressBar.setProgress(entity.progress);
            binding.tvProgressTip.setText(getResources().getString(R.string.publish_uploading));
            binding.tvCoverProgress.setText(entity.progress + "%");
            binding.tvProgressEdit.setVisibility(GONE);
            binding.tvProgressDetail.setVisibility(GONE);
            binding.tvProgressClose.setVisibility(GONE);

            changeUploadStatus(true);
        }

        // Success forces the bar to full and schedules a close 3000 ms later even if the user does
        // nothing.
        if (entity.published) {
            progress = 100;
            binding.tvProgressTip.setText(getResources().getString(R.string.publish_success));
            binding.tvCoverProgress.setText("");
            binding.linerProgressBar.setProgress(progress);
            binding.tvProgressClose.setVisibility(VISIBLE);
            binding.tvProgressEdit.setVisibility(GONE);
            // The detail button appears only when the server returned a post id; it opens that
            // report's detail screen and closes this card after the delay.
            if (entity.post_id != null) {
                binding.tvProgressDetail.setVisibility(VISIBLE);
                binding.tvProgressDetail.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.setClass(mContext, ReportDetailActivity.class);
                    intent.putExtra("DetailParams", new DetailParams(false, entity.post_id, "clue_report"));
                    AnimationUtil.setActivityAnimation(mContext, intent, 0);
                    postDelayed(() -> {
                        closeReportReleaseProgressView();
                    }, INTERVAL_TIME);
                });
            }
            changeUploadStatus(false);
            new Handler().postDelayed(this::closeReportReleaseProgressView, 3000);
        }
        // Failure sets the publishing flag to true, so the app still treats the report as
        // publishing until the card is closed; the edit button reopens the form with the same
        // entity.
        if (entity.failed) {
            binding.tvProgressTip.setText(getResources().getString(R.string.publish_failed));
            binding.tvCoverProgress.setText("X");
            binding.tvProgressClose.setVisibility(VISIBLE);
            binding.tvProgressEdit.setVisibility(VISIBLE);
            binding.tvProgressDetail.setVisibility(GONE);

            changeUploadStatus(true);
        }
    }

    /**
     * Acts only when the view's context is an Activity whose application is a
     * CloudBlobApplication; otherwise the flag is left unchanged.
     */
    private void changeUploadStatus(boolean isPublishing) {
        if (getContext() instanceof Activity) {
            Activity rootActivity = (Activity) getContext();
            if (rootActivity.getApplication() instanceof CloudBlobApplication) {
                CloudBlobApplication application = (CloudBlobApplication) rootActivity.getApplication();
                application.isReportPublishing = isPublishing;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing binding makes later updateProgressView calls return early.
        binding = null;
        super.onDetachedFromWindow();
    }

}
