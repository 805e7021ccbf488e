/*
 * Every presenter is typed to a subtype of this, so these three calls are all a presenter can
 * assume of its view.
 */
package com.drabetro.client.base;

/**
 * The view side of a screen's contract: the presenter shows and hides the loading state through it
 * and asks whether the network can be used.
 */
public interface IBaseView {

    void showLoading();

    void hideLoading();

    boolean isNetworkConnected();
}
