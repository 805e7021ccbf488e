/*
 * Pairs a view that receives one parsed channel list with a presenter that requests it by group
 * id, group type, page number and page size.
 */
package com.drabetro.client.ui.cascademenu;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.MenuNewsEntity;

public class CascadeContract {
    public interface ICascadeView extends IBaseView {
        void getChannelListResult(MenuNewsEntity menuNewsEntity);
    }

    public interface ICascadePresenter extends IBasePresenter<ICascadeView> {
        void getChannelList(String gid, String groupType, int pageNo, int pageSize);
    }
}
