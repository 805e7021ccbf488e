/*
 * Hosts the "mine" screen: it sets a status bar with light icons and places a MineFragment into
 * the flContent container once the view exists.
 */
package com.drabetro.client.ui.mine;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseActivity;
import com.drabetro.client.databinding.ActivityMineBinding;
import com.gyf.immersionbar.ImmersionBar;

public class MineActivity extends BaseActivity<ActivityMineBinding> {
    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).keyboardEnable(true).navigationBarEnable(false).init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void afterInitView() {
        viewBinding.titleView.setThemeColor(R.color.primaryText);
        viewBinding.titleView.getBackView().setImageResource(R.mipmap.iv_back_white);
        // Commits synchronously and tolerates an already saved instance state, so the fragment is
        // attached before this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, new MineFragment()).commitNowAllowingStateLoss();
    }

}
