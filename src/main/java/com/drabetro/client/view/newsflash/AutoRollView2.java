/*
 * Runs the same vertical news ticker as the first flipper, but each row also carries a more button
 * that belongs to the section entity passed with the list, not to the row's own post. init sets
 * the 4000 ms flip interval and the marquee animations at construction. bindData then replaces the
 * pages and wires title taps to the read-marking detail flow and more taps to the section's more
 * screen. It starts flipping only when there are several rows.
 */
package com.drabetro.client.view.newsflash;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.RollingNewsItemView2Binding;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.IsReadUtil;

import java.util.List;

public class AutoRollView2 extends ViewFlipper {
    /**
     * Stored by init; bindData uses it to get the LayoutInflater for each row.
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

    public AutoRollView2(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public AutoRollView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    /**
     * Called from both constructors, so the interval and both animations are in place before
     * bindData first runs; the 500 ms override applies only when the duration flag is set.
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
     * items supplies one page per post, while entity is the enclosing section, shared by every
     * row's more button. A null or empty items list returns early and keeps the prior pages.
     */
    public void bindData(List<NewsItemEntity> items, NewsItemEntity entity) {
        if (items == null || items.size() == 0) return;
        // Drops the previous pages so rebinding does not stack new rows after the old ones.
        removeAllViews();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            NewsItemEntity entity1 = items.get(i);
            RollingNewsItemView2Binding binding = RollingNewsItemView2Binding.inflate(LayoutInflater.from(mContext));
            // entity1 is the row's own post, captured per loop pass. The tap saves its read state,
            // restyles the title, and gives it a voice list built from all items before the detail
            // screen opens.
            binding.title.findViewById(R.id.title).setOnClickListener(v -> {
                IsReadUtil.setReadied(getContext(), entity1.postId);
                IsReadUtil.setTitleIsRead(getContext(), true, binding.title);
                entity1.voiceList = ActivityUtils.filterVoiceList(items);
                // Album posts get cposition reset to -1 before opening; other content types keep
                // their value.
                if ("audio_album".equals(entity1.contentType)) {
                    entity1.cposition = -1;
                }
                ActivityUtils.startDetailActivity(getContext(), new Intent(), entity1);
            });
            // slipType 0 hides the button with INVISIBLE, which keeps its space in the row; any
            // other value shows it. The same section value applies to every row.
            if (entity.slipType == 0) {
                binding.moreClick.setVisibility(View.INVISIBLE);
            } else {
                binding.moreClick.setVisibility(View.VISIBLE);
            }
            // Set even while the button is hidden; every row opens the more screen for the same
            // section entity, not for its own post.
            binding.moreClick.setOnClickListener(v -> {
                ActivityUtils.openMore(getContext(), entity);
            });
            binding.title.setText(entity1.title);
            // Applies the stored read state so titles read earlier start out styled as read.
            IsReadUtil.setTitleIsRead(getContext(), entity1.postId, binding.title);
            NewsItemStyle.setDate(binding.tvDate, entity1, getContext());
            addView(binding.getRoot());
        }
        // Flipping starts only with two or more rows; a single row stays shown without animation.
        if (size != 1) startFlipping();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
