/*
 * Copies the string fields of one service JSON object into a ServiceInfoEntity. Null input returns
 * null. An exception has its message passed to LogUtil.e under the class tag, and the partly
 * filled entity is returned.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.common.LogUtil;

import java.io.Serializable;

/**
 * 服务详情
 */
public class ServiceInfoEntity implements Serializable {

    private static final String TAG = "ServiceInfoEntity";
    public String id;
    public String title;
    public String avatar;
    public String buildInAppId;
    public String miniAppOriginId;
    public String miniAppId;
    public String miniAppUrl;
    public String h5Url;
    public String appType;//应用类型
    public String postId;

    /**
     * Every field is read with getString, so absent keys leave null. The JSON keys differ from the
     * field names; for example, buildin_app_id feeds buildInAppId and miniapp_origin_id feeds
     * miniAppOriginId.
     */
    public static ServiceInfoEntity createServiceInfoEntityFromJson(JSONObject data) {
        if (data == null) {
            return null;
        }
        ServiceInfoEntity serviceInfoEntity = new ServiceInfoEntity();
        try {
            serviceInfoEntity.id = data.getString("id");
            serviceInfoEntity.title = data.getString("title");
            serviceInfoEntity.avatar = data.getString("avatar");
            serviceInfoEntity.appType = data.getString("app_type");
            serviceInfoEntity.buildInAppId = data.getString("buildin_app_id");
            serviceInfoEntity.miniAppOriginId = data.getString("miniapp_origin_id");
            serviceInfoEntity.miniAppId = data.getString("miniapp_id");
            serviceInfoEntity.miniAppUrl = data.getString("miniapp_url");
            serviceInfoEntity.h5Url = data.getString("h5_url");
            serviceInfoEntity.postId = data.getString("post_id");
        } catch (Exception e) {
            LogUtil.e(TAG, e.getMessage());

        }
        return serviceInfoEntity;
    }


}
