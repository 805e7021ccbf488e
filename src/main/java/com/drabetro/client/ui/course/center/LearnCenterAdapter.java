/*
 * Draws each section model as one card. The card has a title, styled by centerType, above a
 * container (llAdd) that is emptied and refilled with one inflated view per course entry.
 * Recent-class entries use a compact layout with a study-percent label and open the
 * course-learning screen when tapped. Learning and review entries share one layout that shows
 * learned and total lesson hours, and a tap opens a course detail screen. For those entries, where
 * the date label sits depends on how many lines the title wraps to, which getTitleLine measures
 * against the screen width.
 */
package com.drabetro.client.ui.course.center;

import android.content.Intent;
import android.graphics.Color;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.LearningCenterItemEntity;
import com.drabetro.client.data.model.LearningCenterItemModel;
import com.drabetro.client.databinding.LearnCenterItemRecentBinding;
import com.drabetro.client.databinding.LearnCenterItemReviewBinding;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.DeviceUtils;

public class LearnCenterAdapter extends BaseQuickAdapter<LearningCenterItemModel, BaseViewHolder> {
    public LearnCenterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearningCenterItemModel item) {

        // A null model or an empty entry list returns early and leaves the row as it was.
        if (item == null || item.items.size() == 0) return;
        LinearLayout llVertical = helper.getView(R.id.llVertical);
        LinearLayout llAdd = helper.getView(R.id.llAdd);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
        // The same llVertical params object is changed in place, so each section branch sets its
        // own margins.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llVertical.getLayoutParams();
        if (item.centerType.equals("recentClass")) {
            tvTitle.setPadding(getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10), 0, 0, 0);
            tvTitle.setText(getContext().getString(R.string.recent_learning));
            LinearLayout.LayoutParams vLayoutParams = (LinearLayout.LayoutParams) llAdd.getLayoutParams();
            vLayoutParams.setMargins(0, getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10), 0, 0);
            // The recent section gets a plain background colour and zero margins, while the other
            // two sections get the shared card style with side and top margins.
            ViewUtils.setBackground(getContext(), llVertical, 0, R.color.fiveLevelsBackground, R.color.fiveLevelsBackground, 0, 0, 10, 10, 0);
            layoutParams.setMargins(0, 0, 0, 0);
        } else if (item.centerType.equals("learnings")) {
            tvTitle.setText(getContext().getString(R.string.learning));
            ViewUtils.setNewsItemCardStyleBackground(getContext(), llVertical);
            layoutParams.setMargins(getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10), getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_5), getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10), 0);

        } else if (item.centerType.equals("reviews")) {
            tvTitle.setText(getContext().getString(R.string.learning_review));
            ViewUtils.setNewsItemCardStyleBackground(getContext(), llVertical);
            layoutParams.setMargins(getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10), getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_5), getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10), 0);
        }
        // Row views are reused, so the old children must be removed first. Otherwise entries from
        // a previously bound section would stay above the new ones.
        llAdd.removeAllViews();
        int itemsSize = item.items.size();
        for (int i = 0; i < itemsSize; i++) {
            LearningCenterItemEntity itemEntity = item.items.get(i);
            if (item.centerType.equals("recentClass")) {
                // Each entry inflates a new view without a parent and is then added to llAdd.
                LearnCenterItemRecentBinding recentBinding = LearnCenterItemRecentBinding.inflate(LayoutInflater.from(getContext()));
                View view = recentBinding.getRoot();
                // The lambda captures this iteration's itemEntity, so each view opens its own
                // postId.
                view.setOnClickListener(v -> ActivityUtils.startCourseLearnActivity(
                        getContext(),
                        new Intent(),
                        "",
                        itemEntity.postId
                ));
                Glide.with(getContext())
                        .load(itemEntity.thumb)
                        .placeholder(R.mipmap.icon_default_4_3)
                        .error(R.mipmap.icon_default_4_3)
                        .into(recentBinding.ivThumb);
                recentBinding.title.setText(itemEntity.alias);
                // The date text is chosen in this order. courseTimeType 0 gives the long-term text
                // whatever the status. Otherwise status 0 shows the start time, status 1 shows the
                // end time, and any other status shows the ended text. For example, courseTimeType
                // 1 with status 2 shows "course has ended".
                if (itemEntity.courseTimeType == 0) {
                    recentBinding.tvDate.setText(getContext().getString(R.string.long_term_courses));
                } else if (itemEntity.status == 0) {
                    recentBinding.tvDate.setText(getContext().getString(R.string.course_start_time) + ": " + itemEntity.startTimeStr);
                } else if (itemEntity.status == 1) {
                    recentBinding.tvDate.setText(getContext().getString(R.string.end_time) + ": " + itemEntity.endTimeStr);
                } else {
                    recentBinding.tvDate.setText(getContext().getString(R.string.course_has_ended));
                }
                // Color.parseColor throws IllegalArgumentException if the theme colour string is
                // not a colour it can parse.
                recentBinding.tvLearned.setTextColor(Color.parseColor(AppData.getThemeColor(getContext())));
                // The learned label is followed directly by the percent: a studyPercent of 40
                // shows the learned text, then "40%".
                recentBinding.tvLearned.setText(getContext().getString(R.string.learned) + itemEntity.studyPercent + "%");
                ViewUtils.setBackground(getContext(), recentBinding.rlBg, 0, R.color.color_F5F6FB, R.color.color_F5F6FB, 10);
                llAdd.addView(view);
            } else {
                LearnCenterItemReviewBinding reviewBinding = LearnCenterItemReviewBinding.inflate(LayoutInflater.from(getContext()));
                View view = reviewBinding.getRoot();
                view.setOnClickListener(v -> {
                    DetailParams params = new DetailParams(false, itemEntity.postId, "course");
                    ActivityUtils.startDetailActivity(
                            getContext(),
                            new Intent(),
                            params
                    );
                });
                Glide.with(getContext())
                        .load(itemEntity.thumb)
                        .placeholder(R.mipmap.icon_default_4_3)
                        .error(R.mipmap.icon_default_4_3)
                        .into(reviewBinding.ivThumb);
                reviewBinding.title.setText(itemEntity.alias);
                // This builds learned text + learnedClassCount + hours + " / " + total text +
                // classTotal + hours. With 3 and 10, that gives the learned text, 3, hours, " / ",
                // total, 10, hours.
                reviewBinding.tvLearned.setText(getContext().getString(R.string.learned) + itemEntity.learnedClassCount + getContext().getString(R.string.lesson_hours) + " / " + getContext().getString(R.string.total) + itemEntity.classTotal + getContext().getString(R.string.lesson_hours));
                if (itemEntity.courseTimeType == 0) {
                    reviewBinding.tvDate.setText(getContext().getString(R.string.long_term_courses));
                } else if (itemEntity.status == 0) {
                    reviewBinding.tvDate.setText(getContext().getString(R.string.course_start_time) + ": " + itemEntity.startTimeStr);
                } else if (itemEntity.status == 1) {
                    reviewBinding.tvDate.setText(getContext().getString(R.string.end_time) + ": " + itemEntity.endTimeStr);
                } else {
                    // For ended courses the hours label is cleared, so only the ended date text
                    // remains.
                    reviewBinding.tvLearned.setText("");
                    reviewBinding.tvDate.setText(getContext().getString(R.string.course_has_ended));
                }
                llAdd.addView(view);
                // The title's wrapped line count decides where tvDate goes. Both branches set all
                // three rules, and passing 0 to addRule removes that rule.
                int titleLine = getTitleLine(reviewBinding.title);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) reviewBinding.tvDate.getLayoutParams();
                // A multi-line title pushes the date below tvLearned with a small top margin. A
                // one-line title lets the date sit against the thumbnail's bottom edge.
                if (titleLine > 1){
                    params.addRule(RelativeLayout.BELOW, R.id.tvLearned);
                    params.addRule(RelativeLayout.END_OF, R.id.ivThumb);
                    params.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
                    params.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_4);
                }else {
                    params.addRule(RelativeLayout.BELOW,0);
                    params.addRule(RelativeLayout.END_OF, R.id.ivThumb);
                    params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.ivThumb);
                }
            }
        }

    }

    /**
     * The title text is laid out with the TextView's own paint in a width equal to the screen
     * width minus the qb_px_146 dimension. The method returns how many lines that layout needs, so
     * text that fits in that width returns 1.
     */
    private int getTitleLine(TextView tvTitle) {
        TextPaint textPaint= tvTitle.getPaint();
        String text = tvTitle.getText().toString();
        int w = DeviceUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_146);
        StaticLayout staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, w).build();
        int lineCount = staticLayout.getLineCount();
        return lineCount;
    }
}
