/*
 * Parses the homepage response into one MyHomePageEntity. Most profile fields have two possible
 * keys, an mp_-prefixed one and a plain one. The parser reads the prefixed key first and falls
 * back to the plain key when the first is empty, and counts fall back the same way when the first
 * value is 0. The audit-status block binds straight into the nested ModifyCheckInfo, and the
 * contents array becomes BlogWorksEntity objects. Any exception ends parsing and the partly filled
 * entity is returned.
 */
package com.drabetro.client.data.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.common.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的主页接口返回的数据
 */
public class MyHomePageEntity implements Serializable {
    public String shareLink;
    public int followCount;
    public int followerCount;
    public boolean isUpgrade;
    public int contentCount;
    public boolean showExpire;
    public String mpIntroduce;
    public String mpUserName;
    public String reporterNumber;
    public int starCount;
    public int mpType;
    public String mpRemark;
    public String mpLogo;
    public String trackId;
    // 修改审核状态
    public ModifyCheckInfo modifyCheckInfo;
    public String expire_msg;
    public int restExpireDays;
    public String name;
    public String id;
    public String avatar;
    public String remark;
    public String introduce;
    public int type;
    public int fans;
    public int stars;
    public int integral;
    public List<BlogWorksEntity> contents;
    public boolean workFlag;
    public boolean isFollow;
    public String mpName;
    public String mpCatalogId;
    public String mpGroupId;
    public String mpUserId;
    public int upgradeStatus;
    public int overdueCode;

    /**
     * Bound by fastjson's getObject, which matches JSON keys to field names; that is why these
     * fields use snake_case such as commit_id.
     */
    public static class ModifyCheckInfo implements Serializable{
        public String commit_id;//	更新提交id
        public String reason;//驳回原因
        public int status;
        public int record_type;
        public boolean unread;//是否已读
    }


    public static MyHomePageEntity createMyHomePageEntityFromJson(JSONObject object) {
        if (object == null) {
            return null;
        }
        MyHomePageEntity entity = null;
        try {
            entity = new MyHomePageEntity();
            entity.reporterNumber = object.getString("reporter_number");
            entity.mpUserId = object.getString("mp_user_id");
            if (StringUtils.isEmpty(entity.mpUserId)) {
                // 如果获取不到mpUserId 则使用id
                entity.mpUserId = object.getString("id");
            }
            entity.trackId = object.getString("track_id");
            entity.mpName = object.getString("mp_name");
            // The same empty-string fallback applies to name, logo, remark and introduce; e.g. an
            // empty mp_name with name set gives mpName from name, and if both are missing the
            // field stays null.
            if (StringUtils.isEmpty(entity.mpName)) {
                entity.mpName = object.getString("name");
            }
            entity.mpLogo = object.getString("mp_logo");
            if (StringUtils.isEmpty(entity.mpLogo)) {
                entity.mpLogo = object.getString("avatar");
            }
            entity.mpRemark = object.getString("mp_remark");
            if (StringUtils.isEmpty(entity.mpRemark)) {
                entity.mpRemark = object.getString("remark");
            }
            entity.mpUserName = object.getString("mp_user_name");
            entity.mpCatalogId = object.getString("mp_catalog_id");
            entity.mpIntroduce = object.getString("mp_introduce");
            if (StringUtils.isEmpty(entity.mpIntroduce)) {
                entity.mpIntroduce = object.getString("introduce");
            }
            entity.isFollow = object.getBooleanValue("is_follow");
            entity.mpGroupId = object.getString("mp_group_id");
            entity.shareLink = object.getString("share_link");
            entity.mpType = object.getIntValue("mp_type");
            entity.followCount = object.getIntValue("follow_count");
            entity.followerCount = object.getIntValue("follower_count");//关注我人数
            // A follower_count of 0 is treated as missing: follower_count 0 with fans 12 gives 12,
            // and the result is still 0 only when fans is also 0 or absent.
            if (entity.followerCount == 0) {
                entity.followerCount = object.getIntValue("fans");
            }
            entity.starCount = object.getIntValue("star_count");
            // starCount uses the same zero test against stars.
            if (entity.starCount == 0) {
                entity.starCount = object.getIntValue("stars");
            }
            entity.integral = object.getIntValue("integral");
            entity.upgradeStatus = object.getIntValue("upgrade_status");
            entity.contentCount = object.getIntValue("content_count");
            entity.isUpgrade = object.getBooleanValue("is_upgrade");
            entity.showExpire = object.getBooleanValue("show_expire");
            entity.restExpireDays = object.getIntValue("rest_expire_days");
            // Null when modify_check_info is absent, so callers must check it before reading
            // status or unread.
            entity.modifyCheckInfo = object.getObject("modify_check_info", ModifyCheckInfo.class);
            entity.expire_msg = object.getString("expire_msg");
            entity.workFlag = object.getBooleanValue("work_flag");
            String contentsString = object.getString("contents");
            // contents is first read as a string and tested with TextUtils.isEmpty, so a missing
            // or null value skips the array step; only after that is it fetched as an array.
            if(!TextUtils.isEmpty(contentsString)) {
                JSONArray contentsArray = object.getJSONArray("contents");
                if (null != contentsArray) {
                    entity.contents = new ArrayList<>();
                    for(int i = 0; i < contentsArray.size(); i++) {
                        JSONObject blogObject = contentsArray.getJSONObject(i);
                        BlogWorksEntity worksEntity = BlogWorksEntity.createBlogWorksEntityFromJson(blogObject);
                        entity.contents.add(worksEntity);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
