/*
 * Pairs the trailer-list view and presenter interfaces; the view receives one parsed page, or null
 * when loading or parsing fails.
 */
package com.drabetro.client.ui.locallive.reserve;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.LiveComponentEntity;

public class LocalLiveReserveContract {

    interface ILocalLiveReserveView extends IBaseView {

        void getLocalLiveReserveResult(LiveComponentEntity liveComponentEntityList);
    }

    public interface ILocalLiveReservePresenter extends IBasePresenter<ILocalLiveReserveView> {

        void getLocalLiveReserveList(String liveStatus, int pageNo, int pageSize, String menuId);
    }
}
