/*
 * Pairs the integral screen's view and presenter. The presenter starts the summary and paged-log
 * requests, and the view receives each parsed result, or null when a request fails.
 */
package com.drabetro.client.ui.integral;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.IntegralDetail;
import com.drabetro.client.data.model.IntegralEntity;

public class IntegralContract {

    public interface IIntegralView extends IBaseView{
        void getIntegralResult(IntegralEntity entity);

        void getIntegralDetailsResult(IntegralDetail detail);
    }

    public interface IIntegralPresenter extends IBasePresenter<IIntegralView> {
        void getIntegral();

        void getIntegralDetails(int pageNo,int pageSize);
    }
}
