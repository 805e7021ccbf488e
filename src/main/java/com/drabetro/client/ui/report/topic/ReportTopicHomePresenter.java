/*
 * Fetches topic data through the shared ReportRequest and turns each JSON reply into a
 * MenuNewsEntity for the attached view. Both fetches follow one pattern. They show loading and
 * send the request. In the callback they return quietly if the view was detached; otherwise they
 * hide loading and deliver either the parsed data or null.
 */
package com.drabetro.client.ui.report.topic;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.ui.report.ReportRequest;

public class ReportTopicHomePresenter implements ReportTopicHomeContract.IReportTopicHomePresenter {

    /**
     * Set by attachView and cleared by detachView; a fetch must come after attachView because
     * showLoading is called on this field directly.
     */
    private ReportTopicHomeContract.IReportTopicHomeView homePageView;
    private ReportRequest reportRequest;

    public ReportTopicHomePresenter(Context context) {
        reportRequest = ReportRequest.getInstance(context);
    }

    @Override
    public void attachView(ReportTopicHomeContract.IReportTopicHomeView view) {
        this.homePageView = view;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        this.homePageView = null;
    }

    @Override
    public void getReportTopicDetail(String topicName, int limit, int offset, String order) {
        homePageView.showLoading();
        reportRequest.getReportTopicDetailList(topicName, limit, offset, order, json -> {
                // A reply that arrives after detachView is dropped, so no callback reaches a
                // destroyed view.
                if (homePageView == null) {
                    return;
                }
                homePageView.hideLoading();
                try {
                    JSONObject jsonObject = JSON.parseObject(json);
                    // Only code 0 counts as success, and then the "data" object is parsed. A reply
                    // such as {"code":1}, or one that throws while being read, falls through to
                    // the null result.
                    if (jsonObject.getIntValue("code") == 0) {
                        MenuNewsEntity entity = MenuNewsEntity.createMenuNewsEntityFromJson(jsonObject.getJSONObject("data"));
                        homePageView.getReportTopicDetailResult(entity);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Every non-success path ends here, and the activity shows null as the offline
                // topic.
                homePageView.getReportTopicDetailResult(null);
        });
    }

    @Override
    public void getListData(String name, int page, int pagesize) {
        homePageView.showLoading();
        // Same flow as getReportTopicDetail, but paged by page and pagesize and delivered to
        // getListDataResult.
        reportRequest.getNewsList(name, page, pagesize, json -> {
                if (homePageView == null) {
                    return;
                }
                homePageView.hideLoading();
                try {
                    JSONObject jsonObject = JSON.parseObject(json);
                    if (jsonObject.getIntValue("code") == 0 ) {
                        MenuNewsEntity entity = MenuNewsEntity.createMenuNewsEntityFromJson(jsonObject.getJSONObject("data"));
                        homePageView.getListDataResult(entity);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                homePageView.getListDataResult(null);
        });
    }

}
