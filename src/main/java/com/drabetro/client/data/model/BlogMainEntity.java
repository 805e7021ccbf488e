/*
 * Builds a media account home page record from a fastjson object. Scalar fields are copied by
 * snake_case key, and each element of the contents array goes to BlogWorksEntity's factory to
 * become a works entry. Only JSONException is caught, so a null input or any other runtime failure
 * reaches the caller.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 自媒体主页实体类
 */
public class BlogMainEntity implements Serializable {

    public String id;
    public String trackId;
    public String name;
    public String avatar;
    public String introduce;
    public String remark;
    public String shareLink;

    public int type;
    public int mpType;
    public boolean isFollow;

    public boolean isUpgrade;
    public int fans;

    public int stars;

    public int contentCount;

    /**
     * Null when the response has no contents array; an empty list when the array is present but
     * empty.
     */
    public List<BlogWorksEntity> contents;

    public static BlogMainEntity createBlogMainEntityFromJson(JSONObject jsonObject) {
        BlogMainEntity blogMainEntity = new BlogMainEntity();
        List<BlogWorksEntity> contents = new ArrayList<>();
        try {
            blogMainEntity.id = jsonObject.getString("id");
            blogMainEntity.trackId = jsonObject.getString("track_id");
            blogMainEntity.name = jsonObject.getString("name");
            blogMainEntity.avatar = jsonObject.getString("avatar");
            blogMainEntity.introduce = jsonObject.getString("introduce");
            blogMainEntity.remark = jsonObject.getString("remark");
            blogMainEntity.shareLink = jsonObject.getString("share_link");

            // getIntValue and getBooleanValue yield 0 or false for a missing key, so an absent
            // type or is_follow reads as 0 and false.
            blogMainEntity.type = jsonObject.getIntValue("type");
            blogMainEntity.mpType = jsonObject.getIntValue("mp_type");
            blogMainEntity.isFollow = jsonObject.getBooleanValue("is_follow");

            blogMainEntity.isUpgrade = jsonObject.getBooleanValue("is_upgrade");
            blogMainEntity.fans = jsonObject.getIntValue("fans");
            blogMainEntity.stars = jsonObject.getIntValue("stars");
            blogMainEntity.contentCount = jsonObject.getIntValue("content_count");
            JSONArray list = jsonObject.getJSONArray("contents");
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    JSONObject object = list.getJSONObject(i);
                    BlogWorksEntity blogEntity = BlogWorksEntity.createBlogWorksEntityFromJson(object);
                    contents.add(blogEntity);
                }
                // Assigned only after the loop finishes, so a JSONException thrown while reading
                // an element leaves contents null instead of partly filled.
                blogMainEntity.contents = contents;
            }
        } catch (JSONException e) {
            // Fields read before the failure keep their values, and the partly filled entity is
            // still returned.
            e.printStackTrace();
        }
        return blogMainEntity;
    }
}
