/*
 * Connects the attention screen to ReportRequest. Each call forwards its arguments with a
 * callback, parses the JSON reply with fastjson, and reports to the attached view. Each callback
 * first checks for a null view, so a reply that arrives after detachView is dropped. No state is
 * shared between calls apart from the view reference.
 */
package com.drabetro.client.ui.report.attention;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.model.ReporterEntity;
import com.drabetro.client.ui.report.ReportRequest;

import java.util.ArrayList;
import java.util.List;

public class ReportAttentionPresenter implements ReportAttentionContract.IAttentionPresenter<ReportAttentionContract.IAttentionView> {
    /**
     * Values for the type argument of follow, handed back to the view unchanged in followResult.
     */
    public static final int TYPE_FOLLOW = 0;
    public static final int TYPE_CANCEL_FOLLOW = 1;

    private ReportRequest reportRequest;
    private ReportAttentionContract.IAttentionView attentionView;

    public ReportAttentionPresenter(Context context) {
        // A shared ReportRequest instance obtained from the context.
        this.reportRequest = ReportRequest.getInstance(context);
    }

    /**
     * 绑定视图
     */
    @Override
    public void attachView(ReportAttentionContract.IAttentionView view) {
        attentionView = view;
    }

    /**
     * 解绑视图
     */
    @Override
    public void detachView(LifecycleOwner lifecycleOwner) {
        attentionView = null;
    }

    @Override
    public void getJournalistsList(boolean isTrack, int pageNo, int pageSize) {
        reportRequest.getJournalistsList(isTrack, pageNo, pageSize, response -> {
            if (attentionView == null) {
                return;
            }
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                int code = jsonObject.getIntValue("code");
                // A non-zero code, a missing data object or a parse error reaches the view as a
                // null list, so it still finishes its refresh and load-more indicators.
                if (code == 0) {
                    // Reads data.list and data.total. For example, a reply with code 0, three list
                    // entries and total 45 reaches the view as three entities with total 45.
                    JSONArray listJson = jsonObject.getJSONObject("data").getJSONArray("list");
                    int total = jsonObject.getJSONObject("data").getIntValue("total");
                    List<ReporterEntity> reporterArrayList = new ArrayList<>();
                    for (int i = 0; i < listJson.size(); i++) {
                        ReporterEntity reporterEntity;
                        reporterEntity = ReporterEntity.createReporterEntityFromJson(listJson.getJSONObject(i));
                        reporterArrayList.add(reporterEntity);
                    }
                    attentionView.getJournalistsListResult(reporterArrayList, total);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            attentionView.getJournalistsListResult(null, 0);
        });
    }

    @Override
    public void follow(int type, String uuid) {
        reportRequest.follow(type, uuid, response -> {
            String message = null;
            if (attentionView == null) {
                return;
            }
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                message = jsonObject.getString("message");
                int code = jsonObject.getIntValue("code");
                if (code == 0) {
                    attentionView.followResult(type, true, null);
                } else if (20029 == code) {
                    attentionView.followResult(type, true, message);
                } else {
                    attentionView.followResult(type, false, message);
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
                // The message is still null here if parsing failed before the message field was
                // read.
                attentionView.followResult(type, false, message);
            }
        });
    }
}
