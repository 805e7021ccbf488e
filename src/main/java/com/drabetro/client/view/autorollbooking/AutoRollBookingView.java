/*
 * Shows booking items as a vertical marquee that cycles on its own. init loads the marquee in and
 * out animations and sets a 5000 ms flip interval. bindData replaces the children with one
 * inflated row per entity and makes each row open that entity's detail screen. With more than one
 * row, a delayed post moves to the second row after 5 seconds and then leaves further cycling to
 * ViewFlipper's auto-flip.
 */
package com.drabetro.client.view.autorollbooking;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.RollingBookingItemViewBinding;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.common.Common;

import java.util.List;

/**
 * 自动滚动Item组件
 */
public class AutoRollBookingView extends ViewFlipper {

    private Context mContext;

    private boolean isSetAnimDuration = false;
    private int interval = 5000;
    private int animDuration = 500;

    public AutoRollBookingView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public AutoRollBookingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attributeSet, int defStyle) {
        mContext = context;
        setFlipInterval(interval);
        Animation rInAnim = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
        // isSetAnimDuration is declared false, so each animation keeps the duration from its
        // resource and animDuration is not applied.
        if (isSetAnimDuration) rInAnim.setDuration(animDuration);
        setInAnimation(rInAnim);
        Animation rOutAnim = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
        if (isSetAnimDuration) rOutAnim.setDuration(animDuration);
        setOutAnimation(rOutAnim);
    }

    public void bindData(List<NewsItemEntity> newsItemList) {
        // A null or empty list returns before removeAllViews, so rows from an earlier bind stay on
        // screen.
        if (newsItemList == null || newsItemList.size() == 0) return;
        removeAllViews();
        final int len = newsItemList.size();
        for (int i = 0; i < len; i++) {
            final NewsItemEntity item = newsItemList.get(i);
            RollingBookingItemViewBinding itemViewBinding = RollingBookingItemViewBinding.inflate(LayoutInflater.from(mContext));
            View v = itemViewBinding.getRoot();
            // The lambda captures this iteration's final item, so each row opens the detail for
            // its own entity.
            v.setOnClickListener(v1 -> ActivityUtils.startDetailActivity(mContext, new Intent(), item));
            itemViewBinding.title.setText(item.title);
                itemViewBinding.tvDate.setText(getContext().getString(R.string.live_start_time) + ":" + Common.dateWithBookingStr(item.payload.begin));
            // Glide shows the placeholder while loading and the not-found image if the load fails.
            Glide.with(getContext()).load(item.thumb)
                    .placeholder(R.mipmap.icon_default_4_3)
                    .error(R.mipmap.icon_default_not_found_4_3)
                    .into(itemViewBinding.ivThumb);
            addView(v);
        }

        // A single row has nothing to flip, so no timer starts. new Handler() binds to the calling
        // thread's Looper, so bindData must run on a Looper thread such as the main thread. After
        // 5000 ms showNext shows row 2, and startFlipping then advances every interval ms.
        if (len != 1) {
            new Handler().postDelayed(() -> {
                showNext();
                startFlipping();
            }, 5 * 1000);
        }
    }

}
