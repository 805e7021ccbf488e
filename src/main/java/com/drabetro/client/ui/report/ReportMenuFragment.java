/*
 * Hosts a report channel page made of a top component list, a pager of tabs and a floating bar
 * with personal-page and publish buttons. Once the view is set up it asks the presenter for the
 * channel list, and the result fills the top list and replaces the tab list before the pager is
 * rebuilt. The scroll of the list and the collapse of the app bar are turned into EventBus offset
 * and expand events keyed by menuId, and the first banners of the list decide the top navigation
 * style. The fragment is registered with EventBus from initData until onDestroy and receives
 * recreate, upload-progress and float-bar show/hide events on the main thread.
 */
package com.drabetro.client.ui.report;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.CloudBlobApplication;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpFragment;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.ReportReleaseEntity;
import com.drabetro.client.data.model.Style;
import com.drabetro.client.databinding.ReportMenuFragmentLayoutBinding;
import com.drabetro.client.event.AppBarExpandEvent;
import com.drabetro.client.event.BgChannelOffsetEvent;
import com.drabetro.client.event.MainPageOffsetEvent;
import com.drabetro.client.event.MainTopNavStyleEvent;
import com.drabetro.client.event.ReportFloatViewEvent;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.ui.main.MainNewsAdapter;
import com.drabetro.client.ui.news.NewsMultiAdapter;
import com.drabetro.client.ui.report.homepage.ReporterHomePageActivity;
import com.drabetro.client.ui.report.release.ReportReleaseActivity;
import com.drabetro.client.ui.search.SearchActivity;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.CustomToastUtils;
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

public class ReportMenuFragment extends BaseMvpFragment<ReportMenuFragmentLayoutBinding, ReportContract.IReportPresenter> implements ReportContract.IReportView {
    /**
     * Adapter of the top list; a new one is created for each result with components, and
     * updateBannerTopNav reads its data.
     */
    private NewsMultiAdapter mAdapter;
    /**
     * Pager adapter over tabList, replaced every time initViewPager runs.
     */
    private MainNewsAdapter frgAdapter;
    private MenuEntity menuEntity;
    /**
     * Id of the menu entity from the arguments: empty when the arguments carry no entity, null
     * when there are no arguments at all; it is the parentId of each tab and the key of posted
     * events.
     */
    private String menuId;
    private String title;
    /**
     * Tabs shared by the pager adapter and the indicator; initData fills three defaults and a
     * non-empty channels list replaces them all.
     */
    private List<MenuEntity> tabList = new ArrayList<>();
    /**
     * Position from the arguments, -1 when absent; forwarded to the list adapter and to nav style
     * events.
     */
    private int index = -1;
    /**
     * Slide-in animation built once in afterInitView and reused; closeAnimatorSet is rebuilt on
     * each hide.
     */
    private AnimatorSet openAnimatorSet;
    private AnimatorSet closeAnimatorSet;
    /**
     * True when embedded by the main page; it gates background offset, page offset and nav style
     * events and picks the float bar margin.
     */
    private boolean isFromMainFragment = false;
    /**
     * Set by updateBannerTopNav when a leading banner drives the nav color; while true and
     * embedded by the main page, each list scroll posts a page offset.
     */
    boolean isFirstTop = false;
    /**
     * Last dy reported by the list; its sign when scrolling settles picks the app bar expand
     * direction.
     */
    private int recyclerViewScrollDy = 0;
    /**
     * Built in code by initViewPager, so it has no layout id of its own.
     */
    private CustomViewPager viewPager;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RecreateEvent event) {
        if (event == null) {
            return;
        }
        // The result rebuilds the top list and the pager through getChannelListResult.
        mPresenter.getChannelList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReportReleaseEntity entity) {
        if (entity == null) {
            return;
        }
        // Upload progress entities posted elsewhere are forwarded to the progress view.
        if (viewBinding.reportReleaseProgressView != null) {
            viewBinding.reportReleaseProgressView.updateProgressView(entity);
        }

    }

    @Override
    protected ReportContract.IReportPresenter createPresenter() {
        // The presenter gets its request helper from the host activity context.
        return new ReportPresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        // Registration lasts until onDestroy, so events also arrive while the view is being
        // rebuilt.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            menuEntity = (MenuEntity) getArguments().getSerializable("menuEntity");
            title = getArguments().getString("title");
            index = getArguments().getInt("index", -1);
            isFromMainFragment = getArguments().getBoolean("isFromMainFragment",false);
            menuId = menuEntity != null ? menuEntity.id : "";
        }
        // Clearing first keeps a repeated initData from duplicating the three default tabs;
        // getChannelListResult replaces the whole list when the response carries channels.
        tabList.clear();
        MenuEntity tabEntity = new MenuEntity();
        tabEntity.parentId = menuId;
        tabEntity.id = "t_clue";
        tabEntity.name = "全部";
        tabEntity.type = "t_clue";
        tabList.add(tabEntity);

        MenuEntity ttabEntity2 = new MenuEntity();
        ttabEntity2.parentId = menuId;
        ttabEntity2.id = "t_content";
        ttabEntity2.name= "消费欺诈";
        ttabEntity2.type = "t_content";
        tabList.add(ttabEntity2);

        MenuEntity tabEntity3 = new MenuEntity();
        tabEntity3.parentId = menuId;
        tabEntity3.id = "t_link";
        tabEntity3.name = "已处理";
        tabEntity3.type = "t_link";
        tabList.add(tabEntity3);
    }

    /**
     * Applies ViewUtils.setBlackMode to the background view for the black list theme unless
     * mournStyle is 2, or for the unspecific black theme only when mournStyle is 1.
     */
    private void setBlackMode() {
        if (AppData.isBlackThemeList(activity)) {
            if (2 != mournStyle) {
                ViewUtils.setBlackMode(viewBinding.fragBgView);
            }
        } else if (AppData.isBlackThemeUnspecific(activity) && 1 == mournStyle) {
            ViewUtils.setBlackMode(viewBinding.fragBgView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReportFloatViewEvent event) {
        if (event == null) {
            return;
        }
        if (event.isShow) {
            // A show during the slide-out cancels it (its end sets GONE) and slides the bar back in.
            if (closeAnimatorSet != null) {
                closeAnimatorSet.cancel();
            }
            // The open set only starts when idle, so repeated show events do not restart the
            // slide-in.
            if (openAnimatorSet != null && !openAnimatorSet.isRunning() && !openAnimatorSet.isStarted()) {
                openAnimatorSet.start();
            }
            // Set after the cancel, because cancelling the close set still fires its end callback,
            // which would otherwise leave the bar hidden.
            viewBinding.reportHomeFloat.setVisibility(View.VISIBLE);
        } else if (viewBinding.reportHomeFloat.getVisibility() == View.VISIBLE) {
            // Slides 100 px down while fading out over 300 ms, the reverse of the open set; a
            // fresh set per hide keeps closeAnimatorSet pointing at the latest one for a later
            // show to cancel.
            ObjectAnimator animatorTranslation = ObjectAnimator.ofFloat(viewBinding.reportHomeFloat, "translationY", 0f, 100);
            ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(viewBinding.reportHomeFloat, "alpha", 1f, 0.0f);
            closeAnimatorSet = new AnimatorSet();
            closeAnimatorSet.playTogether(animatorTranslation, animatorAlpha);
            closeAnimatorSet.setDuration(300);
            closeAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    viewBinding.reportHomeFloat.setVisibility(View.GONE);
                }
            });
            closeAnimatorSet.start();
        }
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        setBlackMode();
        // Moves the bar from 100 px below its layout position up to it while fading in.
        ObjectAnimator animatorTranslation = ObjectAnimator.ofFloat(viewBinding.reportHomeFloat, "translationY", 100, 0f);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(viewBinding.reportHomeFloat, "alpha", 0f, 1f);
        openAnimatorSet = new AnimatorSet();
        openAnimatorSet.playTogether(animatorTranslation, animatorAlpha);
        openAnimatorSet.setDuration(300);
        // Outside the main page the bar gets a fixed bottom margin; both branches make it visible.
        if (!isFromMainFragment) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewBinding.reportHomeFloat.getLayoutParams();
            params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.qb_px_16);
            viewBinding.reportHomeFloat.setVisibility(View.VISIBLE);
        } else {
            viewBinding.reportHomeFloat.setVisibility(View.VISIBLE);
        }
        // Only when MainActivity hosts this fragment directly does the page show its own title bar
        // with a search button, and the progress view is pushed down below that bar.
        if (getParentFragment() == null && getActivity() instanceof MainActivity) {
            viewBinding.titleView.setVisibility(View.VISIBLE);
            // Falls back to the capture string when no title argument was given.
            viewBinding.titleView.setTitle(!StringUtils.isEmpty(title) ? title : getString(R.string.video_capture));
            viewBinding.titleView.hideBack(true);
            viewBinding.titleView.getMoreView().setVisibility(View.VISIBLE);
            viewBinding.titleView.getMoreView().setImageResource(R.mipmap.report_search);
            viewBinding.titleView.getMoreView().setOnClickListener(v -> {
                Intent intent = new Intent(activity, SearchActivity.class);
                AnimationUtil.setActivityAnimation(activity, intent, 0);
            });
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewBinding.reportReleaseProgressView.getLayoutParams();
            params.topMargin = getResources().getDimensionPixelSize(R.dimen.qb_px_68);
        } else {
            viewBinding.titleView.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        viewBinding.topRecyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_transparent_item_decoration));
        viewBinding.topRecyclerView.addItemDecoration(dividerItemDecoration);
        //滚动隐藏toolbar
        viewBinding.topRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of dy since the listener was added, used as the list's absolute scroll
            // offset; e.g. deltas of 30 then 20 give 50.
            int mDy = 0;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling settles, a negative last delta (moving up) posts expand with 1
                // and a positive one posts -1; zero posts nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerViewScrollDy < 0) {
                        EventBus.getDefault().post(new AppBarExpandEvent(menuId, 1));
                    } else if (recyclerViewScrollDy > 0) {
                        EventBus.getDefault().post(new AppBarExpandEvent(menuId, -1));
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recyclerViewScrollDy = dy;
                mDy += dy;
                // Background offset is posted only for main-page embedding with a non-GIF
                // background; lbs channels key it by parentId instead of menuId.
                if (isFromMainFragment && !StringUtils.isEmpty(menuEntity.background) && !menuEntity.background.contains(".gif") && !menuEntity.background.contains(".GIF")) {
                    EventBus.getDefault().post(new BgChannelOffsetEvent("lbs".equals(menuEntity.contentType) ? menuEntity.parentId : menuId, mDy, dy));
                }
                //滑动
                if (isFirstTop && isFromMainFragment) {
                    EventBus.getDefault().post(new MainPageOffsetEvent(1, menuId, mDy));
                }
            }
        });

        viewBinding.foldAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Counts only the collapse beyond the qb_px_110 dimension, clamped at 0; e.g. with
                // that dimension at 110 px, an offset of -150 gives 40 and -80 gives 0.
                int r = Math.abs(verticalOffset) - activity.getResources().getDimensionPixelSize(R.dimen.qb_px_110);
                if (r <= 0) {
                    r = 0;
                }

                EventBus.getDefault().post(new MainPageOffsetEvent(1, menuId, r));
            }
        });

        // The fetch starts after the listeners exist; its callback lands in getChannelListResult.
        mPresenter.getChannelList();
        // Float bar background and shadow follow the theme color and its alpha-10 variant.
        viewBinding.shadowLayout.setBgColor(Color.parseColor(AppData.getThemeColor(activity)));
        viewBinding.shadowLayout.setShadowColor(Color.parseColor(AppData.getThemeColorWithAlpha10(activity)));
        // Personal page button: users who are not logged in are sent to one-click login, others
        // open the reporter home page for their own user id.
        viewBinding.reportHomeProgress.setOnClickListener(v -> {
            if (!AccountUtils.isLogin(activity)) {
                OneClickLoginHelper.login(activity);
                return;
            }
            Intent intent = new Intent(activity, ReporterHomePageActivity.class);
            intent.putExtra("uuid", AccountUtils.getUserId(activity));
            AnimationUtil.setActivityAnimation(activity, intent, 0);
        });
        // Publish button: first blocked with a toast while the application flags a report as
        // publishing, then gated on login.
        viewBinding.reportHomeRelease.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                Activity a = (Activity) getContext();
                if (a.getApplication() instanceof CloudBlobApplication && ((CloudBlobApplication) a.getApplication()).isReportPublishing) {
                    CustomToastUtils.show(a, R.string.report_release_btn_toast);
                    return;
                }
            }
            if (!AccountUtils.isLogin(activity)) {
                OneClickLoginHelper.login(activity);
                return;
            }
            Intent intent = new Intent(activity, ReportReleaseActivity.class);
            AnimationUtil.setActivityAnimation(activity, intent, 0);
        });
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

    /**
     * Runs after a delay, so the isAdded check stops it once the fragment is no longer attached.
     */
    private void initViewPager() {
        if (!isAdded()) {
            return;
        }
        frgAdapter = new MainNewsAdapter(activity, getChildFragmentManager(), tabList, isFromMainFragment);
        viewPager = new CustomViewPager(activity);
        viewPager.setAdapter(frgAdapter);
        // The indicator is bound to the same tabList and pager before the pager joins the frame.
        viewBinding.magicIndicator.init(activity, tabList, viewPager, 16, 16);

        // A pager made in code needs a generated id so the child FragmentManager can place tab
        // fragments in it.
        viewPager.setId(View.generateViewId());
        // A limit equal to the tab count keeps every tab page alive, not only the neighbors of the
        // current one.
        viewPager.setOffscreenPageLimit(tabList.size());
        // The old pager is removed so that repeated results do not stack pagers in the frame.
        viewBinding.viewPagerFrame.removeAllViews();
        viewBinding.viewPagerFrame.addView(viewPager);
    }

    @Override
    public void getChannelListResult(MenuNewsEntity menuNewsEntity) {
        // A null result, sent by the presenter on a nonzero code or a parse failure, leaves the
        // page unchanged.
        if (menuNewsEntity == null) {
            return;
        }
        // Components replace the top list through a new adapter, and then the nav style is derived
        // from its first items.
        if (menuNewsEntity.components != null && menuNewsEntity.components.size() > 0) {
            mAdapter = new NewsMultiAdapter(menuId, index, isFromMainFragment, false);
            viewBinding.topRecyclerView.setAdapter(mAdapter);
            mAdapter.getData().clear();
            mAdapter.setList(menuNewsEntity.components);
            updateBannerTopNav();
        }

        if (menuNewsEntity.channels != null && menuNewsEntity.channels.size() > 0) {
            tabList.clear();
            // Each channel becomes a tab: its id comes from channelType and its name from alias,
            // and t_link channels also take linkPayload as their link.
            for (int i = 0; i < menuNewsEntity.channels.size(); i++) {
                MenuEntity entity = menuNewsEntity.channels.get(i);
                entity.parentId = menuId;
                entity.id = entity.channelType;
                entity.name = entity.alias;
                if ("t_link".equals(entity.channelType)) {
                    entity.type = "t_link";
                    entity.link = entity.linkPayload;
                } else {
                    entity.type = entity.channelType;
                }
                tabList.add(entity);
            }
            // The pager is built 500 ms later on a Handler of the calling thread's looper, not
            // synchronously, and not at all once the page has been left by then.
            new Handler().postDelayed(this::initViewPager, 500);
        }
    }

    /**
     * Decides whether a leading banner colors the main top nav; runs only for main-page embedding
     * and only with at least two items, leaving isFirstTop unchanged otherwise.
     */
    void updateBannerTopNav() {
        if (!isFromMainFragment) {
            return;
        }
        if (mAdapter.getData().size() > 1) {
            boolean isFirstTopBanner = "banner".equals(mAdapter.getData().get(0).contentType);
            // A flagged banner at position 0 wins outright, posting its image url and theme color
            // and setting isFirstTop.
            if (isFirstTopBanner && mAdapter.getData().get(0).component != null && true == mAdapter.getData().get(0).component.navThemeColor) {
                // The url stays empty when the first post's style has no data entries.
                Style style = mAdapter.getData().get(0).extra.posts.get(0).style;
                String url = "";
                if (style.data != null && style.data.size() > 0) {
                    url = style.data.get(0).url;
                }
                String bannerThemeColor = style.bannerThemeColor;
                EventBus.getDefault().post(new MainTopNavStyleEvent(url, bannerThemeColor, index, true));
                isFirstTop = true;
                EventBus.getDefault().post(new MainPageOffsetEvent(1, menuId, 0));
            } else if ("banner".equals(mAdapter.getData().get(1).contentType)) {
                if (!"banner".equals(mAdapter.getData().get(0).contentType)) {
                    if (mAdapter.getData().get(1).component != null && true == mAdapter.getData().get(1).component.navThemeColor) {
                        Style style = mAdapter.getData().get(1).extra.posts.get(0).style;
                        String url = "";
                        if (style.data != null && style.data.size() > 0) {
                            url = style.data.get(0).url;
                        }
                        String bannerThemeColor = style.bannerThemeColor;
                        EventBus.getDefault().post(new MainTopNavStyleEvent(url, bannerThemeColor, index, true));
                        isFirstTop = true;
                        EventBus.getDefault().post(new MainPageOffsetEvent(1, menuId, 0));
                    } else {
                        // No flagged banner: the nav style is reset and the page offset event
                        // carries -1 instead of 1.
                        isFirstTop = false;
                        EventBus.getDefault().post(new MainTopNavStyleEvent(null, null, index));
                        EventBus.getDefault().post(new MainPageOffsetEvent(-1, menuId, 0));
                    }
                } else {
                    // Reached only with banners at both positions, so when the component exists
                    // this check repeats the failed first test and the second banner decides.
                    if (mAdapter.getData().get(0).component != null && true == mAdapter.getData().get(0).component.navThemeColor) {
                        Style style = mAdapter.getData().get(0).extra.posts.get(0).style;
                        String url = "";
                        if (style.data != null && style.data.size() > 0) {
                            url = style.data.get(0).url;
                        }
                        String bannerThemeColor = style.bannerThemeColor;
                        EventBus.getDefault().post(new MainTopNavStyleEvent(url, bannerThemeColor, index, true));
                        isFirstTop = true;
                        EventBus.getDefault().post(new MainPageOffsetEvent(1, menuId, 0));
                    } else if (mAdapter.getData().get(1).component != null && true == mAdapter.getData().get(1).component.navThemeColor) {
                        Style style = mAdapter.getData().get(1).extra.posts.get(0).style;
                        String url = "";
                        if (style.data != null && style.data.size() > 0) {
                            url = style.data.get(0).url;
                        }
                        String bannerThemeColor = style.bannerThemeColor;
                        EventBus.getDefault().post(new MainTopNavStyleEvent(url, bannerThemeColor, index, true));
                        isFirstTop = true;
                        EventBus.getDefault().post(new MainPageOffsetEvent(1, menuId, 0));
                    } else {
                        isFirstTop = false;
                        EventBus.getDefault().post(new MainTopNavStyleEvent(null, null, index));
                        EventBus.getDefault().post(new MainPageOffsetEvent(-1, menuId, 0));
                    }
                }
            } else {
                // Position 1 is not a banner and position 0 was not a flagged banner, so the nav
                // is reset.
                isFirstTop = false;
                EventBus.getDefault().post(new MainTopNavStyleEvent(null, null, index));
                EventBus.getDefault().post(new MainPageOffsetEvent(-1, menuId, 0));
            }
        }
    }

}
