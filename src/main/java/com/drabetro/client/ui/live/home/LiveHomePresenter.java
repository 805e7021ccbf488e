/*
 * Fetches live home data and playback pages through the shared LiveRequest and turns each JSON
 * reply into an entity for the attached view. Each callback returns early once detachView has
 * cleared the view, and otherwise calls hideLoading before parsing. A reply counts as success only
 * when its "code" is 0.
 */
package com.drabetro.client.ui.live.home;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.LiveRequest;
import com.drabetro.client.data.model.LiveComponentEntity;
import com.drabetro.client.data.model.LiveHomeEntity;

public class LiveHomePresenter implements LiveHomeContract.ILiveHomePresenter {

    private LiveHomeContract.ILiveHomeView liveView;
    private LiveRequest liveRequest;

    LiveHomePresenter(Context context) {
        liveRequest = LiveRequest.getInstance(context);
    }

    @Override
    public void attachView(LiveHomeContract.ILiveHomeView mvpView) {
        this.liveView = mvpView;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        // Callbacks still pending after this see a null view and discard their reply.
        this.liveView = null;
    }

    @Override
    public void getLiveHome() {
        // A non-zero code and any parse exception both end in getLiveHome(null), which the view
        // shows as an empty page.
        liveRequest.getLiveHome(o -> {
            if (liveView == null) return;
            liveView.hideLoading();
            try {
                JSONObject object = JSONObject.parseObject(o);
                int code = object.getIntValue("code");
                if (code == 0) {
                    LiveHomeEntity entity = LiveHomeEntity.createEntityFromJson(object.getJSONObject("data"));
                    liveView.getLiveHome(entity);
                    return;
                }
            } catch (Exception e) {
            }
            liveView.getLiveHome(null);
        });
    }

    @Override
    public void getLiveList(int liveType, int pageNo, int pageSize, String liveStatus) {
        liveRequest.getLiveList(liveType, pageNo, pageSize, liveStatus, new LiveRequest.LiveCallback() {
            @Override
            public void onResult(String o) {
                if (liveView == null) return;
                liveView.hideLoading();
                // Stays null unless code is 0 and parsing succeeds; the view treats null as the
                // end of paging.
                LiveComponentEntity entity = null;
                try {
                    JSONObject object = JSONObject.parseObject(o);
                    int code = object.getIntValue("code");
                    if (code == 0) {
                        entity = LiveComponentEntity.createEntityFromJson(object.getJSONObject("data"));
                    }
                } catch (Exception e) {
                }
                liveView.getLiveListResult(entity);
            }
        });
    }
}
