/*
 * Builds an MpAccountEntity from one media-account JSON object, reading mp_-prefixed keys into
 * shorter field names, and compares accounts by uid alone.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class MpAccountEntity implements Serializable {
    public int id;
    public boolean isFollow;//是否已关注
    public String appUid;
    public String uid;//媒体id
    public String avatar;
    public String mpName;//名字
    public int fans;//人数
    public String mark;
    public String alias;
    public String introduce;//简介
    public String integral;
    public int type;//类型
    /**
     * Not read from JSON, so every parsed account starts selected.
     */
    public boolean isSelect = true;//用户是否选择了此媒体默认选上


    public static MpAccountEntity createMpAccountEntityFromJson(JSONObject object) {
        MpAccountEntity entity = new MpAccountEntity();
        try {
            entity.id = object.getIntValue("id");
            entity.uid = object.getString("uid");
            entity.appUid = object.getString("app_uid");
            entity.mpName = object.getString("mp_name");
            // avatar is read from mp_logo, not from an avatar key.
            entity.avatar = object.getString("mp_logo");
            entity.mark = object.getString("mp_remark");
            entity.introduce = object.getString("mp_introduce");
            entity.alias = object.getString("alias");
            entity.fans = object.getIntValue("fans");
            entity.type = object.getIntValue("mp_type");
            // An absent followed key gives false; a present key goes through getBooleanValue,
            // which also yields false for a null value.
            entity.isFollow = object.containsKey("followed") ? object.getBooleanValue("followed") : false;
        } catch (JSONException e) {
            // Only JSONException is caught here, so other runtime exceptions reach the caller.
            e.printStackTrace();
        }
        return entity;
    }

    /**
     * Two accounts are equal when their uid strings match, whatever the other fields hold; the
     * other object's uid must be non-null for the call on it.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj != null && obj instanceof MpAccountEntity) {
            return ((MpAccountEntity)obj).uid.equals(uid);
        }
        return false;
    }

}
