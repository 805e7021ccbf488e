/*
 * Pairs the attention screen with its presenter. The presenter takes list and follow requests, and
 * the view receives parsed pages with the server's total and follow outcomes.
 */
package com.drabetro.client.ui.report.attention;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.ReporterEntity;

import java.util.List;

public interface ReportAttentionContract {
    interface IAttentionView extends IBaseView {
        void getJournalistsListResult(List<ReporterEntity> reporterEntityList, int total);

        void followResult(int type, boolean isSuccess, String message);
    }

    interface IAttentionPresenter<V extends IAttentionView> extends IBasePresenter<V> {
        /**
         * The activity passes true for category position 0, the followed-reporters list, and false
         * otherwise.
         */
        void getJournalistsList(boolean isTrack, int pageNo, int pageSize);

        void follow(int type, String uuid);
    }
}
