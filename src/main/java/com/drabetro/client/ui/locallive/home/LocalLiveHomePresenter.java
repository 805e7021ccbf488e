/*
 * Fetches the local live head and paged list through LiveRequest and parses each JSON response for
 * the attached view. Each callback returns early once detachView has cleared the view, calls
 * hideLoading, then delivers an entity built from data when code is 0, and null on any other code
 * or on a parse failure.
 */
package com.drabetro.client.ui.locallive.home;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.LiveRequest;
import com.drabetro.client.data.model.LiveComponentEntity;
import com.drabetro.client.data.model.LiveHomeEntity;

public class LocalLiveHomePresenter implements LocalLiveHomeContract.ILocalLiveHomePresenter {
    private LiveRequest liveRequest;
    /**
     * Set by attachView and cleared by detachView; the callbacks check it because responses can
     * arrive after detach.
     */
    private LocalLiveHomeContract.ILocalLiveHomeView liveView;

    LocalLiveHomePresenter(Context context) {
        liveRequest = LiveRequest.getInstance(context);
    }

    @Override
    public void attachView(LocalLiveHomeContract.ILocalLiveHomeView liveNativeView) {
        this.liveView = liveNativeView;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        liveView = null;
    }

    @Override
    public void getLocalLiveHome(String menuId) {
        liveRequest.getLocalLiveHome(menuId, s -> {
            if (liveView == null) return;
            liveView.hideLoading();
            // A parse exception falls through to the null delivery below, the same as a non-zero
            // code.
            try {
                JSONObject responseObject = JSONObject.parseObject(s);
                if (responseObject.getIntValue("code") == 0) {
                    LiveHomeEntity liveHomeEntity = LiveHomeEntity.createEntityFromJson(responseObject.getJSONObject("data"));
                    liveView.getLocalLiveHomeResult(liveHomeEntity);
                    return;
                }
            } catch (Exception ignore) {
            }
            liveView.getLocalLiveHomeResult(null);
        });
    }

    @Override
    public void getLocalLiveList(String status, int offset, int max, String menuId) {
        liveRequest.getLocalLiveList(status, offset, max, menuId, new LiveRequest.LiveCallback() {
            @Override
            public void onResult(String s) {
                if (liveView == null) return;
                liveView.hideLoading();
                LiveComponentEntity liveComponentEntity = null;
                // liveComponentEntity stays null on a non-zero code or an exception and is
                // delivered either way.
                try {
                    JSONObject responseObject = JSONObject.parseObject(s);
                    if (responseObject.getIntValue("code") == 0) {
                        liveComponentEntity = LiveComponentEntity.createEntityFromJson(responseObject.getJSONObject("data"));
                    }
                } catch (Exception ignore) {
                }
                liveView.getLocalLiveListResult(liveComponentEntity);
            }
        });
    }
}
