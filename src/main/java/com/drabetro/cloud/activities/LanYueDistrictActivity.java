/*
 * Shows a district home page: a header with a background image, title and description, a leader
 * list and a grid of sub-lists, all fetched in one request for the menu id passed in the intent.
 * initView wires the views, and afterViewInit calls loadData, whose success hands the header to
 * bindHeader and the lists to bindLists. As the page scrolls over the first 95 dp, the title bar
 * fades from transparent to white and the back button from white to black. Tapping a leader or a
 * grid entry opens HorizontalMoreNewsActivity with that entry's list id.
 */
package com.drabetro.cloud.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.lib.core.image.ImageLoaderUtils;
import app.lib.core.utils.StatusBarUtils;

import cn.yanews.cloud.R;

import com.drabetro.cloud.adapters.LanYueLeaderAdapter;
import com.drabetro.cloud.adapters.LanYueListAdapter;
import com.drabetro.cloud.base.BaseActivity;
import com.drabetro.cloud.base.ImageOptionsUtils;
import com.drabetro.cloud.entities.LanYueEntity;
import com.drabetro.cloud.views.LoadingView;
import com.drabetro.cloud.widget.CustomScrollView;
import com.drabetro.ctmediacloud.CTMediaCloudRequest;
import com.drabetro.ctmediacloud.base.CmsSubscriber;
import com.cmstopcloud.librarys.utils.AnimationUtil;
import com.cmstopcloud.librarys.utils.BgTool;

public class LanYueDistrictActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private int menuId;
    private TextView backButton;
    private ImageView headerBg;
    private TextView nameText;
    private TextView descText;
    private TextView titleText;
    private RelativeLayout titleBar;
    private CustomScrollView scrollView;
    /**
     * Scroll distance in pixels over which the title bar fades in; initView sets it from 95 dp.
     */
    private int headerHeight;
    private LanYueLeaderAdapter leaderAdapter;
    private LanYueListAdapter listAdapter;
    private LoadingView loadingView;

    /**
     * Converts density-independent pixels to whole pixels for the current screen, truncating the
     * fraction; on a screen with density 2.0, 95 becomes 190.
     */
    private int dpToPx(int dipValue) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dipValue, metrics);
    }

    private void loadData() {
        // Ignores calls while a load is in progress, so a retry tap during loading does not send a
        // second request.
        if (loadingView.isLoading()) {
            return;
        }
        loadingView.startLoading();
        // Only the first page of 20 entries is ever requested; this screen has no paging.
        CTMediaCloudRequest.getInstance().requestShangYueOrLanYueHomeList(menuId, 1, 20, LanYueEntity.class,
                new CmsSubscriber<LanYueEntity>(activity) {
                    @Override
                    public void onSuccess(LanYueEntity entity) {
                        // A null entity shows the empty view; a non-null one is bound even if its
                        // header or lists are partly missing.
                        if (entity == null) {
                            loadingView.loadEmpty();
                            return;
                        }
                        loadingView.loadSuccess();
                        bindHeader(entity.getLanyue());
                        bindLists(entity.getList());
                    }

                    @Override
                    public void onFailure(String msg) {
                        loadingView.loadFailed();
                    }

                });
    }

    @Override
    protected void afterViewInit() {
        loadData();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        menuId = getIntent().getIntExtra("menuid", 0);
    }

    @Override
    protected void initView() {
        StatusBarUtils.setStatusBarColor(this, 0, false);
        backButton = (TextView) findView(R.id.tv_back);
        BgTool.setTextColorAndIcon(activity, backButton, R.string.text_icon_back, R.color.color_ffffff, true);
        // The activity itself handles the back tap in onClick.
        backButton.setOnClickListener(this);

        loadingView = findView(R.id.loading_view);
        loadingView.setFailedClickListener(new LoadingView.OnFailedClickListener() {
            @Override
            public void onFailedClick() {
                loadData();
            }
        });

        headerBg = findView(R.id.iv_header_bg);
        nameText = findView(R.id.tv_name);
        descText = findView(R.id.tv_desc);
        titleBar = findView(R.id.rl_title);
        titleText = findView(androidx.core.R.id.title);

        scrollView = findView(R.id.scroll_view);
        // Computed once here; the scroll listener below divides by it on every scroll event.
        headerHeight = dpToPx(95);
        scrollView.setOnScrollChangeListener(new CustomScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(CustomScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Clamps the scroll to headerHeight and takes the absolute value, so overscroll
                // with a negative scrollY still gives a positive offset. Example with headerHeight
                // 190: scrollY 95 gives offset 95 and alpha (int)(0.5 * 255) = 127; scrollY 300
                // gives offset 190 and alpha 255.
                int offset = Math.abs(scrollY >= headerHeight ? headerHeight : scrollY);
                //透明值，0为完全透明
                int alpha = (int) ((float) (offset / (headerHeight * 1.0)) * 255.0F);
                // The bar and the title text turn opaque together, while the back button's grey
                // level runs the other way: white at alpha 0, RGB(128,128,128) at alpha 127, and
                // black at 255.
                titleBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                titleText.setTextColor(Color.argb(alpha, 0, 0, 0));
                backButton.setTextColor(Color.argb(255, 255 - alpha, 255 - alpha, 255 - alpha));
            }
        });

        ListView leaderList = findView(R.id.leader_listview);
        leaderAdapter = new LanYueLeaderAdapter(this);
        leaderList.setAdapter(leaderAdapter);
        // The leader list and the grid both report taps to the same onItemClick, which tells them
        // apart by the parent view id.
        leaderList.setOnItemClickListener(this);

        GridView gridView = findView(R.id.gridview);
        listAdapter = new LanYueListAdapter(this);
        gridView.setAdapter(listAdapter);
        gridView.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_back) {
            finish();
            AnimationUtil.setActivityAnimation(activity, 1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_lan_yue_district;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(activity, HorizontalMoreNewsActivity.class);
        // Each branch reads list_id from its own adapter. No title extra is added, and a parent
        // with any other id starts the screen without list_id, which HorizontalMoreNewsActivity
        // then reads as 0.
        switch (parent.getId()) {
            case R.id.leader_listview:
                intent.putExtra("list_id", leaderAdapter.getItem(position).getList_id());
                break;
            case R.id.gridview:
                intent.putExtra("list_id", listAdapter.getItem(position).getList_id());
                break;
        }
        startActivity(intent);
    }

    private void bindLists(LanYueEntity.ListBean lists) {
        // Leaders fill the list view and the remaining lists fill the grid.
        leaderAdapter.setList(lists.getLeaders());
        listAdapter.setList(lists.getLists());
    }

    private void bindHeader(LanYueEntity.HeaderEntity header) {
        // A missing header leaves the layout's default header as it is.
        if (header == null) {
            return;
        }
        // Each field is applied only when non-empty, so a blank value keeps what the view already
        // shows instead of clearing it.
        if (!TextUtils.isEmpty(header.getBg())) {
            ImageLoaderUtils.displayImage(header.getBg(), headerBg, ImageOptionsUtils.getListOptions(15));
        }
        if (!TextUtils.isEmpty(header.getDesc())) {
            descText.setText(header.getDesc());
        }
        if (!TextUtils.isEmpty(header.getTitle())) {
            nameText.setText(header.getTitle());
        }
    }

}
