/*
 * Turns raw JSON replies into view callbacks for a content detail screen. Detail, like and collect
 * go through the shared DetailRequest, while the html page is fetched directly with
 * CloudBlobRequest. Every reply is parsed with fastjson, and its code field decides success.
 * Detail entities get the requested postId set on them before delivery. detailView is the only
 * state the callbacks share: attachView sets it and detachView clears it.
 */
package com.drabetro.client.ui.article;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.CmsSubscriber;
import com.drabetro.client.data.DetailRequest;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

/**
 * Replies that arrive after detachView are dropped.
 */
public class ManuscriptDetailPresenter implements ManuscriptDetailContract.IManuscriptDetailPresenter {
    private ManuscriptDetailContract.IManuscriptDetailView detailView;
    private final DetailRequest request;
    /**
     * Kept only to build the CmsSubscriber for the html request.
     */
    private final Context context;

    public ManuscriptDetailPresenter(Context context) {
        this.context = context;
        request = DetailRequest.getInstance(context);
    }

    @Override
    public void attachView(ManuscriptDetailContract.IManuscriptDetailView view) {
        detailView = view;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        detailView = null;
    }

    @Override
    public void getDetail(boolean isMp, String postId, String contentType) {
        request.getDetail(isMp, postId, contentType, result -> {
            if (detailView == null) {
                return;
            }
            // Example: a reply of {"code":5} gives getDetailResult(5, null), while a reply that
            // fails to parse throws before code changes, so the view gets (0, null).
            int code = 0;
            try {
                JSONObject json = JSON.parseObject(result);
                code = json.getIntValue("code");
                if (code == 0) {
                    NewsDetailEntity entity = NewsDetailEntity.createNewsDetailEntityFromJson(json.getJSONObject("data"));
                    // The entity carries the postId the caller asked for.
                    entity.postId = postId;
                    detailView.getDetailResult(0, entity);
                    // The return skips the failure call below, so the view hears exactly one
                    // result per reply.
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            detailView.getDetailResult(code, null);
        });
    }

    /**
     * The rendered page of the content: /peony/v3/canna/post/{id}, or canna/mp for self-media.
     */
    @Override
    public void getDetailHtml(boolean isMp, String postId, String contentType) {
        // Example: isMp false and postId 42 give /peony/v3/canna/post/42; isMp true gives
        // /peony/v3/canna/mp/42.
        String url = (isMp ? "/peony/v3/canna/mp/" : "/peony/v3/canna/post/") + postId;
        CloudBlobRequest.getInstance().getData(url, new Params(), String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String response) {
                if (detailView == null) {
                    return;
                }
                int code = 0;
                try {
                    JSONObject json = JSON.parseObject(response);
                    // Parsing follows the same rules as getDetail, so an unreadable reply also
                    // ends as code 0 with a null entity.
                    code = json.getIntValue("code");
                    if (code == 0) {
                        NewsDetailEntity entity = NewsDetailEntity.createNewsDetailEntityFromJson(json.getJSONObject("data"));
                        entity.postId = postId;
                        detailView.getDetailHtmlResult(0, entity);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                detailView.getDetailHtmlResult(code, null);
            }

            @Override
            public void onFailure(String error) {
                if (detailView != null) {
                    detailView.getDetailHtmlResult(-1, null);
                }
            }
        });
    }

    @Override
    public void like(boolean isMp, boolean isLike, boolean isComment, String postId, String trackId) {
        request.like(isMp, isLike, isComment, postId, trackId, result -> {
            if (detailView == null) {
                return;
            }
            try {
                // Success means code 0 in the reply; any other code, or a reply that cannot be
                // parsed, gives false.
                detailView.likeResult(JSON.parseObject(result).getIntValue("code") == 0, null);
            } catch (Exception e) {
                e.printStackTrace();
                detailView.likeResult(false, null);
            }
        });
    }

    @Override
    public void collect(boolean isMp, boolean isCollect, String postId, String trackId) {
        request.collect(isMp, isCollect, postId, trackId, result -> {
            if (detailView == null) {
                return;
            }
            try {
                // Same rule as like: code 0 is success, and any other code or a parse error gives
                // false.
                detailView.collectResult(JSON.parseObject(result).getIntValue("code") == 0, null);
            } catch (Exception e) {
                e.printStackTrace();
                detailView.collectResult(false, null);
            }
        });
    }
}
