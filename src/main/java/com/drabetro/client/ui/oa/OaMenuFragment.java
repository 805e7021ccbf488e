/*
 * Fragment that shows a channel's component feed above a tab pager of sub-channels, both loaded by
 * one getChannelList call. The request runs from afterInitView and again on login and recreate
 * events, and each result rebuilds the feed adapter and the pager. When the fragment sits inside
 * the main page, it turns feed scrolling and app-bar offsets into EventBus events. Those events
 * drive the background and top-bar styling elsewhere, gated by isFirstTop, which
 * updateBannerTopNav sets from the first banner. EventBus registration happens in initData and is
 * undone in onDestroy.
 */
package com.drabetro.client.ui.oa;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpFragment;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.MpAccountEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.Style;
import com.drabetro.client.databinding.OaMenuFragmentLayoutBinding;
import com.drabetro.client.event.AppBarExpandEvent;
import com.drabetro.client.event.AttentionEvent;
import com.drabetro.client.event.BgChannelOffsetEvent;
import com.drabetro.client.event.LoginEvent;
import com.drabetro.client.event.MainPageOffsetEvent;
import com.drabetro.client.event.MainTopNavStyleEvent;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.ui.main.MainNewsAdapter;
import com.drabetro.client.ui.news.NewsMultiAdapter;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.viewpager.CustomViewPager;
import com.drabetro.common.StringUtils;
import com.drabetro.ctmediacloud.config.RecreateEvent;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OaMenuFragment extends BaseMvpFragment<OaMenuFragmentLayoutBinding, OaContract.IOaPresenter> implements OaContract.IOaView {
    private String title;
    /**
     * Recreated on every channel-list result that has components; stays null until the first such
     * result, which the follow-event handler checks for.
     */
    private NewsMultiAdapter mAdapter;
    private MenuEntity menuEntity;
    private CustomViewPager viewPager;
    private MainNewsAdapter frgAdapter;
    /**
     * Index of the last tab that was actually shown; tabs that launch something else are reverted
     * to it.
     */
    private int currentPosition = 0;
    private String menuId;
    /**
     * Host position from the arguments, -1 when absent; passed to the adapter and to top-nav
     * events.
     */
    private int index = -1;
    private boolean isFromMainFragment = false;
    /**
     * Set only by updateBannerTopNav; when true and hosted by the main page, scroll and app-bar
     * offsets are forwarded as MainPageOffsetEvent.
     */
    boolean isFirstTop = false;
    /**
     * The dy of the most recent scroll callback; its sign decides the expand or collapse event
     * when scrolling stops.
     */
    private int recyclerViewScrollDy = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RecreateEvent event) {
        if (null == event) {
            return;
        }
        // Reloads the whole channel list, which also rebuilds the feed adapter and the tab pager.
        mPresenter.getChannelList();
    }

    private List<MenuEntity> tabList = new ArrayList<>();

    @Override
    protected OaContract.IOaPresenter createPresenter() {
        return new OaPresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy, so the subscriber methods stay live for
        // the fragment's whole lifetime, even while its view is gone.
        EventBus.getDefault().register(this);
        if (null != getArguments()) {
            menuEntity = (MenuEntity) getArguments().getSerializable("menuEntity");
            title = getArguments().getString("title");
            index = getArguments().getInt("index", -1);
            isFromMainFragment = getArguments().getBoolean("isFromMainFragment", false);
            // An absent menu entity leaves menuId as the empty string, so events keyed by menuId
            // still get a non-null id.
            menuId = null != menuEntity ? menuEntity.id : "";
        }

        tabList.clear();
        // This local shadows the menuEntity field, so the field keeps the entity from the
        // arguments, which the scroll listener later reads.
        MenuEntity menuEntity = new MenuEntity();
        menuEntity.parentId = menuId;
        menuEntity.id = "recommend";
        menuEntity.name = "精选";
        menuEntity.type = "recommend";
        // These three fixed tabs are replaced in getChannelListResult whenever the response
        // carries channels.
        tabList.add(menuEntity);

        MenuEntity menuEntity2 = new MenuEntity();
        menuEntity2.parentId = menuId;
        menuEntity2.id = "new";
        menuEntity2.name = "最新";
        menuEntity2.type = "new";
        tabList.add(menuEntity2);

        MenuEntity menuEntity3 = new MenuEntity();
        menuEntity3.parentId = menuId;
        menuEntity3.id = "follow";
        menuEntity3.name = "关注";
        menuEntity3.type = "follow";
        tabList.add(menuEntity3);
    }

    private void setBlackMode() {
        // Which themes darken the background depends on mournStyle: one branch skips style 2, and
        // the other applies only to style 1.
        if (AppData.isBlackThemeList(activity)) {
            if (2 != mournStyle) {
                ViewUtils.setBlackMode(viewBinding.fragBgView);
            }
        } else if (AppData.isBlackThemeUnspecific(activity)) {
            if (1 == mournStyle) {
                ViewUtils.setBlackMode(viewBinding.fragBgView);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 登录
     * @param loginEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent loginEvent) {
        if (null == loginEvent) {
            return;
        }
        mPresenter.getChannelList();
    }

    /**
     * 关注
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AttentionEvent event) {
        if (null == event) {
            return;
        }
        // Only the loaded feed is updated; items are changed in place and re-set at their index to
        // refresh their row.
        if (null != mAdapter) {
            List<NewsItemEntity> dataObject = mAdapter.getData();
            if (null == dataObject || 0 == dataObject.size()) {
                return;
            }
            for (int i = 0; i < dataObject.size(); i++) {
                NewsItemEntity newsItem = dataObject.get(i);
                // A single post from an account is updated only when its mpUserId matches the
                // event id.
                if (newsItem.mp) {
                    if (!TextUtils.isEmpty(event.id) && event.id.equals(newsItem.mpUserId)) {
                        newsItem.isFollow = event.isFollow;
                        mAdapter.setData(i, newsItem);
                    }
                }
                // Account-list items are re-set after the loop, whether or not any account in them
                // matched.
                if ("mp_account".equals(newsItem.contentType)) {
                    for (int j = 0; j < newsItem.mpAccountList.size(); j++) {
                        MpAccountEntity mpAccountEntity = newsItem.mpAccountList.get(j);
                        if (!TextUtils.isEmpty(event.id) && event.id.equals(mpAccountEntity.uid)) {
                            mpAccountEntity.isFollow = event.isFollow;
                            newsItem.mpAccountList.set(j, mpAccountEntity);
                        }
                    }
                    mAdapter.setData(i, newsItem);
                }
            }
        }
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        setBlackMode();
        // The fragment shows its own title bar only when it sits directly in MainActivity; when
        // nested, the parent provides the title.
        if (null == getParentFragment() && getActivity() instanceof MainActivity) {
            viewBinding.titleView.setVisibility(View.VISIBLE);
            viewBinding.titleView.setTitle(!StringUtils.isEmpty(title) ? title : getString(R.string.little_reporter));
            viewBinding.titleView.hideBack(true);
        } else {
            viewBinding.titleView.setVisibility(View.GONE);
        }

        viewBinding.topRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_transparent_item_decoration));
        viewBinding.topRecyclerView.addItemDecoration(dividerItemDecoration);
        viewBinding.topRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int mDy = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滚动状态,停止状态
                    if (recyclerViewScrollDy < 0) {
                        EventBus.getDefault().post(new AppBarExpandEvent(menuId, 1));//打开
                    } else if (recyclerViewScrollDy > 0) {
                        EventBus.getDefault().post(new AppBarExpandEvent(menuId, -1));//关闭
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d("xjs", "OaMenu----------onScrolled----dy-->" + dy);
                recyclerViewScrollDy = dy;
                // mDy keeps the running total of all scrolling since the listener was added, so it
                // tracks the feed's distance from the top.
                mDy += dy;
                //传递参数  menuId  mDy
                if (isFromMainFragment && !StringUtils.isEmpty(menuEntity.background) && !menuEntity.background.contains(".gif") && !menuEntity.background.contains(".GIF")) {
                    EventBus.getDefault()
                            .post(new BgChannelOffsetEvent(
                                    "lbs".equals(menuEntity.contentType) ? menuEntity.parentId : menuId, mDy, dy));
                }
                if (isFirstTop && isFromMainFragment) {
                    EventBus.getDefault()
                            .post(new MainPageOffsetEvent(1, menuId, mDy));
                }
            }
        });

        viewBinding.foldAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (isFirstTop && isFromMainFragment) {
                    //竖直方向偏移量
                    int distance = activity.getResources().getDimensionPixelSize(R.dimen.qb_px_110);
                    // Only the part of the collapse past the fixed distance is reported. For
                    // example, with a 330 px distance, an offset of -400 posts 70, while -200
                    // posts 0.
                    int valueOffset = Math.abs(verticalOffset) - distance;
                    valueOffset = valueOffset <= 0 ? 0 : valueOffset;
                    //传递参数  menuId  valueOffset
                    EventBus.getDefault()
                            .post(new MainPageOffsetEvent(1, menuId, valueOffset));
                }
            }
        });

        mPresenter.getChannelList();
    }


    private void initViewPager() {
        // A result can arrive after the fragment is detached; building the pager then would touch
        // a fragment manager that is no longer usable.
        if (null == getChildFragmentManager() || !isAdded()) {
            return;
        }
        // A new adapter and pager are built on each call, so older page fragments are dropped
        // along with the previous pager.
        frgAdapter = new MainNewsAdapter(activity, getChildFragmentManager(), tabList, isFromMainFragment);
        viewPager = new CustomViewPager(activity);
        viewPager.setAdapter(frgAdapter);

        viewBinding.magicIndicator.init(activity, tabList, viewPager, 16, 16);
        // A ViewPager that hosts fragments needs a view id, which is generated here because this
        // pager is created in code rather than inflated.
        viewPager.setId(View.generateViewId());

        // Keeping every tab alive means switching tabs never recreates a page.
        viewPager.setOffscreenPageLimit(tabList.size());
        viewBinding.magicIndicator.setListener(position -> {
            MenuEntity menuEntity = tabList.get(position);

            if (null != menuEntity.layout && "fly_card".equals(menuEntity.layout)) {
                // The direction argument is 0 when moving right or staying on the same tab, and 1
                // when moving left.
                ActivityUtils.openFlyCardDetail(activity, menuEntity, position >= currentPosition ? 0 : 1);
                // A short delay lets the indicator finish its own selection first; it is then
                // moved back to the last real tab.
                new Handler().postDelayed(() -> viewBinding.magicIndicator.setCurrentItem(currentPosition), 100);
                return;
            } else if ("applet".equals(menuEntity.type)) {
                //小程序
                ActivityUtils.startUniMpOpenActivity(activity, new Intent(), menuEntity.appletAppId, "");
                new Handler().postDelayed(() ->
                        viewBinding.magicIndicator.setCurrentItem(0 == currentPosition ? 1 : currentPosition), 100);
                return;
            }
            currentPosition = position;
            // currentPosition is updated only on this path, so the two tab types that launch
            // something else never become the current tab.
            frgAdapter.getItem(currentPosition).onRefreshNoAnimation();
        });

        viewBinding.viewPagerFrame.removeAllViews();
        // The old pager is removed first, so repeated results do not stack pagers in the frame.
        viewBinding.viewPagerFrame.addView(viewPager);
    }

    @Override
    public void getChannelListResult(MenuNewsEntity menuNewsEntity) {
        if (null == menuNewsEntity) {
            return;
        }
        if (null != menuNewsEntity.components && menuNewsEntity.components.size() > 0) {
            // The adapter is rebuilt on every result, so old feed data never mixes with new data.
            mAdapter = new NewsMultiAdapter(menuId, index, isFromMainFragment, false);
            viewBinding.topRecyclerView.setAdapter(mAdapter);
            mAdapter.getData().clear();
            mAdapter.setList(menuNewsEntity.components);
            // Must run after setList, because it reads the first two feed items.
            updateBannerTopNav();
        }

        if (null != menuNewsEntity.channels && menuNewsEntity.channels.size() > 0) {
            tabList.clear();
            for (int i = 0; i < menuNewsEntity.channels.size(); i++) {
                MenuEntity menuEntity = menuNewsEntity.channels.get(i);
                menuEntity.parentId = menuId;
                // channelType becomes both the id and the type, and alias becomes the tab name.
                // This matches the shape of the fixed tabs from initData.
                menuEntity.id = menuEntity.channelType;
                menuEntity.name = menuEntity.alias;
                menuEntity.type = menuEntity.channelType;
                tabList.add(menuEntity);
            }
            initViewPager();
        }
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

    void updateBannerTopNav() {
        // Requires at least two feed items, so a one-item feed sends no styling events and leaves
        // isFirstTop unchanged.
        if (isFromMainFragment && mAdapter.getData().size() > 1) {
            if (("banner").equals(mAdapter.getData().get(0).contentType)
                    && null != mAdapter.getData().get(0).component && true == mAdapter.getData().get(0).component.navThemeColor) {
                // Styling comes from the first post's style; the background image is the first
                // style image URL, or empty when there is none.
                Style style = mAdapter.getData().get(0).extra.posts.get(0).style;
                String bgImg = "";
                if (null != style.data && style.data.size() > 0) {
                    bgImg = style.data.get(0).url;
                }
                String color = style.bannerThemeColor;
                EventBus.getDefault().post(new MainTopNavStyleEvent(bgImg, color, index, true));
                isFirstTop = true;
                // Posting offset 0 right away resets the top bar to the unscrolled state of the
                // new feed.
                EventBus.getDefault().post(new MainPageOffsetEvent(1, menuId, 0));
            } else if (("banner").equals(mAdapter.getData().get(1).contentType)) {

                if (("banner").equals(mAdapter.getData().get(0).contentType)) {
                    if (null != mAdapter.getData().get(0).component && true == mAdapter.getData().get(0).component.navThemeColor) {
                        Style style = mAdapter.getData().get(0).extra.posts.get(0).style;
                        String bgImg = "";
                        if (null != style.data && style.data.size() > 0) {
                            bgImg = style.data.get(0).url;
                        }
                        String color = style.bannerThemeColor;
                        EventBus.getDefault().post(new MainTopNavStyleEvent(bgImg, color, index, true));
                        isFirstTop = true;
                        EventBus.getDefault().post(new MainPageOffsetEvent(1, menuId, 0));
                    } else if (null != mAdapter.getData().get(1).component && true == mAdapter.getData().get(1).component.navThemeColor) {
                        Style style = mAdapter.getData().get(1).extra.posts.get(0).style;
                        String bgImg = "";
                        if (null != style.data && style.data.size() > 0) {
                            bgImg = style.data.get(0).url;
                        }
                        String color = style.bannerThemeColor;
                        EventBus.getDefault().post(new MainTopNavStyleEvent(bgImg, color, index, true));
                        isFirstTop = true;
                        EventBus.getDefault().post(new MainPageOffsetEvent(1, menuId, 0));
                    } else {
                        // Neither of the first two items drives the nav theme, so the default top
                        // bar is restored and offset forwarding stops.
                        isFirstTop = false;
                        EventBus.getDefault().post(new MainTopNavStyleEvent(null, null, index));
                        EventBus.getDefault().post(new MainPageOffsetEvent(-1, menuId, 0));
                    }
                } else {
                    if (null != mAdapter.getData().get(1).component && true == mAdapter.getData().get(1).component.navThemeColor) {
                        Style style = mAdapter.getData().get(1).extra.posts.get(0).style;
                        String bgImg = "";
                        if (null != style.data && style.data.size() > 0) {
                            bgImg = style.data.get(0).url;
                        }
                        String color = style.bannerThemeColor;
                        EventBus.getDefault().post(new MainTopNavStyleEvent(bgImg, color, index, true));
                        isFirstTop = true;
                        EventBus.getDefault().post(new MainPageOffsetEvent(1, menuId, 0));
                    } else {
                        isFirstTop = false;
                        EventBus.getDefault().post(new MainTopNavStyleEvent(null, null, index));
                        EventBus.getDefault().post(new MainPageOffsetEvent(-1, menuId, 0));
                    }
                }

            } else {
                // Neither of the first two items is a theme-driving banner, so the top nav is
                // reset and isFirstTop turns off.
                isFirstTop = false;
                EventBus.getDefault().post(new MainTopNavStyleEvent(null, null, index));
                EventBus.getDefault().post(new MainPageOffsetEvent(-1, menuId, 0));
            }
        }

    }
}
