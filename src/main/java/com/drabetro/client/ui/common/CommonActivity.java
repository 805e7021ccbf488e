/*
 * Hosts one page fragment under a title bar. createFragment picks the fragment from the page type
 * extra. Every intent extra is copied into the fragment's arguments; a menuEntity and a postId are
 * filled in when the starter gave none, and isFromMainFragment is forced to false. The fragment is
 * committed synchronously into flContent, so it exists as soon as afterInitView returns.
 */
package com.drabetro.client.ui.common;

import android.os.Bundle;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseActivity;
import com.drabetro.client.base.BaseFragment;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.PageTypeEntity;
import com.drabetro.client.databinding.ActivityCommonBinding;
import com.drabetro.client.ui.blog.attention.AttentionFragment;
import com.drabetro.client.ui.cascademenu.CascadeMenuFragment;
import com.drabetro.client.ui.copyright.CopyRightFragment;
import com.drabetro.client.ui.lbs.LbsMenuFragment;
import com.drabetro.client.ui.live.home.LiveHomeFragment;
import com.drabetro.client.ui.locallive.home.LocalLiveHomeFragment;
import com.drabetro.client.ui.news.NewsFragment;
import com.drabetro.client.ui.oa.OaMenuFragment;
import com.drabetro.client.ui.report.ReportMenuFragment;
import com.drabetro.client.ui.shotvideo.ShortVideoChannelFragment;
import com.drabetro.client.ui.staggeredgrid.StaggeredGridFragment;
import com.drabetro.client.ui.rank.RankSortFragment;
import com.drabetro.client.ui.timeline.TimeLineFragment;
import com.drabetro.client.ui.timeline.TimeLineNewsFragment;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.common.StringUtils;

/**
 * 通用页面：标题栏 + 一个页面，页面由 ActivityUtils.startCommonActivity 传入的页码（PageTypeEntity）决定，其余参数原样交给页面
 */
public class CommonActivity extends BaseActivity<ActivityCommonBinding> {

    private String title;

    @Override
    protected void initData() {
        // May be null: the title bar then shows an empty string, and a created MenuEntity gets the
        // null title.
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected void afterInitView() {
        viewBinding.titleView.setTitle(!StringUtils.isEmpty(title) ? title : "");
        viewBinding.titleView.setOnBackBtnClickListener(v -> finish());

        // A missing page type gives NEWS_LIST_PAGE, and an unlisted value falls through to the
        // same NewsFragment in the default branch.
        BaseFragment fragment = createFragment(getIntent().getIntExtra(ActivityUtils.EXTRA_PAGE_TYPE, PageTypeEntity.NEWS_LIST_PAGE));
        // A copy of the extras, so the puts below change only the fragment's arguments and leave
        // the intent as it was.
        Bundle bundle = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        String postId = bundle.getString("postId");
        MenuEntity menuEntity = (MenuEntity) bundle.getSerializable("menuEntity");
        if (menuEntity == null) {
            // A page named by no id (the browsing history) gets an empty one: the list's cards compare it.
            menuEntity = new MenuEntity(postId != null ? postId : "", title);
            bundle.putSerializable("menuEntity", menuEntity);
        }
        // Keeps postId and menuEntity.id in step. A starter that gave only menuEntity with id "42"
        // gets postId "42"; one that gave only postId already has it as the new entity's id.
        if (StringUtils.isEmpty(postId)) {
            bundle.putString("postId", menuEntity.id);
        }
        // Put after the copy, so any value from the extras is overridden and the fragment always
        // sees false.
        bundle.putBoolean("isFromMainFragment", false);
        fragment.setArguments(bundle);
        // replace drops any fragment already in flContent; commitNowAllowingStateLoss runs at once
        // and does not throw if the state was already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, fragment).commitNowAllowingStateLoss();
    }

    private BaseFragment createFragment(int pageType) {
        switch (pageType) {
            case PageTypeEntity.COPY_RIGHT_PAGE:
                return new CopyRightFragment();
            case PageTypeEntity.CASCADE_LIST_PAGE:
                return new CascadeMenuFragment();
            case PageTypeEntity.OA_HOME_PAGE:
                return new OaMenuFragment();
            case PageTypeEntity.IMMERSIVE_VIDEO_PAGE:
                return new ShortVideoChannelFragment();
            case PageTypeEntity.CASCADE_TIMELINE_PAGE:
                return new TimeLineFragment();
            case PageTypeEntity.LIVE:
                return new LiveHomeFragment();
            case PageTypeEntity.LBS:
                return new LbsMenuFragment();
            case PageTypeEntity.TIMELINE_NEWS_LIST_PAGE:
                return new TimeLineNewsFragment();
            case PageTypeEntity.RANK_LIST_PAGE:
                return new RankSortFragment();
            case PageTypeEntity.ATTENTION_PAGE:
                return new AttentionFragment();
            case PageTypeEntity.LOCAL_LIVE:
                return new LocalLiveHomeFragment();
            case PageTypeEntity.WATERFALL_FLOW:
                return new StaggeredGridFragment();
            case PageTypeEntity.REPORT_HOME_PAGE:
                return new ReportMenuFragment();
            case PageTypeEntity.NEWS_LIST_PAGE:
            default:
                return new NewsFragment();
        }
    }
}
