/*
 * Defines the view and presenter for live search. search takes a 1-based page number and a
 * keyword, and the results come back through searchResult, where null marks a failed parse.
 */
package com.drabetro.client.ui.live;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.LiveEntity;

import java.util.List;

public class LiveSearchContract {
    public interface ILiveSearchView extends IBaseView {
        void searchResult(List<LiveEntity> data);
    }

    public interface ILiveSearchPresenter extends IBasePresenter<ILiveSearchView> {
        void search(int pageNo, String keyword);
    }
}
