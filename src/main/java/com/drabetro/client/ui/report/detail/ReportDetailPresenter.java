/*
 * Turns detail, like, collect and follow requests into ReportRequest calls and maps each JSON
 * response onto the matching view callback. The view is held between attachView and detachView.
 * Each response callback checks for it first, and once the view is detached the result is dropped.
 * Code 0 means success. Parse failures are logged and reach the view as false or null data.
 */
package com.drabetro.client.ui.report.detail;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.model.ReportDetailEntity;
import com.drabetro.client.ui.report.ReportRequest;
import com.drabetro.client.utils.CustomToastUtils;

public class ReportDetailPresenter implements ReportDetailContract.IManuscriptDetailPresenter {
    private ReportDetailContract.IManuscriptDetailView detailView;
    private ReportRequest reportRequest;
    private Context mContent;
    public ReportDetailPresenter(Context content) {
        // mContent is kept for the toast that getDetail shows on a server error.
        reportRequest = ReportRequest.getInstance(content);
        mContent = content;
    }

    @Override
    public void attachView(ReportDetailContract.IManuscriptDetailView mvpView) {
        detailView = mvpView;
    }

    @Override
    public void detachView(LifecycleOwner lifecycleOwner) {
        detailView = null;
    }

    @Override
    public void getDetail(String postId) {
        reportRequest.getReportDetail(postId, response -> {
            if (detailView == null) {
                return;
            }
            // code starts at 0, so if parsing throws before the code is read, the view gets 0 with
            // null data. Success also sends 0, but with an entity.
            int code = 0;
            try {
                JSONObject json = JSON.parseObject(response);
                code = json.getIntValue("code");
                if (code == 0) {
                    // The requested postId is set on the parsed entity before it goes to the view.
                    ReportDetailEntity mReportDetailEntity = ReportDetailEntity.createReportDetailEntityFromJson(json.getJSONObject("data"));
                    mReportDetailEntity.postId = postId;
                    detailView.getDetailResult(0, mReportDetailEntity);
                    return;
                } else {
                    // On a non-zero code, the server's message is shown as a centred toast and the
                    // view receives that code with null.
                    CustomToastUtils.showCenterScreen(mContent, json.getString("message"));
                    detailView.getDetailResult(code, null);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached after an exception: the view gets whatever code had been read, with null
            // data.
            detailView.getDetailResult(code, null);
        });

    }

    @Override
    public void like(boolean isMp, boolean isLike, boolean isComment, String postId, String trackId) {
        // Only code 0 gives true. The tips argument is null in every branch, and the same holds
        // for collect.
        reportRequest.like(isMp, isLike, isComment, postId, trackId, response -> {
            if (detailView == null) {
                return;
            }
            try {
                JSONObject json = JSON.parseObject(response);
                int code = json.getIntValue("code");
                if (code == 0) {
                    detailView.likeResult(true, null);
                } else {
                    detailView.likeResult(false, null);

                }
            } catch (Exception e) {
                e.printStackTrace();
                detailView.likeResult(false, null);
            }
        });
    }

    @Override
    public void collect(boolean isCollect, String postId, String title) {
        reportRequest.collect(isCollect, postId, title, response -> {
            if (detailView == null) {
                return;
            }
            try {
                JSONObject json = JSON.parseObject(response);
                int code = json.getIntValue("code");
                if (code == 0) {
                    detailView.collectResult(true, null);
                } else {
                    detailView.collectResult(false, null);

                }
            } catch (Exception e) {
                e.printStackTrace();
                detailView.collectResult(false, null); }
        });
    }

    @Override
    public void follow(int followType, String uuid) {
        reportRequest.follow(followType, uuid, response -> {
            if (detailView == null) {
                return;
            }
            // message is declared outside the try so the catch can pass along whatever was read
            // before the failure. It stays null if the parse itself failed.
            String message = null;
            try {
                JSONObject json = JSON.parseObject(response);
                message = json.getString("message");
                int code = json.getIntValue("code");
                if (code == 0) {
                    detailView.followResult(followType, true, null);
                } else if (20029 == code) {
                    detailView.followResult(followType, true, message);
                } else {
                    detailView.followResult(followType, false, message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                detailView.followResult(followType, false, message);
            }
        });
    }

}
