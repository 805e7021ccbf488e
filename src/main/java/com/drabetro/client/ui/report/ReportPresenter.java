/*
 * Fetches the report channel list through the shared ReportRequest and gives the view a parsed
 * MenuNewsEntity, or null on a nonzero code or a parse failure. Responses that arrive after
 * detachView are dropped.
 */
package com.drabetro.client.ui.report;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.model.MenuNewsEntity;

//记者模板
public class ReportPresenter implements ReportContract.IReportPresenter {
    /**
     * Null before attach and after detach, which the response callback checks.
     */
    private ReportContract.IReportView cascadeView;
    private ReportRequest request;

    public ReportPresenter(Context context) {
        this.request = ReportRequest.getInstance(context);
    }

    @Override
    public void attachView(ReportContract.IReportView view) {
        this.cascadeView = view;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        this.cascadeView = null;
    }

    @Override
    public void getChannelList() {
        request.getChannelList(response -> {
            if (cascadeView == null) {
                return;
            }
            cascadeView.hideLoading();
            try {
                JSONObject result = JSON.parseObject(response);
                // Code 0 means success; getIntValue also yields 0 when the key is missing.
                if (result.getIntValue("code") == 0) {
                    JSONObject data = result.getJSONObject("data");
                    MenuNewsEntity model = MenuNewsEntity.createMenuNewsEntityFromJson(data);
                    cascadeView.getChannelListResult(model);
                } else {
                    cascadeView.getChannelListResult(null);
                }
            } catch (Exception e) {
                // Any exception, including one from a null parse result, is reported to the view
                // as null.
                e.printStackTrace();
                cascadeView.getChannelListResult(null);
            }
        });
    }
}
