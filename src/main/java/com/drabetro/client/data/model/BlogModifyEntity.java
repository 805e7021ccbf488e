/*
 * Parses a status code and a reason text from a modify_info object; errors are logged and the
 * entity is returned with whatever was read.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.common.LogUtil;

import java.io.Serializable;

public class BlogModifyEntity implements Serializable {

    public int status;
    public String reason;

    private static final String TAG = BlogWorksEntity.class.getSimpleName();

    public static BlogModifyEntity createBlogModifyEntityFromJson(JSONObject jsonObject) {
        BlogModifyEntity blogEntity = null;
        try {
            // Created before any read, so even a null input, whose NullPointerException is caught,
            // yields a non-null entity with status 0.
            blogEntity = new BlogModifyEntity();
            blogEntity.status = jsonObject.getIntValue("status");
            blogEntity.reason = jsonObject.getString("reason");
        } catch (Exception e) {
            LogUtil.e(TAG,e.getMessage());
        }
        return blogEntity;
    }
}
