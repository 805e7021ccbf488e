/*
 * Fetches live lists through LiveRequest and turns each JSON response into an entity for the
 * attached view. Both requests follow the same path. The response is dropped if the view has been
 * detached; otherwise the loading indicators are stopped and the body is parsed. When code is 0,
 * the entity built from the data object is delivered. A non-zero code or a thrown exception still
 * reaches the view, so the view decides how to show an empty or failed load.
 */
package com.drabetro.client.ui.live.reserve;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.LiveRequest;
import com.drabetro.client.data.model.LiveBookingEntity;
import com.drabetro.client.data.model.LiveComponentEntity;

public class LiveReservePresenter implements LiveReserveContract.ILiveReservePresenter {
    private LiveRequest liveRequest;
    /**
     * Set by attachView and cleared by detachView. Callbacks check it because a response can
     * arrive after the screen has gone.
     */
    private LiveReserveContract.ILiveReserveView liveReserveView;

    public LiveReservePresenter(Context context) {
        liveRequest = LiveRequest.getInstance(context);
    }

    @Override
    public void attachView(LiveReserveContract.ILiveReserveView liveReserveView) {
        this.liveReserveView = liveReserveView;
    }

    @Override
    public void detachView(LifecycleOwner lifecycleOwner) {
        liveReserveView = null;
    }

    @Override
    public void getLiveReserveList(int liveType, int pageNo, int pageSize, String modelType) {

        liveRequest.getLiveList(liveType, pageNo, pageSize, modelType, new LiveRequest.LiveCallback() {
            @Override
            public void onResult(String response) {
                if(liveReserveView == null) {
                    return;
                }
                liveReserveView.hideLoading();
                LiveComponentEntity liveComponentEntity = null;
                try {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    // fastjson's getIntValue returns 0 when code is absent, so a body without a
                    // code field counts as success.
                    if(jsonObject.getIntValue("code") == 0) {
                        liveComponentEntity = LiveComponentEntity.createEntityFromJson(jsonObject.getJSONObject("data"));
                        liveReserveView.getLiveReserveResult(liveComponentEntity);
                        return;
                    }
                } catch (Exception ignored) {
                }
                // Reached on a non-zero code or after an exception, so the view is still notified
                // and can show its empty state.
                liveReserveView.getLiveReserveResult(liveComponentEntity);
            }
        });
    }

    @Override
    public void getMyBookingList(boolean refresh, String module) {
        // Follows the same flow as getLiveReserveList, but builds a LiveBookingEntity and hands it
        // to getMyBookingResult.
        liveRequest.getLiveBookingList(refresh, module, new LiveRequest.LiveCallback() {
            @Override
            public void onResult(String response) {
                if(liveReserveView == null) {
                    return;
                }
                liveReserveView.hideLoading();
                LiveBookingEntity liveBookingEntity = null;
                try {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    if (jsonObject.getIntValue("code") == 0) {
                        liveBookingEntity = LiveBookingEntity.createEntityFromJson(jsonObject.getJSONObject("data"));
                        liveReserveView.getMyBookingResult(liveBookingEntity);
                        return;
                    }
                } catch (Exception ignored) {
                }
                liveReserveView.getMyBookingResult(liveBookingEntity);
            }
        });
    }
}
