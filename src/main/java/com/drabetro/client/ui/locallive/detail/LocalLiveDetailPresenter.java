/*
 * Turns raw JSON string replies from the live, detail and blog request singletons into view
 * callbacks. attachView must run before results can be delivered, and every callback first checks
 * the stored view and drops the reply if detachView has cleared it. Each handler treats a
 * top-level code of 0 as success; any other code, a parse failure or a missing field yields a null
 * result or false. The fetch handlers also call hideLoading so the view can stop its refresh
 * indicators.
 */
package com.drabetro.client.ui.locallive.detail;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.BlogRequest;
import com.drabetro.client.data.DetailRequest;
import com.drabetro.client.data.LiveRequest;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.RoomMessageData;

public class LocalLiveDetailPresenter implements LocalLiveDetailContract.ILocalLiveDetailPresenter {

    private LocalLiveDetailContract.ILocalLiveDetailView liveDetailView;
    /**
     * Fetched once here, while like and collect look up their own request singletons on each call.
     */
    private LiveRequest liveRequest;
    private Context context;

    public LocalLiveDetailPresenter(Context context) {
        this.context = context;
        this.liveRequest = LiveRequest.getInstance(context);
    }

    @Override
    public void attachView(LocalLiveDetailContract.ILocalLiveDetailView view) {
        liveDetailView = view;
    }

    @Override
    public void detachView(LifecycleOwner viewLifecycleOwner) {
        liveDetailView = null;
    }

    @Override
    public void getInfo(String id) {

        // errorCode stays 0 if parsing throws before the code is read, so an unparsable reply
        // reaches the view as (0, null), while a reply with code 7 reaches it as (7, null);
        // callers must check data, not just the code.
        liveRequest.getInfo(id, s -> {
            if (null == liveDetailView) {
                return;
            }
            liveDetailView.hideLoading();
            int errorCode = 0;
            try {
                JSONObject jsonObject = JSONObject.parseObject(s);
                errorCode = jsonObject.getIntValue("code");
                if (errorCode == 0) {
                    NewsDetailEntity data = NewsDetailEntity.createNewsDetailEntityFromJson(jsonObject.getJSONObject("data"));
                    liveDetailView.getInfoResult(errorCode, data);
                    return;
                }
            } catch (Exception ignored) {
            }
            liveDetailView.getInfoResult(errorCode, null);
        });

    }

    @Override
    public void getLiveRoom(String id, String msgId) {

        liveRequest.getLiveRoom(id, msgId, s -> {
            if (null == liveDetailView) {
                return;
            }
            liveDetailView.hideLoading();

            try {
                JSONObject jsonObject = JSONObject.parseObject(s);
                if (0 == jsonObject.getIntValue("code")) {
                    // The requested room id is handed to the parser together with the data object.
                    RoomMessageData dataList = RoomMessageData.createRoomMessageDataFromJson(id, jsonObject.getJSONObject("data"));
                    liveDetailView.getLiveRoomResult(dataList);
                    return;
                }
            } catch (Exception ignored) {
            }
            liveDetailView.getLiveRoomResult(null);
        });
    }

    @Override
    public void getLiveChat(String id, String msgId) {

        // Same parsing as getLiveRoom, but the result goes to getLiveChatResult; msgId is the
        // paging cursor kept by the chat fragment.
        liveRequest.getLiveChat(id, msgId, s -> {
            if (null == liveDetailView) {
                return;
            }
            liveDetailView.hideLoading();

            try {
                JSONObject jsonObject = JSONObject.parseObject(s);
                if (0 == jsonObject.getIntValue("code")) {
                    RoomMessageData dataList = RoomMessageData.createRoomMessageDataFromJson(id, jsonObject.getJSONObject("data"));
                    liveDetailView.getLiveChatResult(dataList);
                    return;
                }
            } catch (Exception ignored) {
            }
            liveDetailView.getLiveChatResult(null);
        });
    }


    @Override
    public void like(boolean isMp, boolean isLike, boolean isComment, String id, String trackId) {
        // No TaskTip is read from the reply, so likeResult always receives null as its second
        // argument; hideLoading is not called here.
        DetailRequest.getInstance(context).like(isMp, isLike, isComment, id, trackId, s -> {
            if (null == liveDetailView) {
                return;
            }
            try {
                JSONObject jsonObject = JSON.parseObject(s);
                if (jsonObject.getIntValue("code") == 0) {
                    liveDetailView.likeResult(true,null);
                } else {
                    liveDetailView.likeResult(false,null);
                }

            } catch (Exception e) {
                e.printStackTrace();
                liveDetailView.likeResult(false,null);
            }
        });
    }

    @Override
    public void collect(boolean isMp, boolean isCollect, String id, String trackId) {

        // Mirrors like but uses the blog request's collect call; the view check sits inside the
        // try, so a detached view returns before any parsing.
        BlogRequest.getInstance(context).collect(isMp, isCollect, id, trackId, s -> {
            try {
                if (null == liveDetailView) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(s);
                if (jsonObject.getIntValue("code") == 0) {
                    liveDetailView.collectResult(true,null);
                } else {
                    liveDetailView.collectResult(false,null);
                }

            } catch (Exception e) {
                e.printStackTrace();
                liveDetailView.collectResult(false,null);
            }
        });
    }
}
