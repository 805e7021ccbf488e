/*
 * Shows the home news page: a top channel indicator above a ViewPager of channel pages, both
 * driven by one indicators list. The channels come from the home navigation item's groups, minus
 * those hidden from home, in the order saved by channel management. The pager and indicator are
 * rebuilt from scratch whenever the channels change. Card and applet channels open other screens
 * instead of becoming the selected page, and tab pause, resume and refresh calls from MainActivity
 * are forwarded to the selected channel page.
 */
package com.drabetro.client.ui.main;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.drabetro.client.base.BaseFragment;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.AppInfoEntity;
import com.drabetro.client.data.model.BottomNavigationBarItem;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.databinding.FragmentMainBinding;
import com.drabetro.client.event.CascadeMenuFragmentSubEvent;
import com.drabetro.client.event.ChangeMenuEvent;
import com.drabetro.client.event.UpdateMenuEvent;
import com.drabetro.client.ui.menu.MenuActivity;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.view.viewpager.CustomViewPager;
import com.drabetro.client.widget.gridmagicindicator.ViewPagerHelper;
import com.drabetro.common.NightModeUtil;
import com.drabetro.common.SharedPreferenceKeys;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页资讯：顶部频道导航（HomeMagicIndicator）+ 频道页（MainNewsAdapter），频道来自首页导航项的 groups，
 * 按用户在频道管理里保存的顺序显示；顶部导航和频道可带背景图
 */
public class MainFragment extends BaseFragment<FragmentMainBinding> {

    private BottomNavigationBarItem navigationBarItem;
    /**
     * This single list backs both the adapter and the indicator; it is refilled in place before
     * each rebuild.
     */
    private final List<MenuEntity> indicators = new ArrayList<>();
    private CustomViewPager viewPager;
    private MainNewsAdapter adapter;
    /**
     * The index of the last normal channel that was selected. Card and applet taps never change
     * it, so the indicator can snap back to it.
     */
    private int currentPosition = 0;

    @Override
    protected void initData() {
        // The fragment registers before its view exists, so the event handlers guard against a
        // missing view or adapter. It unregisters in onDestroy.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            navigationBarItem = (BottomNavigationBarItem) getArguments().getSerializable("navigationBarItem");
        }
        indicators.clear();
        indicators.addAll(getShowChannels());
    }

    /**
     * 首页显示的频道：去掉不在首页显示的频道；保存过频道顺序时按保存的顺序
     */
    private List<MenuEntity> getShowChannels() {
        List<MenuEntity> channels = getHomeChannels();
        ArrayList<String> selected = SharedPreferencesHelper.getInstance(getContext()).getArrayListStringValue(SharedPreferenceKeys.SELECTED_CHANNEL_LIST);
        // With no saved order, all home channels are shown in server order.
        if (selected == null || selected.isEmpty()) {
            return channels;
        }
        List<MenuEntity> sorted = new ArrayList<>();
        // The saved ids decide both order and membership. For example, saved [b, a, x] with
        // channels a, b, c gives b, a: c is left out and x is skipped. If no saved id matches, all
        // channels are shown.
        for (String id : selected) {
            for (MenuEntity entity : channels) {
                if (TextUtils.equals(id, entity.id)) {
                    sorted.add(entity);
                    break;
                }
            }
        }
        return sorted.isEmpty() ? channels : sorted;
    }

    private List<MenuEntity> getHomeChannels() {
        List<MenuEntity> channels = new ArrayList<>();
        if (navigationBarItem == null || navigationBarItem.groups == null) {
            return channels;
        }
        for (MenuEntity entity : navigationBarItem.groups) {
            // Null entries and channels flagged notShowHome are never offered on the home page.
            if (entity != null && !entity.notShowHome) {
                channels.add(entity);
            }
        }
        return channels;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void afterInitView() {
        AppInfoEntity appInfo = AppData.getAppInfoEntity(activity);
        if (appInfo != null && appInfo.topNavigationBar != null) {
            String headerImg = appInfo.topNavigationBar.backgroundImg;
            if (NightModeUtil.isDark(activity) && !StringUtils.isEmpty(appInfo.topNavigationBar.backgroundImgDark)) {
                headerImg = appInfo.topNavigationBar.backgroundImgDark;
            }
            showImage(viewBinding.mainHeaderBgView, headerImg);
            // The value "0" hides the entry to channel management, and with it the red dot.
            if (appInfo.topNavigationBar.tabBar != null && "0".equals(appInfo.topNavigationBar.tabBar.showAllMenuOptionsIcon)) {
                viewBinding.clMenuEdit.setVisibility(View.GONE);
            }
        }
        viewBinding.clMenuEdit.setOnClickListener(v -> {
            // Visiting channel management once clears the red dot for good, because the flag is
            // stored and never reset here.
            SharedPreferencesHelper.getInstance(activity).saveKey(SharedPreferenceKeys.NEW_CHANNEL_CLEAR, true);
            viewBinding.ivRedDot.setVisibility(View.GONE);
            Intent intent = new Intent(activity, MenuActivity.class);
            intent.putExtra("navigationBarItem", navigationBarItem);
            startActivity(intent);
        });
        initViewPager();
    }

    /**
     * 背景图：有图时显示，没有时隐藏
     */
    private void showImage(ImageView view, String url) {
        view.setVisibility(StringUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        if (!StringUtils.isEmpty(url)) {
            Glide.with(this).load(url).into(view);
        }
    }

    /**
     * 红点：首页有没显示的频道（可在频道管理里添加），且还没进过频道管理
     */
    private void showRedDot() {
        boolean cleared = SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(SharedPreferenceKeys.NEW_CHANNEL_CLEAR, false);
        // The dot shows when fewer channels are displayed than exist, for example 3 of 5, and
        // channel management has never been opened.
        viewBinding.ivRedDot.setVisibility(!cleared && indicators.size() < getHomeChannels().size() ? View.VISIBLE : View.GONE);
    }

    private void initViewPager() {
        // The old pager is removed before a new one is built, so a rebuild after UpdateMenuEvent
        // starts clean.
        viewBinding.newsContainer.removeAllViews();
        showRedDot();
        // With no channels there is no pager or adapter, and the forwarding methods below do
        // nothing.
        if (indicators.isEmpty()) {
            return;
        }
        adapter = new MainNewsAdapter(activity, getChildFragmentManager(), indicators, true);
        viewPager = new CustomViewPager(activity);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(adapter);
        viewBinding.newsContainer.addView(viewPager);
        viewBinding.magicIndicator.init(activity, indicators, viewPager);
        ViewPagerHelper.bind(viewBinding.magicIndicator, viewPager);
        viewBinding.magicIndicator.setListener(position -> {
            MenuEntity menuEntity = indicators.get(position);
            if ("fly_card".equals(menuEntity.layout)) {
                // 卡片频道打开新界面，导航回到原来的频道
                ActivityUtils.openFlyCardDetail(activity, menuEntity, position >= currentPosition ? 0 : 1);
                new Handler().postDelayed(() -> viewBinding.magicIndicator.setCurrentItem(currentPosition), 100);
            } else if ("applet".equals(menuEntity.type)) {
                ActivityUtils.startUniMpOpenActivity(activity, new Intent(), menuEntity.appletAppId, "");
                new Handler().postDelayed(() -> viewBinding.magicIndicator.setCurrentItem(currentPosition), 100);
            } else {
                // The previous page is paused before the new one resumes, and only then does
                // currentPosition move.
                adapter.getItem(currentPosition).onTabPauseFragment();
                adapter.getItem(position).onTabResumeFragment();
                currentPosition = position;
                showImage(viewBinding.channelBgImg, menuEntity.background);
            }
        });
        // Every rebuild starts on the first channel and shows that channel's background.
        currentPosition = 0;
        viewBinding.magicIndicator.setCurrentItem(0);
        showImage(viewBinding.channelBgImg, indicators.get(0).background);
    }

    /**
     * 频道管理保存后刷新频道
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateMenuEvent event) {
        // The list carried by the event is only used as a trigger. The channels are read again
        // from preferences and the navigation item.
        if (event == null || event.list == null) {
            return;
        }
        indicators.clear();
        indicators.addAll(getShowChannels());
        if (viewBinding != null) {
            // Without a view, only the list is refreshed; the pager is built later from the new
            // list.
            initViewPager();
        }
    }

    /**
     * 跳到指定频道
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeMenuEvent event) {
        // Before the pager exists there is nothing to switch. An unknown postId leaves the
        // selection unchanged.
        if (event == null || TextUtils.isEmpty(event.postId) || adapter == null) {
            return;
        }
        for (int i = 0; i < indicators.size(); i++) {
            if (TextUtils.equals(event.postId, indicators.get(i).id)) {
                viewBinding.magicIndicator.setCurrentItem(i);
                return;
            }
        }
    }

    /**
     * 级联频道切换子频道：显示子频道的背景图
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CascadeMenuFragmentSubEvent event) {
        // Only the selected channel's sub-channel may change the background; events for other
        // channels are ignored.
        if (viewBinding != null && currentPosition < indicators.size() && TextUtils.equals(event.id, indicators.get(currentPosition).id)) {
            showImage(viewBinding.channelBgImg, event.background);
        }
    }

    /**
     * 再点底部的首页：刷新显示的频道
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        // The count check keeps a stale currentPosition from indexing past the adapter's pages.
        if (adapter != null && adapter.getCount() > currentPosition) {
            adapter.getItem(currentPosition).onRefresh();
        }
    }

    @Override
    public void onTabResumeFragment() {
        super.onTabResumeFragment();
        // Returning to the home tab resumes only the selected channel page.
        if (adapter != null && adapter.getCount() > currentPosition) {
            adapter.getItem(currentPosition).onTabResumeFragment();
        }
    }

    @Override
    public void onTabPauseFragment() {
        super.onTabPauseFragment();
        // Leaving the home tab pauses only the selected channel page.
        if (adapter != null && adapter.getCount() > currentPosition) {
            adapter.getItem(currentPosition).onTabPauseFragment();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
