/*
 * MVP activity base: initData, which BaseActivity calls after the binding is set, asks the
 * subclass for a presenter. If one is returned, it attaches this view to the presenter and
 * registers the presenter as a lifecycle observer.
 */
package com.drabetro.client.base;

import androidx.viewbinding.ViewBinding;

public abstract class BaseMvpActivity<VB extends ViewBinding, P extends IBasePresenter>
        extends BaseActivity<VB> implements IBaseView {
    protected P mPresenter;

    @Override
    protected void initData() {
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
            getLifecycle().addObserver(mPresenter);
        }
    }

    @Override
    protected void afterInitView() {
    }

    protected abstract P createPresenter();
}
