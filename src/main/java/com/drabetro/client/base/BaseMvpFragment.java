/*
 * Fragment counterpart of the MVP base. The presenter from createPresenter is attached and made a
 * lifecycle observer inside initData, which BaseFragment calls from onCreate. This means the
 * presenter exists before any view or binding.
 */
package com.drabetro.client.base;

import androidx.viewbinding.ViewBinding;

public abstract class BaseMvpFragment<VB extends ViewBinding, P extends IBasePresenter> extends
        BaseFragment<VB> implements IBaseView {
    protected P mPresenter;

    @Override
    protected void initData() {
        mPresenter = createPresenter();
        if (null != mPresenter) {
            mPresenter.attachView(this);
            getLifecycle().addObserver(mPresenter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void afterInitView() {
    }

    @Override
    protected void initView() {
    }

    protected abstract P createPresenter();
}
