/*
 * Declares the MVP pair for the live home screen: the presenter loads the home components or one
 * page of live items, and passes each result to the matching view callback.
 */
package com.drabetro.client.ui.live.home;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.LiveComponentEntity;
import com.drabetro.client.data.model.LiveHomeEntity;

public class LiveHomeContract {

interface ILiveHomeView extends IBaseView {
	void getLiveHome(LiveHomeEntity liveHomeEntity);

	void getLiveListResult(LiveComponentEntity liveComponentEntity);
}

public interface ILiveHomePresenter extends IBasePresenter<ILiveHomeView> {
	void getLiveHome();

	void getLiveList(int liveType, int pageNo, int pageSize, String liveStatus);
}
}
