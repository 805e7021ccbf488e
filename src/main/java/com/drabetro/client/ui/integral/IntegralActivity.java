/*
 * Shows the user's integral total and a paged log of integral changes, loading further pages as
 * the user scrolls. On view setup it connects a load-more-only refresh layout to the list adapter
 * and asks the presenter for both the summary and the first page. The presenter reports back
 * through getIntegralResult and getIntegralDetailsResult. The details callback replaces the list
 * for page 1 and appends for later pages, then advances pageNo. onLoadMore reads pageNo for the
 * next request, so pageNo is the state shared by these two methods.
 */
package com.drabetro.client.ui.integral;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.data.model.IntegralDetail;
import com.drabetro.client.data.model.IntegralEntity;
import com.drabetro.client.databinding.ActivityIntegralBinding;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.StatusBarHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class IntegralActivity extends BaseMvpActivity<ActivityIntegralBinding, IntegralContract.IIntegralPresenter> implements IntegralContract.IIntegralView, OnLoadMoreListener {

    /**
     * Next page to request. It starts at 1 and is advanced after each non-null details result, so
     * onLoadMore asks for the page after the last one received.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private IntegralAdapter mAdapter;

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).fullScreen(true).navigationBarEnable(false).init();
    }

    @Override
    protected IntegralContract.IIntegralPresenter createPresenter() {
        return new IntegralPresenter(activity);
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.titleView.setThemeColor(R.color.white);
        viewBinding.titleView.setTitle(R.string.my_integral);
        // Pull-to-refresh is off, so only load-more requests are made and pageNo does not go back
        // to 1 after the first load.
        viewBinding.smartRefreshLayout.setEnableRefresh(false);
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(this);
        mAdapter = new IntegralAdapter(R.layout.integral_log_item);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        viewBinding.recyclerView.setAdapter(mAdapter);
         ViewUtils.setBackground(activity,viewBinding.recyclerView, 0, R.color.fiveLevelsBackground,  R.color.fiveLevelsBackground, 8);
        // Top padding is the status bar height plus qb_px_54, so content starts below the title
        // bar that sits over the full-screen status bar set in initStatusBar.
        viewBinding.scrollView.setPadding(0,StatusBarHelper.getStatusBarHeight(activity) +  getResources().getDimensionPixelSize(R.dimen.qb_px_54),0,0);
        // The summary request and the first-page request are independent, and their callbacks may
        // arrive in either order.
        mPresenter.getIntegral();
        mPresenter.getIntegralDetails(pageNo, pageSize);
    }


    @Override
    public void getIntegralResult(IntegralEntity entity) {
        if (entity == null) return;
        viewBinding.tvTotalIntegral.setText("" + entity.integral);

        Glide.with(activity).load(entity.background).placeholder(R.mipmap.task_center_top_bg).error(R.mipmap.task_center_top_bg).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(viewBinding.ivTopBg);
        // A zero expiring amount hides the line with INVISIBLE, which keeps its space in the
        // layout.
        if (entity.expireIntegral == 0) {
            viewBinding.tvExpiredIntegral.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.tvExpiredIntegral.setVisibility(View.VISIBLE);
            // The integral_expired format receives the expiring amount first, then the date.
            String expired = String.format(getString(R.string.integral_expired), entity.expireIntegral, entity.date);
            viewBinding.tvExpiredIntegral.setText(expired);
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


    @Override
    public void getIntegralDetailsResult(IntegralDetail detail) {
        // Both finish calls run before the null check, so the load-more indicator stops even when
        // the presenter reports a failure with null.
        viewBinding.smartRefreshLayout.finishRefresh();
        viewBinding.smartRefreshLayout.finishLoadMore();
        if (detail == null) return;
        if (pageNo == 1) {
            mAdapter.setList(detail.logs);
        } else {
            mAdapter.addData(detail.logs);
        }

        // Compares the number of rows held with the server's total. For example, with count 45 and
        // pageSize 20, pages 1, 2 and 3 bring the adapter to 20, 40 and 45 items, and at 45 no
        // further loads are offered.
        if (mAdapter.getItemCount() == detail.count) {
            viewBinding.smartRefreshLayout.setNoMoreData(true);
        }
        // Incremented after the page is handled. A null detail returns earlier and leaves pageNo
        // unchanged, so the next load-more asks for the same page again.
        pageNo++;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.getIntegralDetails(pageNo, pageSize);
    }

}
