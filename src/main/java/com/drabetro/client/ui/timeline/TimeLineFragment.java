/*
 * Shows a channel's posts as a timeline grouped by day. Each response from the timeline endpoint
 * is split into header rows of content type "time", each followed by that day's posts, and handed
 * to TimeLineAdapter. The first load and load-more page backward from a timestamp in seconds, and
 * pull-to-refresh pages forward from the newest row shown. A picker activity's result either
 * scrolls to a day already loaded or reloads backward from the chosen day. getToday mirrors the
 * date of the first fully visible row into a top view and stores the date parts the picker opens
 * with; EventBus events reset the list or patch like and collect counts in place.
 */
package com.drabetro.client.ui.timeline;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseFragment;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.CmsSubscriber;
import com.drabetro.client.data.model.BlogWorksEntity;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.VideoParams;
import com.drabetro.client.databinding.TimeLineFragmentBinding;
import com.drabetro.client.event.BgChannelOffsetEvent;
import com.drabetro.client.manager.OffsetLinearLayoutManager;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.common.Common;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;
import com.drabetro.common.Util;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;
import com.drabetro.ctmediacloud.config.RecreateEvent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own refresh and load-more listener, so pulls reach onRefresh and onLoadMore
 * below. viewBinding, activity, mournStyle and findView are inherited from BaseFragment, since
 * none of them is declared here.
 */
public class TimeLineFragment extends BaseFragment<TimeLineFragmentBinding> implements OnRefreshLoadMoreListener {


    private TimeLineAdapter adapter;
    /**
     * Channel id sent as gid in every timeline query and passed to the picker activity.
     */
    private String postId;
    private MenuEntity menuEntity;
    /**
     * Page 1 makes getListData replace the adapter data; any larger value makes it append.
     * onLoadMore increments it, and the reset paths set it back to 1.
     */
    private int pageNo = 1;
    /**
     * Anchor time in seconds, taken in initData and renewed only when a forward load falls back to
     * a full reload. Initial loads start here, getAllTime ends its day range here, and
     * changeTopViewData compares row times against it.
     */
    private long timestamp;
    /**
     * Set to true after a jump made in code (a picker match or the today button) and back to false
     * when changeTopViewData updates the top view from scrolling.
     */
    private boolean isToTop = false;
    /**
     * Filled by getAllTime with one "MM月dd日" label per day, from the oldest post's day through the
     * anchor day. The load paths only check that it is not empty.
     */
    private List<String> timelineList;
    /**
     * Labels of the days that already got a header row. It is rebuilt for each response, so each
     * day in one batch gets a single header.
     */
    private List<String> timelineList_date;
    /**
     * Filled by getAllTime with second timestamps held as strings: the anchor first, then day
     * steps from the oldest post.
     */
    private List<String> timeLong;
    private TextView timeDay;
    private TextView timeWeek;
    private TextView timeYear;
    /**
     * Today button in the top view. It is shown when row 0 is not the first fully visible row, and
     * hidden when the list is at the top or when it is tapped.
     */
    private TextView ivToday;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Two-digit-padded date parts last written by getToday. They are sent as extras to the picker
     * activity and are null until the first load has finished.
     */
    String years;
    String months;
    String day;
    /**
     * Read from the arguments. When true, the top view reads one position earlier and scroll
     * offsets are posted for the channel background.
     */
    private boolean isFromMainFragment = false;
    private OffsetLinearLayoutManager linearLayoutManager;
    /**
     * Copied from menuEntity.id and attached to every BgChannelOffsetEvent from header pulls. List
     * scrolls also use it, except for "lbs" channels.
     */
    private String menuId;

    @Override
    protected void initView() {
        // Registered here, once for the view the fragment keeps, and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Resets to the first page and runs afterInitView again. That re-wires the list and the
     * refresh layout and reloads backward from the stored anchor, so the response replaces the
     * adapter data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RecreateEvent event) {
        if (event == null) {
            return;
        }
        pageNo = 1;
        afterInitView();
    }

    /**
     * afterInitView uses the adapter, postId and launcher set up here, so this must run first.
     * registerForActivityResult throws if it is called once the fragment has started, so the
     * launcher is registered at this stage.
     */
    @Override
    protected void initData() {
        if (getArguments() != null) {
            postId = getArguments().getString("postId");
            menuEntity = (MenuEntity) getArguments().getSerializable("menuEntity");
            isFromMainFragment = getArguments().getBoolean("isFromMainFragment", false);
            menuId = menuEntity.id;
        }

        // Kept in seconds, not milliseconds, to match start_time and publishAt; the code
        // multiplies by 1000 whenever it builds a Date.
        timestamp = System.currentTimeMillis() / 1000;
        adapter = new TimeLineAdapter();

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // The picker reports a chosen date with result code 100 and the extra
                    // choseTime. Any other result is ignored.
                    if (result.getResultCode() == 100) {
                        String choseTime = result.getData().getStringExtra("choseTime");
                        // index is a once-only flag: it drops to 0 after the first matching row
                        // scrolls, so later rows of the same day are only counted as found.
                        int index = 1;
                        boolean isData = false;
                        // Scans every loaded row, headers included, comparing each publishAt as
                        // formatted by Common.dateWithTConvertStrYYMMdd with the picked string.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            long timestamp = adapter.getData().get(i).publishAt;
                            String date = Common.dateWithTConvertStrYYMMdd(timestamp);
                            if (date.equals(choseTime)) {
                                if (index != 0) {
                                    // A match at position 0 leaves the list where it is, but it
                                    // still counts as found, so no reload follows.
                                    if (i != 0) {
                                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) viewBinding.recyclerView.getLayoutManager();
                                        // An offset of -10 places the matched row's top 10 pixels
                                        // above the list's top edge.
                                        linearLayoutManager.scrollToPositionWithOffset(i, -10);
                                        isToTop = true;
                                        ivToday.setVisibility(View.VISIBLE);
                                        // The local timestamp here is the matched row's publishAt,
                                        // which shadows the field. The 300 ms delay lets this
                                        // getToday follow the scroll callbacks that the jump
                                        // triggers.
                                        new Handler().postDelayed(() -> getToday(timestamp), 300);
                                        index = 0;
                                    }
                                }

                                isData = true;
                            }
                        }

                        // No loaded row falls on the picked day. The query runs backward from
                        // 86400 seconds after the value Common.LongFromCommonStr returns for that
                        // day, with isDateSelect true, so getListData either replaces the list or
                        // only shows a toast.
                        if (!isData) {
                            long dayStart = Common.LongFromCommonStr(choseTime);
                            getListData(postId, dayStart + 24 * 60 * 60, true);
                        }
                    }
                });
    }

    /**
     * Applies dark styling in only two cases: a list-wide dark theme with mournStyle other than 2,
     * or the unspecific dark theme with mournStyle 1.
     */
    private void setBlackMode(View view) {
        if (AppData.isBlackThemeList(activity)) {
            if (mournStyle != 2) {
                ViewUtils.setBlackMode(view);
            }
        } else if (AppData.isBlackThemeUnspecific(activity) && mournStyle == 1) {
            ViewUtils.setBlackMode(view);
        }
    }

    /**
     * Wires the list, the refresh layout and the listeners, then starts the first backward load
     * from the anchor. It runs again on each RecreateEvent.
     */
    @Override
    protected void afterInitView() {
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Keeps the footer following the end of the list once setNoMoreData(true) marks the last
        // backward page.
        viewBinding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        viewBinding.loadingView.setLoadingLayout();

        // Tapping the error or empty layout brings back the loading layout and fires onRefresh
        // through autoRefresh. With an empty list, that reloads from the anchor.
        viewBinding.loadingView.setLoadClickListener(type -> {
            viewBinding.loadingView.setLoadingLayout();
            viewBinding.smartRefreshLayout.autoRefresh();
        });

        linearLayoutManager = new OffsetLinearLayoutManager(activity);
        ((DefaultItemAnimator) viewBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, RecyclerView.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_transparent_item_decoration));
        viewBinding.recyclerView.addItemDecoration(itemDecoration);
        viewBinding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (!Util.isFastClick()) {
                openDetail(position);
            }
        });

        initTopView();
        // First load: page 1, backward from the anchor, so the response replaces the list.
        getListData(postId, timestamp, false);

        viewBinding.smartRefreshLayout.setOnMultiListener(new OnMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // Only the header pull is forwarded: its percent goes out on EventBus tagged with
                // menuId. The empty overrides, onRefresh and onLoadMore included, do no loading;
                // that is done by this fragment's own listener set above.
                EventBus.getDefault().post(new BgChannelOffsetEvent(percent, menuId));
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

            }
        });

        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of vertical scroll since this listener was added. Each event carries
            // both the total and the step dy.
            int mDy = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Updates the top view once more when scrolling stops, in addition to the update
                // on every onScrolled call.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    changeTopViewData(recyclerView);
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mDy += dy;
                // Offsets are posted only in the main-fragment case with a non-empty, non-GIF
                // background. "lbs" channels report under parentId, the others under menuId.
                if (isFromMainFragment && !StringUtils.isEmpty(menuEntity.background) && !menuEntity.background.contains(".gif") && !menuEntity.background.contains(".GIF")) {
                    EventBus.getDefault().post(new BgChannelOffsetEvent("lbs".equals(menuEntity.contentType) ? menuEntity.parentId : menuId, mDy, dy));
                }
                changeTopViewData(recyclerView);
            }
        });

        // Must come after initTopView, which is where ivToday is assigned.
        setBlackMode(ivToday);
    }

    /**
     * 改变上滑停留吸顶时间管状态下时间view的数据
     */
    private void changeTopViewData(@NonNull RecyclerView rv) {
        if (null == rv) {
            return;
        }

        LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
        if (null == lm) {
            return;
        }

        // This is -1 when no row is fully visible.
        int index = lm.findFirstCompletelyVisibleItemPosition();
        NewsItemEntity itemEntity;
        if (null != adapter && ((BaseQuickAdapter) adapter).getItemCount() != 0) {
            if (isFromMainFragment) {
                // In the main-fragment case the row read is the one before the first fully visible
                // position, clamped to 0. Positions -1, 0 and 1 all read row 0.
                int realIndex = index - 1;
                if (realIndex < 0) {
                    realIndex = 0;
                }
                itemEntity = (NewsItemEntity) ((BaseQuickAdapter) adapter).getItem(realIndex);
            } else {
                // Elsewhere, when no row is fully visible, the top view keeps its current text.
                if (index < 0) {
                    return;
                }
                itemEntity = (NewsItemEntity) ((BaseQuickAdapter) adapter).getItem(index);
            }
        } else {
            return;
        }
        long publishAt = itemEntity.publishAt;
        // Skipped only when the row is exactly at the anchor second. Otherwise the top view shows
        // the row's date. Header rows carry their first post's publishAt, so a header and that
        // post show the same day.
        if (publishAt != timestamp) {
            getToday(publishAt);
            isToTop = false;
        }

        // The today button appears whenever position 0 is not the first fully visible position,
        // including when no row is fully visible.
        if (0 != index) {
            ivToday.setVisibility(View.VISIBLE);
        } else {
            ivToday.setVisibility(View.GONE);
        }
    }

    /**
     * Finds the date views inside the top view. It must run before any getToday call, which writes
     * to them, and before setBlackMode(ivToday).
     */
    private void initTopView() {
        TimeLineTopView timeLineTopView = (TimeLineTopView) findView(R.id.timeLineTopView);
        timeDay = timeLineTopView.findViewById(R.id.timeDay);
        timeWeek = timeLineTopView.findViewById(R.id.timeWeek);
        timeYear = timeLineTopView.findViewById(R.id.year);
        RelativeLayout rlLayout = (RelativeLayout) timeLineTopView.findViewById(R.id.rlLayout);
        ivToday = (TextView) timeLineTopView.findViewById(R.id.ivToday);

        // 设置背景
        ViewUtils.setBackground(ivToday, 0,
                AppData.getThemeColorWithAlpha5(getContext()), AppData.getThemeColor(getContext()), 50);

        rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker with the date parts getToday last stored and the channel id.
                // The result comes back to the launcher registered in initData.
                Intent intent = new Intent(getContext(), TimeLinePickDialogActivity.class);
                intent.putExtra("years", years);
                intent.putExtra("months", months);
                intent.putExtra("day", day);
                intent.putExtra("postId", postId);
                launcher.launch(intent);
            }
        });

        ivToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivToday.setVisibility(View.GONE);
                // Jumps to position 0 without animation. isToTop records that the move came from
                // the button.
                viewBinding.recyclerView.scrollToPosition(0);
                isToTop = true;
            }
        });
    }

    /**
     * Marks the tapped row as read before anything else: the flag is saved under postId + "isRed"
     * so that later loads restore it, and the row is redrawn. Rows without a postId stop after
     * that.
     */
    private void openDetail(int position) {
        NewsItemEntity itemEntity = adapter.getItem(position);
        SharedPreferencesHelper.getInstance(activity).saveKey(itemEntity.postId + "isRed", true);
        itemEntity.isRed = true;
        adapter.notifyItemChanged(position);

        if (itemEntity.postId == null) {
            return;
        }

        Intent intent = new Intent();
        // Short videos open with params built from the whole adapter list, headers included,
        // together with the tapped row.
        if ("svideo".equals(itemEntity.contentType)) {
            List<NewsItemEntity> allData = adapter.getData();
            VideoParams videoParams = VideoParams.createParams(allData, itemEntity);
            ActivityUtils.openBlogVideoDetail(activity, intent, videoParams);
        } else {
            // Other types get a voice list that ActivityUtils.filterVoiceListLimit derives from
            // the loaded rows and this postId. Audio albums also get cposition -1 before the
            // detail screen opens.
            itemEntity.voiceList = ActivityUtils.filterVoiceListLimit(adapter.getData(), itemEntity.postId);
            if ("audio_album".equals(itemEntity.contentType)) {
                itemEntity.cposition = -1;
            }
            ActivityUtils.startDetailActivity(getContext(), intent, itemEntity);
        }
    }

    /**
     * Requests up to 200 posts with direction backward from start_time and turns them into header
     * and post rows. The rows replace the adapter data when pageNo is 1 and are appended
     * otherwise; the top view then shows the batch's first day.
     */
    private void getListData(String postId, long timestamp, boolean isDateSelect) {
        Params params = new Params();
        params.put("gid", postId);
        params.put("direction", "backward");
        params.put("pagesize", 200);
        params.put("start_time", timestamp);

        CloudBlobRequest.getInstance().getData("/peony/v3/content/timeline/", params, String.class, new CmsSubscriber<String>(getActivity()) {
            @Override
            public void onSuccess(String result) {
                // Called before parsing, so it applies to every response body whatever its code.
                viewBinding.loadingView.setLoadSuccessLayout();
                try {
                    JSONObject jsonObjectResult = JSON.parseObject(result);
                    // A nonzero code skips the update but still reaches finishLoad below. A parse
                    // exception skips finishLoad and is only printed.
                    if (jsonObjectResult.getIntValue("code") == 0) {
                        JSONObject jsonObject = jsonObjectResult.getJSONObject("data");
                        boolean more = jsonObject.getBooleanValue("more");
                        // Date-picker query: when the server returns no posts and reports no more
                        // data, the current list is kept and only a toast is shown. Otherwise the
                        // paging restarts at 1, so the result replaces the list.
                        if (isDateSelect) {
                            if (more || !NewsItemEntity.createNewsItemEntityListFromJson(jsonObject, "posts").isEmpty()) {
                                pageNo = 1;
                            } else {
                                CustomToastUtils.showCenterScreen(activity, getString(R.string.no_data));
                                return;
                            }
                        }
                        List<NewsItemEntity> data = NewsItemEntity.createNewsItemEntityListFromJson(jsonObject, "posts");
                        List<String> dateList = new ArrayList<>();

                        // An empty later page marks the end for the footer. An empty first page
                        // goes on to the no-content check.
                        if (data.size() == 0 && pageNo != 1) {
                            viewBinding.smartRefreshLayout.setNoMoreData(true);
                            return;
                        }

                        // Collects each post's publishAt as a decimal string for getAllTime, whose
                        // range starts from the last entry. It also sets publishAtIsHHmm on every
                        // post.
                        for (int i = 0; i < data.size(); i++) {
                            if (!dateList.contains(data.get(i).publishAt)) {
                                dateList.add(data.get(i).publishAt + "");
                            }
                            data.get(i).publishAtIsHHmm = true;
                        }
                        // Empty only when the first page returned no posts; the loading view then
                        // switches to its no-content style.
                        if (dateList.size() == 0) {
                            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
                            finishLoad();
                            return;
                        }

                        List<NewsItemEntity> list = new ArrayList<>();
                        // getAllTime can only throw a RuntimeException wrapping a ParseException,
                        // which the catch below prints.
                        getAllTime(dateList);
                        if (timelineList.size() == 0) {
                            return;
                        }
                        timelineList_date = new ArrayList<>();
                        // Puts a "time" header before the first post of each day label, then the
                        // post itself. isHasData goes on whichever row is last before a post is
                        // added. For posts A and B on one day and C on the next, the rows are
                        // [header, A, B, header, C], with isHasData set on the first header, on A
                        // and on the second header.
                        for (int i = 0; i < data.size(); i++) {
                            if (!timelineList_date.contains(getOneTime(data.get(i).publishAt + ""))) {
                                NewsItemEntity newsItemEntity = new NewsItemEntity();
                                newsItemEntity.contentType = "time";

                                if (isToday(data.get(i).publishAt)) {
                                    newsItemEntity.isCurrDay = true;
                                }

                                newsItemEntity.title = getOneTime(data.get(i).publishAt + "");
                                newsItemEntity.publishAtStr = getOneTime(data.get(i).publishAt + "");
                                newsItemEntity.publishAt = data.get(i).publishAt;
                                list.add(newsItemEntity);
                                timelineList_date.add(getOneTime(data.get(i).publishAt + ""));
                            }
                            list.get(list.size() - 1).isHasData = true;
                            list.add(data.get(i));
                        }

                        // 取出已点击过的item更新isRed状态
                        for (int i = 0; i < list.size(); i++) {
                            if (SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(list.get(i).postId + "isRed", false)) {
                                list.get(i).isRed = true;
                            }
                            // Copies the fragment's mournStyle onto every row, headers included.
                            list.get(i).mournParentStyle = mournStyle;
                        }

                        if (list.size() == 0) {
                            return;
                        }

                        if (pageNo == 1) {
                            adapter.setList(list);
                        } else {
                            adapter.addData(list);
                        }
                        // Row 0 is a header carrying the first post's publishAt, so the top view
                        // shows the batch's first day.
                        getToday(list.get(0).publishAt);
                    }

                    finishLoad();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Stops both the refresh and the load-more animations, whichever one started this
                // request.
                finishLoad();
                // With nothing shown yet, the no-network layout offers its refresh in place of the loading one.
                if (adapter.getData().isEmpty()) {
                    viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_NETWORK);
                }
            }
        });
    }

    /**
     * Requests up to 200 posts with direction forward from start_time, for pull-to-refresh. When
     * the server reports no more, the whole list is instead reloaded backward from the current
     * time as page 1; otherwise the batch is inserted at the top.
     */
    private void getForwardListData(String postId, long timestamp) {
        Params params = new Params();
        params.put("gid", postId);
        params.put("direction", "forward");
        params.put("pagesize", 200);
        params.put("start_time", timestamp);

        CloudBlobRequest.getInstance().getData("/peony/v3/content/timeline/", params, String.class, new CmsSubscriber<String>(getActivity()) {
            @Override
            public void onSuccess(String result) {
                viewBinding.loadingView.setLoadSuccessLayout();
                // The refresh header is closed as soon as any response arrives, before parsing, so
                // it is not left open on a nonzero code or a parse error.
                viewBinding.smartRefreshLayout.finishRefresh();
                try {
                    JSONObject jsonObjectResult = JSON.parseObject(result);
                    if (jsonObjectResult.getIntValue("code") == 0) {
                        JSONObject jsonObject = jsonObjectResult.getJSONObject("data");
                        boolean more = jsonObject.getBooleanValue("more");
                        // With more false, page 1 and a fresh anchor make getListData replace the
                        // list with the newest posts, and getAllTime's range now ends at the
                        // current time.
                        if (!more) {
                            pageNo = 1;
                            TimeLineFragment.this.timestamp = System.currentTimeMillis() / 1000;
                            getListData(postId, TimeLineFragment.this.timestamp, false);
                            return;
                        }

                        List<NewsItemEntity> data = NewsItemEntity.createNewsItemEntityListFromJson(jsonObject, "posts");
                        List<String> dateList = new ArrayList<>();
                        // An empty batch with more true leaves the list unchanged. finishLoad is
                        // skipped, but the refresh header was already closed above.
                        if (data.size() == 0) {
                            return;
                        }
                        for (int i = 0; i < data.size(); i++) {
                            if (!dateList.contains(data.get(i).publishAt)) {
                                dateList.add(data.get(i).publishAt + "");
                            }
                        }
                        // Rows are built as in getListData, except that posts here do not get
                        // publishAtIsHHmm.
                        List<NewsItemEntity> list = new ArrayList<>();
                        getAllTime(dateList);
                        if (timelineList.size() == 0) {
                            return;
                        }
                        timelineList_date = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            if (!timelineList_date.contains(getOneTime(data.get(i).publishAt + ""))) {
                                NewsItemEntity newsItemEntity = new NewsItemEntity();
                                newsItemEntity.contentType = "time";

                                if (isToday(data.get(i).publishAt)) {
                                    newsItemEntity.isCurrDay = true;
                                }

                                newsItemEntity.title = getOneTime(data.get(i).publishAt + "");
                                newsItemEntity.publishAtStr = getOneTime(data.get(i).publishAt + "");
                                newsItemEntity.publishAt = data.get(i).publishAt;
                                list.add(newsItemEntity);
                                timelineList_date.add(getOneTime(data.get(i).publishAt + ""));
                            }
                            list.get(list.size() - 1).isHasData = true;
                            list.add(data.get(i));
                        }

                        // 取出已点击过的item更新isRed状态
                        for (int i = 0; i < list.size(); i++) {
                            if (SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(list.get(i).postId + "isRed", false)) {
                                list.get(i).isRed = true;
                            }

                            list.get(i).mournParentStyle = mournStyle;
                        }


                        if (list.size() == 0) {
                            return;
                        }

                        // Inserted at index 0 so the newer rows sit above the loaded ones. pageNo
                        // is left unchanged, so later load-more calls keep appending.
                        adapter.addData(0, list);
                        getToday(list.get(0).publishAt);
                    }
                    finishLoad();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                finishLoad();
                // Unlike the backward path, a failure always shows the server message as a toast
                // and leaves the current layout in place.
                CustomToastUtils.show(getActivity(), msg);
            }
        });
    }

    /**
     * Closes both directions because the same response handlers serve requests started by refresh
     * and by load-more.
     */
    private void finishLoad() {
        viewBinding.smartRefreshLayout.finishLoadMore();
        viewBinding.smartRefreshLayout.finishRefresh();
    }

    /**
     * Formats a seconds string as a month-day label in the default time zone; 86400 gives 01月02日
     * under UTC. Labels carry no year, so the same day in different years shares one label.
     */
    private String getOneTime(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        long seconds = Long.parseLong(date);
        return sdf.format(new Date(seconds * 1000));
    }

    /**
     * Compares the calendar year, month and day of a seconds timestamp with the device's current
     * date in the default time zone. It is true for any second of today.
     */
    private boolean isToday(long timestamp) {
        try {
            Calendar calendar = Calendar.getInstance();
            Calendar otherCalendar = Calendar.getInstance();
            otherCalendar.setTime(new Date(timestamp * 1000));
            if (calendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR)
                    && calendar.get(Calendar.MONTH) == otherCalendar.get(Calendar.MONTH)
                    && calendar.get(Calendar.DAY_OF_MONTH) == otherCalendar.get(Calendar.DAY_OF_MONTH)) {
                return true;
            }
        } catch (NumberFormatException e) {
        }
        return false;
    }

    /**
     * Writes the date of a seconds timestamp into the top view and keeps its parts for the picker.
     * Calendar numbers weekdays from 1 for Sunday to 7 for Saturday, and months from 0, hence the
     * +1. Day and month are padded to two digits, so month index 2 and day 5 give "03" and "05",
     * and the year line reads year, a dot, then "03".
     */
    private void getToday(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timestamp * 1000));
        String day_week = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        String years = String.valueOf(calendar.get(Calendar.YEAR));
        String months = String.valueOf(calendar.get(Calendar.MONTH) + 1);

        if (day.length() == 1) {
            day = "0" + day;
        }
        if (months.length() == 1) {
            months = "0" + months;
        }

        String week = "";
        if ("1".equals(day_week)) {
            week = getContext().getResources().getString(R.string.sunday);
        } else if ("2".equals(day_week)) {
            week = getContext().getResources().getString(R.string.monday);
        } else if ("3".equals(day_week)) {
            week = getContext().getResources().getString(R.string.tuesday);
        } else if ("4".equals(day_week)) {
            week = getContext().getResources().getString(R.string.wednesday);
        } else if ("5".equals(day_week)) {
            week = getContext().getResources().getString(R.string.thursday);
        } else if ("6".equals(day_week)) {
            week = getContext().getResources().getString(R.string.friday);
        } else if ("7".equals(day_week)) {
            week = getContext().getResources().getString(R.string.saturday);
        }

        timeWeek.setText(week);
        timeDay.setText(day);
        timeYear.setText(years + "." + months);
        this.years = years;
        this.months = months;
        this.day = day;

    }

    /**
     * Fills both lists for one response; dateList must not be empty, and its last entry is taken
     * as the oldest post. timelineList gets one label per day from that post's day through the
     * anchor's day, so an oldest post three days before the anchor gives four labels. Parsing the
     * year-less labels puts both ends in the formatter's default year, so the walk compares month
     * and day only.
     */
    public void getAllTime(List<String> dateList) {
        timelineList = new ArrayList<>();
        timeLong = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        SimpleDateFormat sdf_long = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            String startTime = sdf.format(new Date(Long.parseLong(dateList.get(dateList.size() - 1)) * 1000));
            String startTimeLong = sdf_long.format(new Date(Long.parseLong(dateList.get(dateList.size() - 1)) * 1000));
            String endTime = sdf.format(new Date(timestamp * 1000));
            String endTimeLong = sdf_long.format(new Date(timestamp * 1000));
            timelineList.add(startTime);
            timeLong.add(timestamp + "");

            Date date = sdf.parse(startTime);
            Date date_long = sdf_long.parse(startTimeLong);
            Date time_long = sdf_long.parse(endTimeLong);
            Date time = sdf.parse(endTime);
            while (date.before(time)) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                date = calendar.getTime();
                timelineList.add(sdf.format(date));
            }

            // timeLong steps one day at a time from the oldest post's time, adding each value in
            // seconds while the previous value was still before the anchor, so the last entry can
            // pass the anchor.
            while (date_long.before(time_long)) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date_long);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                date_long = calendar.getTime();
                timeLong.add((date_long.getTime() / 1000) + "");
            }
        } catch (ParseException e) {
            // Rethrown unchecked; the onSuccess catch blocks of both callers print it and drop
            // that response.
            throw new RuntimeException(e);
        }

    }

    /**
     * Pages backward from the last row's publishAt. The last row is always a post, because each
     * header is added together with its first post. With an empty list it restarts from the
     * anchor, but pageNo is already above 1, so that response is appended.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNo++;
        List<NewsItemEntity> list = adapter.getData();
        if (list.size() > 0) {
            getListData(postId, list.get(list.size() - 1).publishAt, false);
        } else {
            getListData(postId, timestamp, false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (adapter.getData().size() == 0) {
            // nothing loaded yet: reload from the current time
            pageNo = 1;
            getListData(postId, timestamp, false);
            return;
        }
        // Row 0 is a header carrying its first post's publishAt. The forward query starts 57600
        // seconds (16 hours) later, so a first row at time T asks for posts forward from T +
        // 57600.
        long timestamp = adapter.getData().get(0).publishAt;
        getForwardListData(postId, (timestamp + 16 * 60 * 60));
    }

    /**
     * Applies the like and collect state from the event to the first loaded row with the same
     * postId and redraws only that row. An event with an empty postId changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BlogWorksEntity event) {
        if (event != null && adapter != null) {
            List<NewsItemEntity> adapterData = adapter.getData();
            if (adapterData.size() == 0) {
                return;
            }
            for (int i = 0; i < adapterData.size(); i++) {
                NewsItemEntity item = adapterData.get(i);
                if (!TextUtils.isEmpty(event.postId) && event.postId.equals(item.postId)) {
                    item.isCollect = event.isCollect;
                    item.collectCount = event.collectCount;
                    item.isLiked = event.isLiked;
                    item.likeCount = event.likeCount;
                    adapter.setData(i, item);
                    return;
                }
            }
        }
    }

}
