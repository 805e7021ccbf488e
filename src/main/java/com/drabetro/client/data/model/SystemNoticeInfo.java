/*
 * Reads one system notice from JSON into strings, ints, a long time value and the mp flag. Numeric
 * and boolean keys that are absent become 0 or false. Null input returns null, and any exception
 * is printed. The json field is not read here; SystemNoticeEntity fills it with the element's raw
 * text.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 系统消息信息实体类
 */

public class SystemNoticeInfo implements Serializable {
    public String postId;//文章id
    public String systemArticleTitle;//通知标题
    public String systemArticleThumb;//通知缩略图
    public String systemArticleUrl;//通知链接
    public String noticeTimeStr;//通知时间
    public int noticeType;//通知类型
    public String contentLink;
    /**
     * Read with getLongValue so that values beyond int range fit. noticeTimeStr holds the text
     * form, which comes from a separate key.
     */
    public long noticeTime;
    public int state;
    public boolean mp;
    public int msgType;
    /**
     * Set by SystemNoticeEntity after parsing. It stays null when this factory is called on its
     * own.
     */
    public String json;

    public static SystemNoticeInfo createSystemNoticeInfoFromJson(JSONObject data) {
        if (data == null) {
            return null;
        }
        SystemNoticeInfo systemNoticeInfo = null;
        try {
            systemNoticeInfo = new SystemNoticeInfo();
            systemNoticeInfo.postId = data.getString("post_id");
            systemNoticeInfo.systemArticleTitle = data.getString("system_article_title");
            systemNoticeInfo.systemArticleThumb = data.getString("system_article_thumb");
            systemNoticeInfo.systemArticleUrl = data.getString("system_article_url");
            systemNoticeInfo.noticeTimeStr = data.getString("notice_time_str");
            systemNoticeInfo.contentLink = data.getString("content_link");
            systemNoticeInfo.noticeType = data.getIntValue("notice_type");
            systemNoticeInfo.state = data.getIntValue("state");
            systemNoticeInfo.msgType = data.getIntValue("msg_type");
            systemNoticeInfo.noticeTime = data.getLongValue("notice_time");
            systemNoticeInfo.mp = data.getBooleanValue("mp");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return systemNoticeInfo;
    }

}
