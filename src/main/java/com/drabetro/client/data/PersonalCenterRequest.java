/*
 * Sends account profile requests for the signed-in user. The user id comes from AccountUtils, read
 * again on each call, and identifies the account; CloudBlobRequest performs the call, and a
 * CmsSubscriber bound to the stored context delivers the reply. Success and failure both reach
 * PersonalCenterCallback as one string, so the callback alone cannot tell them apart. The edit and
 * authentication calls also pass a successful reply to TaskTipHelper.TaskResult after the caller's
 * callback has run.
 */
package com.drabetro.client.data;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.TaskTipHelper;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

/**
 * Lazily created singleton without locking, so concurrent first calls can each build an instance.
 * The first Context's application context is stored and reused afterwards.
 */
public class PersonalCenterRequest {
    /**
     * Assigned only in getInstance while still null, so it is never replaced once set.
     */
    private static PersonalCenterRequest INSTANCE = null;
    private Context context;

    private PersonalCenterRequest(Context context) {
        this.context = context;
    }

    public static PersonalCenterRequest getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new PersonalCenterRequest(context.getApplicationContext());
        }
        return INSTANCE;
    }

    public interface PersonalCenterCallback {
        void callback(String result);
    }

    /**
     * Only non-empty arguments become JSON fields, so a null or empty value leaves its field out
     * rather than clearing it; when all three are empty the body is the empty object {}. The user
     * id is passed to putData separately from the body.
     */
    public void editUserInfo(String name, String avatar, String sign, final PersonalCenterCallback callback) {
        JSONObject jsonObject = new JSONObject();
        if (!TextUtils.isEmpty(name)) {
            jsonObject.put("alias", name);
        }
        if (!TextUtils.isEmpty(avatar)) {
            jsonObject.put("avatar", avatar);
        }
        if (!TextUtils.isEmpty(sign)) {
            jsonObject.put("sign", sign);
        }

        String id = AccountUtils.getUserId(context);
        CloudBlobRequest.getInstance().putData("/peony/v1/account", jsonObject.toJSONString(), id, String.class,
                new CmsSubscriber<String>(context) {
                    @Override
                    public void onSuccess(String t) {
                        callback.callback(t);
                        TaskTipHelper.TaskResult(context, t);
                    }

                    @Override
                    public void onFailure(String s) {
                        callback.callback(s);
                    }
                });
    }

    /**
     * The user id is appended to the path, and the Params map stays empty.
     */
    public void getUserInfo(final PersonalCenterCallback callback) {
        String id = AccountUtils.getUserId(context);
        Params params = new Params();
        String action = "/peony/v1/account/" + id;
        CloudBlobRequest.getInstance().getData(action, params, String.class,
                new CmsSubscriber<String>(context) {
                    @Override
                    public void onSuccess(String t) {
                        callback.callback(t);
                    }

                    @Override
                    public void onFailure(String s) {
                        callback.callback(s);
                    }
                });
    }


    /**
     * All three values go into the body as given, without the emptiness checks that editUserInfo
     * makes.
     */
    public void ninaAuthenticate(String bizSeq, String certPwdData, String idCardAuthData, final PersonalCenterCallback callback) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bizSeq", bizSeq);
        jsonObject.put("certPwdData", certPwdData);
        jsonObject.put("idCardAuthData", idCardAuthData);
        CloudBlobRequest.getInstance().postJsonData("/peony/v1/nnia/authenticate", jsonObject.toJSONString(), String.class,
                new CmsSubscriber<String>(context) {
                    @Override
                    public void onSuccess(String t) {
                        callback.callback(t);
                        TaskTipHelper.TaskResult(context, t);
                    }

                    @Override
                    public void onFailure(String s) {
                        callback.callback(s);
                    }
                });
    }
}
