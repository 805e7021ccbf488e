/*
 * Connects the reporter home page view to ReportRequest. Each method sends one request, parses the
 * JSON reply with fastjson in the callback and reports the outcome to the attached view. A reply
 * with code 0 is turned into an entity from its "data" object. Any other code, or any exception
 * while parsing, gives the view a null result, or a failure in the case of follow. attachView sets
 * the view reference and detachView clears it, and every callback checks it first, so replies that
 * arrive after detach are dropped.
 */
package com.drabetro.client.ui.report.homepage;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.ReporterHomePageEntity;
import com.drabetro.client.ui.report.ReportRequest;

public class ReporterHomePresenter implements ReporterHomePageContract.IMyHomePagePresenter {
    private ReporterHomePageContract.IMyHomePageView homePageView;
    private ReportRequest reportRequest;

    public ReporterHomePresenter(Context context) {
        // The request helper is obtained through ReportRequest.getInstance with the context given
        // to the constructor.
        this.reportRequest = ReportRequest.getInstance(context);
    }

    @Override
    public void attachView(ReporterHomePageContract.IMyHomePageView view) {
        homePageView = view;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        homePageView = null;
    }

    @Override
    public void getPersonalReporterInfo(String uuid) {
        reportRequest.getPersonalReporterInfo(uuid, responseInfo -> {
            if (homePageView == null) {
                return;
            }
            // Only the info request calls hideLoading; the clue and follow callbacks leave loading
            // state to the view.
            homePageView.hideLoading();
            try {
                JSONObject jsonObject = JSON.parseObject(responseInfo);
                // fastjson's getIntValue gives 0 when "code" is absent, so such a reply also takes
                // the success path.
                if (jsonObject.getIntValue("code") == 0) {
                    ReporterHomePageEntity reporterHomePageEntity = ReporterHomePageEntity.createReporterHomePageEntityFromJson(jsonObject.getJSONObject("data"));
                    homePageView.getPersonalReporterInfoResult(reporterHomePageEntity);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached for a non-zero code or after any exception, so the view always gets exactly
            // one callback per reply while it is attached.
            homePageView.getPersonalReporterInfoResult(null);
        });
    }

    @Override
    public void getPersonalReporterClues(String uuid, int size, int pageNo, int review) {
        reportRequest.getPersonalReporterClues(uuid, size, pageNo, review, responseInfo -> {
            if (homePageView == null) {
                return;
            }
            try {
                JSONObject jsonObject = JSON.parseObject(responseInfo);
                if (jsonObject.getIntValue("code") == 0) {
                    MenuNewsEntity menuNewsEntity = MenuNewsEntity.createMenuNewsEntityFromJson(jsonObject.getJSONObject("data"));
                    homePageView.getPersonalReporterCluesResult(menuNewsEntity);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            homePageView.getPersonalReporterCluesResult(null);
        });
    }

    @Override
    public void follow(int flag, String uuid) {
        reportRequest.follow(flag, uuid, responseInfo -> {
            // Declared before the try block so the failure path can still pass on a message read
            // before a later step threw.
            String message = null;
            if (homePageView == null) {
                return;
            }
            try {
                JSONObject object = JSON.parseObject(responseInfo);
                message = object.getString("message");
                int code = object.getIntValue("code");
                if (code == 0) {
                    homePageView.followResult(flag, true, null);
                    return;
                } else if (20029 == code) {
                    homePageView.followResult(flag, true, message);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any other code reports failure with the server message, which stays null if parsing
            // failed before "message" was read.
            homePageView.followResult(flag, false, message);
        });
    }
}
