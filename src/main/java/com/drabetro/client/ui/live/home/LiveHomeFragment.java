/*
 * Shows the live home screen as a RecyclerView of the components returned by the presenter, with
 * trailer, living, slow live and playback groups appended after them, and loads further playback
 * pages on pull-up. afterInitView builds the list and asks the presenter for the home data. The
 * presenter answers through getLiveHome, which flags items stored as clicked, hands the list to
 * the adapter and reports banner colours to the host page. Pull-up requests page pageNo, and
 * getLiveListResult appends that page to the playback group at livePlaybackIndex. EventBus carries
 * scroll direction and offset out to the host, and brings in events that refresh the list or its
 * click flags.
 */
package com.drabetro.client.ui.live.home;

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

public class LiveHomeFragment extends BaseMvpFragment<FragmentLiveBinding, LiveHomeContract.ILiveHomePresenter>
	implements LiveHomeContract.ILiveHomeView, OnRefreshLoadMoreListener {
	private LiveMultiAdapter mAdapter;
	/**
	 * Empty string when the arguments carry no menuEntity; it goes into every AppBarExpandEvent
	 * and MainPageOffsetEvent so the host can tell which tab posted it.
	 */
	private String menuId;

	/**
	 * liveType and liveStatus never change here, so every load-more request asks for type 0 with
	 * status "playback".
	 */
	private int liveType = 0;
	private String liveStatus = "playback";
	/**
	 * Next page for load-more; it starts at 2 and onRefresh resets it to 2, so the first pull-up
	 * after a home load asks for page 2, then 3, and so on.
	 */
	private int pageNo = 2;
	private int pageSize = 20;

	private boolean isFromMainFragment = false; //来自MainFragment时需要处理顶部NavView
	/**
	 * Last dy seen by onScrolled; its sign at SCROLL_STATE_IDLE decides which AppBarExpandEvent is
	 * posted.
	 */
	private int recyclerViewScrollDy = 0;
	/**
	 * True only while updateBannerTopNav has found a banner that drives the top nav colour; it
	 * gates the MainPageOffsetEvent posted on each scroll.
	 */
	boolean isFirstTop = false;
	/**
	 * Position from the arguments, -1 when absent; passed to the adapter and to each
	 * MainTopNavStyleEvent.
	 */
	private int index = -1;
	/**
	 * Adapter position of the playback group, set by getLiveHome, where getLiveListResult looks up
	 * its item provider; stays -1 until a home response contains a playback group.
	 */
	private int livePlaybackIndex = -1;

	@Override
	protected void initView() {
		super.initView();
		// Registered here, once for the view the fragment keeps, and unregistered in onDestroy.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(RecreateEvent event) {
		if (event == null) {
			return;
		}
		onRefresh();
	}

	@Override
	protected LiveHomeContract.ILiveHomePresenter createPresenter() {
		return new LiveHomePresenter(activity);
	}

	@Override
	protected void initData() {
		super.initData();
		// getArguments() is dereferenced without a check, so this fragment must be created with an
		// arguments Bundle.
		isFromMainFragment = getArguments().getBoolean("isFromMainFragment", false);
		index = getArguments().getInt("index", -1);
		MenuEntity menuEntity = (MenuEntity) getArguments().getSerializable("menuEntity");
		menuId = null != menuEntity ? menuEntity.id : "";
	}

	/**
	 * Applies black mode to the background view: always under the all-black theme, under the list
	 * theme unless mournStyle is 2, and under the unspecific theme only when mournStyle is 1.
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
		// The title bar shows only when the fragment sits directly in MainActivity; inside a
		// parent fragment it is hidden and the background's black mode is applied instead.
		if (null == getParentFragment() && getActivity() instanceof MainActivity) {
			viewBinding.titleView.setVisibility(View.VISIBLE);
			viewBinding.titleView.setTitle(getString(R.string.live));
			viewBinding.titleView.hideBack(true);
		} else {
			viewBinding.titleView.setVisibility(View.GONE);
			// 嵌入其他页面时处理黑白模式覆盖
			setBlackMode();
		}

		LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
		viewBinding.loadingView.setLoadingLayout();
		viewBinding.recyclerView.setLayoutManager(layoutManager);
		viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);

		//添加间距设置,item之间的分割线
		DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
		itemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.live_item_decoration));
		viewBinding.recyclerView.addItemDecoration(itemDecoration);

		mAdapter = new LiveMultiAdapter(index, isFromMainFragment);
		viewBinding.recyclerView.setAdapter(mAdapter);

		viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			// mDy keeps a running total of every dy since this listener was added; e.g. scrolls of
			// 40 and then -15 leave 25.
			int mDy = 0;

			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Only the last onScrolled dy counts: upward (negative) posts 1, downward posts
				// -1, and 0 posts nothing.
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
				if (isFirstTop && isFromMainFragment) {
					EventBus.getDefault().post(new MainPageOffsetEvent(1, menuId, mDy));
				}
			}
		});
		mPresenter.getLiveHome();
	}

	@Override
	public void onTabResumeFragment() {
		super.onTabResumeFragment();
		if (null != menuEntity && null != menuEntity.trackId && !StringUtils.isEmpty(menuEntity.trackId)) {
			StatisticalUtils.getInstance().StatisticalTJ(activity, StatisticalUtils.STATISTICAL_CLICK, menuEntity.trackId);
		}
	}

	/**
	 * Used only by pull-up; the reply arrives in getLiveListResult, which advances pageNo.
	 */
	private void loadData() {
		mPresenter.getLiveList(liveType, pageNo, pageSize, liveStatus);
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
		// Both indicators are finished because the presenter calls this after every response,
		// whether a refresh or a load-more started it.
		viewBinding.smartRefreshLayout.finishRefresh();
		viewBinding.smartRefreshLayout.finishLoadMore();
	}

	//点击红点消失，EventBus更新
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ReadEvent event) {
		// Flags are only ever set to true here, never cleared; every group item is rechecked and
		// rebound on each event, while a plain item is rebound only when its postId equals
		// event.id.
		if (event == null) return;
		if (mAdapter == null) return;
		List<NewsItemEntity> list = mAdapter.getData();
		if (list == null || list.size() == 0) return;
		for (int i = 0; i < list.size(); i++) {
			NewsItemEntity itemEntity = list.get(i);
			if (itemEntity.liveComponentEntity != null && itemEntity.liveComponentEntity.list != null) {
				for (int l = 0; l < itemEntity.liveComponentEntity.list.size(); l++) {
					// Click state is stored per post under the key postId + "isRed".
					if (SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(itemEntity.liveComponentEntity.list.get(l).postId + "isRed", false)) {
						itemEntity.liveComponentEntity.list.get(l).isRed = true;
					}
				}
				mAdapter.setData(i, itemEntity);
			} else {
				if (!TextUtils.isEmpty(event.id)) {
					if (event.id.equals(itemEntity.postId)) {
						if (SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(itemEntity.postId + "isRed", false)) {
							itemEntity.isRed = true;
						}
						mAdapter.setData(i, itemEntity);
					}
				}
			}
		}
	}

	@Override
	public void getLiveHome(LiveHomeEntity liveHomeEntity) {
		// The presenter passes null on a failed request, a non-zero code or a parse exception, and
		// the loading view switches to its empty state.
		if (null == liveHomeEntity) {
			viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
			return;
		}
		// The response's own components list is extended in place with the group items below, in
		// the order trailer, living, slow live, playback.
		List<NewsItemEntity> list = liveHomeEntity.components;
		if (null == list) {
			list = new ArrayList<>();
		}

		//直播请求数据循环增加点击变色
		if (null != liveHomeEntity.trailer && null != liveHomeEntity.trailer.list && liveHomeEntity.trailer.list.size() > 0) {
			for (int l = 0; l < liveHomeEntity.trailer.list.size(); l++) {
				if (SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(liveHomeEntity.trailer.list.get(l).postId + "isRed", false)) {
					liveHomeEntity.trailer.list.get(l).isRed = true;
				}
			}
			NewsItemEntity itemEntity = new NewsItemEntity();
			itemEntity.liveComponentEntity = liveHomeEntity.trailer;
			list.add(itemEntity);
		}
		if (null != liveHomeEntity.living && null != liveHomeEntity.living.list) {
			for (int l = 0; l < liveHomeEntity.living.list.size(); l++) {
				if (SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(liveHomeEntity.living.list.get(l).postId + "isRed", false)) {
					liveHomeEntity.living.list.get(l).isRed = true;
				}
			}
			NewsItemEntity itemEntity = new NewsItemEntity();
			itemEntity.liveComponentEntity = liveHomeEntity.living;
			// getLiveListResult matches on the type strings set here; the trailer group keeps
			// whatever type it arrived with.
			itemEntity.liveComponentEntity.type = "living";
			list.add(itemEntity);
		}
		if (null != liveHomeEntity.slowLive && null != liveHomeEntity.slowLive.list) {
			for (int l = 0; l < liveHomeEntity.slowLive.list.size(); l++) {
				if (SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(liveHomeEntity.slowLive.list.get(l).postId + "isRed", false)) {
					liveHomeEntity.slowLive.list.get(l).isRed = true;
				}
			}
			NewsItemEntity itemEntity = new NewsItemEntity();
			itemEntity.liveComponentEntity = liveHomeEntity.slowLive;
			itemEntity.liveComponentEntity.type = "slow_live";
			list.add(itemEntity);
		}
		if (null != liveHomeEntity.playback && null != liveHomeEntity.playback.list) {
			for (int l = 0; l < liveHomeEntity.playback.list.size(); l++) {
				if (SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(liveHomeEntity.playback.list.get(l).postId + "isRed", false)) {
					liveHomeEntity.playback.list.get(l).isRed = true;
				}
			}
			NewsItemEntity itemEntity = new NewsItemEntity();
			itemEntity.liveComponentEntity = liveHomeEntity.playback;
			itemEntity.liveComponentEntity.type = "playback";
			// Read before add, so it is the playback item's position; e.g. 3 components plus
			// trailer and living put playback at 5.
			livePlaybackIndex = list.size();
			list.add(itemEntity);
		}

		if (list.size() == 0) {
			viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
		} else {
			viewBinding.loadingView.setLoadSuccessLayout();
		}
		// Only items with a non-empty postId get the click flag and the mournParentStyle copied
		// from this fragment.
		for (int l = 0; l < list.size(); l++) {
			if (!StringUtils.isEmpty(list.get(l).postId)) {
				if (SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(list.get(l).postId + "isRed", false)) {
					list.get(l).isRed = true;
				}
				list.get(l).mournParentStyle = mournStyle;

			}
		}

		mAdapter.setList(list);
		updateBannerTopNav();
	}

	/**
	 * Does nothing unless the fragment is on the main page and the list has at least two items,
	 * and in that case isFirstTop keeps its last value. A banner in slot 0 or 1 whose component
	 * sets navThemeColor drives the top nav. Its first post's style gives the image url (the first
	 * data entry, or "") and the theme colour, isFirstTop becomes true, and an offset of 0 is
	 * posted. Otherwise the nav style is reset with null values and -1 is posted.
	 */
	void updateBannerTopNav() {
		if (isFromMainFragment && mAdapter.getData().size() > 1) {
			if ("banner".equals(mAdapter.getData().get(0).contentType) && null != mAdapter.getData().get(0).component && true == mAdapter.getData().get(0).component.navThemeColor) {//第一个是banner组件，顶部Nav背景跟着banner走
				Style style = mAdapter.getData().get(0).extra.posts.get(0).style;
				String url = (null != style.data && style.data.size() > 0) ? style.data.get(0).url : "";
				String themeColor = style.bannerThemeColor;
				EventBus.getDefault().post(new MainTopNavStyleEvent(url, themeColor, index, true));
				isFirstTop = true;
				EventBus.getDefault().post(new MainPageOffsetEvent(1, menuId, 0));
			} else if ("banner".equals(mAdapter.getData().get(1).contentType)) {//第二个是banner组件
				if (!"banner".equals(mAdapter.getData().get(0).contentType)) {//第一个不是banner组件
					if (null != mAdapter.getData().get(1).component && true == mAdapter.getData().get(1).component.navThemeColor) {
						Style style = mAdapter.getData().get(1).extra.posts.get(0).style;
						String url = (null != style.data && style.data.size() > 0) ? style.data.get(0).url : "";
						String themeColor = style.bannerThemeColor;
						EventBus.getDefault().post(new MainTopNavStyleEvent(url, themeColor, index, true));
						isFirstTop = true;
						EventBus.getDefault().post(new MainPageOffsetEvent(1, menuId, 0));
					} else {
						isFirstTop = false;
						EventBus.getDefault().post(new MainTopNavStyleEvent(null, null, index));
						EventBus.getDefault().post(new MainPageOffsetEvent(-1, menuId, 0));
					}
				} else {//第一个是banner组件
					if (null != mAdapter.getData().get(0).component && true == mAdapter.getData().get(0).component.navThemeColor) {//顶部Nav背景跟着第一个banner走
						Style style = mAdapter.getData().get(0).extra.posts.get(0).style;
						String url = (null != style.data && style.data.size() > 0) ? style.data.get(0).url : "";
						String themeColor = style.bannerThemeColor;
						EventBus.getDefault().post(new MainTopNavStyleEvent(url, themeColor, index, true));
						isFirstTop = true;
						EventBus.getDefault().post(new MainPageOffsetEvent(1, menuId, 0));
					} else if (null != mAdapter.getData().get(1).component && true == mAdapter.getData().get(1).component.navThemeColor) {//顶部Nav背景跟着第二个banner走
						Style style = mAdapter.getData().get(1).extra.posts.get(0).style;
						String url = (null != style.data && style.data.size() > 0) ? style.data.get(0).url : "";
						String themeColor = style.bannerThemeColor;
						EventBus.getDefault().post(new MainTopNavStyleEvent(url, themeColor, index, true));
						isFirstTop = true;
						EventBus.getDefault().post(new MainPageOffsetEvent(1, menuId, 0));
					} else {
						isFirstTop = false;
						EventBus.getDefault().post(new MainTopNavStyleEvent(null, null, index));
						EventBus.getDefault().post(new MainPageOffsetEvent(-1, menuId, 0));
					}
				}
			} else {//第二个不是banner组件
				// Slot 1 is not a banner and slot 0 did not qualify, so the host gets a null url
				// and colour.
				isFirstTop = false;
				EventBus.getDefault().post(new MainTopNavStyleEvent(null, null, index));
				EventBus.getDefault().post(new MainPageOffsetEvent(-1, menuId, 0));
			}
		}
	}

	@Override
	public void getLiveListResult(LiveComponentEntity liveComponentEntity) {
		// A page shorter than pageSize ends paging; e.g. 12 items with pageSize 20 sets no more
		// data. A null result or a page without a list also ends it.
		if (null == liveComponentEntity || null == liveComponentEntity.list || liveComponentEntity.list.size() < pageSize) {
			viewBinding.smartRefreshLayout.setNoMoreData(true);
		}
		if (null == liveComponentEntity || null == liveComponentEntity.list) {
			return;
		}
		// The provider is taken by adapter position; when it is not a
		// LivePlayBackBroadcastProvider the page is dropped, though pageNo still moves on.
		BaseItemProvider provider = mAdapter.getCustomItemProvider(livePlaybackIndex);
		if (provider instanceof LivePlayBackBroadcastProvider) {
			((LivePlayBackBroadcastProvider) provider).addData(liveComponentEntity);
			List<NewsItemEntity> data = mAdapter.getData();
			if (null == data || data.size() == 0) {
				return;
			}
			for (int i = 0; i < data.size(); i++) {
				// Each item whose group type is "playback" has the new page appended to its list
				// and is rebound.
				if (null != data.get(i).liveComponentEntity && null != data.get(i).liveComponentEntity.type && "playback".equals(data.get(i).liveComponentEntity.type)) {
					NewsItemEntity newsItemEntity = data.get(i);
					newsItemEntity.liveComponentEntity.list.addAll(liveComponentEntity.list);
					mAdapter.setData(i, newsItemEntity);
				}
			}
		}

		// Moves forward after every result with a list, even when nothing was appended.
		pageNo++;
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		loadData();
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		// Resets paging before reloading the home data, so the next pull-up asks for page 2 again.
		pageNo = 2;
		mPresenter.getLiveHome();
	}

	@Override
	public void onRefresh() {
		// autoRefresh shows the pull-down animation and calls onRefresh(RefreshLayout) through the
		// listener set in afterInitView.
		viewBinding.smartRefreshLayout.autoRefresh();
	}

	private int getCustomSpanSize(NewsItemEntity entity) {
		return 2;
	}

}
