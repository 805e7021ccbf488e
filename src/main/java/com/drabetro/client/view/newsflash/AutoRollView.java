/*
 * Shows a list of news posts as a vertical ticker: each post becomes one inflated row page inside
 * this ViewFlipper, and the pages cycle on a timer using the marquee in and out animations. Both
 * constructors run init before any data arrives, so bindData only has to replace the pages and
 * start flipping. Tapping a row's title marks that post read and opens its detail screen.
 */
package com.drabetro.client.view.newsflash;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.RollingNewsItemViewBinding;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.IsReadUtil;

import java.util.List;

public class AutoRollView extends ViewFlipper {
    /**
     * Set by init before the animations load; bindData uses it to get the LayoutInflater for every
     * row.
     */
    private Context mContext;

    /**
     * 标志位，是否设置了动画的持续时间
     */
    private boolean isSetAnimDuration = false;

    /**
     * 自动轮播间隔时间
     */
    private int interval = 4000;

    /**
     * 动画持续时间
     */
    private int animDuration = 500;

    private OnItemClickListener onItemClickListener;

    public AutoRollView(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public AutoRollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    /**
     * Runs once from each constructor, giving every instance a 4000 ms flip interval and the
     * marquee animations from resources; only when the duration flag is set are both animations
     * forced to 500 ms.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.mContext = context;
        //设置轮播间隔时间
        setFlipInterval(interval);

        //获取一个动画（Animation）来自一个资源（Resource) ID
        Animation animationIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
        if (isSetAnimDuration) {
            //设置动画持续时间
            animationIn.setDuration(animDuration);
        }
        //设置视图过渡将启动在一个视图从这个视图加载到下一个一个了。
        setInAnimation(animationIn);

        //获取一个动画（Animation）来自一个资源（Resource) ID
        Animation animationOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
        if (isSetAnimDuration) {
            //设置动画持续时间
            animationOut.setDuration(animDuration);
        }
        //设置视图过渡将启动在一个视图从这个视图加载到下一个一个了。
        setOutAnimation(animationOut);
    }

    /**
     * Rebuilds the pages from items. A null or empty list returns at once and leaves the earlier
     * pages and flipping as they were. Only pageId 1 changes anything: it limits each title to a
     * single line.
     */
    public void bindData(List<NewsItemEntity> items, int pageId) {
        if (items == null || items.size() == 0) return;
        // Clears the old pages so a second call replaces the rows instead of appending to them.
        removeAllViews();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            NewsItemEntity entity = items.get(i);
            RollingNewsItemViewBinding binding = RollingNewsItemViewBinding.inflate(LayoutInflater.from(mContext));
            // entity is captured per loop pass, so each title opens its own post. The tap stores
            // the read state, restyles the title at once, and attaches a voice list built from the
            // whole items list to the entity before the detail screen opens.
            binding.title.setOnClickListener(v -> {
                IsReadUtil.setReadied(getContext(), entity.postId);
                IsReadUtil.setTitleIsRead(getContext(), true, binding.title);
                entity.voiceList = ActivityUtils.filterVoiceList(items);
                // Album entries get cposition set to -1 first; other types keep the cposition they
                // already carry.
                if ("audio_album".equals(entity.contentType)) {
                    entity.cposition = -1;
                }
                ActivityUtils.startDetailActivity(getContext(), new Intent(), entity);
            });
            if (pageId == 1)
                binding.title.setMaxLines(1);
            binding.title.setText(entity.title);
            // Styles the title from the stored read state, so posts read earlier look read on
            // first display.
            IsReadUtil.setTitleIsRead(getContext(), entity.postId, binding.title);
            NewsItemStyle.setDate(binding.tvDate, entity, getContext());
            addView(binding.getRoot());
        }
        // One row has nothing to cycle to, so flipping starts only with two or more rows; three
        // items, for example, show three pages in turn, one every 4000 ms.
        if (size != 1) startFlipping();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callback shape that takes the index of a row in the bound list.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
