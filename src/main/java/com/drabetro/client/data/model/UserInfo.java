/*
 * Holds the user profile: tokens, counters, review flags and two nested objects, with degree_info
 * parsed through DegreeInfo and nnia through the inner ThirdBing. userFromJSON fills every field
 * except device_id and statusBarHeight, which keep their defaults unless other code sets them.
 */
package com.drabetro.client.data.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class UserInfo {
    /**
     * Read with getBooleanValue, so a missing key gives false.
     */
    public boolean is_close;
    public boolean is_expired;
    public String refreshToken;
    /**
     * Read with getLongValue from "exp_at", so values past the int range survive; it is 0 when the
     * key is absent.
     */
    public long expAt;
    public String userId;
    public String alias;
    public String avatar;
    public String jPushId;
    public int state;
    public String tel;
    public String token;
    /**
     * Not filled by userFromJSON.
     */
    public String device_id;
    public String mpUserId;
    public int mpStatus;
    /**
     * Null unless the JSON has an "nnia" object; only its integer state is kept.
     */
    public ThirdBing nnia;
    public int fansNum;
    public int starsNum;
    public int collectNum;
    public int commentCount;
    public String sign;
    public int integral;
    public int followersNum;
    public int contentsNum;
    public DegreeInfo degreeInfo;
    public boolean aliasReviewing;
    public boolean avatarReviewing;
    public boolean signReviewing;
    public boolean showDegree;
    public String inviteCode;
    public String inviteLink;
    public boolean showTaskCenter;
    /**
     * Not filled by userFromJSON; it stays 0 unless assigned directly.
     */
    public int statusBarHeight;

    /**
     * Serializable nested holder with a single int. Its parser returns null for null input and
     * gives state 0 when the key is missing.
     */
    public static class ThirdBing implements Serializable {
        public int state;

        public static ThirdBing createThirdBingFromJson(JSONObject jsonObject) {
            if (jsonObject == null) {
                return null;
            }
            ThirdBing thirdBing = null;
            try {
                thirdBing = new ThirdBing();
                thirdBing.state = jsonObject.getIntValue("state");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return thirdBing;
        }
    }

    /**
     * Null input returns null. Keys map one to one onto fields: missing strings give null, missing
     * numbers 0 and missing flags false. Fields are set in order inside one try, so an exception
     * keeps the earlier fields and leaves later ones such as degreeInfo and nnia unset, and the
     * partly filled object is still returned.
     */
    public static UserInfo userFromJSON(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        UserInfo userInfo = null;
        try {
            userInfo = new UserInfo();
            userInfo.is_close = jsonObject.getBooleanValue("is_close");
            userInfo.is_expired = jsonObject.getBooleanValue("is_expired");
            userInfo.refreshToken = jsonObject.getString("refresh_token");
            userInfo.userId = jsonObject.getString("user_id");
            userInfo.alias = jsonObject.getString("alias");
            userInfo.avatar = jsonObject.getString("avatar");
            userInfo.jPushId = jsonObject.getString("jpush_id");
            userInfo.state = jsonObject.getIntValue("state");
            userInfo.tel = jsonObject.getString("tel");
            userInfo.token = jsonObject.getString("token");
            userInfo.sign = jsonObject.getString("sign");
            userInfo.mpUserId = jsonObject.getString("mp_user_id");
            userInfo.mpStatus = jsonObject.getIntValue("mp_status");
            userInfo.expAt = jsonObject.getLongValue("exp_at");
            userInfo.fansNum = jsonObject.getIntValue("fans_num");
            userInfo.starsNum = jsonObject.getIntValue("stars_num");
            userInfo.collectNum = jsonObject.getIntValue("collect_num");
            userInfo.commentCount = jsonObject.getIntValue("comment_count");
            userInfo.contentsNum = jsonObject.getIntValue("contents_num");
            userInfo.followersNum = jsonObject.getIntValue("followers_num");
            userInfo.integral = jsonObject.getIntValue("integral");

            userInfo.inviteLink = jsonObject.getString("invite_link");
            userInfo.inviteCode = jsonObject.getString("invite_code");
            userInfo.aliasReviewing = jsonObject.getBooleanValue("alias_reviewing");
            userInfo.avatarReviewing = jsonObject.getBooleanValue("avatar_reviewing");
            userInfo.signReviewing = jsonObject.getBooleanValue("sign_reviewing");
            userInfo.showDegree = jsonObject.getBooleanValue("show_degree");
            userInfo.showTaskCenter = jsonObject.getBooleanValue("show_taskcenter");
            // Both nested objects are parsed only when their keys are present; otherwise
            // degreeInfo and nnia stay null, so readers must null-check them before use.
            JSONObject jsonObj = jsonObject.getJSONObject("degree_info");
            if (jsonObj != null) {
                userInfo.degreeInfo = DegreeInfo.createDegreeInfoFromJson(jsonObj);
            }
            if (jsonObject.getJSONObject("nnia") != null) {
                userInfo.nnia = ThirdBing.createThirdBingFromJson(jsonObject.getJSONObject("nnia"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userInfo;
    }

}
