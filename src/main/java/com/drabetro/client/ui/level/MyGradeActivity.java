/*
 * Shows the signed-in user's level page, filling name and avatar from stored account data. The
 * rest comes from getGradeInfoResult: level, growth progress, privileges and task lists.
 * afterInitView sets up the views and asks the presenter for grade info, and the presenter calls
 * back into getGradeInfoResult. The title bar fades in as the page scrolls, using fixedHeight from
 * initData as the fade distance.
 */
package com.drabetro.client.ui.level;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.data.model.DegreeInfo;
import com.drabetro.client.data.model.GradeDetailEntity;
import com.drabetro.client.data.model.Rewards;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.databinding.ActivityMyGradeBinding;
import com.drabetro.client.ui.dialog.LevelUpgradeDialog;
import com.drabetro.client.ui.task.taskcenter.TaskCenterActivity;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class MyGradeActivity extends BaseMvpActivity<ActivityMyGradeBinding, GradeContract.IGradePresenter> implements GradeContract.IGradeView {

    /**
     * Scroll distance in pixels over which the title background goes from transparent to opaque;
     * read in initData.
     */
    private int fixedHeight;

    @Override
    protected GradeContract.IGradePresenter createPresenter() {
        return new MyGradePresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        fixedHeight = getResources().getDimensionPixelSize(R.dimen.qb_px_44);
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.titleView.setTitle(R.string.my_grade);
        viewBinding.titleView.setBackgroundColor(ContextCompat.getColor(activity, R.color.primaryBackground));
        // Start fully transparent; the scroll listener below raises the alpha as the page scrolls.
        viewBinding.titleView.getBackground().setAlpha(0);
        /*无数据显示文案的背景色*/
        ViewUtils.setBackground(activity, viewBinding.noTaskContent, 0, R.color.fiveLevelsBackground, R.color.fiveLevelsBackground, 4);
        if (AccountUtils.isTaskCenterAvailable(activity)) {
            viewBinding.tvDoTask.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvDoTask.setVisibility(View.GONE);
        }

        // Opens the task center and finishes this page, so going back does not return here.
        viewBinding.tvDoTask.setOnClickListener(view -> {
            Intent intent = new Intent(activity, TaskCenterActivity.class);
            AnimationUtil.setActivityAnimation(activity, intent, 0);
            finish();
        });

        viewBinding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (view, x, y, oldX, oldY) -> {
            // Alpha grows linearly with scroll offset and is capped at 255; with a fixedHeight of
            // 100 px, y = 50 gives 127 and y = 200 gives 510, clamped to 255.
            int alpha = (int) (y * 255f / fixedHeight);
            alpha = alpha > 255 ? 255 : alpha;
            viewBinding.titleView.getBackground().setAlpha(alpha);
        });

        // Top padding clears the status bar height plus a further fixed offset, with extra padding
        // at the bottom.
        viewBinding.llContent.setPadding(0, StatusBarHelper.getStatusBarHeight(activity) + getResources().getDimensionPixelSize(R.dimen.qb_px_54), 0, getResources().getDimensionPixelSize(R.dimen.qb_px_80));

        UserInfo userInfo = AccountUtils.getUserInfo(activity);
        viewBinding.tvUserName.setText(userInfo.alias);
        Glide.with(activity).load(userInfo.avatar).placeholder(R.mipmap.default_user_icon).into(viewBinding.ivUserAvatar);
        // Local account data fills name and avatar at once; the rest waits for this request's
        // result.
        mPresenter.getGradeInfo();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void getGradeInfoResult(GradeDetailEntity entity) {
        // A null entity, which the presenter sends on a non-zero code or a parsing error, leaves
        // the page as it is.
        if (entity == null) return;
        if (entity.taskInfo == null || entity.taskInfo.newUserTasks == null || entity.taskInfo.newUserTasks.size() == 0) {
            viewBinding.newUserTask.setVisibility(View.GONE);
        } else {
            viewBinding.newUserTask.setVisibility(View.VISIBLE);
            viewBinding.newUserTask.bindData(getString(R.string.newbie_task), entity.taskInfo.newUserTasks);
        }
        Glide.with(activity)
                .load(entity.background).error(R.mipmap.grade_top_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewBinding.ivMyGradeTopBg);

        // Degree stays 1 unless the current index points inside the degree list; it feeds the
        // privilege view and the next-level text.
        int degree = 1;
        if (entity.taskInfo == null || entity.taskInfo.dailyTasks == null || entity.taskInfo.dailyTasks.size() == 0) {
            viewBinding.dailyTask.setVisibility(View.GONE);
        } else {
            viewBinding.dailyTask.setVisibility(View.VISIBLE);
            viewBinding.dailyTask.bindData(getString(R.string.daily_tasks), entity.taskInfo.dailyTasks);
        }

        int currentIndex = entity.currentIndex;
        List<DegreeInfo> degrees = entity.degrees;

        // Example: currentIndex 2 with three degrees selects the third entry; with two degrees the
        // level texts, icon and upgrade popup are skipped.
        if (degrees != null && currentIndex < degrees.size()) {
            DegreeInfo info = degrees.get(currentIndex);
            degree = info.degree;
            viewBinding.tvLevel.setText("Lv  " + info.degree);
            viewBinding.tvDegreeName.setText(info.alias);
            Glide.with(activity).load(info.pic).into(viewBinding.ivDegreeIcon);
            if (entity.popupUpgrade) {
                showPopupDegree(info);
            }
        }

        viewBinding.userPrivilegeView.bindData(getRewards(entity), degree);

        // Max is set before progress because ProgressBar clamps progress to the current max; the
        // other order could cut growth to the old max.
        viewBinding.pbLevel.setMax(entity.nextGrowth);
        viewBinding.pbLevel.setProgress(entity.growth);

        if (true == entity.isTop) {
            viewBinding.tvLevelProgress.setText(R.string.you_have_reached_the_highest_level);
            viewBinding.tvUpgradeToNextLevel.setVisibility(View.GONE);
        } else {
            viewBinding.tvLevelProgress.setText(entity.growth + "/" + entity.nextGrowth);
            viewBinding.tvUpgradeToNextLevel.setVisibility(View.VISIBLE);
            // Example: growth 30, nextGrowth 100 and degree 2 give 70 points still needed to reach
            // level 3.
            viewBinding.tvUpgradeToNextLevel.setText(String.format(getString(R.string.upgrade_to_the_next_level), entity.nextGrowth - entity.growth, degree + 1));
        }

        ViewUtils.setBackground(activity, viewBinding.tvDegreeName, 0, R.color.secondGapLine, R.color.secondGapLine, 100, 0);

        // The empty-task text shows only when taskInfo is missing or both lists are null; non-null
        // empty lists keep it hidden.
        if (entity.taskInfo != null && (entity.taskInfo.dailyTasks != null || entity.taskInfo.newUserTasks != null)) {
            viewBinding.noTaskContent.setVisibility(View.GONE);
        } else {
            viewBinding.noTaskContent.setVisibility(View.VISIBLE);
        }
    }

    private void showPopupDegree(DegreeInfo info) {
        LevelUpgradeDialog dialog = new LevelUpgradeDialog(activity);
        dialog.setLevel(info.degree);
        dialog.setDegreeAlias(info.alias);
        dialog.show();
    }

    /**
     * Flattens every degree's rewards, in degree order, into one list for the privilege view;
     * degrees with 2 and 3 rewards give 5 items. Returns null when degrees are missing or empty.
     */
    private List<Rewards> getRewards(GradeDetailEntity entity) {
        if (entity == null || entity.degrees == null || entity.degrees.size() == 0)
            return null;
        List<Rewards> list = new ArrayList<>();
        List<DegreeInfo> degrees = entity.degrees;
        for (int i = 0; i < degrees.size(); i++) {
            list.addAll(degrees.get(i).rewards);
        }
        return list;
    }
}
