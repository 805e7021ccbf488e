/*
 * Shows course items as a vertical marquee that cycles on its own, using the same animation setup
 * and flip timing as the booking marquee. bindData inflates one row per course and opens a detail
 * screen built from the course's post id and content type. Each row's progress text, dashed view
 * and date line depend on the course's time type and status. With more than one row, a delayed
 * post shows the second row after 5 seconds and then starts ViewFlipper's auto-flip.
 */
package com.drabetro.client.view.autorollcourse;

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
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.LearningCenterItemEntity;
import com.drabetro.client.databinding.RollingCourseItemViewBinding;
import com.drabetro.client.utils.ActivityUtils;

import java.util.List;

/**
 * 自动滚动Item组件
 */
public class AutoRollCourseView extends ViewFlipper {

    private Context mContext;
    private OnItemClickListener onItemClickListener;

    private boolean isSetAnimDuration = false;
    private int interval = 5000;
    private int animDuration = 500;

    public AutoRollCourseView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public AutoRollCourseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attributeSet, int defStyle) {
        mContext = context;
        setFlipInterval(interval);
        Animation rInAnim = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
        // isSetAnimDuration is declared false, so animDuration does not override the resource
        // durations.
        if (isSetAnimDuration) rInAnim.setDuration(animDuration);
        setInAnimation(rInAnim);
        Animation rOutAnim = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
        if (isSetAnimDuration) rOutAnim.setDuration(animDuration);
        setOutAnimation(rOutAnim);
    }

    public void bindData(List<LearningCenterItemEntity> newsItemList) {
        // A null or empty list returns before removeAllViews, so rows from an earlier bind stay on
        // screen.
        if (newsItemList == null || newsItemList.size() == 0) return;
        removeAllViews();
        final int len = newsItemList.size();
        for (int i = 0; i < len; i++) {
            final LearningCenterItemEntity item = newsItemList.get(i);
            RollingCourseItemViewBinding itemViewBinding = RollingCourseItemViewBinding.inflate(LayoutInflater.from(mContext));
            View v = itemViewBinding.getRoot();
            // The click builds DetailParams from the captured item's postId and contentType, with
            // false as its first argument.
            v.setOnClickListener(v1 -> ActivityUtils.startDetailActivity(mContext, new Intent(), new DetailParams(false, item.postId, item.contentType)));
            itemViewBinding.title.setText(item.alias);
            // courseTimeType 0 is the long-term case: it shows learned progress, shows the dashed
            // view, and puts the long-term label where a date would go.
            if (item.courseTimeType == 0) {
                // For example, learnedClassCount 3 and classTotal 10 give the learned label, then
                // "3/10", then the lesson-hours label.
                itemViewBinding.tvLearned.setText(getContext().getString(R.string.learned)+ item.learnedClassCount +"/"+ item.classTotal + getContext().getString(R.string.lesson_hours));
                itemViewBinding.dashed.setVisibility(VISIBLE);
                itemViewBinding.tvDate.setText(getContext().getString(R.string.long_term_courses));
            } else {
                // Status 0 shows the start time and hides the dashed view, and leaves tvLearned as
                // the layout inflated it. Status 1 shows progress and the end time. Any other
                // status clears tvLearned and shows the ended label.
                if (item.status == 0) {
                    itemViewBinding.dashed.setVisibility(GONE);
                    itemViewBinding.tvDate.setText(getContext().getString(R.string.course_start_time)+": " + item.startTimeStr);
                } else if (item.status == 1) {
                    itemViewBinding.tvLearned.setText(getContext().getString(R.string.learned)+ item.learnedClassCount +"/"+ item.classTotal + getContext().getString(R.string.lesson_hours));
                    itemViewBinding.dashed.setVisibility(VISIBLE);
                    itemViewBinding.tvDate.setText(getContext().getString(R.string.end_time)+": " + item.endTimeStr);
                } else {
                    itemViewBinding.dashed.setVisibility(GONE);
                    itemViewBinding.tvLearned.setText("");
                    itemViewBinding.tvDate.setText(getContext().getString(R.string.course_has_ended));
                }
            }
            // The placeholder and the error image are the same default image, so a failed load
            // looks like a load still in progress.
            Glide.with(getContext()).load(item.thumb)
                    .placeholder(R.mipmap.icon_default_4_3)
                    .error(R.mipmap.icon_default_4_3)
                    .into(itemViewBinding.ivThumb);
            addView(v);
        }

        // With two or more rows, after 5000 ms showNext shows row 2 and startFlipping continues
        // every interval ms. new Handler() needs the calling thread to have a Looper.
        if (len != 1) {
            new Handler().postDelayed(() -> {
                showNext();
                startFlipping();
            }, 5 * 1000);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }
}
