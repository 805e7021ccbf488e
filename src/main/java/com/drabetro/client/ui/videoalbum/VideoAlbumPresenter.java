/*
 * Implements the video album presenter on top of the DetailRequest and BlogRequest singletons.
 * Each method sends one request. Its callback parses the response with fastjson, reads the integer
 * "code" field and reports to the attached view, with 0 treated as success. When no view is
 * attached, before attachView or after detachView, callbacks drop their result. Parse and mapping
 * exceptions are printed and turned into a failure report. Confirmed subscribe and unsubscribe
 * changes are also posted as a SubscribeEvent on the default EventBus.
 */
package com.drabetro.client.ui.videoalbum;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.data.BlogRequest;
import com.drabetro.client.data.DetailRequest;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.TrackEntity;
import com.drabetro.client.data.model.UserRelated;
import com.drabetro.client.event.SubscribeEvent;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.TaskTipHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoAlbumPresenter implements VideoAlbumContract.IVideoAlbumPresenter {

    /**
     * The context is used to get the request singletons and to show toasts in like.
     */
    private Context context;
    private VideoAlbumContract.IVideoAlbumView videoAlbumView;
    private DetailRequest request;
    private BlogRequest blogRequest;

    public VideoAlbumPresenter(Context context) {
        this.context = context;
        request = DetailRequest.getInstance(context);
        blogRequest = BlogRequest.getInstance(context);
    }

    @Override
    public void attachView(VideoAlbumContract.IVideoAlbumView view) {
        // Results reach the view only while it is attached, so this must run before requests are
        // sent.
        videoAlbumView = view;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        videoAlbumView = null;
    }

    @Override
    public void getDetail(boolean isNoImage, String contentId, String showId) {
        request.getVideoAlbumDetail(contentId, response -> {
            // A response can arrive after detachView, and this check drops it instead of calling a
            // released view.
            if (videoAlbumView == null) return;
            // code starts at 0. If parsing throws before code is read, the failure call below
            // reports code 0 with a null entity, so callers must check the payload for null as
            // well as the code.
            int code = 0;
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                code = jsonObject.getIntValue("code");
                if (code == 0) {
                    // Only success returns early. A non-zero code falls through to the shared
                    // failure call with that code.
                    NewsDetailEntity entity = NewsDetailEntity.createNewsDetailEntityFromJson(jsonObject.getJSONObject("data"));
                    videoAlbumView.getDetailResult(0, entity);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            videoAlbumView.getDetailResult(code, null);
        });
    }

    @Override
    public void getAlbumList(String showId, String lastCUid, int pageSize, boolean update) {
        request.getVideoAlbumList(showId, lastCUid, pageSize, update, response -> {
            if (videoAlbumView == null) return;
            int code = 0;
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                code = jsonObject.getIntValue("code");
                if (code == 0) {
                    List<TrackEntity> list = new ArrayList<>();
                    JSONObject data = jsonObject.getJSONObject("data");
                    // A missing "data" or "tracks" key throws here. The exception is caught and
                    // ends in the failure call with code 0 and a null list. An empty tracks array
                    // still succeeds with an empty list.
                    JSONArray jsonArray = data.getJSONArray("tracks");
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        list.add(TrackEntity.createTrackEntityFromJson(object));
                    }
                    videoAlbumView.getAlbumListResult(0, list, pageSize);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            videoAlbumView.getAlbumListResult(code, null, pageSize);
        });
    }

    @Override
    public void like(boolean isMp, boolean isLike, boolean isComment, String postId, String trackId) {
        // When isLike is false no request is sent; the user only sees an "already liked" toast and
        // likeResult is not called.
        if (!isLike) {
            CustomToastUtils.showCenterToastCover(context, context.getString(R.string.you_have_already_liked_it));
            return;
        }
        // isLike is always true at this point, because false returned above without a request.
        request.like(isMp, isLike, isComment, postId, trackId, response -> {
            if (videoAlbumView == null) return;
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                int code = jsonObject.getIntValue("code");
                if (code == 0) {
                    // likeResult is called before the TaskTipHelper check below, so the view is
                    // updated whether or not a task tip is shown.
                    videoAlbumView.likeResult(true, null);
                } else {
                    videoAlbumView.likeResult(false, null);
                }
                // The success toast is shown only for code 0, when TaskTipHelper did not handle
                // the response.
                if (code == 0 && !TaskTipHelper.TaskResult(context, response)) {
                    CustomToastUtils.showCenterScreen(context, context.getString(R.string.like_successful));
                }
            } catch (Exception e) {
                e.printStackTrace();
                videoAlbumView.likeResult(false, null);
            }
        });

    }

    @Override
    public void collect(boolean isMp, boolean isCollect, String postId, String trackId) {
        // Unlike like, collect has no toast and no early return. The isCollect flag goes straight
        // to the request in both directions.
        blogRequest.collect(isMp, isCollect, postId, trackId, response -> {
            if (videoAlbumView == null) return;
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                int code = jsonObject.getIntValue("code");
                // A non-zero code and a parse exception both end as collectResult(false, null), so
                // the view cannot tell them apart.
                if (code == 0) {
                    videoAlbumView.collectResult(true, null);
                } else {
                    videoAlbumView.collectResult(false, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                videoAlbumView.collectResult(false, null);
            }
        });
    }

    @Override
    public void subscribe(boolean subscribe, String postId, String subscribeType) {
        // true sends subscribe and false sends subscribeCancel. Both paths report
        // subscribeResult(true) only on code 0.
        if (subscribe) {
            blogRequest.subscribe(postId, subscribeType, response -> {
                if (videoAlbumView == null) return;
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    int code = jsonObject.getIntValue("code");
                    if (code == 0) {
                        videoAlbumView.subscribeResult(true);
                        // The event is keyed by postId, not by subscribeType, and is posted only when
                        // the server confirms.
                        EventBus.getDefault().post(new SubscribeEvent(postId, true));
                    } else {
                        videoAlbumView.subscribeResult(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    videoAlbumView.subscribeResult(false);
                }
            });
        } else {
            blogRequest.subscribeCancel(postId, subscribeType, response -> {
                if (videoAlbumView == null) return;
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    int code = jsonObject.getIntValue("code");
                    if (code == 0) {
                        videoAlbumView.subscribeResult(true);
                        // The cancel path posts the same event type with false, so listeners get
                        // the new state keyed by postId.
                        EventBus.getDefault().post(new SubscribeEvent(postId, false));
                    } else {
                        videoAlbumView.subscribeResult(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    videoAlbumView.subscribeResult(false);
                }
            });
        }
    }

    @Override
    public void getUserRelated(String contentType, String postId) {
        // Follows the getDetail pattern. Success returns early with a parsed UserRelated. A
        // non-zero code or an exception ends in the single failure call, and an exception reports
        // code 0 with null.
        blogRequest.getUserRelated(contentType, postId, response -> {
            if (videoAlbumView == null) return;
            int code = 0;
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                code = jsonObject.getIntValue("code");
                if (code == 0) {
                    UserRelated entity = UserRelated.createUserRelatedFromJson(jsonObject.getJSONObject("data"));
                    videoAlbumView.getUserRelatedResult(0, entity);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            videoAlbumView.getUserRelatedResult(code, null);
        });
    }
}
