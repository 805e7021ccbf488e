/*
 * Pairs the reporter home page view with its presenter: each presenter request is answered by
 * calling the view method of the same name with a Result suffix.
 */
package com.drabetro.client.ui.report.homepage;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.ReporterHomePageEntity;

public class ReporterHomePageContract {

    public interface IMyHomePageView extends IBaseView {
        void getPersonalReporterInfoResult(ReporterHomePageEntity reporterHomePageEntity);

        void getPersonalReporterCluesResult(MenuNewsEntity menuNewsEntity);

        /**
         * flag is passed back unchanged from the follow call, and message may be null.
         */
        void followResult(int flag, boolean isSuccess, String message);
    }

    interface IMyHomePagePresenter extends IBasePresenter<IMyHomePageView> {

        void getPersonalReporterInfo(String uuid);

        /**
         * review selects the status of clues to list; the fragment sends 1, 0 or 2 depending on
         * the selected tab.
         */
        void getPersonalReporterClues(String uuid, int size, int page, int review);

        void follow(int flag, String uuid);

    }
}
