/*
 * Shows a left list of categories and a right list of blogs, loaded page by page through the
 * attention presenter. Outside matrix mode the first two categories are fixed: my attention at
 * position 0 and recommendation at position 1. Server categories come after them. In matrix mode,
 * set by the isFromMatrixProvider argument, there are no fixed entries, every request uses
 * TYPE_ALL, and the blog list loads only after a category is selected. pageNo is shared by
 * changeCategory, loadData and getAttentionListResult. A result advances it after each non-empty
 * page, and refresh, category change and login reset it to 1. Follow state is updated from follow
 * results and from AttentionEvent broadcasts, and login state from LoginEvent broadcasts.
 */
package com.drabetro.client.ui.blog.attention;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpFragment;
import com.drabetro.client.data.model.BlogEntity;
import com.drabetro.client.data.model.BlogSortEntity;
import com.drabetro.client.databinding.FragmentAttentionBinding;
import com.drabetro.client.event.AttentionEvent;
import com.drabetro.client.event.LoginEvent;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.DialogUtils;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.common.NetworkUtil;
import com.drabetro.common.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttentionFragment extends BaseMvpFragment<FragmentAttentionBinding, AttentionContract.IAttentionPresenter> implements AttentionContract.IAttentionView, LoadingView.OnLoadClickListener, OnRefreshLoadMoreListener {
    private AttentionAdapter attentionAdapter;
    private BlogSortAdapter blogSortAdapter;
    /**
     * Next page to request; starts at 1, and getAttentionListResult uses 1 to mean replace rather
     * than append.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Index of the selected category in the left list; outside matrix mode 0 and 1 are the fixed
     * entries.
     */
    private int currentPos;
    /**
     * Row whose follow button was last tapped; followResult updates whichever row this holds when
     * the result arrives.
     */
    private int currentFollowPos;
    private boolean isLoading;
    private Dialog loadDialog;
    /**
     * Category position to open first, taken from the arguments or, in matrix mode, found by
     * matching the id argument.
     */
    private int firstIndex = 0;
    private boolean isFromMatrixProvider = false;
    private String id = "";
    /**
     * When this is region, the selected category id is sent as regionId instead of categoryId.
     */
    private String type = "";
    public static final int TYPE_MINE = 1;
    public static final int TYPE_RECOMMEND = 2;
    public static final int TYPE_ALL = 3;
    private static final String MINE_ID = "-1";
    private static final String RECOMMEND_ID = "-2";

    @Override
    protected void initView() {
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.loadingView.setLoadClickListener(this);
        viewBinding.rightRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        viewBinding.rightRecyclerView.setAdapter(attentionAdapter);
        viewBinding.rightRecyclerView.addItemDecoration(new AttentionItemDecoration(getResources().getDimensionPixelSize(R.dimen.qb_px_16), getResources().getDimensionPixelSize(R.dimen.qb_px_24)));
        viewBinding.leftRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        viewBinding.leftRecyclerView.setAdapter(blogSortAdapter);
        // A logged-out user is sent to one-click login instead of changing the follow state.
        attentionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.llAttention) {
                if (!AccountUtils.isLogin(activity)) {
                    OneClickLoginHelper.login(activity);
                    return;
                }
                follow(position);
            }
        });
        attentionAdapter.setOnItemClickListener((adapter, view, position) -> {
            BlogEntity data = attentionAdapter.getItem(position);
            ActivityUtils.startBlogHomePageActivity(activity, new Intent(), data.id);
        });
        // Tapping the already selected category does nothing, so it does not reload page 1.
        blogSortAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (currentPos == position) {
                return;
            }
            changeCategory(position);
        });
        if (!isNetworkConnected()) {
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_NETWORK);
            return;
        }
        // Outside matrix mode a logged-out user sees the attention placeholder and nothing is
        // requested; matrix mode loads without login.
        if (!(isFromMatrixProvider ? true : false) && !AccountUtils.isLogin(activity)) {
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.ATTENTION);
            return;
        }
        viewBinding.loadingView.setVisibility(View.GONE);
        // Page size 1000 asks for the categories in one page; city data is requested only in
        // matrix region mode.
        mPresenter.getBlogCategory(1, 1000, isFromMatrixProvider && "region".equals(type));
        isLoading = true;
        setLoadingViewLayout(false);
        // In matrix mode no category is selected yet, so the list waits until
        // getBlogCategoryResult calls changeCategory.
        if (!isFromMatrixProvider) {
            mPresenter.getAttentionList(TYPE_MINE, null, null, pageNo, pageSize);
        }
    }

    @Override
    protected AttentionContract.IAttentionPresenter createPresenter() {
        return new AttentionPresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            firstIndex = bundle.getInt("firstIndex", 0);
            isFromMatrixProvider = bundle.getBoolean("isFromMatrixProvider", false);
            type = bundle.getString("type", "");
            id = bundle.getString("id", "");
        }
        currentPos = 0;
        EventBus.getDefault().register(this);
        loadDialog = DialogUtils.getInstance(activity).createProgressDialog("");
        attentionAdapter = new AttentionAdapter(R.layout.attention_item_view);
        blogSortAdapter = new BlogSortAdapter(R.layout.blog_sort_item_view);
        blogSortAdapter.setList(createDefaultCategory());
    }

    /**
     * Returns an empty list in matrix mode. Otherwise it returns the two fixed entries with ids -1
     * and -2, and the first one is preselected.
     */
    private ArrayList<BlogSortEntity> createDefaultCategory() {
        ArrayList<BlogSortEntity> list = new ArrayList<>();
        if (isFromMatrixProvider) {
            return list;
        }
        list.add(new BlogSortEntity("-1", getString(R.string.my_attention), true));
        list.add(new BlogSortEntity("-2", getString(R.string.recommendation)));
        return list;
    }

    private void follow(int pos) {
        currentFollowPos = pos;
        BlogEntity blogEntity = attentionAdapter.getItem(pos);
        // 1 cancels an existing follow, 0 follows
        if (blogEntity.isFollow) {
            mPresenter.follow(1, blogEntity.id);
        } else {
            mPresenter.follow(0, blogEntity.id);
        }
    }

    /**
     * Resets to page 1, moves the selection flag to pos, updates the subtitle and requests the
     * first page. For example, outside matrix mode pos 3 sends TYPE_ALL with the category id of
     * entry 3.
     */
    private void changeCategory(int pos) {
        pageNo = 1;
        for (int i = 0; i < blogSortAdapter.getItemCount(); i++) {
            BlogSortEntity item = blogSortAdapter.getItem(i);
            item.isSelected = false;
        }
        BlogSortEntity item = blogSortAdapter.getItem(pos);
        item.isSelected = true;
        viewBinding.tvSubTitle.setText(blogSortAdapter.getItem(pos).alias);
        blogSortAdapter.notifyDataSetChanged();
        currentPos = pos;
        isLoading = true;
        if (isFromMatrixProvider) {
            if ("region".equals(type)) {
                mPresenter.getAttentionList(TYPE_ALL, null, blogSortAdapter.getItem(currentPos).id, pageNo, pageSize);
            } else {
                mPresenter.getAttentionList(TYPE_ALL, blogSortAdapter.getItem(currentPos).id, null, pageNo, pageSize);
            }
        } else {
            if (pos == 0) {
                mPresenter.getAttentionList(TYPE_MINE, null, null, pageNo, pageSize);
            } else if (pos == 1) {
                mPresenter.getAttentionList(TYPE_RECOMMEND, null, null, pageNo, pageSize);
            } else {
                mPresenter.getAttentionList(TYPE_ALL, blogSortAdapter.getItem(currentPos).id, null, pageNo, pageSize);
            }
        }
    }

    /**
     * Uses the same routing as changeCategory but keeps the current pageNo, so load-more asks for
     * the next page and refresh asks for the page it has just reset to 1.
     */
    private void loadData() {
        isLoading = true;
        if (isFromMatrixProvider) {
            if ("region".equals(type)) {
                mPresenter.getAttentionList(TYPE_ALL, null, blogSortAdapter.getItem(currentPos).id, pageNo, pageSize);
            } else {
                mPresenter.getAttentionList(TYPE_ALL, blogSortAdapter.getItem(currentPos).id, null, pageNo, pageSize);
            }
        } else {
            if (currentPos == 0) {
                mPresenter.getAttentionList(TYPE_MINE, null, null, pageNo, pageSize);
            } else if (currentPos == 1) {
                mPresenter.getAttentionList(TYPE_RECOMMEND, null, null, pageNo, pageSize);
            } else {
                mPresenter.getAttentionList(TYPE_ALL, blogSortAdapter.getItem(currentPos).id, null, pageNo, pageSize);
            }
        }
    }

    @Override
    public void showLoading() {
        if (loadDialog != null) {
            loadDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadDialog != null) {
            loadDialog.hide();
        }
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtil.isNetworkAvailable(activity);
    }

    /**
     * Each non-empty page advances pageNo, and paging stops once the adapter holds total rows.
     * With pageSize 20 and total 45: the first page gives 20 rows and sets pageNo to 2. The second
     * gives 40 rows. The third adds 5, making 45 equal to total, so setNoMoreData(true).
     */
    @Override
    public void getAttentionListResult(List<BlogEntity> data, int total) {
        isLoading = false;
        viewBinding.smartRefreshLayout.finishRefresh();
        viewBinding.smartRefreshLayout.finishLoadMore();
        // An empty later page only stops paging; an empty first page clears the list.
        if (data == null || data.size() == 0) {
            if (pageNo > 1) {
                viewBinding.smartRefreshLayout.setNoMoreData(true);
                return;
            }
            // An empty first page of my attention shows the attention placeholder; any other empty
            // first page shows no content.
            viewBinding.loadingView.setLoadViewStyle(currentPos == 0 && !isFromMatrixProvider ? LoadingView.Type.ATTENTION : LoadingView.Type.NO_CONTENT);
            viewBinding.loadingView.setVisibility(View.VISIBLE);
            viewBinding.rightRecyclerView.setVisibility(View.GONE);
            attentionAdapter.setList(null);
            return;
        }
        viewBinding.loadingView.setVisibility(View.GONE);
        viewBinding.rightRecyclerView.setVisibility(View.VISIBLE);
        if (pageNo == 1) {
            attentionAdapter.setList(data);
        } else {
            attentionAdapter.addData(data);
        }
        pageNo = pageNo + 1;
        viewBinding.smartRefreshLayout.setNoMoreData(total == attentionAdapter.getItemCount());
        viewBinding.tvSubTitle.setText(blogSortAdapter.getItem(currentPos).alias);
    }

    /**
     * Prepends the fixed entries, so server categories start at index 2 outside matrix mode and at
     * index 0 in matrix mode. The selection is delayed by 400 ms, after the list is set, before it
     * scrolls.
     */
    @Override
    public void getBlogCategoryResult(List<BlogSortEntity> data) {
        ArrayList<BlogSortEntity> blogSortEntities = createDefaultCategory();
        data.addAll(0, blogSortEntities);
        blogSortAdapter.setList(data);
        if (isFromMatrixProvider) {
            for (int i = 0; i < blogSortAdapter.getItemCount(); i++) {
                // A selection is made only when the entry has an id and an id argument was given;
                // each matching entry posts its own selection.
                if (!StringUtils.isEmpty(blogSortAdapter.getData().get(i).id) && !id.equals("")) {
                    if (blogSortAdapter.getData().get(i).id.equals(id)) {
                        firstIndex = i;
                        new Handler().postDelayed(() -> {
                            changeCategory(firstIndex);
                            viewBinding.leftRecyclerView.smoothScrollToPosition(firstIndex);
                        }, 400);
                    }
                }
            }
        } else {
            // Position 0 is already selected and loaded by afterInitView, so only a different
            // starting index needs a change.
            if (firstIndex != 0) {
                new Handler().postDelayed(() -> {
                    changeCategory(firstIndex);
                    viewBinding.leftRecyclerView.smoothScrollToPosition(firstIndex);
                }, 400);
            }
        }
    }

    @Override
    public void followResult(int type, boolean isSuccess, String message) {
        if (isSuccess) {
            BlogEntity item = attentionAdapter.getItem(currentFollowPos);
            item.isFollow = type == 0;
            attentionAdapter.setData(currentFollowPos, item);
            if (attentionAdapter.getItemCount() == 0) {
                viewBinding.loadingView.setLoadViewStyle(currentPos == 0 ? LoadingView.Type.ATTENTION : LoadingView.Type.NO_CONTENT);
            }
            if (!item.isFollow) {
                CustomToastUtils.showCenterToastCover(activity, getString(R.string.cancel_follow_success));
            }
        }
        CustomToastUtils.show(activity, message);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLoadClick(LoadingView.Type type) {
        mPresenter.login();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AttentionEvent event) {
        if (event != null && attentionAdapter != null) {
            List<BlogEntity> blogList = attentionAdapter.getData();
            if (blogList != null && blogList.size() != 0) {
                for (int i = 0; i < blogList.size(); i++) {
                    BlogEntity entity = blogList.get(i);
                    if (entity.id.equals(event.id)) {
                        entity.isFollow = event.isFollow;
                        attentionAdapter.setData(i, entity);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        if (event == null) {
            return;
        }
        if (event.isLoggedIn) {
            if (mPresenter != null) {
                pageNo = 1;
                setLoadingViewLayout(false);
                currentPos = 0;
                viewBinding.loadingView.setVisibility(View.GONE);
                mPresenter.getBlogCategory(1, 1000, isFromMatrixProvider && "region".equals(type));
                // Skipped while no category is listed, such as in matrix mode before categories
                // arrive.
                if (blogSortAdapter.getItemCount() > 0) {
                    loadData();
                }
            }
        } else {
            attentionAdapter.setList(null);
            blogSortAdapter.setList(createDefaultCategory());
            setLoadingViewLayout(true);
            viewBinding.loadingView.setVisibility(View.VISIBLE);
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.ATTENTION);
            viewBinding.loadingView.setBtnText(R.string.login_now);
        }
    }

    /**
     * With disableLeft the placeholder starts at the left edge and covers the category column;
     * otherwise a start margin leaves that column visible.
     */
    private void setLoadingViewLayout(boolean disableLeft) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.loadingView.getLayoutParams();
        if (disableLeft) {
            layoutParams.setMarginStart(0);
        } else {
            layoutParams.setMarginStart(getResources().getDimensionPixelSize(R.dimen.qb_px_91));
        }
        viewBinding.loadingView.setLayoutParams(layoutParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        loadData();
    }
}
