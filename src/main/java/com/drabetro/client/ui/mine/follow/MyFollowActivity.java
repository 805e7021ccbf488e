/*
 * Shows the user's followed accounts in two tabs, one per message type, each backed by a
 * MyFollowFragment in a view pager. initData builds the tab list, and afterInitView hands that
 * same list to both the tab indicator and the pager adapter, so tab titles and pages line up by
 * position.
 */
package com.drabetro.client.ui.mine.follow;

import android.graphics.Color;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseActivity;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.databinding.MyCollectPageBinding;

import java.util.ArrayList;
import java.util.List;

public class MyFollowActivity extends BaseActivity<MyCollectPageBinding> {
  private List<MenuEntity> indicators;
  @Override
  protected void initData() {
    indicators=new ArrayList<>();
    // The type string serves as the tab's key and is also the value each fragment later reads as
    // its message type; the adapters recognise only these two strings.
    indicators.add(new MenuEntity("msg_oa_my_follow",getString(R.string.little_reporter),"msg_oa_my_follow"));
    indicators.add(new MenuEntity("msg_report_my_follow",getString(R.string.reporter),"msg_report_my_follow"));
  }

  @Override
  protected void afterInitView() {
    viewBinding.titleView.setTitle(R.string.my_attention);
    viewBinding.tabIndicator.setIndicatorColor(Color.parseColor(AppData.getThemeColor(activity)));
    viewBinding
      .tabIndicator.showIndicator(true);
    viewBinding.tabIndicator.init(activity,indicators,viewBinding.viewPager);
    viewBinding.tabIndicator.setStyle(false);
    viewBinding.tabIndicator.setNormalTextSize(14);
    viewBinding.tabIndicator.setSelectTextSize(14);
    viewBinding.tabIndicator.setSelectColor(getColor(R.color.primaryText));
    MyFollowAdapter adapter=new MyFollowAdapter(getSupportFragmentManager(),indicators);
    viewBinding.viewPager.setAdapter(adapter);
  }

}
