/*
 * Works out which user's page to show, fills the header from the presenter's profile callback and
 * embeds a fragment that lists that user's reports. initData runs before afterInitView, so uuid is
 * fixed before the fragment arguments and the first profile request use it. The presenter answers
 * through getPersonalReporterInfoResult and followResult. Until a profile arrives, entity is null,
 * so every header action returns early. The EventBus subscription, active from initData to
 * onDestroy, feeds publishing progress into the progress view.
 */
package com.drabetro.client.ui.report.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.config.MenuStyle;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.ReportReleaseEntity;
import com.drabetro.client.data.model.ReporterEntity;
import com.drabetro.client.data.model.ReporterHomePageEntity;
import com.drabetro.client.databinding.ReportActivityHomePageBinding;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.mine.UserInfoActivity;
import com.drabetro.client.ui.report.attention.ReportAttentionActivity;
import com.drabetro.client.ui.report.release.ReportReleaseActivity;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.common.Common;
import com.drabetro.common.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A reporter's home page (extra "uuid"; empty means the logged-in user): the reporter's header with
 * follow and @, and ReporterHomePageFragment listing the reporter's reports.
 */
public class ReporterHomePageActivity extends BaseMvpActivity<ReportActivityHomePageBinding, ReporterHomePresenter> implements ReporterHomePageContract.IMyHomePageView {
    private String uuid;
    /**
     * The last profile received. It is null until one loads, or when the result was null.
     * followResult changes it in place.
     */
    private ReporterHomePageEntity entity;

    @Override
    protected ReporterHomePresenter createPresenter() {
        return new ReporterHomePresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        // Registration is paired with unregister in onDestroy. Without it, onMessageEvent never
        // receives publishing progress.
        EventBus.getDefault().register(this);
        uuid = getIntent().getStringExtra("uuid");
        // A missing or empty extra falls back to the logged-in account's id.
        if (StringUtils.isEmpty(uuid)) {
            uuid = AccountUtils.getUserId(activity);
        }
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.ivMore.setOnClickListener(v -> {
            if (entity == null) {
                return;
            }
            // The share card is built from the loaded profile. The poster button is hidden for
            // this page.
            ShareParams shareParams = new ShareParams.Builder().thumb(entity.avatar).title(entity.alias).desc(entity.sign).shareUrl(entity.shareLink).noFontSet(true).hidePosterBtn(true).build();
            ShareHelper.getInstance(activity).showShareDialog(activity, shareParams);
        });
        viewBinding.rlFollow.setOnClickListener(v -> {
            if (entity == null) {
                return;
            }
            // A visitor who is not logged in is sent to login, and no follow request is made.
            if (!AccountUtils.isLogin(activity)) {
                OneClickLoginHelper.login(activity);
                return;
            }
            // The flag states the request: 1 when already followed (unfollow), 0 to follow.
            // followResult reads the flag the same way to set the new state.
            mPresenter.follow(entity.isFollowed ? 1 : 0, uuid);
        });
        viewBinding.tvAiTe.setOnClickListener(v -> {
            if (entity == null) {
                return;
            }
            if (!AccountUtils.isLogin(activity)) {
                OneClickLoginHelper.login(activity);
                return;
            }
            // Copies the profile into a one-item list that the release page reads from its
            // "reporterListJson" extra, so the new report opens with this reporter already @-ed.
            // Profile fields are renamed on the way: alias becomes name, sign becomes desc,
            // followers becomes followNum, contents becomes contentNum.
            ReporterEntity reporterEntity = new ReporterEntity();
            reporterEntity.uuid = entity.uuid;
            reporterEntity.avatar = entity.avatar;
            reporterEntity.name = entity.alias;
            reporterEntity.desc = entity.sign;
            reporterEntity.followed = entity.isFollowed;
            reporterEntity.level = entity.level;
            reporterEntity.levelIcon = entity.levelIcon;
            reporterEntity.followNum = entity.followers;
            reporterEntity.contentNum = entity.contents;
            List<ReporterEntity> reporterList = new ArrayList<>();
            reporterList.add(reporterEntity);
            Intent intent = new Intent(activity, ReportReleaseActivity.class);
            intent.putExtra("reporterListJson", new Gson().toJson(reporterList));
            AnimationUtil.setActivityAnimation(activity, intent, 0);
        });
        // 记者列表（不是发布页的选人模式）
        viewBinding.tvReporterList.setOnClickListener(v -> AnimationUtil.setActivityAnimation(activity, new Intent(activity, ReportAttentionActivity.class), 0));
        viewBinding.rlEditInfo.setOnClickListener(v -> AnimationUtil.setActivityAnimation(activity, new Intent(activity, UserInfoActivity.class), 0));
        // Retry shows the loading layout again and repeats the profile request.
        viewBinding.loadingView.setLoadClickListener(() -> {
            viewBinding.loadingView.setLoadingLayout();
            mPresenter.getPersonalReporterInfo(uuid);
        });

        // The fragment lists the reports; it reads "uuid" and its "menuEntity" argument.
        ReporterHomePageFragment fragment = new ReporterHomePageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        bundle.putSerializable("menuEntity", new MenuEntity(MenuStyle.REPORT_WORKS_LIST, getString(R.string.reporter)));
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction go through even if the activity's state was
        // already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.viewPagerFrame, fragment).commitAllowingStateLoss();

        // The first profile request. Its answer arrives in getPersonalReporterInfoResult.
        mPresenter.getPersonalReporterInfo(uuid);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReportReleaseEntity event) {
        if (event == null) {
            return;
        }
        // Each ReportReleaseEntity event posted during publishing redraws the progress bar.
        viewBinding.reportReleaseProgressView.updateProgressView(event);
    }

    @Override
    public void getPersonalReporterInfoResult(ReporterHomePageEntity reporterHomePageEntity) {
        // Without a reporter's profile (a user's own page) the header stays empty; the reports
        // list below still shows.
        viewBinding.loadingView.setLoadSuccessLayout();
        if (reporterHomePageEntity == null) {
            return;
        }
        entity = reporterHomePageEntity;
        viewBinding.tvReporterName.setText(entity.alias);
        viewBinding.tvReporterDesc.setText(entity.sign);
        // Counts go through Common.friendlyPv for display, and the raw numbers stay in entity.
        viewBinding.tvContentNum.setText(Common.friendlyPv(entity.contents));
        viewBinding.tvFans.setText(Common.friendlyPv(entity.followers));
        viewBinding.tvLike.setText(Common.friendlyPv(entity.likes));
        viewBinding.tvLevelName.setText(entity.level);
        // The level row is hidden when the profile has no level text.
        viewBinding.llLevel.setVisibility(StringUtils.isEmpty(entity.level) ? View.GONE : View.VISIBLE);
        viewBinding.ivReporterAvatarVip.setVisibility(entity.isJournalist ? View.VISIBLE : View.GONE);
        Glide.with(activity).load(entity.avatar).placeholder(R.mipmap.icon_default_1_1).into(viewBinding.ivReporterAvatar);
        // Whether this is the viewer's own page is decided from the resolved uuid, so an empty
        // extra always counts as self.
        boolean self = AccountUtils.isYourSelfReporter(activity, uuid);
        // One's own page offers editing; another's offers follow and @.
        viewBinding.rlEditInfo.setVisibility(self ? View.VISIBLE : View.GONE);
        // Follow needs both conditions: someone else's page and a profile marked followable.
        viewBinding.rlFollow.setVisibility(!self && entity.followable ? View.VISIBLE : View.GONE);
        viewBinding.tvAiTe.setVisibility(self ? View.GONE : View.VISIBLE);
        updateFollow();
    }

    /**
     * Shows the label and the plus icon from isFollowed, and hides the icon once the user follows.
     * It reads entity, so it is only called after entity is set.
     */
    private void updateFollow() {
        viewBinding.tvFollow.setText(entity.isFollowed ? R.string.followed : R.string.attention);
        viewBinding.ivFollow.setVisibility(entity.isFollowed ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getPersonalReporterCluesResult(MenuNewsEntity menuNewsEntity) {
    }

    @Override
    public void followResult(int flag, boolean isSuccess, String message) {
        // A server message is shown as is. When none comes, a local success toast is shown
        // instead, further down.
        if (!StringUtils.isEmpty(message)) {
            CustomToastUtils.show(activity, message);
        }
        if (!isSuccess || entity == null) {
            return;
        }
        // Example: followed, with 10 followers; the tap sends flag 1; on success isFollowed
        // becomes false and followers becomes 9. A failed request changes nothing.
        entity.isFollowed = flag == 0;
        entity.followers += entity.isFollowed ? 1 : -1;
        viewBinding.tvFans.setText(Common.friendlyPv(entity.followers));
        if (StringUtils.isEmpty(message)) {
            CustomToastUtils.show(activity, entity.isFollowed ? R.string.follow_success : R.string.cancel_follow_success);
        }
        updateFollow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
