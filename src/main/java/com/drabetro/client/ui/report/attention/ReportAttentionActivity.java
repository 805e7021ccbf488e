/*
 * Shows a two-column reporter screen: a left category list with two fixed entries and a right
 * paged list of reporters loaded through the presenter. The selected category decides the request
 * flag (position 0 asks for followed reporters), pageNo holds the next page to fetch, and
 * getJournalistsListResult either replaces or appends rows. When started with isFromReportRelease,
 * the screen becomes a picker: rows get a select icon, up to three picks are kept in selectList,
 * and the confirm button returns them as JSON with result code 102. EventBus events update follow
 * state and react to login changes.
 */
package com.drabetro.client.ui.report.attention;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.BlogSortEntity;
import com.drabetro.client.data.model.ReporterEntity;
import com.drabetro.client.databinding.ReportActivityAttentionBinding;
import com.drabetro.client.event.LoginEvent;
import com.drabetro.client.event.ReporterAttentionEvent;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.report.homepage.ReporterHomePageActivity;
import com.drabetro.client.ui.report.release.ReportReleaseActivity;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.DialogUtils;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.common.NetworkUtil;
import com.drabetro.common.StringUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportAttentionActivity extends BaseMvpActivity<ReportActivityAttentionBinding, ReportAttentionContract.IAttentionPresenter> implements ReportAttentionContract.IAttentionView, LoadingView.OnLoadClickListener, OnRefreshLoadMoreListener {
    /**
     * Category ids for the two fixed entries. MINE_ID sits at position 0 and RECOMMEND_ID at
     * position 1, as built by createDefaultCategory.
     */
    private static final String RECOMMEND_ID = "-2";
    private static final String MINE_ID = "-1";
    private ReporterSortAdapter reporterSortAdapter;
    private ReportAttentionAdapter attentionAdapter;

    private Dialog loadDialog;
    /**
     * Next page to request. It is reset to 1 on a category change, a refresh or a login, and is
     * incremented only after a non-empty result.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private int firstIndex = 0;
    /**
     * Position of the selected category. 0 means the followed-reporters list; any other value
     * requests the general list.
     */
    private int currentPos;
    private boolean isFromReportRelease = false;//是否是从发布页面进入的
    /**
     * Reporters picked in picker mode. It is seeded from the reporterListJson extra and capped at
     * three by the select handler.
     */
    private ArrayList<ReporterEntity> selectList = new ArrayList<>();

    @Override
    protected ReportAttentionContract.IAttentionPresenter createPresenter() {
        return new ReportAttentionPresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        // Always 1 here, so the screen opens on the second category through the delayed
        // changeCategory call in afterInitView.
        firstIndex=1;
        isFromReportRelease = getIntent().getBooleanExtra("isFromReportRelease", false);
        String reporterListJson = getIntent().getStringExtra("reporterListJson");
        // The extra holds a JSON array of reporter objects. Each one becomes a ReporterEntity, so
        // earlier picks show as selected when pages arrive.
        if (!StringUtils.isEmpty(reporterListJson)){
            JSONArray jsonArray = JSONArray.parseArray(reporterListJson);
            for (int i = 0; i < jsonArray.size(); i++) {
                selectList.add(ReporterEntity.createReporterEntityFromJson(jsonArray.getJSONObject(i)));
            }
        }
        currentPos = firstIndex;
        // Registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // A progress dialog with an empty message, shown and hidden by showLoading and
        // hideLoading.
        loadDialog = DialogUtils.getInstance(activity).createProgressDialog("");
        attentionAdapter = new ReportAttentionAdapter(R.layout.report_attention_item_view, isFromReportRelease);
        reporterSortAdapter = new ReporterSortAdapter(R.layout.blog_sort_item_view);
        reporterSortAdapter.setList(createDefaultCategory());
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.titleView.setBackgroundColor(ContextCompat.getColor(this, R.color.primaryBackground));
        viewBinding.titleView.getCenterTextView().setTypeface(TypefaceUtils.getBoldTypeface(this));
        if (!isFromReportRelease) {
            viewBinding.titleView.setTitle(getString(R.string.find_more_reporter));
            viewBinding.titleView.getRightTextView().setVisibility(View.GONE);
        } else {
            viewBinding.titleView.setTitle(getString(R.string.ai_te_ta));
            viewBinding.titleView.getRightTextView().setTextColor(Color.parseColor(AppData.getThemeColor(activity)));
            viewBinding.titleView.getRightTextView().setText(getString(R.string.confirm));
            // Both branches finish with result code 102. The extra is a Gson JSON array of the
            // picks, or an empty string when nothing is picked, so the caller can tell that the
            // selection was cleared.
            viewBinding.titleView.getRightTextView().setOnClickListener(v -> {
                if (selectList.size()>0) {
                    Intent intent=new Intent();
                    intent.putExtra("resultReporterList",new Gson().toJson(selectList));
                    setResult(102,intent);
                    finish();
                }else {
                    Intent intent=new Intent();
                    intent.putExtra("resultReporterList","");
                    setResult(102,intent);
                    finish();
                }
            });
        }
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.loadingView.setLoadClickListener(this);
        viewBinding.rightRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        viewBinding.rightRecyclerView.setAdapter(attentionAdapter);
        viewBinding.rightRecyclerView.addItemDecoration(new ReportAttentionItemDecoration(getResources().getDimensionPixelSize(R.dimen.qb_px_16),
                getResources().getDimensionPixelSize(R.dimen.qb_px_24)));

        viewBinding.leftRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        viewBinding.leftRecyclerView.setAdapter(reporterSortAdapter);

        // The adapter registers llAttention and ivSelect as child-click views. llAttention asks a
        // logged-out user to log in first and otherwise opens the release page.
        attentionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.llAttention) {

                if (!AccountUtils.isLogin(activity)) {
                    OneClickLoginHelper.login(activity);
                    return;
                }
                Intent intent = new Intent(activity, ReportReleaseActivity.class);
                startActivity(intent);
            }else if (view.getId()==R.id.ivSelect){
                ReporterEntity entity = attentionAdapter.getData().get(position);
                // Deselecting removes the selectList entries that share the row's uuid. Selecting
                // while three are already picked is refused with a toast. setData redraws the row
                // so its icon follows isSel.
                if(isSelectFromList(entity)){
                    entity.isSel=false;
                    attentionAdapter.setData(position,entity);
                    for (int i = 0; i < selectList.size(); i++) {
                        if (entity.uuid.equals(selectList.get(i).uuid)){
                            selectList.remove(i);
                        }
                    }
                } else {
                    if(selectList.size() >=3){
                        CustomToastUtils.show(activity, R.string.select_up_to_three);
                        return;
                    }
                    entity.isSel=true;
                    attentionAdapter.setData(position,entity);
                    selectList.add(entity);
                }
            }
        });

        attentionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // In picker mode a tap on the row itself does nothing; only the select icon acts.
            if (isFromReportRelease) {
                return;
            }
            ReporterEntity item = attentionAdapter.getItem(position);
            Intent intent=new Intent(activity, ReporterHomePageActivity.class);
            intent.putExtra("uuid",item.uuid);
            AnimationUtil.setActivityAnimation(activity, intent, 0);
        });

        reporterSortAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the category that is already selected sends no new request.
            if (currentPos == position) {
                return;
            }
            changeCategory(position);
        });

        // Without a network nothing is requested here; the no-network view stays until the screen
        // is opened again.
        if (!isNetworkConnected()) {
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_NETWORK);
            return;
        } else {
            viewBinding.loadingView.setVisibility(View.GONE);
            setLoadingViewLayout(false);
            //加载会刷新的数据
            reporterSortAdapter.setList(createDefaultCategory());
            // firstIndex is 1 after initData, so this delayed branch is the one that runs.
            if (firstIndex!=0){
                // The delay lets the category list lay out before it scrolls. changeCategory then
                // sends the only page-1 request, for firstIndex.
                new Handler().postDelayed(()->{
                    changeCategory(firstIndex);
                    viewBinding.leftRecyclerView.smoothScrollToPosition(firstIndex);
                },400);
            } else {
                mPresenter.getJournalistsList(true, pageNo, pageSize);
            }
        }
    }
    /**
     * Linear scan by uuid over every pick. It serves the select toggle and marks the rows of each
     * loaded page.
     */
    boolean isSelectFromList(ReporterEntity reporterEntity) {
        boolean isHave = false;
        for (int i = 0; i < selectList.size(); i++) {
            ReporterEntity localEntity = selectList.get(i);
            if (reporterEntity.uuid.equals(localEntity.uuid)) {
                isHave = true;
            }
        }
        return isHave;
    }
    /**
     * Builds a new list each call with position 0 marked selected. Calling it resets the highlight
     * to the first entry whatever currentPos holds.
     */
    private ArrayList<BlogSortEntity> createDefaultCategory() {
        ArrayList<BlogSortEntity> list = new ArrayList<>();
        //设置我的关注为默认选中
        list.add(new BlogSortEntity(MINE_ID, getString(R.string.my_attention),true));
        list.add(new BlogSortEntity(RECOMMEND_ID, getString(R.string.reporter)));
        return list;
    }

    /**
     * Clears every highlight and then marks the given position, so exactly one category is
     * selected. Because pageNo goes back to 1, the result replaces the right list. Position 0
     * requests with isTrack true; any other position requests with false.
     */
    private void changeCategory(int position) {
        //每次切换分类都需要去请求
        pageNo = 1;
        for (int i = 0; i < reporterSortAdapter.getItemCount(); i++) {
            BlogSortEntity blogSortEntity = reporterSortAdapter.getItem(i);
            blogSortEntity.isSelected = false;
        }
        BlogSortEntity blogSortEntity = reporterSortAdapter.getItem(position);
        blogSortEntity.isSelected = true;
        reporterSortAdapter.notifyDataSetChanged();
        currentPos = position;
        if (currentPos == 0) {
            mPresenter.getJournalistsList(true, pageNo, pageSize);
        } else {
            mPresenter.getJournalistsList(false, pageNo, pageSize);
        }
    }

    /**
     * Uses the same position-to-flag mapping as changeCategory but keeps pageNo. Load-more
     * therefore fetches the page after the last successful one, while onRefresh sets pageNo to 1
     * before calling this.
     */
    private void loadData() {
        if (currentPos == 0) {
            mPresenter.getJournalistsList(true, pageNo, pageSize);
        } else {
            mPresenter.getJournalistsList(false, pageNo, pageSize);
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
            // The dialog is hidden, not dismissed, so the next showLoading reuses it.
            loadDialog.hide();
        }
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtil.isNetworkAvailable(activity);
    }

    @Override
    public void getJournalistsListResult(List<ReporterEntity> reporterEntityList, int total) {
        // Both indicators are finished on every result, so whichever gesture started the request
        // stops spinning.
        viewBinding.smartRefreshLayout.finishRefresh();
        viewBinding.smartRefreshLayout.finishLoadMore();
        // An empty or failed first page shows the empty state; an empty or failed later page keeps
        // the rows already shown.
        if (reporterEntityList == null || reporterEntityList.size() == 0) {
            if (pageNo == 1) {
                viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.ATTENTION);
                viewBinding.loadingView.setVisibility(View.VISIBLE);
                viewBinding.rightRecyclerView.setVisibility(View.GONE);
                attentionAdapter.setList(null);
            }
        } else {
            viewBinding.loadingView.setVisibility(View.GONE);
            viewBinding.rightRecyclerView.setVisibility(View.VISIBLE);
            //跟本地选中从遍历对比如果有就状态改为true
            for (int i = 0; i < reporterEntityList.size(); i++) {
                ReporterEntity reporterItemEntity =reporterEntityList.get(i);
                reporterItemEntity.isSel=isSelectFromList(reporterItemEntity);
            }
            // Page 1 replaces the rows, and later pages are appended to them.
            if (pageNo == 1) {
                attentionAdapter.setList(reporterEntityList);
            } else {
                attentionAdapter.addData(reporterEntityList);
            }
            // Only a non-empty page advances the counter, so a failed load-more asks for the same
            // page again.
            pageNo++;
            // Example with total 45 and pageSize 20: pages 1 and 2 give 20 and 40 rows, and page 3
            // gives 45, which equals total and turns load-more off.
            viewBinding.smartRefreshLayout.setNoMoreData(total == attentionAdapter.getItemCount());
        }
    }

    @Override
    public void followResult(int type, boolean isSuccess, String message) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLoadClick(LoadingView.Type type) {
        // The loading view's button only starts a login when logged out; otherwise the click does
        // nothing.
        if (!AccountUtils.isLogin(activity)) {
            OneClickLoginHelper.login(activity);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReporterAttentionEvent event) {
        //只刷新对应的关注/取关状态
        if (event == null || attentionAdapter == null) {
            return;
        }
        List<ReporterEntity> currentList = attentionAdapter.getData();
        if (currentList == null || currentList.size() == 0) {
            return;
        }
        // Every row with the event's uuid takes the new followed flag and is redrawn through
        // setData.
        for (int i = 0; i < currentList.size(); i++) {
            ReporterEntity item = currentList.get(i);
            if (item.uuid.equals(event.uuid)) {
                item.followed = event.isFollow;
                attentionAdapter.setData(i, item);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent loginEvent) {
        if (loginEvent == null) {
            return;
        }
        // After a login, the screen switches to position 0 and loads followed reporters from page
        // 1, with the loading view kept at its offset width.
        if (loginEvent.isLoggedIn) {
            if (mPresenter != null) {
                pageNo = 1;
                setLoadingViewLayout(false);
                currentPos = 0;
                viewBinding.loadingView.setVisibility(View.GONE);
                loadData();
            }
        } else {
            // After a logout, the rows are cleared, the categories are reset, and a full-width
            // loading view with a login button is shown.
            attentionAdapter.setList(null);
            reporterSortAdapter.setList(createDefaultCategory());
            setLoadingViewLayout(true);
            viewBinding.loadingView.setVisibility(View.VISIBLE);
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.ATTENTION);
            viewBinding.loadingView.setBtnText(R.string.login_now);
        }
    }

    /**
     * The full form removes the start margin. The other form offsets the loading view by the
     * qb_px_91 dimension.
     */
    private void setLoadingViewLayout(boolean isFull) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.loadingView.getLayoutParams();
        if (isFull) {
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
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at page 1 makes the result replace the list instead of appending to it.
        pageNo = 1;
        loadData();
    }
}
