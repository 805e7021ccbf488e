/*
 * Turns the raw channel response from the shared OaRequest into a MenuNewsEntity for the attached
 * view. attachView and detachView set and clear the one view field, and getChannelList reports
 * only while a view is attached, after hiding its loading state.
 */
package com.drabetro.client.ui.oa;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.model.MenuNewsEntity;

public class OaPresenter implements OaContract.IOaPresenter {

    private OaRequest request;

    private OaContract.IOaView cascadeView;

    public OaPresenter(Context ctx) {
        request = OaRequest.getInstance(ctx);
    }

    @Override
    public void attachView(OaContract.IOaView view) {
        cascadeView = view;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        cascadeView = null;
    }

    @Override
    public void getChannelList() {

        request.getChannelList(rust->{
            // The view may have been detached while the request was in flight, and the result is
            // then dropped.
            if (cascadeView == null) return;
            cascadeView.hideLoading();
            try {
                JSONObject jsonOb = JSON.parseObject(rust);
                if (jsonOb.getIntValue("code") == 0) {
                    MenuNewsEntity menuNewsEntity = MenuNewsEntity.createMenuNewsEntityFromJson(jsonOb.getJSONObject("data"));
                    cascadeView.getChannelListResult(menuNewsEntity);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached for a non-zero code or any parse error, so the view receives null instead of
            // an entity.
            cascadeView.getChannelListResult(null);
        });
    }
}
