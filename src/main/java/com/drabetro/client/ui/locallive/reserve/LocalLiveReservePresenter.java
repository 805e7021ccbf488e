/*
 * Fetches a page of local live items through the shared LiveRequest instance and hands it to the
 * attached view. The request callback ends the view's loading state, then parses the JSON reply. A
 * reply with code 0 is turned into a LiveComponentEntity from its "data" object. Any other code,
 * or any parse exception, delivers null, which the activity treats as an empty page.
 */
package com.drabetro.client.ui.locallive.reserve;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.LiveRequest;
import com.drabetro.client.data.model.LiveComponentEntity;

public class LocalLiveReservePresenter implements LocalLiveReserveContract.ILocalLiveReservePresenter {

    private LiveRequest liveRequest;
    private LocalLiveReserveContract.ILocalLiveReserveView liveReserveView;

    public LocalLiveReservePresenter(Context context) {
        liveRequest = LiveRequest.getInstance(context);
    }

    @Override
    public void attachView(LocalLiveReserveContract.ILocalLiveReserveView view) {
        // Set by attachView and cleared by detachView; callbacks check it so replies after detach
        // are dropped.
        liveReserveView = view;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        liveReserveView = null;
    }

    @Override
    public void getLocalLiveReserveList(String liveStatus, int pageNo, int pageSize, String menuId) {
        liveRequest.getLocalLiveList(liveStatus, pageNo, pageSize, menuId,new LiveRequest.LiveCallback() {
            @Override
            public void onResult(String result) {
                if (liveReserveView == null)
                    return;
                liveReserveView.hideLoading();
                LiveComponentEntity liveComponentEntity = null;
                try {
                    JSONObject jsonObject = JSONObject.parseObject(result);
                    if (jsonObject.getIntValue("code") == 0) {
                        liveComponentEntity = LiveComponentEntity.createEntityFromJson(jsonObject.getJSONObject("data"));
                        liveReserveView.getLocalLiveReserveResult(liveComponentEntity);
                        return;
                    }
                } catch (Exception ignore) {
                }
                // Reached on a non-zero code or a caught exception, passing null.
                liveReserveView.getLocalLiveReserveResult(liveComponentEntity);
            }
        });
    }
}
