/*
 * Builds a vertical card that lists tasks under a title. The constructor fills a period-key map
 * and creates the title TextView once. bindData clears the card, re-adds the title and inflates
 * one row per TaskInfoDetail with its progress, state button, period count text, rewards, icon and
 * name. An empty list hides the whole card. The apprentice flag hides the progress bar and the
 * period count text. setReward colours the "+N" part of each reward text in the theme colour and
 * hides rewards of zero.
 */
package com.drabetro.client.view.task;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.config.TaskConfig;
import com.drabetro.client.data.model.TaskInfoDetail;
import com.drabetro.client.databinding.TaskCenterItemBinding;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.utils.ViewUtils;

import java.util.HashMap;
import java.util.List;

public class TaskCenterView extends LinearLayout {
    private TextView titleView;
    /**
     * Maps the period keys "day", "week" and "month" to localised labels; any other key gives null
     * from get, which String.format prints as "null".
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    public TaskCenterView(Context context) {
        this(context, null);
    }

    public TaskCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
        initView();
    }


    private void initData() {
        hashMap.put("day", getContext().getString(R.string.today));
        hashMap.put("week", getContext().getString(R.string.this_week));
        hashMap.put("month", getContext().getString(R.string.this_month));
    }

    private void initView() {
        ViewUtils.setBackground(getContext(), this, 0,
                R.color.fiveLevelsBackground, R.color.fiveLevelsBackground, 4);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        setPadding(0, getResources().getDimensionPixelSize(R.dimen.qb_px_18), 0, 0);
        // Created once and re-added on each bind; bindData's removeAllViews detaches it first,
        // since adding a view that already has a parent throws IllegalStateException.
        titleView = new TextView(getContext());
        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryText));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        titleView.setGravity(Gravity.START);
        titleView.setPadding(getResources().getDimensionPixelSize(R.dimen.qb_px_15), 0, 0, 0);
        titleView.getPaint().setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
    }

    public void bindData(String title, List<TaskInfoDetail> infoList, boolean apprentice) {
        removeAllViews();
        titleView.setText(title);
        addView(titleView);
        // With no tasks the title is still attached, but the whole card is set to GONE.
        if (infoList == null || infoList.size() == 0) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        for (int i = 0; i < infoList.size(); i++) {
            TaskInfoDetail infoDetail = infoList.get(i);
            TaskCenterItemBinding binding = TaskCenterItemBinding.inflate(LayoutInflater.from(getContext()));
            // The last row hides its divider line.
            if (i == infoList.size() - 1) {
                binding.gapLine.setVisibility(GONE);
            }
            // The progress bar shows only for non-apprentice tasks whose target is not 1 and whose
            // action is not "read"; action must be non-null because equals is called on it. For
            // example, target 5 and current 2 draw the bar at 2/5.
            if (!apprentice && infoDetail.targetValue != 1 && !infoDetail.action.equals("read")) {
                binding.llPerTaskProgress.setVisibility(VISIBLE);
                binding.pbTask.setMax(infoDetail.targetValue);
                binding.pbTask.setProgress(infoDetail.currentValue);
            } else {
                binding.llPerTaskProgress.setVisibility(GONE);
            }
            // Rows are inflated fresh, so a finished row gets no click listener; only unfinished
            // rows hand their action to TaskConfig.doTask when tapped.
            if (infoDetail.finished) { //判断任务是否完成
                binding.tvTaskTimes.setVisibility(VISIBLE);
                ViewUtils.setBackground(getContext(), binding.tvTaskState, 1,
                        R.color.color_D3D3D3_NoAlpha65, R.color.transparent, 100);
                binding.tvTaskState.setText(R.string.finished);
                binding.tvTaskState.setTextColor(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
            } else {
                binding.tvTaskState.setText(R.string.to_complete);
                binding.tvTaskState.setOnClickListener(v -> {
                    TaskConfig.getInstance(getContext()).doTask(infoDetail.action);
                });
                binding.tvTaskState.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                ViewUtils.setBackground(getContext(), binding.tvTaskState, 0,
                        AppData.getThemeColor(getContext()), AppData.getThemeColor(getContext()), 100);
            }
            binding.tvTaskTimes.setVisibility(VISIBLE);//确定显示时间
            // completeTimes/rewardTimes are formatted with per_task_times, and that text is
            // inserted with the period label into period_task_times.
            String times = String.format(getContext().getString(R.string.per_task_times), infoDetail.completeTimes, infoDetail.rewardTimes);
            binding.tvTaskTimes.setText(String.format(getContext().getString(R.string.period_task_times), hashMap.get(infoDetail.period), times));
            //新手任务特殊处理
            if (apprentice) {
                binding.tvTaskTimes.setVisibility(GONE);
            }
            // Reuses the per_task_times format for current/target progress, e.g. 2 and 5.
            binding.tvPerTaskTimes.setText(String.format(getContext().getString(R.string.per_task_times), infoDetail.currentValue, infoDetail.targetValue));

            setReward(infoDetail, apprentice, binding);

            Glide.with(getContext()).load(infoDetail.pic).placeholder(R.mipmap.icon_default_1_1).into(binding.ivTaskThumb);

            binding.tvTaskName.setText(infoDetail.name);

            addView(binding.getRoot());
        }
    }

    /**
     * Each reward is formatted from its string resource, and then the first "+value" substring is
     * found and coloured. Every format must render the value as "+N": indexOf gives -1 otherwise,
     * and setSpan rejects a negative start. Example: rewardGrowth 10 rendering as "Growth +10"
     * gives gIndex 7 and a span over 7..10.
     */
    private void setReward(TaskInfoDetail infoDetail, boolean apprentice, TaskCenterItemBinding binding) {
        String task_growth = getContext().getString(R.string.task_growth);
        String task_integral = getContext().getString(R.string.task_integral);
        String mIntergral = getContext().getString(R.string.blog_integral);
        String growth = String.format(task_growth, infoDetail.rewardGrowth);
        String integral = String.format(task_integral, infoDetail.rewardIntegral);
        String blog = String.format(mIntergral, infoDetail.rewardMpIntegral);
        SpannableStringBuilder buildergrowth = new SpannableStringBuilder(growth);
        SpannableStringBuilder builderintegral = new SpannableStringBuilder(integral);
        SpannableStringBuilder builderblog = new SpannableStringBuilder(blog);
        // parseColor needs the theme colour string in a form such as "#RRGGBB" and throws
        // IllegalArgumentException otherwise; the same span object is set on all three builders.
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor(AppData.getThemeColor(getContext())));
        int gIndex = growth.indexOf("+" + infoDetail.rewardGrowth);
        // EXCLUSIVE_INCLUSIVE means text inserted right after the value would also be coloured.
        buildergrowth.setSpan(redSpan, gIndex, gIndex + ("+" + infoDetail.rewardGrowth).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvGrowthValue.setText(buildergrowth);
        //
        int iIndex = integral.indexOf("+" + infoDetail.rewardIntegral);
        builderintegral.setSpan(redSpan, iIndex, iIndex + ("+" + infoDetail.rewardIntegral).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvIntegralValue.setText(builderintegral);
        //
        int bIndex = blog.indexOf("+" + infoDetail.rewardMpIntegral);
        builderblog.setSpan(redSpan, bIndex, bIndex + ("+" + infoDetail.rewardMpIntegral).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvBlogValue.setText(builderblog);


        // Rows are freshly inflated, so a zero reward only needs hiding and never needs to be
        // shown again.
        if (infoDetail.rewardGrowth == 0) {
            binding.tvGrowthValue.setVisibility(GONE);
        }
        if (infoDetail.rewardIntegral == 0) {
            binding.tvIntegralValue.setVisibility(GONE);
        }
        if (infoDetail.rewardMpIntegral == 0) {
            binding.tvBlogValue.setVisibility(GONE);
        }
    }

}
