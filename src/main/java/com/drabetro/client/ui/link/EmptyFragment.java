/*
 * Holds an empty layout whose three lifecycle hooks do nothing, so the fragment only fills a slot
 * in a pager.
 */
package com.drabetro.client.ui.link;

import com.drabetro.client.base.BaseFragment;
import com.drabetro.client.databinding.FragmentEmptyBinding;

/**
 * 占位页：卡片（fly_card）和小程序（applet）频道在导航里占一个位置，选中时另开界面，本页不显示内容
 */
public class EmptyFragment extends BaseFragment<FragmentEmptyBinding> {

    @Override
    protected void afterInitView() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
