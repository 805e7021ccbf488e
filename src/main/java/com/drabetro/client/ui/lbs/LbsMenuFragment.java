/*
 * Loads a channel's sections through the cascade presenter and shows exactly one of them at a
 * time, in a pager built in code that can't be swiped. After each load it restores the section
 * last shown for this postId from shared preferences, falling back to the first section. A
 * LbsChangeEvent on the EventBus switches to the section that matches its list id or geo code. The
 * fragment registers with the EventBus in initData and unregisters in onDestroy, and it passes tab
 * resume and pause on to the single child page.
 */
package com.drabetro.client.ui.lbs;

import android.text.TextUtils;
import android.view.View;

import com.drabetro.client.base.BaseFragment;
import com.drabetro.client.base.BaseMvpFragment;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.Section;
import com.drabetro.client.databinding.LbsMenuFragmentLayoutBinding;
import com.drabetro.client.event.ContributeFragmentSubEvent;
import com.drabetro.client.event.LbsChangeEvent;
import com.drabetro.client.ui.cascademenu.CascadeContract;
import com.drabetro.client.ui.cascademenu.CascadePresenter;
import com.drabetro.client.ui.main.MainNewsAdapter;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.client.view.viewpager.CustomViewPager;
import com.drabetro.common.NetworkUtil;
import com.drabetro.common.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * LBS 频道：频道下的各地区列表（sections）只显示当前选中的一个，在 LbsActivity 里选城市后切换
 */
public class LbsMenuFragment extends BaseMvpFragment<LbsMenuFragmentLayoutBinding, CascadeContract.ICascadePresenter>
        implements CascadeContract.ICascadeView {

    /**
     * The channel's postId is appended, so each channel remembers its own last section; postId 42,
     * for example, uses the key lbs_list_id_42.
     */
    private static final String KEY_LBS_LIST_ID = "lbs_list_id_";

    private String postId;
    private int index;
    private boolean isFromMainFragment;
    /**
     * 是否是二级（栏目模块）里的频道，是则切换城市后更新栏目导航上的名字
     */
    private boolean isScend;
    private final List<MenuEntity> sections = new ArrayList<>();
    private MainNewsAdapter frgAdapter;

    @Override
    protected CascadeContract.ICascadePresenter createPresenter() {
        return new CascadePresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            postId = getArguments().getString("postId");
            index = getArguments().getInt("index", -1);
            isFromMainFragment = getArguments().getBoolean("isFromMainFragment", false);
            isScend = getArguments().getBoolean("isScend", false);
        }
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.loadingView.setLoadingLayout();
        viewBinding.loadingView.setLoadClickListener(type -> {
            viewBinding.loadingView.setLoadingLayout();
            fetchData();
        });
        fetchData();
    }

    private void fetchData() {
        // Asks for page 1 with up to 100 entries. The type comes from menuEntity when it is set
        // and is an empty string otherwise.
        mPresenter.getChannelList(postId, menuEntity != null ? menuEntity.type : "", 1, 100);
    }

    @Override
    public void getChannelListResult(MenuNewsEntity menuNewsEntity) {
        // The list is rebuilt on every result, so a retry after a failed load keeps no stale
        // sections. Entries that are null or have no id are dropped.
        sections.clear();
        if (menuNewsEntity != null && menuNewsEntity.sections != null) {
            for (Section section : menuNewsEntity.sections) {
                if (section == null || TextUtils.isEmpty(section.id)) {
                    continue;
                }
                MenuEntity entity = new MenuEntity(section.id, section.name, section.type);
                entity.slug = section.slug;
                entity.link = section.link;
                entity.background = section.background;
                entity.geo_code = section.geo_code;
                entity.mournStyle = section.mournStyle;
                // Each section becomes a MenuEntity marked as lbs content, not shown on the main
                // page, with this channel's postId as its parent.
                entity.isShowMain = 0;
                entity.contentType = "lbs";
                entity.parentId = postId;
                sections.add(entity);
            }
        }
        // With no usable section, the loading view shows "no content" when the network is up and
        // "no network" otherwise, and no page is built.
        if (sections.isEmpty()) {
            viewBinding.loadingView.setLoadViewStyle(NetworkUtil.isNetworkAvailable(activity) ? LoadingView.Type.NO_CONTENT : LoadingView.Type.NO_NETWORK);
            return;
        }
        viewBinding.loadingView.setLoadSuccessLayout();
        String savedId = SharedPreferencesHelper.getInstance(activity).getKeyStringValue(KEY_LBS_LIST_ID + postId, "");
        // findSection returns -1 when the saved id is empty or no longer present, and Math.max
        // turns that into 0, the first section.
        showSection(Math.max(findSection(savedId, null), 0));
    }

    /**
     * Searches in two passes, so a list id match wins over a geo code match even when the geo
     * match comes first. For example, sections A (geo 1) and B (id 7), searched with listId 7 and
     * geoCode 1, give B. Empty arguments never match, and -1 means no match.
     */
    private int findSection(String listId, String geoCode) {
        for (int i = 0; i < sections.size(); i++) {
            if (!TextUtils.isEmpty(listId) && listId.equals(sections.get(i).id)) {
                return i;
            }
        }
        for (int i = 0; i < sections.size(); i++) {
            if (!TextUtils.isEmpty(geoCode) && geoCode.equals(sections.get(i).geo_code)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 显示一个地区的列表
     */
    private void showSection(int position) {
        MenuEntity section = sections.get(position);
        List<MenuEntity> list = new ArrayList<>();
        list.add(section);
        // Each call builds a new adapter and a new CustomViewPager with a freshly generated view
        // id, then replaces the old pager in the frame. The single page therefore sits in a new
        // container each time. Scrolling is off because there is only one page.
        frgAdapter = new MainNewsAdapter(activity, getChildFragmentManager(), list, isFromMainFragment, true, index);
        CustomViewPager viewPager = new CustomViewPager(activity);
        viewPager.setId(View.generateViewId());
        viewPager.setCanScroll(false);
        viewPager.setAdapter(frgAdapter);
        viewBinding.viewPagerFrame.removeAllViews();
        viewBinding.viewPagerFrame.addView(viewPager);
        // Saving here makes both the first pick and every city switch the section that is restored
        // after the next load.
        SharedPreferencesHelper.getInstance(activity).saveKey(KEY_LBS_LIST_ID + postId, section.id);
        // In the column module, the ContributeFragmentSubEvent carries the new name, the whole
        // section list and the position, so the column navigation can rename its tab.
        if (isScend) {
            ContributeFragmentSubEvent event = new ContributeFragmentSubEvent(postId);
            event.isScend = true;
            event.name = section.name;
            event.menuEntities = sections;
            event.position = position;
            EventBus.getDefault().post(event);
        }
    }

    /**
     * 选择城市后切换
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LbsChangeEvent event) {
        // Events that arrive before the first successful load are ignored, since there is nothing
        // to match against.
        if (event == null || sections.isEmpty()) {
            return;
        }
        int position = findSection(event.list_id, event.geo_code);
        // An unknown city leaves the current section shown.
        if (position >= 0) {
            showSection(position);
        }
    }

    @Override
    public void onTabResumeFragment() {
        super.onTabResumeFragment();
        // The single page is always item 0 of the current adapter.
        if (frgAdapter != null && frgAdapter.getCount() > 0) {
            BaseFragment fragment = frgAdapter.getItem(0);
            fragment.onTabResumeFragment();
        }
    }

    @Override
    public void onTabPauseFragment() {
        super.onTabPauseFragment();
        if (frgAdapter != null && frgAdapter.getCount() > 0) {
            frgAdapter.getItem(0).onTabPauseFragment();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtil.isNetworkAvailable(activity);
    }
}
