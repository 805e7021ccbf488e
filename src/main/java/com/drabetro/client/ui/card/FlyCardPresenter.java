/*
 * Fetches channel lists and voice content through CascadeRequest and hands the parsed results to
 * the attached view. Responses are JSON strings; only code 0 with a parseable data object yields
 * an entity, and any other code or an exception gives the view null.
 */
package com.drabetro.client.ui.card;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.PbVoiceEntity;
import com.drabetro.client.ui.cascademenu.CascadeRequest;

public class FlyCardPresenter implements FlyCardContract.IFlyCardPresenter {

    private FlyCardContract.IFlyCardView flyCardView;
    private CascadeRequest request;

    public FlyCardPresenter(Context context) {
        request = CascadeRequest.getInstance(context);
    }

    @Override
    public void getChannelList(String parentId, String type, int pageNo, int pageSize) {
        request.getFlyCardList(parentId, type, pageNo, pageSize, result -> {
            // A callback that arrives after detachView finds no view and is dropped.
            if (null == flyCardView) {
                return;
            }
            // hideLoading is called for every delivered response before the result, whether it
            // succeeded or not.
            flyCardView.hideLoading();
            try {
                JSONObject jsonObject = JSON.parseObject(result);
                int code = jsonObject.getIntValue("code");
                if (code == 0) {
                    MenuNewsEntity menuNewsEntity = MenuNewsEntity.createMenuNewsEntityFromJson(jsonObject.getJSONObject("data"));
                    flyCardView.getChannelListResult(menuNewsEntity);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            flyCardView.getChannelListResult(null);
        });
    }

    @Override
    public void getPbVoice(String postId) {
        request.getPbVoice(false, postId, result -> {
            if (null == flyCardView) {
                return;
            }
            flyCardView.hideLoading();
            try {
                JSONObject jsonObject = JSON.parseObject(result);
                int code = jsonObject.getIntValue("code");
                if (code == 0) {
                    PbVoiceEntity pbVoiceEntity = PbVoiceEntity.createPbVoiceEntityFromJson(jsonObject.getJSONObject("data"));
                    // The requested postId is written onto the entity because the view matches
                    // voice entities to news items by postId.
                    pbVoiceEntity.postId=postId;
                    flyCardView.getPbVoiceResult(pbVoiceEntity);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            flyCardView.getPbVoiceResult(null);
        });
    }

    @Override
    public void attachView(FlyCardContract.IFlyCardView view) {
        // Must run before any result can be delivered; detachView clears it whatever owner is
        // passed.
        flyCardView = view;
    }

    @Override
    public void detachView(LifecycleOwner lifecycleOwner) {
        flyCardView = null;
    }
}
