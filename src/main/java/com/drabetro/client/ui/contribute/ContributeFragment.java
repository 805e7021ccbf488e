/*
 * Hosts a row of channel tabs built from the navigation item's groups, with a pager whose pages
 * come from ContributeMainAdapter and an indicator bound to that pager. initData reads the
 * arguments and registers with EventBus, afterInitView builds the pager only when there are
 * groups, and onDestroy unregisters. A tap on a tab either opens a fly card or applet and moves
 * the indicator back after 100 ms, or switches pages: the old child is paused, the new one is
 * resumed, and the header, status bar and bottom bar are styled for a short-video or normal page.
 * currentPosition is the state shared by the click listener, the event handler and the
 * pause/resume overrides.
 */
package com.drabetro.client.ui.contribute;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.CloudBlobApplication;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseFragment;
import com.drabetro.client.data.model.BottomNavigationBarItem;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.databinding.FragmentContributeBinding;
import com.drabetro.client.event.ContributeFragmentSubEvent;
import com.drabetro.client.event.MainBottomBgEvent;
import com.drabetro.client.event.RefreshPauseVideoEvent;
import com.drabetro.client.flutter.LocalFlutterFragment;
import com.drabetro.client.ui.shotvideo.ShortVideoChannelFragment;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.view.viewpager.CustomViewPager;
import com.drabetro.client.widget.gridmagicindicator.ViewPagerHelper;
import com.drabetro.common.ScreenUtils;
import com.drabetro.common.StatusBarHelper;
import com.drabetro.common.StringUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContributeFragment extends BaseFragment<FragmentContributeBinding> {

    /**
     * Same list object as navigationBarItem.groups, and the adapter keeps the same reference, so a
     * rename written here by updateTab is seen there too; it stays null when groups is null or
     * empty.
     */
    private List<MenuEntity> indicators;
    private BottomNavigationBarItem navigationBarItem;
    private CustomViewPager viewPager;
    /**
     * Null until initViewPager runs; the event handler and the pause/resume overrides return early
     * while it is null.
     */
    private ContributeMainAdapter adapter;


    /**
     * Height of the qb_px_44 dimension plus the status bar height; it is used both as the header
     * image height and as the container's top padding on normal pages.
     */
    private int topPadding;
    /**
     * A nameless ContributeFragmentSubEvent whose id equals this value re-applies the bar styles
     * of the current page.
     */
    private String postId;

    /**
     * Index of the last page actually switched to; fly-card and applet taps never update it, so it
     * is where the indicator is sent back after one of them.
     */
    private int currentPosition = 0;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so the bus stops delivering events to this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void initData() {
        EventBus.getDefault().register(this);

        navigationBarItem = (BottomNavigationBarItem) getArguments().getSerializable("navigationBarItem");
        postId = getArguments().getString("postId");
        // An empty groups list is treated like null, so an item with no groups gets no pager.
        if (navigationBarItem != null && navigationBarItem.groups != null && navigationBarItem.groups.size() != 0) {
            indicators = navigationBarItem.groups;
        }

    }

    @Override
    protected void initView() {

    }


    @Override
    protected void afterInitView() {
        if (indicators == null) return;
        initViewPager();
    }

    private void initViewPager() {
        // Moves the indicator down by the status bar height so it sits below the status bar.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewBinding.magicIndicator.getLayoutParams();
        params.topMargin = StatusBarHelper.getStatusBarHeight(activity);
        viewBinding.magicIndicator.setLayoutParams(params);

        topPadding = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_44) + ScreenUtils.getStatusBarHeight(activity);
        viewBinding.channelBgBarImg.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topPadding));
        // The container is cleared, then a newly created pager with a generated view id is added.
        viewBinding.newsContainer.removeAllViews();
        adapter = new ContributeMainAdapter(activity, getChildFragmentManager(), indicators);
        viewPager = new CustomViewPager(activity);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(adapter);
        viewBinding.newsContainer.addView(viewPager);
        viewBinding.magicIndicator.init(activity, indicators, viewPager);
        ViewPagerHelper.bind(viewBinding.magicIndicator, viewPager);
        viewBinding.magicIndicator.setStyle(false);
        viewBinding.magicIndicator.setCurrentItem(currentPosition);
        // position is the tapped tab, while currentPosition still holds the previous page at this
        // point.
        viewBinding.magicIndicator.setListener(position -> {

            // Every kind of tap pauses the previous page first, including fly-card and applet taps
            // that leave the pager where it is.
            BaseFragment item = adapter.getItem(currentPosition);
            if (item != null) {
                item.onTabPauseFragment();
            }
            MenuEntity menuEntity = indicators.get(position);
            if (menuEntity.layout != null && menuEntity.layout.equals("fly_card")) {
                // The last argument is 0 when moving to the same or a later tab and 1 when moving
                // back, e.g. tapping tab 1 from tab 3 gives 1; the indicator is then reset to
                // currentPosition after 100 ms.
                ActivityUtils.openFlyCardDetail(activity, menuEntity, position >= currentPosition ? 0 : 1);
                new Handler().postDelayed(() -> viewBinding.magicIndicator.setCurrentItem(currentPosition), 100);
            } else if ("applet".equals(menuEntity.type)) {
                // After launching the applet the indicator returns to the previous page, or to
                // page 1 if the previous page was 0 and page 0 is itself an applet or fly card.
                new Handler().postDelayed(() -> viewBinding.magicIndicator.setCurrentItem(currentPosition == 0
                        && ("applet".equals(indicators.get(0).type) || "fly_card".equals(indicators.get(0).layout)) ? 1 : currentPosition), 100);
                ActivityUtils.startUniMpOpenActivity(activity, new Intent(), menuEntity.appletAppId, "");
            } else {

                // The previous child is paused before the tapped one is resumed.
                adapter.getItem(currentPosition).onTabPauseFragment();
                BaseFragment baseFragment = adapter.getItem(position);
                baseFragment.onTabResumeFragment();

                // Swiping between pages is off while a LocalFlutterFragment page is shown and back
                // on for any other page.
                if (baseFragment instanceof LocalFlutterFragment) {
                    viewPager.setCanScroll(false);
                } else {
                    viewPager.setCanScroll(true);
                }

                if (baseFragment instanceof ShortVideoChannelFragment) {
                    // Short-video pages drop the top padding, use a bottom padding of -40, hide
                    // the header image, post bottom style 1 and switch the status bar to light
                    // text.
                    viewBinding.newsContainer.setPadding(0, 0, 0, -40);
                    viewBinding.channelBgBarImg.setVisibility(View.GONE);
                    EventBus.getDefault().post(new MainBottomBgEvent(1));
                    viewBinding.magicIndicator.setShortVideoStyle(position);
                    ImmersionBar.with(activity).statusBarDarkFont(false).init();
                } else {
                    viewBinding.newsContainer.setPadding(0, topPadding, 0, 0);
                    viewBinding.channelBgBarImg.setVisibility(View.VISIBLE);
                    // Uses the tab's background URL when it has one, otherwise the bundled
                    // contribute_channel_bg drawable.
                    if (!StringUtils.isEmpty(menuEntity.background)) {
                        Glide.with(CloudBlobApplication.mContext).load(menuEntity.background)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(viewBinding.channelBgBarImg);
                    } else {
                        viewBinding.channelBgBarImg.setImageResource(R.drawable.contribute_channel_bg);
                    }
                    EventBus.getDefault().post(new MainBottomBgEvent(0));
                    viewBinding.magicIndicator.setNormalStyle(position);
                    ImmersionBar.with(activity).statusBarDarkFont(true).init();

                    // Only a switch to a normal page posts RefreshPauseVideoEvent(true); the
                    // short-video branch does not.
                    EventBus.getDefault().post(new RefreshPauseVideoEvent(true));
                }
                // Only this branch moves currentPosition, and it does so after the new page has
                // been styled.
                currentPosition = position;
            }
        });


        // On first build a fly-card first tab is opened at once and, if there are at least two
        // tabs, the indicator moves to tab 1 after 100 ms; with a single tab it stays on 0.
        if (navigationBarItem.groups != null && "fly_card".equals(navigationBarItem.groups.get(0).layout) && currentPosition == 0) {
            ActivityUtils.openFlyCardDetail(activity, navigationBarItem.groups.get(0), 0);
            new Handler().postDelayed(() -> {
                if (indicators.size() > 1) {
                    viewBinding.magicIndicator.setCurrentItem(1);
                }
            }, 100);
        }

        // An applet first tab is handled the same way: it is launched and the indicator moves to
        // tab 1 when that tab exists.
        if (navigationBarItem.groups != null && "applet".equals(navigationBarItem.groups.get(0).type) && currentPosition == 0) {
            ActivityUtils.startUniMpOpenActivity(activity, new Intent(), navigationBarItem.groups.get(0).appletAppId, "");
            new Handler().postDelayed(() -> {
                if (indicators.size() > 1) {
                    viewBinding.magicIndicator.setCurrentItem(1);
                }
            }, 100);
        }

        // The starting style follows only the first tab; immersive_video is the layout the adapter
        // turns into a ShortVideoChannelFragment, so that case gets the short-video padding,
        // bottom style 1 and light status bar text.
        if (navigationBarItem.groups != null && navigationBarItem.groups.size() > 0 && "immersive_video".equals(navigationBarItem.groups.get(0).layout)) {
            viewBinding.newsContainer.setPadding(0, 0, 0, -40);
            EventBus.getDefault().post(new MainBottomBgEvent(1));
            viewBinding.magicIndicator.setShortVideoStyle(0);
            ImmersionBar.with(activity).statusBarDarkFont(false).init();
        } else {
            viewBinding.newsContainer.setPadding(0, topPadding, 0, 0);
            if (navigationBarItem.groups.size() > 0 && !TextUtils.isEmpty(navigationBarItem.groups.get(0).background)) {
                Glide.with(CloudBlobApplication.mContext).load(navigationBarItem.groups.get(0).background)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewBinding.channelBgBarImg);
            } else {
                viewBinding.channelBgBarImg.setImageResource(R.drawable.contribute_channel_bg);
            }
        }
    }

    /**
     * 更新tab
     */
    private void updateTab(ContributeFragmentSubEvent contributeFragmentSubEvent) {
        // Picks the first tab whose id equals the event id; -1 means no tab matched and nothing is
        // changed.
        int position = -1;
        for (int i = 0; i < indicators.size(); i++) {
            if (TextUtils.equals(contributeFragmentSubEvent.id, indicators.get(i).id)) {
                position = i;
                break;
            }
        }
        if (position >= 0) {
            viewBinding.magicIndicator.setTabName(position, contributeFragmentSubEvent.name);
            // The entity passed to the indicator is menuEntities at the event's position, and the
            // new name is also stored in the indicators list so later lookups see it.
            viewBinding.magicIndicator.updateTab(position, contributeFragmentSubEvent.menuEntities.get(contributeFragmentSubEvent.position));
            indicators.get(position).name = contributeFragmentSubEvent.name;
        }
    }

    /**
     * 二级界面通信
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ContributeFragmentSubEvent contributeFragmentSubEvent) {
        if (contributeFragmentSubEvent == null) {
            return;
        }
        // Events that arrive before the pager has been built are dropped.
        if (adapter == null) {
            return;
        }
        // A non-empty name marks a rename, which is applied only when isScend is set; without a
        // name, an id equal to postId re-applies the bottom bar and status bar style of the
        // current page, and any other event is ignored.
        if (contributeFragmentSubEvent.name != null && !"".equals(contributeFragmentSubEvent.name)) {
            if (contributeFragmentSubEvent.isScend)
                updateTab(contributeFragmentSubEvent);
        } else if (contributeFragmentSubEvent.id != null && postId != null && contributeFragmentSubEvent.id.equals(postId)) {
            if (adapter.getItem(currentPosition) instanceof ShortVideoChannelFragment) {
                EventBus.getDefault().post(new MainBottomBgEvent(1));
                ImmersionBar.with(activity).statusBarDarkFont(false).init();
            } else {
                EventBus.getDefault().post(new MainBottomBgEvent(0));
                ImmersionBar.with(activity).statusBarDarkFont(true).init();
            }
        }
    }

    @Override
    public void onTabResumeFragment() {
        super.onTabResumeFragment();
        // Passes the tab resume on to the current child page; before the pager exists only the
        // base behaviour runs.
        if (adapter == null) return;
        BaseFragment item = adapter.getItem(currentPosition);
        if (item != null) {
            item.onTabResumeFragment();
        }
    }

    @Override
    public void onTabPauseFragment() {
        super.onTabPauseFragment();
        // Passes the tab pause on to the current child page, with the same early return before the
        // pager exists.
        if (adapter == null) return;
        BaseFragment item = adapter.getItem(currentPosition);
        if (item != null) {
            item.onTabPauseFragment();
        }
    }

}
