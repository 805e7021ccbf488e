/*
 * Holds a blog or self-media account profile, with its follow counts and an optional list of
 * recent works, read from a fastjson object. The factory accepts two key layouts, mp_-prefixed and
 * plain. equals identifies accounts by id alone.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BlogEntity implements Serializable {
    public String id;
    public String uuid;
    public String name;
    public String avatar;
    public String sign;
    public String mark;
    public String introduce;
    public int type;
    public int works;
    public String alias;
    public int fans;
    public String desc;
    public int contentCount;
    public int followNum;
    public int contentNum;
    public boolean isFollow;
    public String level;
    public String levelIcon;
    public String integral;
    public boolean followed;
    /**
     * Left null, not empty, when the JSON has no posts array.
     */
    public List<BlogWorksEntity> blogWorks  ;

    /**
     * Expects a non-null object. Only JSONException is caught, so a null argument throws
     * NullPointerException to the caller. A JSONException partway through is logged and the partly
     * filled entry is returned.
     */
    public static BlogEntity createBlogInfoFromJson(JSONObject jsonObject) {
        BlogEntity entry = new BlogEntity();
        try {
            entry.id = jsonObject.getString("mp_user_id");
            entry.name = jsonObject.getString("mp_name");
            entry.avatar = jsonObject.getString("mp_logo");
            entry.mark = jsonObject.getString("mp_remark");
            entry.introduce = jsonObject.getString("mp_introduce");
            entry.alias = jsonObject.getString("alias");
            entry.works = jsonObject.getIntValue("works");
            entry.contentCount = jsonObject.getIntValue("content_count");
            entry.fans = jsonObject.getIntValue("fans");
            entry.type = jsonObject.getIntValue("mp_type");
            // isFollow and followed come from different keys, is_follow and followed, and are kept
            // separately.
            entry.isFollow = jsonObject.getBooleanValue("is_follow");
            entry.integral = jsonObject.getString("integral");
            JSONArray aryPosts = jsonObject.getJSONArray("posts");
            if (aryPosts != null) {
                List<BlogWorksEntity> list = new ArrayList<BlogWorksEntity>();
                for (int k = 0; k < aryPosts.size(); k++) {
                    list.add(BlogWorksEntity.createBlogWorksEntityFromJson(aryPosts.getJSONObject(k)));
                }
                entry.blogWorks = list;
            }
            // The plain name and avatar keys override the mp_-prefixed ones only when present.
            // With {"mp_name":"A","name":"B"} the name becomes B; with only mp_name it stays A.
            if (jsonObject.getString("name") != null) {
                entry.name = jsonObject.getString("name");
            }
            if (jsonObject.getString("avatar") != null) {
                entry.avatar = jsonObject.getString("avatar");
            }
            entry.uuid = jsonObject.getString("uuid");
            entry.desc = jsonObject.getString("desc");
            entry.level = jsonObject.getString("level");
            entry.levelIcon = jsonObject.getString("level_icon");
            entry.followed = jsonObject.getBooleanValue("followed");
            entry.followNum = jsonObject.getIntValue("follow_num");
            entry.contentNum = jsonObject.getIntValue("content_num");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entry;
    }

    /**
     * Two entries are equal when their ids match, whatever the other fields hold, so a refreshed
     * profile with new counts equals the old one.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof BlogEntity)) {
            return false;
        }
        BlogEntity data = (BlogEntity) obj;
        return data.id.equals(id);
    }
}
