/*
 * Lists the works of one self-media account in pages, filtered by four tabs. A tab click or a
 * pull-to-refresh sets pageNo back to 1; each accepted reply replaces or extends the adapter and
 * moves pageNo on to the next page. Every request goes through the presenter. Its reply comes back
 * to getBlogMainResult carrying the content type and page it asked for, and a reply that no longer
 * matches the current tab and page is dropped.
 */
package com.drabetro.client.ui.blog.homepage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpFragment;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.BlogMainEntity;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.PersonalHomePageFragmentBinding;
import com.drabetro.client.ui.news.NewsMultiAdapter;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.loading.LoadingView2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The works of a self-media account (argument "mpUserId"), paged, with tabs for all works,
 * articles, videos and short videos.
 */
public class PersonalHomePageFragment extends BaseMvpFragment<PersonalHomePageFragmentBinding, PersonalHomePagePresenter> implements PersonalHomePageContract.IPersonalHomePageView, OnRefreshLoadMoreListener {
    /**
     * Indexed by tab position; the order must match the four tab views and names set up in
     * afterInitView, where "" stands for all works.
     */
    private static final String[] CONTENT_TYPES = {"", "article", "video", "svideo"};
    private NewsMultiAdapter multiAdapter;
    /**
     * Filled in afterInitView in tab order, so that an index here is also an index into
     * CONTENT_TYPES.
     */
    private final List<TextView> textViews = new ArrayList<>();
    private String mpUserId;
    /**
     * The current filter, written only by selTab; it is sent with each request and checked against
     * each reply.
     */
    private String contentType = "";
    /**
     * The page the next request asks for: 1 after a reset, and one higher after each page is
     * accepted.
     */
    private int pageNo = 1;
    /**
     * A reply shorter than this counts as the last page.
     */
    private final int pageSize = 20;

    public static PersonalHomePageFragment newInstance(String mpUserId) {
        PersonalHomePageFragment fragment = new PersonalHomePageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mpUserId", mpUserId);
        bundle.putSerializable("menuEntity", new MenuEntity(mpUserId, ""));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected PersonalHomePagePresenter createPresenter() {
        return new PersonalHomePagePresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            // A missing value gives "" rather than null, and that is the value the requests then
            // carry.
            mpUserId = getArguments().getString("mpUserId", "");
        }
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        multiAdapter = new NewsMultiAdapter(menuEntity.id, -1, false, false);
        viewBinding.recyclerView.setAdapter(multiAdapter);
        // Opens the tapped item: a short video goes to the short-video screen as a one-item list,
        // and anything else to the screen of its content type.
        multiAdapter.setOnItemClickListener((adapter, view, position) ->
                ActivityUtils.startDetailActivity(activity, new Intent(), multiAdapter.getItem(position)));

        textViews.add(viewBinding.tvOne);
        textViews.add(viewBinding.tvTwo);
        textViews.add(viewBinding.tvThree);
        textViews.add(viewBinding.tvFour);
        // Labels for the four tabs, in the same order as textViews and CONTENT_TYPES.
        int[] names = {R.string.all, R.string.article, R.string.video, R.string.short_video};
        for (int i = 0; i < textViews.size(); i++) {
            // A copy of i that each click listener keeps, so that every tab selects its own
            // position.
            int position = i;
            textViews.get(i).setText(names[i]);
            textViews.get(i).setOnClickListener(v -> {
                selTab(position);
                // The page is reset before the fetch, so that the page-1 reply passes the check in
                // getBlogMainResult and replaces the list.
                pageNo = 1;
                fetchData();
            });
        }
        // Sets contentType to "" (all works) and styles the tabs before the first fetch.
        selTab(0);
        viewBinding.loadingView.setLoadClickListener(() -> {
            viewBinding.loadingView.setLoadingLayout();
            fetchData();
        });
        fetchData();
    }

    /**
     * Sets the filter for a position from 0 to 3 and restyles every tab: the chosen one takes the
     * theme color, its faded background and the medium typeface, and the others take the grey
     * text, background and normal typeface.
     */
    private void selTab(int position) {
        contentType = CONTENT_TYPES[position];
        for (int i = 0; i < textViews.size(); i++) {
            TextView textView = textViews.get(i);
            if (i == position) {
                textView.setTextColor(Color.parseColor(AppData.getThemeColor(activity)));
                ViewUtils.setBackground(activity, textView, 0, AppData.getThemeColorWithAlpha90(activity), AppData.getThemeColorWithAlpha90(activity), getResources().getDimensionPixelSize(R.dimen.qb_px_20));
                textView.setTypeface(TypefaceUtils.getMediumTypeface(activity));
            } else {
                textView.setTextColor(ContextCompat.getColor(activity, R.color.fly_item_tx2));
                ViewUtils.setBackground(activity, textView, 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, getResources().getDimensionPixelSize(R.dimen.qb_px_20));
                textView.setTypeface(TypefaceUtils.getNormalTypeface(activity));
            }
        }
    }

    private void fetchData() {
        mPresenter.getBlogMain(mpUserId, contentType, pageNo, pageSize);
    }

    /**
     * For example, with the "video" tab loaded to page 2 (so pageNo is 3), a tap on "article"
     * makes contentType "article" and pageNo 1; a late ("video", 3) reply then fails the check and
     * is dropped.
     */
    @Override
    public void getBlogMainResult(String type, int page, BlogMainEntity info, List<NewsItemEntity> contents) {
        // A reply asked for before the user changed tab or refreshed is not this list's next page.
        if (!type.equals(contentType) || page != pageNo) {
            return;
        }
        // Both are finished because the reply may answer either a refresh or a load-more.
        viewBinding.smartRefreshLayout.finishRefresh();
        viewBinding.smartRefreshLayout.finishLoadMore();
        // A failed load also comes here, since the presenter sends null contents; only on page 1
        // is the list cleared and the no-content view shown, while a later page keeps what is
        // already listed.
        if (contents == null || contents.isEmpty()) {
            if (pageNo == 1) {
                viewBinding.loadingView.setLoadViewStyle(LoadingView2.Type.NO_CONTENT);
                multiAdapter.setList(new ArrayList<>());
            }
            viewBinding.smartRefreshLayout.setNoMoreData(true);
            return;
        }
        viewBinding.loadingView.setLoadSuccessLayout();
        if (pageNo == 1) {
            multiAdapter.setList(contents);
        } else {
            multiAdapter.addData(contents);
        }
        // With a pageSize of 20, a full page of 20 leaves load-more on, and a page of 13 turns it
        // off.
        viewBinding.smartRefreshLayout.setNoMoreData(contents.size() < pageSize);
        // This runs only after an accepted page, so a failed or empty reply leaves pageNo on the
        // same page and the next attempt asks for it again.
        pageNo++;
    }

    @Override
    public void followResult(int type, boolean isSuccess, String message) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh reloads the current tab from page 1, and the reply replaces the list.
        pageNo = 1;
        fetchData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // No increment here, because pageNo already points at the next page after the last
        // accepted reply.
        fetchData();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }
}
