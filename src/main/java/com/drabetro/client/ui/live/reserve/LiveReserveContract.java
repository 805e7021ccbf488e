/*
 * Pairs the view callbacks with the presenter requests for the two live list screens: the paged
 * trailer list and the booking list. Each request method has a matching result callback on the
 * view, which may receive null when the response could not be used.
 */
package com.drabetro.client.ui.live.reserve;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.LiveBookingEntity;
import com.drabetro.client.data.model.LiveComponentEntity;

public class LiveReserveContract {

    interface ILiveReserveView extends IBaseView {
        void getLiveReserveResult(LiveComponentEntity result);

        void getMyBookingResult(LiveBookingEntity result);
    }

    public interface ILiveReservePresenter extends IBasePresenter<ILiveReserveView> {

        void getLiveReserveList(int type, int pageNo, int pageSize, String modelType);

        void getMyBookingList(boolean refresh, String module);
    }

}
