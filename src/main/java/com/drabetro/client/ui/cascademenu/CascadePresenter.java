/*
 * Connects CascadeRequest to the attached view. Each request's callback text is parsed as JSON,
 * and the view receives either a MenuNewsEntity built from its data object or, on any other
 * outcome, null. attachView sets the view reference and detachView clears it.
 */
package com.drabetro.client.ui.cascademenu;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.ui.cascademenu.CascadeContract.ICascadePresenter;
import com.drabetro.client.ui.cascademenu.CascadeContract.ICascadeView;

public class CascadePresenter implements ICascadePresenter {

    private CascadeRequest request;
    private ICascadeView cascadeView;

    public CascadePresenter(Context context) {
        request = CascadeRequest.getInstance(context);
    }

    @Override
    public void attachView(ICascadeView view) {
        cascadeView = view;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        this.cascadeView = null;
    }

    @Override
    public void getChannelList(String gid, String groupType, int pageIndex, int pageSize) {
        request.getChannelList(gid, groupType, pageIndex, pageSize, json -> {
            // A response arriving after detachView is dropped, so a late reply never reaches a
            // detached view.
            if (cascadeView == null) {
                return;
            }
            cascadeView.hideLoading();
            try {
                JSONObject obj = JSON.parseObject(json);
                // Only code 0 builds an entity; any other code, a parse exception, or failure text
                // that is not JSON falls through to the null result below.
                if (obj.getIntValue("code") == 0) {
                    MenuNewsEntity menuEntity = MenuNewsEntity.createMenuNewsEntityFromJson(obj.getJSONObject("data"));
                    cascadeView.getChannelListResult(menuEntity);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            cascadeView.getChannelListResult(null);

        });
    }
}
