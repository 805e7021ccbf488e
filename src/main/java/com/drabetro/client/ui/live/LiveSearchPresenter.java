/*
 * Runs a paged live-stream search through the shared SearchRequest and hands the parsed list to
 * the attached view. attachView and detachView set and clear the single view reference. A response
 * that arrives while no view is attached is dropped.
 */
package com.drabetro.client.ui.live;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.SearchRequest;
import com.drabetro.client.data.model.LiveListEntity;
import com.drabetro.common.LogUtil;

public class LiveSearchPresenter implements LiveSearchContract.ILiveSearchPresenter {
    private static final String TAG = LiveSearchPresenter.class.getSimpleName();
    private SearchRequest searchRequest;
    private LiveSearchContract.ILiveSearchView liveSearchView;

    public LiveSearchPresenter(Context context) {
        this.searchRequest = SearchRequest.getInstance(context);
    }

    @Override
    public void attachView(LiveSearchContract.ILiveSearchView view) {
        this.liveSearchView = view;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        this.liveSearchView = null;
    }

    @Override
    public void search(int pageNo, String keyword) {
        searchRequest.searchLive(pageNo, keyword, result -> {
            // The network callback can arrive after the screen has been detached.
            if (liveSearchView == null) {
                return;
            }
            // Called before parsing, so the refresh and load-more indicators stop on both success
            // and failure.
            liveSearchView.hideLoading();
            try {
                LiveListEntity entity = LiveListEntity.createLiveListEntityFromJson(JSONObject.parseObject(result));
                liveSearchView.searchResult(entity.data);
            } catch (Exception e) {
                LogUtil.e(TAG, e.getMessage());
                liveSearchView.searchResult(null);
            }
        });
    }
}
