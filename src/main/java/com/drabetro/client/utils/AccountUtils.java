/*
 * Keeps the signed-in user's profile in one static in-memory copy, backed by a JSON string stored
 * under the "user_info" shared-preferences key. getUserInfo loads that copy from storage on first
 * use. Every accessor and check reads through getUserInfo, so each returns null or false when no
 * valid record exists. saveUserInfo replaces the whole record, refreshUserInfo merges fields into
 * the cached one, and clearUserInfo empties both memory and storage. The two writers are
 * synchronized and serialize the cached state back to storage after each change.
 */
package com.drabetro.client.utils;

import android.content.Context;
import android.text.TextUtils;

import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.push.PushConfig;
import com.drabetro.common.FastJsonTools;
import com.drabetro.common.SharedPreferencesHelper;

/**
 * 用户的一些操作
 */
public class AccountUtils {

    /**
     * Shared cache for every method here; null means "not loaded yet or cleared", so getUserInfo
     * reloads from storage whenever it is null.
     */
    private static UserInfo mUserInfo;

    /**
     * userId value for a guest session; isLogin reports a stored user with this id as logged out.
     */
    public static final String ANONYMOUS = "anonymous";

    /**
     * 是否登录
     */
    public static boolean isLogin(Context context) {

        UserInfo loginInfo = getUserInfo(context);
        // A stored user with userId "anonymous" gives false; any other id gives true, including a
        // null userId, because ANONYMOUS.equals(null) is false.
        return loginInfo != null && !ANONYMOUS.equals(loginInfo.userId);
    }

    public static String getAvatar(Context context) {
        UserInfo loginInfo = getUserInfo(context);
        if (loginInfo != null)
            return loginInfo.avatar;
        return null;
    }

    public static String getAlias(Context context) {
        UserInfo loginInfo = getUserInfo(context);
        if (loginInfo != null)
            return loginInfo.alias;
        return null;
    }

    public static String getSign(Context context) {
        UserInfo loginInfo = getUserInfo(context);
        if (loginInfo != null)
            return loginInfo.sign;
        return null;
    }

    public static void clearUserInfo(Context context) {
        // Stores an empty string rather than removing the key; getUserInfo treats an empty value
        // as no record and returns null.
        SharedPreferencesHelper.getInstance(context).saveKey("user_info", "");
        // Resetting the cache is required, otherwise getUserInfo would keep returning the old user
        // and never reread the now-empty storage.
        com.drabetro.client.utils.AccountUtils.mUserInfo = null;
    }

    /**
     * Merges into the field cache directly, not through getUserInfo, so if the cache has not been
     * loaded yet the bean replaces it wholesale. Fields not copied here, such as userId and
     * jPushId, keep their cached values.
     */
    public static synchronized void refreshUserInfo(Context context, UserInfo bean) {
        if (mUserInfo != null && bean != null) {
            // token and avatar are overwritten only when the incoming value is non-empty, so a
            // response without them keeps the current ones; every other copied field is
            // overwritten even with null.
            if (!TextUtils.isEmpty(bean.token)) {
                mUserInfo.token = bean.token;
            }
            mUserInfo.alias = bean.alias;
            mUserInfo.sign = bean.sign;
            mUserInfo.mpUserId = bean.mpUserId;
            mUserInfo.mpStatus = bean.mpStatus;
            mUserInfo.state = bean.state;
            mUserInfo.is_expired = bean.is_expired;
            mUserInfo.is_close = bean.is_close;
            if (!TextUtils.isEmpty(bean.avatar)) {
                mUserInfo.avatar = bean.avatar;
            }
            mUserInfo.tel = bean.tel;
            mUserInfo.avatarReviewing = bean.avatarReviewing;
            mUserInfo.aliasReviewing = bean.aliasReviewing;
            mUserInfo.signReviewing = bean.signReviewing;
            mUserInfo.degreeInfo = bean.degreeInfo;
            mUserInfo.fansNum = bean.fansNum;
            mUserInfo.followersNum = bean.followersNum;
            mUserInfo.integral = bean.integral;
            mUserInfo.commentCount = bean.commentCount;
            mUserInfo.showDegree = bean.showDegree;
            mUserInfo.showTaskCenter = bean.showTaskCenter;
            mUserInfo.nnia = bean.nnia;
        } else if (mUserInfo == null) {
            mUserInfo = bean;
        }
        String json = null;
        try {
            json = FastJsonTools.createJsonString(mUserInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPreferencesHelper.getInstance(context).saveKey("user_info", json);
    }

    public static synchronized void saveUserInfo(Context context, UserInfo bean) {
        if (bean == null) {
            return;
        }
        // The push alias is set from the bean's jPushId before the record is stored.
        PushConfig.setJPushAlias(context, bean.jPushId);
        String json = null;
        try {
            json = FastJsonTools.createJsonString(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cache is updated even if serialization threw and json is still null.
        mUserInfo = bean;
        SharedPreferencesHelper.getInstance(context).saveKey("user_info", json);
    }

    public static String getUserInfoJson(Context context) {
        // Returns the raw stored JSON, or "" when nothing is stored, without touching the
        // in-memory cache.
        return SharedPreferencesHelper.getInstance(context).getKeyStringValue("user_info", "");
    }

    public static UserInfo getUserInfo(Context context) {
        if (mUserInfo != null) {
            return mUserInfo;
        }

        // The application context is used for preferences access.
        String getLocalData = SharedPreferencesHelper.getInstance(context.getApplicationContext()).getKeyStringValue("user_info", "");
        if (TextUtils.isEmpty(getLocalData)) {
            return null;
        }

        // Parse errors are swallowed and leave the cache null, so the method returns null and
        // isLogin reports logged out.
        try {
            mUserInfo = FastJsonTools.createJsonBean(getLocalData, UserInfo.class);
        } catch (Exception e) {
        }
        //如果解析出的用户信息里没有Token，则清除本地保存的信息
        if (mUserInfo != null && TextUtils.isEmpty(mUserInfo.token)) {
            // A record without a token is treated as invalid: storage and cache are both cleared,
            // and later calls also return null.
            clearUserInfo(context);
            return null;
        }
        return mUserInfo;
    }

    /**
     * 判断任务中心是否显示
     */
    public static boolean isTaskCenterAvailable(Context context) {
        UserInfo loginInfo = getUserInfo(context);
        return (loginInfo == null) ? false : loginInfo.showTaskCenter;
    }

    public static String getMobile(Context context) {
        UserInfo loginInfo = getUserInfo(context);
        if (loginInfo != null)
            return loginInfo.tel;
        return null;
    }

    public static String getToken(Context context) {
        UserInfo loginInfo = getUserInfo(context);
        if (loginInfo != null)
            return loginInfo.token;
        return null;
    }

    public static String getJPushId(Context context) {
        UserInfo loginInfo = getUserInfo(context);
        if (loginInfo != null)
            return loginInfo.jPushId;
        return null;
    }

    public static String getUserId(Context context) {
        UserInfo loginInfo = getUserInfo(context);
        if (loginInfo != null)
            return loginInfo.userId;
        return null;
    }

    public static String getMpUserId(Context context) {
        UserInfo loginInfo = getUserInfo(context);
        if (loginInfo != null)
            return loginInfo.mpUserId;
        return null;
    }

    public static boolean isMp(Context context) {
        UserInfo loginInfo = getUserInfo(context);
        // True only for a user whose mpUserId is non-empty; no stored user gives false.
        return (loginInfo == null) ? false : !TextUtils.isEmpty(loginInfo.mpUserId);
    }

    /**
     * Compares the argument with the current user's mpUserId; a null or empty argument, or no
     * user, gives false.
     */
    public static boolean isYourSelf(Context context, String paramMpUserId) {
        UserInfo loginInfo = getUserInfo(context);
        if (loginInfo == null) {
            return false;
        }

        if (paramMpUserId == null || TextUtils.isEmpty(paramMpUserId)) {
            return false;
        }

        return paramMpUserId.equals(loginInfo.mpUserId);
    }

        /**
         * Same check as isYourSelf but against userId instead of mpUserId.
         */
        public static boolean isYourSelfReporter(Context context, String paramUserid) {
        UserInfo loginInfo = getUserInfo(context);
        if (loginInfo == null) {
            return false;
        }

        if (paramUserid == null || TextUtils.isEmpty(paramUserid)) {
            return false;
        }

        return paramUserid.equals(loginInfo.userId);
    }

}
