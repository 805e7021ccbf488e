/*
 * Acts as the presenter for the report release screen. It forwards requests to the shared
 * ReportRequest, parses each JSON response with fastjson and reports back to the view attached
 * through attachView. A response code of 0 means success; any other code carries a message.
 * Because responses arrive in callbacks, each callback checks the view again, since detachView may
 * have cleared it while the request was running.
 */
package com.drabetro.client.ui.report.release;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.data.model.ReportClassifiesEntity;
import com.drabetro.client.data.model.ReportReleaseEntity;
import com.drabetro.client.ui.report.ReportRequest;
import com.drabetro.client.utils.CustomToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportReleasePresenter implements ReportReleaseContract.IReleasePresenter {
  private ReportReleaseContract.IReleaseView releaseView;
  private ReportRequest reportRequest;
  private Context context;

  public ReportReleasePresenter(Context context) {
    this.context = context;
    reportRequest = ReportRequest.getInstance(context);
  }

  @Override
  public void detachView(LifecycleOwner lifecycleOwner) {
    releaseView = null;
  }

  @Override
  public void attachView(ReportReleaseContract.IReleaseView view) {
    this.releaseView = view;
  }

  @Override
  public void release(ReportReleaseEntity entity) {
    // Without a view nothing is sent, unlike getClassifiesList, which still sends its request.
    if (null == releaseView) return;
    releaseView.showLoading();
    reportRequest.release(
        entity,
        response -> {
          if (null == releaseView) return;
          releaseView.hideLoading();
          try {
            JSONObject jsonObject = JSON.parseObject(response);
            // On success the raw "data" string is passed on; on failure, the server's "message".
            if (jsonObject.getIntValue("code") == 0) {
              releaseView.releaseResult(true, jsonObject.getString("data"));
            } else {
              releaseView.releaseResult(false, jsonObject.getString("message"));
            }
          } catch (Exception e) {
            // Unparseable responses are reported as a failure with the generic request-failed text
            // instead of propagating.
            releaseView.releaseResult(false, context.getString(R.string.requestfail));
          }
        });
  }

  @Override
  public void getClassifiesList(int cateid) {
    // Loading is shown only if a view is attached, but the request is sent either way; its result
    // is then dropped by the callback's view check.
    if (null != releaseView) {
      releaseView.showLoading();
    }
    reportRequest.getClassifies(
        cateid,
        response -> {
          if (null == releaseView) return;
          releaseView.hideLoading();
          try {
            JSONObject jsonObject = JSON.parseObject(response);
            if (jsonObject.getIntValue("code") == 0) {
              // A missing data object or list makes this throw, which lands in the catch below and
              // shows the parse-failure toast.
              JSONArray list = jsonObject.getJSONObject("data").getJSONArray("list");
              List<ReportClassifiesEntity> entities = new ArrayList<>();
              for (int i = 0; i < list.size(); i++) {
                entities.add(
                    ReportClassifiesEntity.createReportClassifiesEntityFromJson(
                        list.getJSONObject(i)));
              }
              releaseView.getClassifiesListResult(entities);
            } else {
              // Errors are toasted here rather than passed to the view, so the view receives no
              // callback on failure.
              CustomToastUtils.show(context, jsonObject.getString("message"));
            }
          } catch (Exception e) {
            e.printStackTrace();
            CustomToastUtils.show(context, R.string.parsefail);
          }
        });
  }
}
