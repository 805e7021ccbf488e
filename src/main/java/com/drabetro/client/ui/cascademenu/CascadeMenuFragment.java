/*
 * Shows the sub-channels of one parent menu as tabs over a view pager. initData reads the parent
 * id and menu from the arguments, and the presenter fetches that menu's sections.
 * getChannelListResult then turns each section that has an id into a page built by
 * MainNewsAdapter. A tab tap either opens a separate screen for fly-card or applet entries and
 * snaps the strip back, or switches pages, forwarding pause and resume and posting the new tab's
 * background through EventBus.
 */
package com.drabetro.client.ui.cascademenu;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.drabetro.client.base.BaseFragment;
import com.drabetro.client.base.BaseMvpFragment;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.Section;
import com.drabetro.client.databinding.CascadeMenuFragmentLayoutBinding;
import com.drabetro.client.event.CascadeMenuFragmentSubEvent;
import com.drabetro.client.matomo.StatisticalUtils;
import com.drabetro.client.ui.main.MainNewsAdapter;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.common.NetworkUtil;
import com.drabetro.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CascadeMenuFragment extends BaseMvpFragment<CascadeMenuFragmentLayoutBinding, CascadeContract.ICascadePresenter> implements CascadeContract.ICascadeView {

    /**
     * Rebuilt on every successful result and null until the first one, so the tab hooks below skip
     * forwarding until then.
     */
    private MainNewsAdapter frgAdapter;

    private String postId; //父栏目ID
    private MenuEntity menuEntity;

    /**
     * Never changed in this class, so every request, retries included, asks for page 1 with 20
     * entries.
     */
    private int pageNo = 1, pageSize = 20;

    /**
     * Index in titleList of the page that last received onTabResumeFragment; only a plain tab
     * switch moves it, never a fly-card or applet tap.
     */
    private int currentPosition = 0;

    private boolean isFromMainFragment = false;

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected CascadeContract.ICascadePresenter createPresenter() {
        return new CascadePresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            postId = getArguments().getString("postId");
            menuEntity = (MenuEntity) getArguments().getSerializable("menuEntity");
            isFromMainFragment = getArguments().getBoolean("isFromMainFragment", false);
        }
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.loadingView.setLoadSuccessLayout();
        // The retry listener repeats the exact first request, so a failed load can be retried from
        // the loading view without extra state.
        viewBinding.loadingView.setLoadClickListener(type -> mPresenter.getChannelList(postId, menuEntity != null ? menuEntity.type : "", pageNo, pageSize));
        mPresenter.getChannelList(postId, menuEntity != null ? menuEntity.type : "", pageNo, pageSize);
    }

    @Override
    public void onTabResumeFragment() {
        super.onTabResumeFragment();
        // The click statistic is recorded each time this tab resumes, but only when the menu
        // carries a non-empty trackId.
        if (menuEntity != null && menuEntity.trackId != null && !StringUtils.isEmpty(menuEntity.trackId)) {
            StatisticalUtils.getInstance().StatisticalTJ(activity, StatisticalUtils.STATISTICAL_CLICK, menuEntity.trackId);
        }
        if (frgAdapter != null) {
            // Passes the visibility change down to the child page at currentPosition, so nested
            // pages see the same resume and pause as this tab.
            BaseFragment fragment = frgAdapter.getItem(currentPosition);
            if (fragment != null) {
                fragment.onTabResumeFragment();
            }
        }
    }

    @Override
    public void onTabPauseFragment() {
        super.onTabPauseFragment();
        if (frgAdapter != null) {
            BaseFragment fragment = frgAdapter.getItem(currentPosition);
            if (fragment != null) {
                fragment.onTabPauseFragment();
            }
        }
    }

    @Override
    public void getChannelListResult(MenuNewsEntity responseBean) {
        List<MenuEntity> titleList;
        // A null result, which the presenter sends on any error, or an empty section list leaves
        // the tabs untouched and shows no-content when online, no-network otherwise.
        if (responseBean == null || responseBean.sections == null || responseBean.sections.size() == 0) {
            viewBinding.loadingView.setLoadViewStyle(NetworkUtil.isNetworkAvailable(activity) ? LoadingView.Type.NO_CONTENT : LoadingView.Type.NO_NETWORK);
            return;
        }
        viewBinding.loadingView.setLoadSuccessLayout();
        titleList = new ArrayList<>();
        if (responseBean.sections != null) {
            for (int i = 0; i < responseBean.sections.size(); i++) {
                Section sections = responseBean.sections.get(i);
                MenuEntity menuEntity = new MenuEntity();
                // Sections without an id are dropped, so a tab's index may differ from its
                // section's index; every later lookup by position uses titleList.
                if (!TextUtils.isEmpty(sections.id)) {
                    menuEntity.id = sections.id;
                    menuEntity.name = sections.name;
                    menuEntity.slug = sections.slug;
                    menuEntity.type = sections.type;
                    menuEntity.link = sections.link;
                    menuEntity.isShowMain = 0;
                    menuEntity.background = sections.background;
                    menuEntity.parentId = this.menuEntity.id;
                    menuEntity.contentType = "cascade";
                    titleList.add(menuEntity);
                }
            }
        }
        // A new adapter replaces any earlier one, so a repeated result rebuilds all pages and
        // tabs.
        frgAdapter = new MainNewsAdapter(activity, getChildFragmentManager(), titleList, isFromMainFragment);
        viewBinding.viewPager.setAdapter(frgAdapter);
        viewBinding.magicIndicator.init(activity, titleList, viewBinding.viewPager);
        viewBinding.magicIndicator.setListener(position -> {
            MenuEntity subMenu = titleList.get(position);
            if (subMenu.layout != null && "fly_card".equals(subMenu.layout)) {
                //如果是飞翔卡片，开启新的界面
                ActivityUtils.openFlyCardDetail(activity, subMenu, position >= currentPosition ? 0 : 1);
                new Handler().postDelayed(() -> viewBinding.magicIndicator.setCurrentItem(currentPosition), 100);
            } else if ("applet".equals(subMenu.type)) {
                ActivityUtils.startUniMpOpenActivity(activity, new Intent(), subMenu.appletAppId, "");
                new Handler().postDelayed(() -> {
                    // Back to the previous tab; to tab 1 only when that is tab 0 and tab 0 is
                    // itself an applet.
                    viewBinding.magicIndicator.setCurrentItem(currentPosition == 0 && "applet".equals(titleList.get(0).type) ? 1 : currentPosition);
                }, 100);
            } else {
                // Pause the outgoing page before resuming the new one, then move currentPosition;
                // tapping the current tab pauses and resumes the same page.
                frgAdapter.getItem(currentPosition).onTabPauseFragment();
                frgAdapter.getItem(position).onTabResumeFragment();
                currentPosition = position;
                // Only a non-empty background whose text contains neither ".gif" nor ".GIF" is
                // sent; otherwise the event still goes out, with an empty background.
                if (!StringUtils.isEmpty(titleList.get(position).background) && !titleList.get(currentPosition).background.contains(".gif") && !titleList.get(currentPosition).background.contains(".GIF")) {
                    EventBus.getDefault().post(new CascadeMenuFragmentSubEvent(menuEntity.id, titleList.get(currentPosition).background));
                } else {
                    EventBus.getDefault().post(new CascadeMenuFragmentSubEvent(menuEntity.id, ""));
                }
            }
        });
        // Only the first tab's background is sent, after 500 ms; nothing is posted when it is
        // empty or a GIF, or when every section lacked an id and there is no tab.
        new Handler().postDelayed(() -> {
            if (!titleList.isEmpty() && !StringUtils.isEmpty(titleList.get(0).background) && !titleList.get(0).background.contains(".gif") && !titleList.get(0).background.contains(".GIF")) {
                EventBus.getDefault().post(new CascadeMenuFragmentSubEvent(menuEntity.id, titleList.get(0).background));
            }
        }, 500);
    }


    @Override
    public void showLoading() {

    }

    /**
     * Called by the presenter before every result; left empty because getChannelListResult sets
     * the loading view's state itself.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

}
