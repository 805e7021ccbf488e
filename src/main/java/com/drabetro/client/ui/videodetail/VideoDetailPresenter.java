/*
 * Presenter for the video detail screen. Each method sends one request through DetailRequest,
 * BlogRequest or CloudBlobRequest, then in the callback parses the JSON reply, reads its "code"
 * field and forwards a single result to the attached view. The view reference is the only mutable
 * shared state: attachView sets it and detachView clears it. Most callbacks return at once when it
 * is null, so a reply arriving after detach is dropped. Code 0 means success; other codes and
 * parse errors reach the view with a null payload or a false flag.
 */
package com.drabetro.client.ui.videodetail;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.data.BlogRequest;
import com.drabetro.client.data.CmsSubscriber;
import com.drabetro.client.data.DetailRequest;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.TrackEntity;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.TaskTipHelper;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailPresenter implements VideoDetailContract.IVideoDetailPresenter {

    /**
     * Null until attachView and again after detachView.
     */
    private VideoDetailContract.IVideoDetailView videoDetailView;
    private Context context;
    private DetailRequest request;
    private BlogRequest blogRequest;

    /**
     * Both request singletons are fetched once with this context; the context is also kept for
     * toasts, strings and the CmsSubscriber.
     */
    public VideoDetailPresenter(Context context) {
        this.context = context;
        request = DetailRequest.getInstance(context);
        blogRequest = BlogRequest.getInstance(context);
    }

    @Override
    public void attachView(VideoDetailContract.IVideoDetailView iVideoDetailView) {
        videoDetailView = iVideoDetailView;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        videoDetailView = null;
    }

    @Override
    public void getAlbum( String albumId) {
         // The reply's "data" field is read as a flat array, and each element becomes a
         // TrackEntity in the same order.
         request.getVideoDetailFromAlbum(albumId,data -> {
            if (videoDetailView == null) {
                return;
            }
            // code starts at 0, so a parse failure before the code is read reaches the view as
            // code 0 with a null list.
            int code = 0;
            List<TrackEntity> list = null;
            try {
                JSONObject dataObject = JSON.parseObject(data);
                code = dataObject.getIntValue("code");
                if (code == 0) {
                    list = new ArrayList<>();
                    JSONArray ja = dataObject.getJSONArray("data");
                    for (int i = 0; i < ja.size(); i++) {
                        TrackEntity trackEntity = TrackEntity.createTrackEntityFromJson(ja.getJSONObject(i));
                        list.add(trackEntity);
                    }
                    // Returning here skips the failure call below, so each reply produces exactly
                    // one getAlbumResult call.
                    videoDetailView.getAlbumResult(0, list);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            videoDetailView.getAlbumResult(code, null);
        });
    }

    @Override
    public void getAlbumList(String albumId, String lastCUid, int pageSize, boolean isParentTab) {

        request.getVideoAlbumList(albumId, lastCUid, pageSize, isParentTab, data -> {
            if (videoDetailView == null) {
                return;
            }
            int code = 0;
            List<TrackEntity> list = null;
            try {
                JSONObject dataObject = JSON.parseObject(data);
                code = dataObject.getIntValue("code");
                if (code == 0) {
                    list = new ArrayList<>();
                    // Here the tracks sit under data.tracks. A missing "data" or "tracks" throws,
                    // is caught, and ends in the failure call with a null list.
                    JSONArray ja = dataObject.getJSONObject("data").getJSONArray("tracks");
                    for (int i = 0; i < ja.size(); i++) {

                        TrackEntity trackEntity = TrackEntity.createTrackEntityFromJson(ja.getJSONObject(i));
                        list.add(trackEntity);
                    }
                    // lastCUid and pageSize are the request's own arguments, not values read from
                    // the reply.
                    videoDetailView.getAlbumListResult(0, list,lastCUid,pageSize);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            videoDetailView.getAlbumListResult(code, null,lastCUid,pageSize);
        });
    }

    @Override
    public void getDetail(boolean isMp, String id,String contentType) {
        request.getDetail(isMp, id, contentType,data -> {

            if (videoDetailView == null) {
                return;
            }
            int code = 0;
            NewsDetailEntity entity = null;
            try {
                JSONObject dataObject = JSON.parseObject(data);
                code = dataObject.getIntValue("code");
                if (code == 0) {
                    entity = NewsDetailEntity.createNewsDetailEntityFromJson(dataObject.getJSONObject("data"));
                    // postId comes from the requested id, not from the reply's data.
                    entity.postId = id;
                    videoDetailView.getDetailResult(0, entity);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            videoDetailView.getDetailResult(code, null);
        });
    }

    @Override
    public void getDetailHtml(boolean isMp, String id, String isSaved) {
        Params params = new Params();
        // For example, isMp with id "42" requests "/peony/v3/canna/mp/42".
        String param = isMp ? "/peony/v3/canna/mp/" : "/peony/v3/canna/post/";
        // The Params object is empty because the whole request is carried in the path.
        CloudBlobRequest.getInstance().getData(param + id, params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String response) {
                int code = 0;
                try {
                    JSONObject dataObject = JSON.parseObject(response);
                    code = dataObject.getIntValue("code");
                    if (code == 0) {
                        NewsDetailEntity entity = NewsDetailEntity.createNewsDetailEntityFromJson(dataObject.getJSONObject("data"));
                        entity.postId = id;
                        videoDetailView.getDetailHtmlResult(0, entity);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (videoDetailView != null) {
                    videoDetailView.getDetailHtmlResult(code, null);
                }
            }

            @Override
            public void onFailure(String response) {
                if (videoDetailView != null) {
                    // A failed request reaches the view as code 0 with a null entity, the same
                    // shape as a parse failure in onSuccess.
                    videoDetailView.getDetailHtmlResult(0, null);
                }
            }
        });
    }

    /**
     * @param trackId 点赞统计的追踪id
     */
    @Override
    public void like(boolean isMp, boolean isLike, boolean isComment, String postId, String trackId) {
        // isLike false means the content was already liked, so only a toast is shown and no
        // request is sent.
        if (!isLike) {
            CustomToastUtils.showCenterToastCover(context, context.getString(R.string.you_have_already_liked_it));
            return;
        }
        // Past the guard above, isLike is always true here.
        request.like(isMp, isLike, isComment, postId, trackId, data -> {
            if (videoDetailView == null) {
                return;
            }
            try {
                JSONObject object = JSON.parseObject(data);
                // Any code other than 0 reports false to the view; TaskTipHelper still gets the
                // raw reply below.
                if (object.getIntValue("code") == 0) {
                    videoDetailView.likeResult(true, null);
                } else {
                    videoDetailView.likeResult(false, null);
                }
                // The "like successful" toast is shown only for code 0, when TaskTipHelper did not
                // handle the reply.
                if (!TaskTipHelper.TaskResult(context, data) && object.getIntValue("code") == 0) {
                    CustomToastUtils.showCenterScreen(context, context.getString(R.string.like_successful));
                }
            } catch (Exception e) {
                // A parse failure reports false, the same as a non-zero code.
                e.printStackTrace();
                videoDetailView.likeResult(false, null);
            }
        });
    }

    @Override
    public void collect(boolean isMp, boolean isCollect, String postId, String trackId) {
        // Unlike like, there is no local guard: isCollect is passed straight through, and adding
        // or removing a collection both report through collectResult.
        blogRequest.collect(isMp, isCollect, postId, trackId, data -> {
            try {
                if (videoDetailView == null) {
                    return;
                }
                JSONObject object = JSON.parseObject(data);
                // Only code 0 counts as success; the TaskTip argument is always null here, as it
                // is in like.
                if (object.getIntValue("code") == 0) {
                    videoDetailView.collectResult(true, null);
                } else {
                    videoDetailView.collectResult(false, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                videoDetailView.collectResult(false, null);
            }
        });
    }
}
