/*
 * Pairs the topic page's presenter and view: the presenter fetches topic detail or a news list,
 * and reports each reply through the matching view callback, passing null on failure.
 */
package com.drabetro.client.ui.report.topic;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.MenuNewsEntity;

public class ReportTopicHomeContract {
    interface IReportTopicHomePresenter extends IBasePresenter<IReportTopicHomeView> {


        void getReportTopicDetail(String name, int limit, int offset, String order);
        
		void getListData(String name,int page, int pagesize);
		
    }


    interface IReportTopicHomeView extends IBaseView {
        void getListDataResult(MenuNewsEntity entity);

        void getReportTopicDetailResult(MenuNewsEntity entity);

        
    }
}
