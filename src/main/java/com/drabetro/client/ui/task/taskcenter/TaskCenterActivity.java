/*
 * Shows the task and sign-in center and signs the user in automatically. Each onResume asks the
 * presenter for task-center data. getTaskCenterResult then draws the header image, the sign-in
 * strip, the points total and the newbie and daily task lists. If the strip is shown and
 * unchecked, it also asks the presenter to sign in. signInResult updates the strip, shows a dialog
 * with the days and points, and reloads the data. Tapping the points icon or the points count
 * opens IntegralActivity.
 */
package com.drabetro.client.ui.task.taskcenter;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.data.model.SignEntity;
import com.drabetro.client.data.model.TaskCenterEntity;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.databinding.ActivityTaskCenterBinding;
import com.drabetro.client.ui.dialog.SignHintDialog;
import com.drabetro.client.ui.integral.IntegralActivity;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.common.StatusBarHelper;
import com.gyf.immersionbar.ImmersionBar;

public class TaskCenterActivity extends BaseMvpActivity<ActivityTaskCenterBinding, TaskCenterContract.ITaskCenterPresenter>
        implements TaskCenterContract.ITaskCenterView, View.OnClickListener {

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.titleView.setThemeColor(R.color.white);
        viewBinding.titleView.getBackView().setColorFilter(ContextCompat.getColor(this,R.color.white));
        viewBinding.titleView.setTitle(R.string.task_sign_in);
        viewBinding.ivIntegral.setOnClickListener(this);
        viewBinding.tvIntegral.setOnClickListener(this);
        // A saved user is required here, because userInfo is dereferenced without a null check.
        UserInfo userInfo = AccountUtils.getUserInfo(activity);
        Glide.with(activity).load(userInfo.avatar)
                .placeholder(R.mipmap.default_user_icon)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(viewBinding.ivUserAvatar);
        // The top padding equals the status bar height plus the qb_px_44 dimension, because
        // initStatusBar lays the screen out full screen.
        viewBinding.scrollView.setPadding(0,
                StatusBarHelper.getStatusBarHeight(activity)
                        + getResources().getDimensionPixelSize(R.dimen.qb_px_44), 0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume refreshes the data each time the screen comes back, for example
        // after returning from IntegralActivity.
        mPresenter.getTaskCenter();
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
    protected void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .fullScreen(true)
                .navigationBarEnable(false)
                .init();
    }

    @Override
    public void signInResult(SignEntity signInData) {
        // A null result, which the presenter sends on a parse failure, changes nothing on screen.
        if (signInData != null) {
            viewBinding.signedInView.setLastDaysStyle(signInData);   /** 用来显示签到图标和天数 */

            SignHintDialog dialog = new SignHintDialog(activity);
            dialog.setDay(signInData.lastDays).setIntegral(signInData.integral);
            dialog.show();
            // Reloading after a sign-in refreshes the points total and the task lists to match the
            // new state.
            mPresenter.getTaskCenter();
        }
    }

    /**
     * 获取任务中心结果
     * @param task
     */
    @Override
    public void getTaskCenterResult(TaskCenterEntity task){
        // Null data leaves the screen exactly as it was.
        if(task == null){
            return;
        }

        /** 设置头部背景图片 */
        Glide.with(activity)
                .load(task.background)
                .placeholder(R.mipmap.task_center_top_bg)
                .error(R.mipmap.task_center_top_bg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(viewBinding.ivTaskCenterBg);

        /**  设置签到信息 */
        if(true == task.showSignIn){
            viewBinding.signedInView.setVisibility(View.VISIBLE);
            viewBinding.signedInView.bindData(task.signInInfo); /** 用来显示签到显示在列表中 */
        } else {
            viewBinding.signedInView.setVisibility(View.GONE);
        }
        viewBinding.tvIntegral.setText(String.valueOf(task.integral));

        /** 新手任务列表 */
        if(task.taskInfo != null){
            // A list is shown only when its show flag is true and it holds at least one task;
            // otherwise it is hidden.
            if((true == task.showNewUser) && ((task.taskInfo.newUserTasks != null) && (task.taskInfo.newUserTasks.size() != 0))){
                viewBinding.newUserTask.setVisibility(View.VISIBLE);
                viewBinding.newUserTask.bindData(getString(R.string.newbie_task), task.taskInfo.newUserTasks, true);
            } else {
                viewBinding.newUserTask.setVisibility(View.GONE);
            }

            /** 每日任务列表 */
            if((true == task.showDaily) && ((task.taskInfo.dailyTasks != null) && (task.taskInfo.dailyTasks.size() != 0))){
                viewBinding.dailyTask.bindData(getString(R.string.daily_tasks), task.taskInfo.dailyTasks,false);
                viewBinding.dailyTask.setVisibility(View.VISIBLE);
            } else {
                viewBinding.dailyTask.setVisibility(View.GONE);
            }
        }

        if(task.signInInfo != null){
            // Sign-in is requested only when the strip is shown and signInInfo.checked is false.
            // Its result comes back through signInResult.
            if((true == task.showSignIn) && (false == task.signInInfo.checked)){
                mPresenter.signIn();
            }
        }
    }


    @Override
    protected TaskCenterContract.ITaskCenterPresenter createPresenter() {
        return new TaskCenterPresenter(activity);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The icon and the count share one action.
        if (id == R.id.ivIntegral || id == R.id.tvIntegral) {
            Intent intent = new Intent(activity, IntegralActivity.class);
            AnimationUtil.setActivityAnimation(activity, intent, 0);
        }
    }
}
