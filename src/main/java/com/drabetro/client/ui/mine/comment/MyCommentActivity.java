/*
 * Builds a three-tab screen of the user's own comments on the same layout as the saved-items
 * screen. It uses MyCommentAdapter, which gives each tab's MenuEntity to its own
 * MyCommentFragment. That fragment sends the entity's id as the message type of its request, so
 * each tab lists one kind of comment.
 */
package com.drabetro.client.ui.mine.comment;

import android.graphics.Color;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseActivity;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.databinding.MyCollectPageBinding;

import java.util.ArrayList;
import java.util.List;

public class MyCommentActivity extends BaseActivity<MyCollectPageBinding> {
    private List<MenuEntity> indicators;

    @Override
    protected void initData() {
        indicators = new ArrayList<>();
        // The first argument, the id, becomes the msgType that MyCommentFragment passes to the
        // presenter. It must match a type the comment request accepts.
        indicators.add(new MenuEntity("msg_my_comment", getString(R.string.news), "msg_my_comment"));
        indicators.add(new MenuEntity("msg_oa_my_comment", getString(R.string.little_reporter), "msg_oa_my_comment"));
        indicators.add(new MenuEntity("msg_report_my_comment", getString(R.string.video_capture), "msg_report_my_comment"));
    }

    @Override
    protected void afterInitView() {
        viewBinding.titleView.setTitle(R.string.comment);
        viewBinding.tabIndicator.setIndicatorColor(Color.parseColor(AppData.getThemeColor(activity)));
        viewBinding.tabIndicator.showIndicator(true);
        // The indicator is tied to the pager before the adapter is set below. The list passed to
        // both must be the one filled in initData.
        viewBinding.tabIndicator.init(activity, indicators, viewBinding.viewPager);
        viewBinding.tabIndicator.setStyle(false);
        viewBinding.tabIndicator.setNormalTextSize(14);
        viewBinding.tabIndicator.setSelectTextSize(14);
        viewBinding.tabIndicator.setSelectColor(getColor(R.color.primaryText));
        MyCommentAdapter myCommentAdapter = new MyCommentAdapter(getSupportFragmentManager(), indicators);
        viewBinding.viewPager.setAdapter(myCommentAdapter);
    }
}
