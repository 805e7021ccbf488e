/*
 * A ViewFlipper that shows live items one at a time, cycling between them with marquee in and out
 * animations. The constructors call init to set the flip interval and animations. bindData then
 * replaces all children with one inflated row per item and starts flipping when there is more than
 * one. Tapping a row marks the item as read in shared preferences, posts a ReadEvent and opens its
 * detail screen.
 */
package com.drabetro.client.view.live;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.RollingLiveItemViewBinding;
import com.drabetro.client.event.ReadEvent;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.common.Common;
import com.drabetro.common.SharedPreferencesHelper;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 循环滚动显示listView
 *
 */
public class LiveAutoRollView extends ViewFlipper {
    private Context mContext;
    private OnItemClickListener onItemClickListener;


    /**
     * When true, init overrides the duration of both loaded animations with animDuration;
     * otherwise the durations from the animation resources apply.
     */
    private boolean isSetAnimDuration = false;
    /**
     * 两个动画的间歇
     */
    private int interval = 4000;
    /**
     * 动画时间
     */
    private int animDuration = 500;

    public LiveAutoRollView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public LiveAutoRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);

    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;
        // Each child stays on screen for interval milliseconds, 4000 by default, before the next
        // one slides in.
        setFlipInterval(interval);
        Animation an_in = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
        if (isSetAnimDuration) {
            an_in.setDuration(animDuration);
        }
        setInAnimation(an_in);
        Animation an_out = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
        if (isSetAnimDuration) {
            an_out.setDuration(animDuration);
        }
        setOutAnimation(an_out);
    }

    /**
     * 绑定数据并设置启动滚动
     *
     * @param list Arraylist数据
     */


    public void bindData(List<NewsItemEntity> list, int threshold) {
        // A null or empty list returns early, leaving the current children and flipping state as
        // they were.
        if (list == null || list.size() == 0) {
            return;
        }
        removeAllViews();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            NewsItemEntity entity = list.get(i);
            RollingLiveItemViewBinding rollingItemViewBinding = RollingLiveItemViewBinding.inflate(LayoutInflater.from(mContext));
            View childView = rollingItemViewBinding.getRoot();
            childView.setOnClickListener(v -> {
                // The read flag is stored under the post id followed by "isRed", the same key form
                // the other live views write.
                SharedPreferencesHelper.getInstance(getContext()).saveKey(entity.postId + "isRed", true);
                EventBus.getDefault().post(new ReadEvent(entity.postId));
                ActivityUtils.startDetailActivity(getContext(), new Intent(), entity);
            });
            // A threshold of 1 limits the title to a single line; any other value keeps the line
            // limit from the layout.
            if (threshold == 1) {
                rollingItemViewBinding.title.setMaxLines(1);
            }
            rollingItemViewBinding.title.setText(entity.title);
            rollingItemViewBinding.title.setTextColor(ContextCompat.getColor(getContext(), entity.isRed ? R.color.quaternaryText_NoAlpha60 : R.color.primaryText));
            if (entity.payload != null) {
                String start = mContext.getString(R.string.live_start_time);
                // begin is multiplied by 1000L to turn seconds into the milliseconds Date expects,
                // done in long arithmetic.
                Date date = new Date(entity.payload.begin * 1000L);
                rollingItemViewBinding.tvDate.setText(start + " " + Common.dateTimeToStr(date, "yyyy-MM-dd HH:mm"));
            }
            addView(childView);
        }
        // A single item is shown without rotation; two or more start the timed flipping.
        if (size != 1) {
            startFlipping();
        }
    }


    //设置监听器
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 自定义监听器，实现Item的点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
