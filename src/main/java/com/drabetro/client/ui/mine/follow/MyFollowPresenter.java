/*
 * Turns the fragment's load and follow requests into network calls and parses each JSON reply into
 * a view callback. The "msg_oa_my_follow" type goes through BlogRequest, and any other type goes
 * through ReportRequest, which uses different field names for the list and its total. The view is
 * held from attachView until detachView clears it; every reply checks it first, so replies that
 * arrive after detaching are dropped.
 */
package com.drabetro.client.ui.mine.follow;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.BlogRequest;
import com.drabetro.client.data.model.BlogEntity;
import com.drabetro.client.ui.report.ReportRequest;

import java.util.ArrayList;
import java.util.List;

public class MyFollowPresenter implements MyFollowContract.IMyFollowPresenter {

    private Context context;
    private MyFollowContract.IMyFollowView myFollowView;

    public MyFollowPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attachView(MyFollowContract.IMyFollowView view) {
        this.myFollowView = view;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        myFollowView = null;
    }


    @Override
    public void getMessageFollow(String msgId,int pageNo, int pageSize) {
        if("msg_oa_my_follow".equals(msgId)) {
            BlogRequest.getInstance(context).getAttentionList(1, null, null, pageNo, pageSize, response -> {
                if (myFollowView == null) {
                    return;
                }
                // On a non-zero code or a parse error the view gets a null list, so it still ends
                // its refresh and load-more for this page.
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    if (jsonObject.getIntValue("code") == 0) {
                        // The list sits under data.follow_mps and the total under data.count.
                        JSONArray items = jsonObject.getJSONObject("data").getJSONArray("follow_mps");
                        int count = jsonObject.getJSONObject("data").getIntValue("count");
                        List<BlogEntity> mps = new ArrayList<>();
                        for (int i = 0; i < items.size(); i++) {
                            BlogEntity entity = BlogEntity.createBlogInfoFromJson(items.getJSONObject(i));
                            // Only entries whose isFollow flag is set are kept, so a page can
                            // yield fewer rows than it returned, while count is passed on
                            // unchanged.
                            if(true == entity.isFollow){
                                mps.add(entity);
                            }
                        }
                        myFollowView.getMessageFollowResult(mps, count);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                myFollowView.getMessageFollowResult(null, 0);
            });
        } else {
            // Reporter replies use data.list and data.total, and every entry is kept.
            ReportRequest.getInstance(context).getJournalistsList(true, pageNo, pageSize, response -> {
                if (myFollowView == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    if (jsonObject.getIntValue("code") == 0) {
                        JSONArray items = jsonObject.getJSONObject("data").getJSONArray("list");
                        int count = jsonObject.getJSONObject("data").getIntValue("total");
                        List<BlogEntity> mps = new ArrayList<>();
                        for (int i = 0; i < items.size(); i++) {
                            BlogEntity entity = BlogEntity.createBlogInfoFromJson(items.getJSONObject(i));
                            mps.add(entity);
                        }
                        myFollowView.getMessageFollowResult(mps, count);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                myFollowView.getMessageFollowResult(null, 0);
            });
        }
    }

    @Override
    public void follow(int type, String id) {
        BlogRequest.getInstance(context).follow(type, id, response -> {
            if (myFollowView == null) {
                return;
            }
            // msg is read before the code, so the server message can still reach the view when the
            // code is neither success case.
            String msg = null;
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                msg = jsonObject.getString("message");
                int code = jsonObject.getIntValue("code");
                // Code 0 succeeds with no message, and 20029 also counts as success but passes the
                // server message on; any other code, or a parse error, reports failure with
                // whatever message was read.
                if (code == 0) {
                    myFollowView.followResult(type,true, null);
                    return;
                } else if (20029 == code) {
                    myFollowView.followResult(type,true, msg);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            myFollowView.followResult(type, false, msg);
        });
    }

    @Override
    public void followReporter(int type, String uuid) {
        // Mirrors follow, but sends the reporter's uuid through ReportRequest and answers through
        // followReporterResult.
        ReportRequest.getInstance(context).follow(type, uuid, response -> {
            if (myFollowView == null) {
                return;
            }
            String msg = null;
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                msg = jsonObject.getString("message");
                int code = jsonObject.getIntValue("code");
                if (code == 0) {
                    myFollowView.followReporterResult(type, true, null);
                    return;
                } else if (20029 == code) {
                    myFollowView.followReporterResult(type, true, msg);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            myFollowView.followReporterResult(type, false, msg);
        });
    }
}
