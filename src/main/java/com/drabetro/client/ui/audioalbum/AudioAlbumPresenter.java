/*
 * Turns the album screen's actions into network calls through DetailRequest and BlogRequest,
 * parses each JSON reply with fastjson, and reports the result to the attached view. The view is
 * held from attachView until detachView sets it to null. Every callback checks it first, so
 * replies that arrive after detach are dropped. Success is always a top-level "code" of 0.
 * Subscribe changes are also posted on EventBus for other listeners.
 */
package com.drabetro.client.ui.audioalbum;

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

public class AudioAlbumPresenter implements AudioAlbumContract.IAudioAlbumPresenter {
    /**
     * Kept for the toasts and string resources that like shows from its request callback.
     */
    private Context context;
    private DetailRequest request;
    private BlogRequest blogRequest;
    /**
     * Null whenever no view is attached; every callback tests it before use.
     */
    private AudioAlbumContract.IAudioAlbumView audioAlbumView;

    public AudioAlbumPresenter(Context context) {
        this.context = context;
        request = DetailRequest.getInstance(context);
        blogRequest = BlogRequest.getInstance(context);
    }

    @Override
    public void attachView(AudioAlbumContract.IAudioAlbumView view) {
        this.audioAlbumView = view;
    }

    @Override
    public void detachView(LifecycleOwner lifecycleOwner) {
        this.audioAlbumView = null;
    }

    @Override
    public void getDetail(boolean isMp, String postId, String contentType) {
        request.getAudioAlbumDetail(postId, response -> {
            if (audioAlbumView == null) return;
            // If parsing throws before the code is read, this stays 0, and the view then gets code
            // 0 with null data.
            int code = 0;
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                code = jsonObject.getIntValue("code");
                if (code == 0) {
                    NewsDetailEntity data = NewsDetailEntity.createNewsDetailEntityFromJson(jsonObject.getJSONObject("data"));
                    audioAlbumView.getDetailResult(0, data);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached for any nonzero code or after an exception, so the attached view gets
            // exactly one callback per reply.
            audioAlbumView.getDetailResult(code, null);
        });
    }

    @Override
    public void getAlbumList(String postId, String lastCuid, int pageSize) {
        // lastCuid and pageSize go to the request unchanged, and pageSize is also returned to the
        // view in every result.
        request.getAudioAlbumList(postId, lastCuid, pageSize, response -> {
            if (audioAlbumView == null) return;
            int code = 0;
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                code = jsonObject.getIntValue("code");
                if (code == 0) {
                    List<TrackEntity> list = new ArrayList<>();
                    // A missing data object or tracks array throws, and the catch reports code 0
                    // with a null list.
                    JSONArray array = jsonObject.getJSONObject("data").getJSONArray("tracks");
                    // An empty array yields an empty list, not null, so an empty page (code 0,
                    // empty list) differs from a failure (null list).
                    if (array.size() > 0) {
                        for (int i = 0; i < array.size(); i++) {
                            // A single entry that fails to parse throws and discards the whole
                            // page.
                            TrackEntity entity = TrackEntity.createTrackEntityFromJson(array.getJSONObject(i));
                            list.add(entity);
                        }
                        audioAlbumView.getAlbumListResult(0, list, pageSize);
                    } else {
                        audioAlbumView.getAlbumListResult(0, new ArrayList<>(), pageSize);
                    }
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            audioAlbumView.getAlbumListResult(code, null, pageSize);
        });
    }

    @Override
    public void like(boolean isMp, boolean isLike, boolean isComment, String postId, String trackId) {
        // When isLike is false this returns before any request, showing only the toast.
        if (!isLike) {
            CustomToastUtils.showCenterToastCover(context, context.getString(R.string.you_have_already_liked_it));
            return;
        }
        // Only reached with isLike true, so this call always asks to like.
        request.like(isMp, isLike, isComment, postId, trackId, response -> {
            if (audioAlbumView == null) return;
            try {
                // The code is read inside the try, so a parse failure goes straight to
                // likeResult(false).
                int code = JSON.parseObject(response).getIntValue("code");
                if (code == 0) {
                    // Task tips are never passed to the view; every likeResult call here carries
                    // null.
                    audioAlbumView.likeResult(true, null);
                } else {
                    audioAlbumView.likeResult(false, null);
                }
                // The like toast shows only for code 0, when TaskTipHelper.TaskResult returns
                // false.
                boolean isTaskResult = TaskTipHelper.TaskResult(context, response);
                if (code == 0 && !isTaskResult) {
                    CustomToastUtils.showCenterScreen(context, context.getString(R.string.like_successful));
                }
            } catch (Exception e) {
                e.printStackTrace();
                audioAlbumView.likeResult(false, null);
            }
        });
    }

    @Override
    public void collect(boolean isMp, boolean isCollect, String postId, String trackId) {
        // The presenter keeps no collect state; the view supplies isCollect on each call, and all
        // four arguments pass straight to BlogRequest.collect.
        blogRequest.collect(isMp, isCollect, postId, trackId, response -> {
            try {
                if (audioAlbumView == null) return;
                int code = JSON.parseObject(response).getIntValue("code");
                if (code == 0) {
                    audioAlbumView.collectResult(true, null);
                } else {
                    audioAlbumView.collectResult(false, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                audioAlbumView.collectResult(false, null);
            }
        });
    }

    @Override
    public void subscribe(boolean isSubscribe, String postId, String contentType) {
        // true subscribes and false cancels. Both branches report success the same way and differ
        // only in the request used and the flag put in SubscribeEvent.
        if (isSubscribe) {
            blogRequest.subscribe(postId, contentType, response -> {
                try {
                    if (audioAlbumView == null) return;
                    int code = JSON.parseObject(response).getIntValue("code");
                    if (code == 0) {
                        audioAlbumView.subscribeResult(true);
                        // Posted only on code 0 and only after the view is told, so listeners see
                        // only changes the server accepted.
                        EventBus.getDefault().post(new SubscribeEvent(postId, true));
                    } else {
                        audioAlbumView.subscribeResult(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    audioAlbumView.subscribeResult(false);
                }
            });
        } else {
            blogRequest.subscribeCancel(postId, contentType, response -> {
                try {
                    if (audioAlbumView == null) return;
                    int code = JSON.parseObject(response).getIntValue("code");
                    if (code == 0) {
                        audioAlbumView.subscribeResult(true);
                        EventBus.getDefault().post(new SubscribeEvent(postId, false));
                    } else {
                        audioAlbumView.subscribeResult(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    audioAlbumView.subscribeResult(false);
                }
            });
        }
    }

    @Override
    public void getUserRelated(String contentType, String postId) {
        // Follows the getDetail pattern: code 0 parses data into UserRelated, and any other code
        // or an exception reports that code with null.
        blogRequest.getUserRelated(contentType, postId, response -> {
            if (audioAlbumView == null) return;
            int code = 0;
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                code = jsonObject.getIntValue("code");
                if (code == 0) {
                    UserRelated data = UserRelated.createUserRelatedFromJson(jsonObject.getJSONObject("data"));
                    audioAlbumView.getUserRelatedResult(0, data);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            audioAlbumView.getUserRelatedResult(code, null);
        });
    }
}
