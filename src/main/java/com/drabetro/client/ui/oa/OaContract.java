/*
 * Pairs the view and presenter interfaces for a screen that loads one channel list and gets it
 * back as a MenuNewsEntity.
 */
package com.drabetro.client.ui.oa;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.MenuNewsEntity;

public class OaContract {
    public interface IOaView extends IBaseView {
        void getChannelListResult(MenuNewsEntity menuNewsEntity);
    }

    public interface IOaPresenter extends IBasePresenter<IOaView> {
        void getChannelList();
    }
}
