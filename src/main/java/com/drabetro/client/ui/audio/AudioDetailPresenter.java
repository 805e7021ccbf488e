/*
 * Implements the audio detail presenter by sending requests through DetailRequest,
 * CloudBlobRequest and CascadeRequest and parsing each JSON response with fastjson. The view is
 * kept from attachView until detachView clears it, and most callbacks return early when it is
 * null, so a response that arrives after detach is dropped. A response counts as success only when
 * its "code" is 0. Parse errors are logged and reported to the view as a failure with a null
 * payload. getDetailHtml differs: it reports success only and sends nothing on failure.
 */
package com.drabetro.client.ui.audio;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.data.CmsSubscriber;
import com.drabetro.client.data.DetailRequest;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.PbVoiceEntity;
import com.drabetro.client.data.model.TrackEntity;
import com.drabetro.client.ui.cascademenu.CascadeRequest;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.TaskTipHelper;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

import java.util.ArrayList;
import java.util.List;

public class AudioDetailPresenter implements AudioDetailContract.IAudioDetailPresenter {

    private DetailRequest detailRequest;
    private AudioDetailContract.IAudioDetailView detailView;
    private Context context;

    public AudioDetailPresenter(Context context) {
        this.context = context;
        detailRequest = DetailRequest.getInstance(context);
    }

    @Override
    public void attachView(AudioDetailContract.IAudioDetailView view) {
        this.detailView = view;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        this.detailView = null;
    }


    @Override
    public void getAlbum(String albumId) {
        // code starts at 0 and is kept if parsing throws, for example when "data" is missing. In
        // that case the view gets code 0 with a null list, so the null list, not the code, marks
        // the failure.
        detailRequest.getVideoDetailFromAlbum(albumId, response -> {
            if (detailView == null) {
                return;
            }
            int code = 0;
            try {
                JSONObject rootJson = JSON.parseObject(response);
                code = rootJson.getIntValue("code");
                if (code == 0) {
                    List<TrackEntity> trackEntities = new ArrayList<>();
                    JSONArray dataArr = rootJson.getJSONArray("data");
                    for (int i = 0; i < dataArr.size(); i++) {
                        // Tracks keep the order of the "data" array.
                        trackEntities.add(TrackEntity.createTrackEntityFromJson(dataArr.getJSONObject(i)));
                    }
                    detailView.getAlbumResult(0, trackEntities);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            detailView.getAlbumResult(code, null);
        });
    }

    @Override
    public void getDetail(boolean isMp, String postId, String type) {
        detailRequest.getDetail(isMp, postId, type, response -> {
            if (detailView == null) {
                return;
            }
            int code = 0;
            try {
                JSONObject rootJson = JSON.parseObject(response);
                code = rootJson.getIntValue("code");
                if (code == 0) {
                    NewsDetailEntity newsDetailEntity = NewsDetailEntity.createNewsDetailEntityFromJson(rootJson.getJSONObject("data"));
                    // The requested id overwrites postId, so the entity always carries the id it
                    // was fetched by.
                    newsDetailEntity.postId = postId;
                    detailView.getDetailResult(0, newsDetailEntity);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            detailView.getDetailResult(code, null);
        });
    }

    @Override
    public void getDetailHtml(boolean isMp,String postId, String url) {
        Params params = new Params();
        // isMp chooses the path prefix and postId is appended to it. The request is sent with an
        // empty Params.
        String header = isMp ? "/peony/v3/canna/mp/" : "/peony/v3/canna/post/";
        CloudBlobRequest.getInstance().getData(header + postId, params, String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    int code = jsonObject.getIntValue("code");
                    if (code == 0) {
                        NewsDetailEntity newsDetailEntity = NewsDetailEntity.createNewsDetailEntityFromJson(jsonObject.getJSONObject("data"));
                        newsDetailEntity.postId = postId;
                        // Only code 0 reaches the view. Other codes, parse errors and onFailure
                        // produce no callback.
                        detailView.getDetailHtmlResult(0, newsDetailEntity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }


    @Override
    public void like(boolean isMp, boolean isLike, boolean isComment, String postId, String trackId) {
        // When isLike is false, only a toast is shown and no request is made.
        if (!isLike) {
            CustomToastUtils.showCenterToastCover(context, context.getString(R.string.you_have_already_liked_it));
        } else {
            // isLike is always true when this request is sent, because false returns early above.
            detailRequest.like(isMp, isLike, isComment, postId, trackId, response -> {
                if (detailView == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    int code = jsonObject.getIntValue("code");
                    // Any code other than 0 reports a failed like. The TaskTip argument is always
                    // null here.
                    if (code == 0) {
                        detailView.likeResult(true, null);
                    } else {
                        detailView.likeResult(false, null);
                    }
                    // The like-success toast is shown only for code 0, when
                    // TaskTipHelper.TaskResult returns false.
                    if (code == 0 && !TaskTipHelper.TaskResult(context, response)) {
                        CustomToastUtils.showCenterScreen(context, context.getString(R.string.like_successful));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    detailView.likeResult(false, null);
                }
            });
        }
    }

    @Override
    public void collect(boolean isMp, boolean isCollect, String postId, String trackId) {
        // Unlike like, this sends the request whether isCollect is true or false and passes the
        // flag through. Success is code 0, and the TaskTip argument is always null.
        detailRequest.collect(isMp, isCollect, postId, trackId, response -> {
            if (detailView == null) {
                return;
            }
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                int code = jsonObject.getIntValue("code");
                if (code == 0) {
                    detailView.collectResult(true, null);
                } else {
                    detailView.collectResult(false, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                detailView.collectResult(false, null);
            }
        });
    }

    @Override
    public void getPbVoice(String postId) {
        // The view gets the parsed entity, with postId set to the requested id, only on code 0.
        // Any other code or a parse error gives null.
        CascadeRequest.getInstance(context).getPbVoice(false, postId, response -> {
            if(detailView == null) {
                return;
            }
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                if (jsonObject.getIntValue("code") == 0) {
                    PbVoiceEntity pbVoiceEntity = PbVoiceEntity.createPbVoiceEntityFromJson(jsonObject.getJSONObject("data"));
                    pbVoiceEntity.postId = postId;
                    detailView.getPbVoiceResult(pbVoiceEntity);
                    return;
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
            detailView.getPbVoiceResult(null);
        });
    }
}
