/*
 * Pairs the view and presenter interfaces of the report channel screen: the presenter fetches the
 * channel list and passes the parsed result back to the view through getChannelListResult.
 */
package com.drabetro.client.ui.report;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.MenuNewsEntity;

//记者模板
public class ReportContract {

    public interface IReportView extends IBaseView {
        void getChannelListResult(MenuNewsEntity menuNewsEntity);
    }

    public interface IReportPresenter extends IBasePresenter<ReportContract.IReportView> {
        void getChannelList();
    }
}
