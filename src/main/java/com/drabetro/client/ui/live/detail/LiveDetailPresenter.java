/*
 * Fetches a token for the attached live-detail view through the shared LiveRequest and delivers it
 * through getTokenResult. attachView and detachView set and clear the view reference. A response
 * that arrives while no view is attached is dropped.
 */
package com.drabetro.client.ui.live.detail;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.LiveRequest;

public class LiveDetailPresenter implements LiveDetailContract.ILiveDetailPresenter {
    private LiveRequest liveRequest;
    private LiveDetailContract.ILiveDetailView liveDetailView;

    public LiveDetailPresenter(Context context) {
        this.liveRequest = LiveRequest.getInstance(context);
    }

    @Override
    public void attachView(LiveDetailContract.ILiveDetailView liveDetailView) {
        this.liveDetailView = liveDetailView;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        this.liveDetailView = null;
    }

    @Override
    public void getToken() {
        liveRequest.getToken(data -> {
            if (liveDetailView == null) {
                return;
            }
            liveDetailView.hideLoading();
            try {
                JSONObject jsonObject = JSONObject.parseObject(data);
                int code = jsonObject.getIntValue("code");
                // A non-zero code reports null instead of reading data.
                if (code != 0) {
                    liveDetailView.getTokenResult(null);
                    return;
                }
                JSONObject dataJo = jsonObject.getJSONObject("data");
                // Expects a reply shaped like {"code":0,"data":{"token":...}}. A missing data
                // object throws inside the try, and the catch below reports null.
                String token = dataJo.getString("token");
                liveDetailView.getTokenResult(token);
            } catch (Exception e) {
                liveDetailView.getTokenResult(null);
            }
        });
    }
}
