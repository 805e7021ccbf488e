/*
 * Fetches one page of fly-card news through the shared MainRequest and hands the parsed result to
 * the attached view. The view must be attached before the response arrives, or the callback drops
 * it. detachView clears the view so that late responses are ignored. A JSON body with code 0
 * yields a MenuNewsEntity built from its "data" object; any other code, or a parse exception,
 * reports null to the view.
 */
package com.drabetro.client.ui.card;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.MainRequest;
import com.drabetro.client.data.model.MenuNewsEntity;

public class FlyViewPresenter implements FlyViewContract.INewsPresenter {
    /**
     * Set by attachView and cleared by detachView; the response callback checks it at arrival
     * time, not at request time.
     */
    private FlyViewContract.INewsView newsView;
    private MainRequest mainRequest;

    public FlyViewPresenter(Context context) {
        mainRequest = MainRequest.getInstance(context);
    }

    @Override
    public void getFlyNewsList(boolean isGuzzle, String channelId, String specialId, int pageIndex, int pageSize) {
        mainRequest.getFlyCardNewsList(isGuzzle, channelId, specialId, pageIndex, pageSize, response -> {
            // Hiding the loading indicator comes first, so it is hidden on both the success path
            // and the failure path.
            if(newsView==null)
                return;
            newsView.hideLoading();
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                if (0 == jsonObject.getIntValue("code")) {
                    MenuNewsEntity menuNewsEntity = MenuNewsEntity.createMenuNewsEntityFromJson(jsonObject.getJSONObject("data"));
                    newsView.getFlyNewsListResult(menuNewsEntity);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached when the code is not 0 or parsing threw, so the view can leave its loading
            // state with an empty result.
            newsView.getFlyNewsListResult(null);
        });
    }

    @Override
    public void attachView(FlyViewContract.INewsView iNewsView) {
        this.newsView = iNewsView;
    }

    @Override
    public void detachView(LifecycleOwner lifecycleOwner) {
        this.newsView = null;
    }
}
