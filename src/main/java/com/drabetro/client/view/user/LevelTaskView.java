/*
 * Renders a titled vertical list of level tasks, each row showing a thumbnail, a name and a growth
 * reward. The constructor styles the container and builds one reusable title TextView. bindData
 * then rebuilds all children from scratch on every call, always placing the title first. It hides
 * the whole view when there are no tasks.
 */
package com.drabetro.client.view.user;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.data.model.TaskInfoDetail;
import com.drabetro.client.databinding.LevelTaskItemBinding;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.utils.ViewUtils;

import java.util.List;

public class LevelTaskView extends LinearLayout {
    /**
     * Created once in initView and re-added on every bindData call rather than recreated.
     */
    private TextView titleView;

    public LevelTaskView(Context context) {
        this(context, null);
    }

    public LevelTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    private void initView() {
        ViewUtils.setBackground(getContext(), this, 0, R.color.fiveLevelsBackground, R.color.fiveLevelsBackground, 4);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        setPadding(0, getResources().getDimensionPixelSize(R.dimen.qb_px_18), 0, 0);
        titleView = new TextView(getContext());
        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryText));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        titleView.setGravity(Gravity.CENTER);
        titleView.getPaint().setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
    }

    public void bindData(String title, List<TaskInfoDetail> list) {
        // Clearing first detaches titleView, so adding it again below does not fail on a view that
        // already has a parent.
        removeAllViews();
        titleView.setText(title);
        addView(titleView);
        // The title is already attached before this check, but a null or empty list hides the
        // whole view, so the title is not shown either.
        if (list == null || list.size() == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        for (int i = 0; i < list.size(); i++) {
            TaskInfoDetail info = list.get(i);
            LevelTaskItemBinding binding = LevelTaskItemBinding.inflate(LayoutInflater.from(getContext()));
            // Only the final row hides its gap line, so separators appear between rows but not
            // after the last one.
            if (i == list.size() - 1) {
                binding.gapLine.setVisibility(GONE);
            }
            Glide.with(getContext()).load(info.pic).placeholder(R.mipmap.icon_default_1_1).into(binding.ivTaskThumb);
            binding.tvTaskName.setText(info.name);
            // The reward is prefixed with a plus sign, so a rewardGrowth of 20 is shown as "+20".
            binding.tvGrowthValue.setText("+" + info.rewardGrowth);
            addView(binding.getRoot());
        }
    }
}
