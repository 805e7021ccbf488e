/*
 * Shows the local live page for one menu. A head request builds a list of components plus trailer,
 * living and playback groups, and later list requests append more playback entries. The presenter
 * returns each result to the view callbacks, which set read flags from SharedPreferences keys of
 * postId plus isRed before binding to the adapter. EventBus links the page to the app: it listens
 * for recreate and read events, and when hosted by the main page it posts app bar, top nav style
 * and scroll offset events keyed by menuId and index. pageNo and livePlaybackIndex are shared by
 * the head result, load-more and refresh.
 */
package com.drabetro.client.ui.locallive.home;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpFragment;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.LiveComponentEntity;
import com.drabetro.client.data.model.LiveHomeEntity;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.Style;
import com.drabetro.client.databinding.FragmentLiveBinding;
import com.drabetro.client.event.AppBarExpandEvent;
import com.drabetro.client.event.MainPageOffsetEvent;
import com.drabetro.client.event.MainTopNavStyleEvent;
import com.drabetro.client.event.ReadEvent;
import com.drabetro.client.matomo.StatisticalUtils;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.ui.news.item.live.LivePlayBackBroadcastProvider;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;
import com.drabetro.ctmediacloud.config.RecreateEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocalLiveHomeFragment extends BaseMvpFragment<FragmentLiveBinding, LocalLiveHomeContract.ILocalLiveHomePresenter>
        implements LocalLiveHomeContract.ILocalLiveHomeView, OnRefreshLoadMoreListener {

    /**
     * Status sent with every list request; only the playback group is extended by list results.
     */
    private String liveStatus = "playback";
    /**
     * Next page number, sent as the offset argument of getLocalLiveList. Starts at 2, goes back to
     * 2 on pull-to-refresh and grows by one after each list result, so the load-mores after a
     * refresh ask for 2, 3, 4 and so on.
     */
    private int pageNo = 2;
    /**
     * Page size for list requests; a list result shorter than this ends load-more.
     */
    private int pageSize = 20;
    private LocalLiveMultiAdapter mAdapter;
    private String menuId;
    private boolean isFromMainFragment = false;
    /**
     * dy of the latest onScrolled call, read when scrolling stops to choose the app bar direction.
     */
    private int recyclerViewScrollDy = 0;
    /**
     * Set by updateBannerTopNav; while true and hosted by the main page, every scroll step posts
     * the accumulated offset.
     */
    boolean isFirstTop = false;
    /**
     * Position passed in by the host and forwarded to the adapter and to MainTopNavStyleEvent; -1
     * when absent.
     */
    private int index = -1;
    /**
     * Adapter position of the playback group from a head result, used to look up its item provider
     * on load-more. It is -1 until a head result includes a playback group, and results without
     * one leave it unchanged.
     */
    private int livePlaybackIndex = -1;

    @Override
    protected void initView() {
        super.initView();
        // Needed for the @Subscribe handlers below; balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 界面重建时刷新
     *
     * @param setNightModeEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RecreateEvent setNightModeEvent) {
        if (setNightModeEvent == null) {
            return;
        }
        // On a recreate event the page reloads from the head request through onRefresh().
        onRefresh();
    }

    @Override
    protected LocalLiveHomeContract.ILocalLiveHomePresenter createPresenter() {
        return new LocalLiveHomePresenter(activity);
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    protected void initData() {
        super.initData();
        // Requires arguments to be set when the fragment is created; a missing menuEntity leaves
        // menuId empty, and that empty id is still sent with every request.
        isFromMainFragment = getArguments().getBoolean("isFromMainFragment", false);
        index = getArguments().getInt("index", -1);
        MenuEntity menuEntity = (MenuEntity) getArguments().getSerializable("menuEntity");
        menuId = menuEntity != null ? menuEntity.id : "";
    }

    @Override
    public void showLoading() {

    }

    /**
     * Applies black-mode styling to the background view: always for the all-theme setting, for the
     * list setting unless mournStyle is 2, and for the unspecific setting only when mournStyle is
     * 1. Called only when the title bar is hidden.
     */
    private void setBlackMode() {
        if (AppData.isBlackThemeAll(activity)) {
            ViewUtils.setBlackMode(viewBinding.fragBgView);
        } else if (AppData.isBlackThemeList(activity)) {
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
    protected void afterInitView() {
        super.afterInitView();
        // A title bar is shown only when the fragment sits directly in MainActivity; inside
        // another fragment the title is hidden and black mode may apply instead.
        if (getParentFragment() == null && getActivity() instanceof MainActivity) {
            viewBinding.titleView.setVisibility(View.VISIBLE);
            viewBinding.titleView.setTitle(getString(R.string.live));
            viewBinding.titleView.hideBack(true);
        } else {
            viewBinding.titleView.setVisibility(View.GONE);
            setBlackMode();
        }

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        viewBinding.loadingView.setLoadingLayout();

        viewBinding.recyclerView.setLayoutManager(manager);
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        //分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.live_item_decoration));
        viewBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter receives index and isFromMainFragment, so initData must have read them
        // before this runs.
        mAdapter = new LocalLiveMultiAdapter(index, isFromMainFragment);
        viewBinding.recyclerView.setAdapter(mAdapter);
        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int mDy = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The direction is reported only once scrolling stops: a negative last dy posts 1
                // to expand the app bar, a positive one posts -1, and exactly 0 posts nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    /**
                     * 此处获取fragment的滑动值 判断状态栏的值展开闭合状态
                     **/
                    if (recyclerViewScrollDy < 0) {
                        //recyclerview下滑，appbarlayout展开
                        /**
                         * showStatus == 1 appbarlayout 展开
                         */
                        EventBus.getDefault().post(new AppBarExpandEvent(menuId, 1));
                    } else if (recyclerViewScrollDy > 0) {
                        EventBus.getDefault().post(new AppBarExpandEvent(menuId, -1));
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // mDy sums every dy since the listener was added, giving the total vertical
                // offset; for example steps of 30, 40 and -10 give 60.
                recyclerViewScrollDy = dy;
                mDy += dy;
                // Offsets are posted only while the top nav follows a banner and the fragment sits
                // in the main page.
                if (isFirstTop) {
                    if (isFromMainFragment) {
                        EventBus.getDefault().post(new MainPageOffsetEvent(1, menuId, mDy));
                    }
                }
            }
        });

        // First load; its result fills the adapter through getLocalLiveHomeResult.
        mPresenter.getLocalLiveHome(menuId);
    }

    @Override
    public void onTabResumeFragment() {
        super.onTabResumeFragment();
        // Reports a click statistic for the menu's trackId on each tab resume; skipped when there
        // is no menu entity or the id is empty.
        if (null == menuEntity) {
            return;
        }
        if (menuEntity.trackId == null || StringUtils.isEmpty(menuEntity.trackId)) {
            return;
        }
        StatisticalUtils.getInstance().StatisticalTJ(activity, StatisticalUtils.STATISTICAL_CLICK, menuEntity.trackId);
    }

    /**
     * Requests the next playback page; getLocalLiveListResult advances pageNo afterwards.
     */
    private void loadData() {
        mPresenter.getLocalLiveList(liveStatus, pageNo, pageSize, menuId);
    }

    @Override
    public void hideLoading() {
        // Ends both the refresh and the load-more animation, because the presenter calls this
        // before delivering either kind of result.
        viewBinding.smartRefreshLayout.finishRefresh();
        viewBinding.smartRefreshLayout.finishLoadMore();
    }


    /**
     * 已读消息
     *
     * @param readEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReadEvent readEvent) {
        if (readEvent == null) {
            return;
        }
        // Group items re-read the flag of every child whatever the event id and are always
        // rebound, while a plain item is updated only when its postId matches the event id. Flags
        // are only set to true here, never cleared.
        if (mAdapter != null) {
            List<NewsItemEntity> data = mAdapter.getData();
            if (data == null || data.size() == 0) return;
            for (int i = 0; i < data.size(); i++) {
                NewsItemEntity newsItemEntity = data.get(i);
                if (newsItemEntity.liveComponentEntity != null && newsItemEntity.liveComponentEntity.list != null) {
                    for (int j = 0; j < newsItemEntity.liveComponentEntity.list.size(); j++) {
                        if (SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(newsItemEntity.liveComponentEntity.list.get(j).postId + "isRed", false)) {
                            newsItemEntity.liveComponentEntity.list.get(j).isRed = true;
                        }
                    }
                    mAdapter.setData(i, newsItemEntity);
                } else if (!TextUtils.isEmpty(readEvent.id) && readEvent.id.equals(newsItemEntity.postId)) {
                    if (SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(newsItemEntity.postId + "isRed", false)) {
                        newsItemEntity.isRed = true;
                    }
                    mAdapter.setData(i, newsItemEntity);
                }
            }
        }
    }

    /**
     * 直播头部数据
     *
     * @param liveHomeEntity
     */
    @Override
    public void getLocalLiveHomeResult(LiveHomeEntity liveHomeEntity) {
        // A null entity, from a failed request or a non-zero code, shows the no-content state and
        // leaves the current list in place.
        if (liveHomeEntity == null) {
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            return;
        }
        // Components come first, then the trailer, living and playback groups in that order; when
        // components is present, the entity's own list is extended. Example: 3 components plus all
        // three groups put them at positions 3, 4 and 5, so livePlaybackIndex becomes 5.
        List<NewsItemEntity> tempList = liveHomeEntity.components != null ? liveHomeEntity.components : new ArrayList<>();
        //预告
        if (liveHomeEntity.trailer != null && liveHomeEntity.trailer.list != null && liveHomeEntity.trailer.list.size() > 0) {
            for (int i = 0; i < liveHomeEntity.trailer.list.size(); i++) {
                if (SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(liveHomeEntity.trailer.list.get(i).postId + "isRed", false)) {
                    liveHomeEntity.trailer.list.get(i).isRed = true;
                }
                // Each child carries the page's mournStyle as mournParentStyle.
                liveHomeEntity.trailer.list.get(i).mournParentStyle = liveHomeEntity.mournStyle;
            }
            NewsItemEntity newsItemEntity = new NewsItemEntity();
            newsItemEntity.liveComponentEntity = liveHomeEntity.trailer;
            tempList.add(newsItemEntity);
        }

        //直播
        if (liveHomeEntity.living != null && liveHomeEntity.living.list != null) {
            for (int i = 0; i < liveHomeEntity.living.list.size(); i++) {
                if (SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(liveHomeEntity.living.list.get(i).postId + "isRed", false)) {
                    liveHomeEntity.living.list.get(i).isRed = true;
                }
                liveHomeEntity.living.list.get(i).mournParentStyle = liveHomeEntity.mournStyle;
            }
            NewsItemEntity newsItemEntity = new NewsItemEntity();
            newsItemEntity.liveComponentEntity = liveHomeEntity.living;
            newsItemEntity.liveComponentEntity.type = "living";
            tempList.add(newsItemEntity);
        }

        //回看
        if (liveHomeEntity.playback != null && liveHomeEntity.playback.list != null) {
            for (int i = 0; i < liveHomeEntity.playback.list.size(); i++) {
                if (SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(liveHomeEntity.playback.list.get(i).postId + "isRed", false)) {
                    liveHomeEntity.playback.list.get(i).isRed = true;
                }
                liveHomeEntity.playback.list.get(i).mournParentStyle = liveHomeEntity.mournStyle;
            }
            NewsItemEntity newsItemEntity = new NewsItemEntity();
            newsItemEntity.liveComponentEntity = liveHomeEntity.playback;
            // getLocalLiveListResult finds the group to extend by this playback tag.
            newsItemEntity.liveComponentEntity.type = "playback";
            // Read before the add, so it equals the new item's position.
            livePlaybackIndex = tempList.size();
            tempList.add(newsItemEntity);
        }

        // Empty means no components and no groups; the adapter still receives the empty list
        // below.
        if (tempList.size() == 0) {
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
        } else {
            viewBinding.loadingView.setLoadSuccessLayout();
        }

        // Every top-level item, components included, gets contentType local_live and the menu id;
        // read flags are checked only for items with a postId.
        for (int i = 0; i < tempList.size(); i++) {
            if (!StringUtils.isEmpty(tempList.get(i).postId)
                    && SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(tempList.get(i).postId + "isRed", false)) {
                tempList.get(i).isRed = true;
            }
            //根据contentType来显示条目
            tempList.get(i).contentType = "local_live";
            tempList.get(i).menuId = menuId;
        }
        mAdapter.setList(tempList);

        // Runs after setList because it inspects the adapter's new data.
        updateBannerTopNav();
    }

    /**
     * Decides whether the main page's top nav takes its picture and color from a banner among the
     * first two items. A first-position banner with navThemeColor wins; otherwise a
     * second-position banner is used when its navThemeColor is set, and when both are banners the
     * first is tried before the second. Any other case resets the nav with a null style and offset
     * -1 and clears isFirstTop, which stops scroll offset posts.
     */
    void updateBannerTopNav() {
        // need to change top nav status ?
        if (!isFromMainFragment || mAdapter.getData().size() <= 1) {
            return;
        }
        final String type = "banner";
        String pic = "";
        // may first is banner
        if (type.equals(mAdapter.getData().get(0).contentType)
                && mAdapter.getData().get(0).component != null && true == mAdapter.getData().get(0).component.navThemeColor) {
            // The style comes from the banner's first post; pic falls back to the empty string
            // when the style has no data entries.
            Style style = mAdapter.getData().get(0).extra.posts.get(0).style;
            pic = (style.data != null && style.data.size() > 0) ? style.data.get(0).url : pic;
            String bannerThemeColor = style.bannerThemeColor;
            EventBus.getDefault().post(new MainTopNavStyleEvent(pic, bannerThemeColor, index, true));
            isFirstTop = true;
            // Starts offset tracking at zero now that isFirstTop is set.
            EventBus.getDefault().post(new MainPageOffsetEvent(1, menuId, 0));
        } else if (type.equals(mAdapter.getData().get(1).contentType)) {
            if (!type.equals(mAdapter.getData().get(0).contentType)) {
                // second is banner
                if (mAdapter.getData().get(1).component != null && true == mAdapter.getData().get(1).component.navThemeColor) {
                    Style style = mAdapter.getData().get(1).extra.posts.get(0).style;
                    pic = (style.data != null && style.data.size() > 0) ? style.data.get(0).url : pic;
                    String bannerThemeColor = style.bannerThemeColor;
                    EventBus.getDefault().post(new MainTopNavStyleEvent(pic, bannerThemeColor, index, true));
                    isFirstTop = true;
                    EventBus.getDefault().post(new MainPageOffsetEvent(1, menuId, 0));
                } else {
                    isFirstTop = false;
                    EventBus.getDefault().post(new MainTopNavStyleEvent(null, null, index));
                    EventBus.getDefault().post(new MainPageOffsetEvent(-1, menuId, 0));
                }
            } else if (mAdapter.getData().get(0).component != null && true == mAdapter.getData().get(0).component.navThemeColor) {
                Style style = mAdapter.getData().get(0).extra.posts.get(0).style;
                pic = (style.data != null && style.data.size() > 0) ? style.data.get(0).url : pic;
                String bannerThemeColor = style.bannerThemeColor;
                EventBus.getDefault().post(new MainTopNavStyleEvent(pic, bannerThemeColor, index, true));
                isFirstTop = true;
                EventBus.getDefault().post(new MainPageOffsetEvent(1, menuId, 0));
            } else if (mAdapter.getData().get(1).component != null && true == mAdapter.getData().get(1).component.navThemeColor) {
                Style style = mAdapter.getData().get(1).extra.posts.get(0).style;
                pic = (style.data != null && style.data.size() > 0) ? style.data.get(0).url : pic;
                String bannerThemeColor = style.bannerThemeColor;
                EventBus.getDefault().post(new MainTopNavStyleEvent(pic, bannerThemeColor, index, true));
                isFirstTop = true;
                EventBus.getDefault().post(new MainPageOffsetEvent(1, menuId, 0));
            } else {
                isFirstTop = false;
                EventBus.getDefault().post(new MainTopNavStyleEvent(null, null, index));
                EventBus.getDefault().post(new MainPageOffsetEvent(-1, menuId, 0));
            }
        } else {
            isFirstTop = false;
            EventBus.getDefault().post(new MainTopNavStyleEvent(null, null, index));
            EventBus.getDefault().post(new MainPageOffsetEvent(-1, menuId, 0));
        }
    }

    @Override
    public void getLocalLiveListResult(LiveComponentEntity liveComponentEntity) {
        // Load-more ends when the result is null, has no list or is a short page, for example 12
        // entries against pageSize 20.
        if (liveComponentEntity == null || liveComponentEntity.list == null || liveComponentEntity.list.size() < pageSize) {
            viewBinding.smartRefreshLayout.setNoMoreData(true);
        }
        // Appending needs the provider the adapter returns for the playback position to be a
        // LivePlayBackBroadcastProvider; otherwise no entries are added, but pageNo still
        // advances.
        BaseItemProvider customItemProvider = mAdapter.getCustomItemProvider(livePlaybackIndex);
        if (customItemProvider instanceof LivePlayBackBroadcastProvider && liveComponentEntity != null && liveComponentEntity.list != null) {
            ((LivePlayBackBroadcastProvider) customItemProvider).addData(liveComponentEntity);
            List<NewsItemEntity> data = mAdapter.getData();
            if (data == null || data.size() == 0) return;
            for (int i = 0; i < data.size(); i++) {
                // Every item tagged playback has the new entries appended to its list and is
                // rebound.
                if (data.get(i).liveComponentEntity != null && data.get(i).liveComponentEntity.type != null && ("playback").equals(data.get(i).liveComponentEntity.type)) {
                    NewsItemEntity newsItemEntity = data.get(i);
                    newsItemEntity.liveComponentEntity.list.addAll(liveComponentEntity.list);
                    mAdapter.setData(i, newsItemEntity);
                }
            }

        }
        pageNo++;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts paging at 2 and rebuilds the list from the head request.
        pageNo = 2;
        mPresenter.getLocalLiveHome(menuId);
    }

    @Override
    public void onRefresh() {
        // Drives the refresh header; through the listener set in afterInitView this ends in
        // onRefresh(RefreshLayout).
        viewBinding.smartRefreshLayout.autoRefresh();
    }
}
