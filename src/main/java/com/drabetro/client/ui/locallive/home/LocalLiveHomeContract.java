/*
 * Declares the MVP pair for the local live page: the presenter fetches the page head and a paged
 * list for a menu id, and hands each parsed result back through the matching view callback.
 */
package com.drabetro.client.ui.locallive.home;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.LiveComponentEntity;
import com.drabetro.client.data.model.LiveHomeEntity;

public class LocalLiveHomeContract {

    interface ILocalLiveHomeView extends IBaseView {
        void getLocalLiveHomeResult(LiveHomeEntity entity);

        void getLocalLiveListResult(LiveComponentEntity entity);
    }

    public interface ILocalLiveHomePresenter extends IBasePresenter<ILocalLiveHomeView> {
        void getLocalLiveHome(String menuId);

        void getLocalLiveList(String status, int offset, int max, String menuId);
    }
}
