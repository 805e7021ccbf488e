/*
 * The screen calls attachView itself, while the lifecycle dispatcher calls detachView on
 * ON_DESTROY with the destroyed owner. A presenter must therefore be added as an observer for that
 * cleanup to happen.
 */
package com.drabetro.client.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * The presenter side of a screen's contract. The screen attaches itself as the view and adds the
 * presenter to its lifecycle, which detaches the view when the screen is destroyed.
 */
public interface IBasePresenter<V extends IBaseView> extends LifecycleObserver {

    void attachView(V view);

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void detachView(LifecycleOwner owner);
}
