/*
 * Shows a list of TopN headlines one row at a time and slides between them with marquee in/out
 * animations every 4000 ms. Both constructors run init once to set the flip interval and
 * animations. bindData then rebuilds one row per item and starts flipping only when there is more
 * than one row. Tapping a row's title copies that item into a NewsItemEntity and opens the detail
 * screen through ActivityUtils.
 */
package com.drabetro.client.view.special;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.TopN;
import com.drabetro.client.databinding.RollingNewsItemSpecialViewBinding;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.ViewUtils;

import java.util.List;

public class AutoRollSpecialView extends ViewFlipper {

    private Context mContext;
    /**
     * When true, init replaces the durations loaded from the anim resources with animDuration
     * (ms).
     */
    private boolean isSetAnimDuration = false;
    /**
     * Milliseconds between flips, passed to setFlipInterval in init.
     */
    private int interval = 4000;
    private int animDuration = 500;

    public AutoRollSpecialView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public AutoRollSpecialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context mContext, AttributeSet attrs, int defStyle) {
        this.mContext = mContext;

        setFlipInterval(interval);
        Animation rInAnim = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
        if (isSetAnimDuration) rInAnim.setDuration(animDuration);
        setInAnimation(rInAnim);

        Animation rOutAnim = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
        if (isSetAnimDuration) rOutAnim.setDuration(animDuration);
        setOutAnimation(rOutAnim);
    }


    /**
     * A null or empty list returns before removeAllViews, so earlier rows and any running flipping
     * stay as they were.
     */
    public void bindData(List<TopN> news) {
        if (news == null || news.size() == 0) {
            return;
        }
        // Clears rows from an earlier bind so that calling bindData again replaces rows instead of
        // appending to them.
        removeAllViews();
        int length = news.size();
        for (int i = 0; i < length; i++) {
            TopN entity = news.get(i);
            RollingNewsItemSpecialViewBinding binding = RollingNewsItemSpecialViewBinding.inflate(LayoutInflater.from(mContext));
            View inflate = binding.getRoot();
            int radius = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_4);
            // Both gradient stops are white, so the circle is drawn as a solid white dot of the
            // qb_px_4 dimension.
            GradientDrawable circleGradient = ViewUtils.createCircleGradientDrawable(
                    radius, radius, new int[]{ContextCompat.getColor(getContext(), R.color.white), ContextCompat.getColor(getContext(), R.color.white)},
                    GradientDrawable.Orientation.LEFT_RIGHT);
            binding.circle.setImageDrawable(circleGradient);
            // Only postId, title and contentType are copied, so the detail launcher gets only
            // these fields from the TopN item.
            NewsItemEntity newsItemEntity = new NewsItemEntity();
            newsItemEntity.postId = entity.postId;
            newsItemEntity.title = entity.title;
            newsItemEntity.contentType = entity.contentType;
            inflate.findViewById(R.id.title).setOnClickListener(v -> {
                // Audio albums get cposition -1 before launch; the lambda changes the entity
                // captured for this row.
                if ("audio_album".equals(newsItemEntity.contentType)) {
                    newsItemEntity.cposition = -1;
                }
                ActivityUtils.startDetailActivity(mContext, new Intent(), newsItemEntity);
            });
            binding.title.setText(entity.title);
            addView(inflate);
        }
        // With a single row the flipper is never started, so that row stays static.
        if (length == 1) {
            //只有一条数据就不滚动了
        } else {
            startFlipping();
        }

    }
}
