/*
 * Fetches a system poster for a menu or post and reports poster statistics. getPoster parses the
 * reply itself and hands either a PosterEntity or null to PosterCallback. posterStat sends its
 * values and ignores the outcome. Both bind their CmsSubscriber to the application context of the
 * stored context.
 */
package com.drabetro.client.data;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.model.PosterEntity;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

/**
 * Singleton that keeps and binds its requests to the application Context, not the one handed in.
 */
public class PosterRequest {
    private static PosterRequest INSTANCE = null;
    private Context context;
    private PosterRequest(Context context) {
        this.context = context;
    }

    /**
     * The class lock is taken on every call, including after the instance exists.
     */
    public static PosterRequest getInstance(Context context) {
        synchronized (PosterRequest.class) {
            if (INSTANCE == null) {
                synchronized (PosterRequest.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new PosterRequest(context.getApplicationContext());
                    }
                }
            }
        }
        return INSTANCE;
    }

    public interface PosterCallback {
        void onResult(PosterEntity entity);
    }

    /**
     * ad_type is always sent, while menu_id and post_id are added only when non-empty.
     */
    public void getPoster(int adType, String menuId, String postId, PosterCallback callback){
        Params params = new Params();
        params.put("ad_type", adType);
        if(!TextUtils.isEmpty(menuId)){
            params.put("menu_id", menuId);
        }
        if(!TextUtils.isEmpty(postId)){
            params.put("post_id", postId);
        }
        CloudBlobRequest.getInstance().getData(
                "/peony/v1/ad/system", params, String.class, new CmsSubscriber<String>(context.getApplicationContext()) {
                    @Override
                    public void onSuccess(String t) {
                        PosterEntity entity = null;
                        // A reply whose code is not 0 falls through to onResult(null), and so does
                        // any parse failure, including a null from parseObject that makes
                        // getIntValue throw. fastjson's getIntValue returns 0 for a missing code,
                        // so a reply without one counts as success. If callback.onResult(entity)
                        // itself throws, the catch runs and the callback is called a second time,
                        // with null.
                        try {
                            JSONObject jo = JSONObject.parseObject(t);
                            int code = jo.getIntValue("code");
                            if(code == 0){
                                JSONObject posterJson = jo.getJSONObject("data");
                                entity = PosterEntity.createPosterEntityFromJson(posterJson);
                                callback.onResult(entity);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        callback.onResult(null);
                    }

                    @Override
                    public void onFailure(String s) {
                        callback.onResult(null);
                    }
                });
    }

    /**
     * The post_id argument is sent under the key poster_id. Both handlers are empty, so the caller
     * learns nothing of the outcome.
     */
    public void posterStat(String post_id, String type, String creative_id){
        Params params = new Params();
        params.put("poster_id", post_id);
        params.put("type", type);
        params.put("creative_id", creative_id);
        CloudBlobRequest.getInstance().getData(
                "/poster/v1/api/poster/stat", params, String.class, new CmsSubscriber<String>(context.getApplicationContext()) {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onFailure(String s) {

                    }
                });
    }
}
