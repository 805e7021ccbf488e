/*
 * Defines the view and presenter for the live detail screen. getToken's result reaches
 * getTokenResult, with null marking any failure.
 */
package com.drabetro.client.ui.live.detail;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;

public class LiveDetailContract {
    public interface ILiveDetailView extends IBaseView {
        void getTokenResult(String token);
    }

    public interface ILiveDetailPresenter extends IBasePresenter<ILiveDetailView> {
        void getToken();
    }
}
