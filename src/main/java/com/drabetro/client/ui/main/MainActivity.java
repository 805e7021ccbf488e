/*
 * Hosts the app's main shell. The bottom navigation is built from the stored menu list, with one
 * fragment per item; fragments are created up front, added on first selection and then shown or
 * hidden. A side drawer lists site groups, which are loaded from a per-version cache or fetched,
 * and tapping another site switches the server domains. On start it also checks for an update,
 * caches the login settings, refreshes the user if signed in and opens any detail passed in from
 * outside. EventBus events open the drawer, switch tabs and change the navigation background;
 * registration lasts from initData to onDestroy.
 */
package com.drabetro.client.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseFragment;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.config.APIConfig;
import com.drabetro.client.config.APPConfig;
import com.drabetro.client.config.AppData;
import com.drabetro.client.config.MenuStyle;
import com.drabetro.client.data.CmsSubscriber;
import com.drabetro.client.data.MainRequest;
import com.drabetro.client.data.model.AppInfoEntity;
import com.drabetro.client.data.model.BottomNavigationBarEntity;
import com.drabetro.client.data.model.BottomNavigationBarItem;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.Site;
import com.drabetro.client.data.model.SubSiteEntity;
import com.drabetro.client.data.model.UpdateEntity;
import com.drabetro.client.databinding.ActivityMainBinding;
import com.drabetro.client.databinding.NavHeaderBinding;
import com.drabetro.client.databinding.NavHeaderItemBinding;
import com.drabetro.client.databinding.NavSiteItemBinding;
import com.drabetro.client.event.ChangeMenuEvent;
import com.drabetro.client.event.ContributeFragmentSubEvent;
import com.drabetro.client.event.DrawerOpenEvent;
import com.drabetro.client.event.MainBottomBgEvent;
import com.drabetro.client.flutter.LocalFlutterFragment;
import com.drabetro.client.ui.contribute.ContributeFragment;
import com.drabetro.client.ui.link.EmptyFragment;
import com.drabetro.client.ui.link.LinkFragment;
import com.drabetro.client.ui.live.home.LiveHomeFragment;
import com.drabetro.client.ui.mine.MineFragment;
import com.drabetro.client.ui.oa.OaMenuFragment;
import com.drabetro.client.ui.report.ReportMenuFragment;
import com.drabetro.client.ui.update.UpdateApkDialog;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.SwitchServerUtils;
import com.drabetro.common.AppUtils;
import com.drabetro.common.NightModeUtil;
import com.drabetro.common.SharedPreferenceKeys;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：底部导航来自服务端菜单（AppData 中保存的 bottomNavigationBar），每个导航项对应一个页面
 */
public class MainActivity extends BaseMvpActivity<ActivityMainBinding, MainContract.IMainPresenter>
        implements MainContract.IMainView {

    /**
     * The list starts empty and is replaced only when MenuStyle returns a list. Indexes are shared
     * with fragments: the fragment for menus[i] is fragments[i].
     */
    private List<BottomNavigationBarItem> menus = new ArrayList<>();
    private final List<BaseFragment> fragments = new ArrayList<>();
    /**
     * A value of -1 means no tab has been shown yet; selectTab uses it to skip hiding a previous
     * page and to skip the tab-resume call on the first selection.
     */
    private int currentIndex = -1;
    /**
     * Stays null until Glide delivers the image. MainBottomBgEvent uses it to restore the bar
     * after the black background has been applied.
     */
    private Drawable bottomNavigationBackground;

    @Override
    protected MainContract.IMainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Set here and cleared in onDestroy, so the flag is true only while this activity exists.
        ActivityUtils.isMainActivityRunning = true;
        EventBus.getDefault().register(this);
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        initBottomNavigation();
        // The version code is sent as a string; the presenter answers through
        // checkoutUpdateResult.
        mPresenter.checkoutUpdate(String.valueOf(AppUtils.getVerCode(this)));
        // Caches the login settings that the settings, mine and login screens read.
        MainRequest.getInstance(this).getLoginSetting(null);
        if (AccountUtils.isLogin(this)) {
            mPresenter.refreshUserInfo();
        }
        // Runs after the tabs are built, so the detail screen opens on top of a ready main screen.
        openPendingDetail();
        // The guide's "next" hides it and stores the flag that showSiteGroups checks, so the guide
        // appears only until it is dismissed once.
        viewBinding.llSiteGuideNext.setOnClickListener(v -> {
            viewBinding.guideView.setVisibility(View.GONE);
            SharedPreferencesHelper.getInstance(this).saveKey(SharedPreferenceKeys.SITE_GUIDE_SHOW, true);
        });
        // Called last; the drawer header and the guide appear whenever the cache or the network
        // returns groups.
        loadSiteGroups();
    }

    /**
     * 站群：子站点分组（按版本缓存，切换站点时清掉），从站群所在的域名取
     */
    private void loadSiteGroups() {
        // The key ends with the app's version code, so after an upgrade the old cache no longer
        // matches and the groups are fetched again. For example, the key's prefix followed by 120
        // becomes the prefix followed by 121.
        String key = SharedPreferenceKeys.API_SUB_SITE_GROUP + AppUtils.getVerCode(this);
        String cached = SharedPreferencesHelper.getInstance(this).getKeyStringValue(key, "");
        // A cache hit skips the network completely.
        if (!StringUtils.isEmpty(cached)) {
            showSiteGroups(JSON.parseArray(cached));
            return;
        }
        String domain = SharedPreferencesHelper.getInstance(this).getKeyStringValue(SharedPreferenceKeys.LOCAL_DOMAIN_CACHE_NAME_SITE, "");
        CloudBlobRequest.getInstance().getData(APIConfig.API_SUB_SITE_GROUP, new Params(), domain, String.class, new CmsSubscriber<String>(this) {
            @Override
            public void onSuccess(String results) {
                JSONObject json = JSON.parseObject(results);
                JSONArray groups = json.getJSONArray("data");
                // Only a code of 0 with a non-empty data array is cached and shown. Any other
                // reply, or a failure, leaves the drawer without a header, and the next launch
                // tries again.
                if (json.getIntValue("code") == 0 && groups != null && !groups.isEmpty()) {
                    SharedPreferencesHelper.getInstance(MainActivity.this).saveKey(key, groups.toJSONString());
                    showSiteGroups(groups);
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * 侧滑菜单：每组一个头（组图标），每个站点一行，当前站点打勾；点别的站点切到它的域名并重启。
     * 第一次有站点时显示站群引导
     */
    private void showSiteGroups(JSONArray groups) {
        // A new header is inflated and added each time this runs; it is called once per load path.
        NavHeaderBinding header = NavHeaderBinding.inflate(getLayoutInflater());
        String localDomain = SwitchServerUtils.getLocalDomain(this);
        for (int i = 0; i < groups.size(); i++) {
            SubSiteEntity group = SubSiteEntity.createSubSiteEntity(groups.getJSONObject(i));
            NavHeaderItemBinding item = NavHeaderItemBinding.inflate(getLayoutInflater(), header.navLayout, true);
            Glide.with(this).load(group.icon).placeholder(R.drawable.res_placeholder).into(item.siteIcon);
            for (int m = 0; group.sites != null && m < group.sites.size(); m++) {
                Site site = group.sites.get(m);
                // The site whose apiUrl equals the current local domain is the current one and
                // gets the check mark.
                boolean current = localDomain.equals(site.apiUrl);
                NavSiteItemBinding row = NavSiteItemBinding.inflate(getLayoutInflater(), item.siteLL, true);
                row.siteName.setText(site.showName);
                row.siteNameMark.setVisibility(current ? View.VISIBLE : View.INVISIBLE);
                row.getRoot().setOnClickListener(v -> {
                    viewBinding.drawerLayout.closeDrawers();
                    // Tapping the current site only closes the drawer. Another site passes its api
                    // and h5 URLs together with the current upload, wz and tj domains.
                    if (!current) {
                        SwitchServerUtils.cleanCache(this, site.apiUrl, SwitchServerUtils.getUploadDomain(this), site.h5Url,
                                SwitchServerUtils.getWzDomain(this), SwitchServerUtils.getTjDomain(this));
                    }
                });
            }
        }
        viewBinding.navView.addHeaderView(header.getRoot());
        // The guide is shown until SITE_GUIDE_SHOW has been saved as true by the guide's "next"
        // button.
        if (!SharedPreferencesHelper.getInstance(this).getKeyBooleanValue(SharedPreferenceKeys.SITE_GUIDE_SHOW, false)) {
            viewBinding.guideView.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DrawerOpenEvent event) {
        viewBinding.drawerLayout.openDrawer(GravityCompat.START);
    }

    private void initBottomNavigation() {
        // A null result keeps the empty list, which leaves no fragments, no selected tab and no
        // home index other than the default.
        List<BottomNavigationBarItem> items = MenuStyle.getSupportBottomNavigation(this);
        if (items != null) {
            menus = items;
        }
        // Used when no item is flagged as home. If several items are flagged, the last one wins
        // both the index and the stored main menu id.
        int homeIndex = MenuStyle.FIRST_SCREEN_INDEX;
        for (int i = 0; i < menus.size(); i++) {
            BottomNavigationBarItem item = menus.get(i);
            if (item.isHome) {
                homeIndex = i;
                SharedPreferencesHelper.getInstance(this).saveKey(SharedPreferenceKeys.KEY_APP_MAIN_MENU_ID, item.id);
            }
            // Fragments are appended in menu order, so the fragment's "index" argument equals its
            // tab position.
            fragments.add(createFragment(item, i));
        }
        // The home tab's position is stored even when it is only the default FIRST_SCREEN_INDEX.
        SharedPreferencesHelper.getInstance(this).saveKey(SharedPreferenceKeys.KEY_APP_BOTTOM_MAIN_INDEX, homeIndex);
        // Taps on the bar go through selectTab, which also turns a tap on the current tab into a
        // refresh.
        viewBinding.bottomNavigationView.init(menus, this::selectTab);
        showBottomNavigationBackground();
        if (menus.size() > 0) {
            // If the home index is outside the list, selectTab ignores it and no page is shown
            // until a tab is tapped.
            selectTab(homeIndex);
        }
    }

    /**
     * 底部导航的背景图：夜间模式下有深色图时用深色图
     */
    private void showBottomNavigationBackground() {
        AppInfoEntity appInfo = AppData.getAppInfoEntity(this);
        if (appInfo == null || appInfo.bottomNavigationBar == null) {
            return;
        }
        BottomNavigationBarEntity bar = appInfo.bottomNavigationBar;
        // The dark image is used only in dark mode and only when it is set; for example, dark mode
        // with an empty darkBackgroundImg falls back to backgroundImg.
        String url = NightModeUtil.isDark(this) && !StringUtils.isEmpty(bar.darkBackgroundImg) ? bar.darkBackgroundImg : bar.backgroundImg;
        if (StringUtils.isEmpty(url)) {
            return;
        }
        Glide.with(this).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Kept so the image can be put back after a switch to black.
                bottomNavigationBackground = resource;
                viewBinding.bottomNavigationView.setBackground(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * 投稿页的短视频铺到底部导航下面时（type 1）导航用黑底、未选中的标题用白色，其他页面用导航自己的背景
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainBottomBgEvent event) {
        if (event.type == 1) {
            viewBinding.bottomNavigationView.setBackgroundColor(Color.BLACK);
        } else {
            // Restores the loaded image; if none has arrived yet, this sets a null background.
            viewBinding.bottomNavigationView.setBackground(bottomNavigationBackground);
        }
        // Labels are light only for type 1, so that they stay readable on black.
        viewBinding.bottomNavigationView.setLightLabels(event.type == 1);
    }

    /**
     * 按导航项的类别和绑定的组件生成页面
     */
    private BaseFragment createFragment(BottomNavigationBarItem item, int index) {
        BaseFragment fragment;
        Bundle bundle = new Bundle();
        // Every page receives the same argument set; the branches below only add to it.
        bundle.putInt("mournStyle", item.mournStyle);
        bundle.putSerializable("navigationBarItem", item);
        bundle.putString("postId", item.id);
        bundle.putString("title", item.title);
        bundle.putInt("index", index);
        if (MenuStyle.MENU_CATEGORY_CONTENT.equals(item.category)) {
            // Branches are tried in order and the first match wins; a content item always ends up
            // here and never reaches the link check at the bottom. Only the home content item gets
            // MainFragment; other content items get ContributeFragment.
            fragment = item.isHome ? new MainFragment() : new ContributeFragment();
        } else if (MenuStyle.isPersonalCenter(item)) {
            fragment = new MineFragment();
        } else if (MenuStyle.isLive(item)) {
            fragment = new LiveHomeFragment();
        } else if (MenuStyle.isCircle(item)) {
            fragment = new LocalFlutterFragment();
            // Each Flutter page is told which method channel name to use, and that name is what
            // distinguishes the circle, report, ask-politics and legal-aid pages.
            bundle.putString("channelName", "circle.flutter.module.method.channel/plugin");
        } else if (MenuStyle.isReport(item)) {
            fragment = new LocalFlutterFragment();
            bundle.putString("channelName", "com.st.app/report");
        } else if (MenuStyle.isAskPolitics(item)) {
            fragment = new LocalFlutterFragment();
            bundle.putString("channelName", "com.st.app/ask_politics");
        } else if (MenuStyle.isLegalAid(item)) {
            fragment = new LocalFlutterFragment();
            bundle.putString("channelName", "com.st.app/legal_aid");
        } else if (MenuStyle.isService(item)) {
            fragment = new LinkFragment();
            bundle.putBoolean("hasTop", true);
            // The service and political pages load URLs from APPConfig instead of from the menu
            // item.
            bundle.putString("linkUrl", APPConfig.getServiceUrl(this));
        } else if (MenuStyle.isPolitical(item)) {
            fragment = new LinkFragment();
            bundle.putBoolean("hasTop", true);
            bundle.putString("linkUrl", APPConfig.getPoliticalUrl(this));
        } else if (MenuStyle.isOA(item)) {
            fragment = new OaMenuFragment();
        } else if (MenuStyle.TYPE_APP.equals(item.category)
                && (MenuStyle.TYPE_CLUE_REPORT.equals(item.binding) || MenuStyle.KONGO_CATALOG_SYSTEM_REPMA.equals(item.binding))) {
            // Only app items bound to the clue report or to the catalog binding get the report
            // menu.
            fragment = new ReportMenuFragment();
        } else if ((MenuStyle.MENU_CATEGORY_LINK.equals(item.category) || MenuStyle.MENU_CATEGORY_TOPIC.equals(item.category))
                && !StringUtils.isEmpty(item.inputUrl)) {
            // Link and topic items become web pages only when they carry an inputUrl.
            fragment = new LinkFragment();
            bundle.putBoolean("hasTop", true);
            bundle.putString("linkUrl", item.inputUrl);
        } else {
            // Unknown items, and link or topic items without a URL, get an empty page, so each
            // menu position still has a fragment.
            fragment = new EmptyFragment();
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 切换底部导航，页面只创建一次，之后显示/隐藏；再点当前的导航刷新它的页面
     */
    private void selectTab(int index) {
        // Out-of-range indexes, for example from a ChangeMenuEvent or an empty menu list, are
        // ignored.
        if (index < 0 || index >= fragments.size()) {
            return;
        }
        // Tapping the tab that is already shown refreshes its page instead of switching.
        if (index == currentIndex) {
            fragments.get(index).onRefresh();
            return;
        }
        // Puts the bar back on its own background before every switch, so a black bar set by the
        // short-video page does not carry over to other tabs.
        onMessageEvent(new MainBottomBgEvent(0));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // On the first selection there is no previous page to pause or hide.
        if (currentIndex >= 0) {
            BaseFragment current = fragments.get(currentIndex);
            current.onTabPauseFragment();
            transaction.hide(current);
        }
        BaseFragment fragment = fragments.get(index);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // A page is added on first use only; its tag joins the menu id and the position, for
            // example id "12" at position 3 gives "123".
            transaction.add(R.id.container, fragment, menus.get(index).id + index);
        }
        // The commit is synchronous, so the page is attached before onTabResumeFragment runs.
        // Allowing state loss keeps the switch from throwing after the state has been saved.
        transaction.commitNowAllowingStateLoss();
        // Skipped for the first page, which has not been paused. Later switches resume the newly
        // shown page.
        if (currentIndex >= 0) {
            fragment.onTabResumeFragment();
        }
        currentIndex = index;
        viewBinding.bottomNavigationView.setCurrentItem(index);
        // 投稿页按它显示的频道再定导航的背景
        EventBus.getDefault().post(new ContributeFragmentSubEvent(menus.get(index).id));
    }

    /**
     * 从外部（推送、链接、开屏广告）带进来的详情
     */
    private void openPendingDetail() {
        DetailParams detailParams = null;
        // An extra on the launching intent takes priority over a detail stored in preferences.
        if (getIntent() != null && getIntent().getSerializableExtra("detailParams") != null) {
            detailParams = (DetailParams) getIntent().getSerializableExtra("detailParams");
        } else {
            String json = SharedPreferencesHelper.getInstance(this).getKeyStringValue(SharedPreferenceKeys.OUTSIDE_DETAIL_PARAMS, "");
            if (!StringUtils.isEmpty(json)) {
                detailParams = DetailParams.createDetailParamsFromJson(json);
            }
        }
        // The stored detail is removed either way, so it opens at most once and is dropped when an
        // intent extra was used instead.
        SharedPreferencesHelper.getInstance(this).removeKey(SharedPreferenceKeys.OUTSIDE_DETAIL_PARAMS);
        // A detail opens only when it has a postId or a URL.
        if (detailParams != null && (!StringUtils.isEmpty(detailParams.postId) || !StringUtils.isEmpty(detailParams.url))) {
            ActivityUtils.startDetailActivity(this, new Intent(), detailParams);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeMenuEvent event) {
        // Events that carry a postId target a channel inside MainFragment. Only events without one
        // switch bottom tabs here.
        if (event == null || !StringUtils.isEmpty(event.postId)) {
            return;
        }
        selectTab(event.index);
    }

    /**
     * 申请悬浮窗权限
     */
    public void check() {
        // Before Android M there is no overlay permission to request. Otherwise the settings
        // screen opens, and the result is not awaited.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
    }

    @Override
    public void checkoutUpdateResult(UpdateEntity entity) {
        // The dialog appears only when the entity is flagged as an update and carries a download
        // URL.
        if (entity != null && entity.update && !StringUtils.isEmpty(entity.url)) {
            new UpdateApkDialog(this, entity).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtils.isMainActivityRunning = false;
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
        return true;
    }
}
