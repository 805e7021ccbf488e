/*
 * Answers the page's request for the current user's profile. When params name an mp_user_id, it
 * first asks BlogRequest whether the user follows that account. It then fetches the account from
 * /peony/v1/account/ plus the stored user id, saves the fresh profile and replies with it passed
 * through configUserInfoJson. A non-zero code, a parse error or a network failure falls back to
 * the profile already stored by AccountUtils.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.BlogRequest;
import com.drabetro.client.data.CmsSubscriber;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.common.StringUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

public class JsSdkGetUserInfo extends JsSdkInvoker {
    /**
     * Last callback name given to invoke; getUserInfo falls back to it when its own call argument
     * is empty, so a later invoke changes where such replies go.
     */
    public String callback;

    @Override
    public void invoke(final Context context, final WebView webView, String params, String callback) {
        this.callback = callback;
        String mpUserID = "";
        // The literal text undefined and an empty string both mean no mp_user_id, and a parse
        // error is ignored the same way.
        if (!StringUtils.isEmpty(params) && !"undefined".equals(params)) {
            try {
                final JSONObject jsonObject = JSONObject.parseObject(params);
                if (jsonObject != null) {
                    mpUserID = jsonObject.getString("mp_user_id");
                }
            } catch (Exception e) {
            }
        }
        if (StringUtils.isEmpty(mpUserID)) {
            getUserInfo(webView, callback, context);
        } else {
            // Follow status only sets is_follow in the reply: a non-zero code, missing data or any
            // exception all count as not followed.
            BlogRequest.getInstance(context).isFollowed(mpUserID, object -> {
                try {
                    JSONObject jsonObject = JSONObject.parseObject(object);
                    int code = jsonObject.getIntValue("code");
                    if (code == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        boolean isFollowed = data.getBooleanValue("is_follow");
                        if (isFollowed) {
                            getUserInfo(webView, callback, context, true);
                        } else {
                            getUserInfo(webView, callback, context, false);
                        }
                    } else {
                        getUserInfo(webView, callback, context, false);
                    }
                } catch (Exception e) {
                    getUserInfo(webView, callback, context, false);
                }
            });
        }
    }


    public void getUserInfo(final WebView webView, String call, final Context context
            , final boolean isFollowed) {
        // An empty call argument reuses the callback stored by invoke.
        final String cb = TextUtils.isEmpty(call) ? callback : call;
        // The account id in the path comes from local storage, not from the mp_user_id in params,
        // so the reply describes the stored user.
        CloudBlobRequest
                .getInstance()
                .getData(
                        "/peony/v1/account/" + AccountUtils.getUserId(context),
                        new Params(),
                        String.class,
                        new CmsSubscriber<String>(context) {

                            @Override
                            public void onSuccess(String response) {
                                try {
                                    String jsonObjectResult;
                                    JSONObject jsonObject = JSON.parseObject(response);
                                    int code = jsonObject.getIntValue("code");
                                    if (code == 0) {
                                        JSONObject object = jsonObject.getJSONObject("data");
                                        UserInfo userinfo = UserInfo.userFromJSON(object);
                                        // Saving first means later getUserInfoJsonString fallbacks
                                        // return this fresh profile.
                                        AccountUtils.refreshUserInfo(context, userinfo);

                                        object = InvokerConfig.configUserInfoJson(context, object, userinfo,
                                                isFollowed);
                                        jsonObjectResult = JSONObject.toJSONString(object);
                                        callback(webView, cb, jsonObjectResult);

                                    } else {
                                        callback(webView, cb, getUserInfoJsonString(context, isFollowed));
                                    }
                                } catch (Exception e) {
                                    callback(webView, cb, getUserInfoJsonString(context, isFollowed));
                                }
                            }

                            @Override
                            public void onFailure(String error) {
                                callback(webView, cb, getUserInfoJsonString(context, isFollowed));
                            }
                        }
                );
    }

    /**
     * Builds the reply from the locally stored profile JSON without touching the network; it has
     * no try block, so exceptions reach the caller.
     */
    public String getUserInfoJsonString(Context context, boolean isFollowed) {
        String userInfo;
        String jsonObjectResult;
        userInfo = AccountUtils.getUserInfoJson(context);
        UserInfo userinfo = AccountUtils.getUserInfo(context);
        JSONObject jsonObject = InvokerConfig.configUserInfoJson(context, JSONObject.parseObject(userInfo)
                , userinfo, isFollowed);
        jsonObjectResult = JSONObject.toJSONString(jsonObject);
        return jsonObjectResult;
    }

    /**
     * Shorthand for a reply with is_follow false, used when params name no mp_user_id.
     */
    public void getUserInfo(WebView webView, String callback, Context context) {
        getUserInfo(webView, callback, context, false);
    }

    /**
     * Sends code 0 with uid, avatar and nickname when signed in, or code -1 with no data
     * otherwise. callback wraps this again, so the page finds the uid at data.data.uid.
     */
    public void getThirdUserInfo(final WebView webView, String call, final Context
            context) {
        String jsonObjectResult;
        try {
            UserInfo userinfo = AccountUtils.getUserInfo(context);
            JSONObject jsonObject = new JSONObject();
            final JSONObject resultObject = new JSONObject();
            if (AccountUtils.isLogin(context)) {
                jsonObject.put("uid", userinfo.userId);
                jsonObject.put("avatar", userinfo.avatar);
                jsonObject.put("nickname", userinfo.alias);

                resultObject.put("code", 0);
                resultObject.put("data", jsonObject);
                jsonObjectResult = JSONObject.toJSONString(resultObject);
            } else {
                resultObject.put("code", -1);
                jsonObjectResult = JSONObject.toJSONString(resultObject);
            }
            callback(webView, call, jsonObjectResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
