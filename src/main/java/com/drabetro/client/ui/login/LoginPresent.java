/*
 * Sends each login-related request through LoginRequest and turns the JSON reply into a view
 * callback. Each request first shows loading. Each reply returns early if the view was detached;
 * otherwise it hides loading, parses with fastjson and treats code 0 as success. Successful logins
 * store the user from "data", start a profile refresh, give the token to CloudBlobRequest and post
 * a LoginEvent. Password flows send an HMAC-SHA256 digest of the password. attachView must run
 * before any request, since each request calls the view before any null check.
 */
package com.drabetro.client.ui.login;

import android.content.Context;
import android.view.Gravity;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.data.LoginRequest;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.event.LoginEvent;
import com.drabetro.client.event.RefreshUserInfoEvent;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.common.HMacSHA256Utils;
import com.drabetro.ctmediacloud.CloudBlobRequest;

import org.greenrobot.eventbus.EventBus;

public class LoginPresent<V extends LoginContract.ILoginView> implements LoginContract.ILoginPresent<V> {
    private Context context;
    private LoginRequest loginRequest;
    /**
     * Set by attachView and cleared by detachView; reply callbacks check it because a reply can
     * arrive after the screen is gone.
     */
    private V loginView;

    public LoginPresent(Context context) {
        this.context = context;
        loginRequest = LoginRequest.getInstance(context);
    }

    @Override
    public void sendSMSCode(int type, String phoneNum) {
        loginView.showLoading();
        loginRequest.sendSMSCode(type, phoneNum,
                result -> {
                    if (loginView == null) return;
                    loginView.hideLoading();
                    String msg = null;
                    try {
                        JSONObject jsonObject = JSON.parseObject(result);
                        int code = jsonObject.getIntValue("code");
                        msg = jsonObject.getString("message");
                        if (code == 0) {
                            loginView.sendSMSCode(true, msg);
                            CustomToastUtils.showWithOffset(context, Gravity.NO_GRAVITY, context.getString(R.string.verification_code_sent_successfully), true, 0, -300);
                            return;
                        }
                    } catch (Exception e) {
                    }
                    loginView.sendSMSCode(false, msg);
                    CustomToastUtils.showWithOffset(context, Gravity.NO_GRAVITY, msg, true, 0, -300);
                });
    }

    @Override
    public void phoneLogin(String phoneNum, String smsCode) {
        loginView.showLoading();
        loginRequest.phoneLogin(phoneNum, smsCode, result -> {
            if (loginView == null) return;
            loginView.hideLoading();
            // Starts empty, so a parse error reports failure with an empty message after printing
            // the stack trace.
            String msg = "";
            try {
                JSONObject jsonObject = JSON.parseObject(result);
                int code = jsonObject.getIntValue("code");
                msg = jsonObject.getString("message");
                if (code == 0) {
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    UserInfo userInfo = UserInfo.userFromJSON(dataObject);
                    AccountUtils.saveUserInfo(context, userInfo);
                    // The refresh runs asynchronously and does not delay the success callback
                    // below.
                    refreshUserInfo();
                    CloudBlobRequest.getInstance().setToken(userInfo.token);
                    EventBus.getDefault().post(new LoginEvent(true));
                    loginView.phoneLogin(true, msg);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            loginView.phoneLogin(false, msg);
        });
    }

    @Override
    public void passwordLogin(String phoneNum, String password) {
        loginView.showLoading();
        // The request receives only the HMAC-SHA256 digest made with this key. findPassword and
        // cancelAccount use the same key, so all three send matching digests for the same
        // password.
        String publicKey = "HMAC_KEY_PLACEHOLDER";
        String md5Password = HMacSHA256Utils.hmacSHA256(publicKey, password);
        loginRequest.passwordLogin(phoneNum, md5Password, result -> {
            if (loginView == null) return;
            loginView.hideLoading();
            try {
                JSONObject jsonObject = JSON.parseObject(result);
                int code = jsonObject.getIntValue("code");
                if (code == 0) {
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    UserInfo userInfo = UserInfo.userFromJSON(dataObject);
                    AccountUtils.saveUserInfo(context, userInfo);
                    refreshUserInfo();
                    CloudBlobRequest.getInstance().setToken(userInfo.token);
                    EventBus.getDefault().post(new LoginEvent(true));
                    loginView.passwordLogin(true, jsonObject.getString("message"));
                } else {
                    loginView.passwordLogin(false, jsonObject.getString("message"));
                }
            } catch (Exception e) {
                loginView.passwordLogin(false, context.getString(R.string.requestfail));
            }
        });
    }

    @Override
    public void findPassword(String phoneNum, String smsCode, String password) {
        loginView.showLoading();
        String publicKey = "HMAC_KEY_PLACEHOLDER";
        String md5Password = HMacSHA256Utils.hmacSHA256(publicKey, password);
        loginRequest.findPassword(phoneNum, smsCode, md5Password, result -> {
            if (loginView == null) return;
            loginView.hideLoading();
            try {
                JSONObject jsonObject = JSON.parseObject(result);
                int code = jsonObject.getIntValue("code");
                if (code == 0) {
                    // On success the text passed on comes from "data", not "message".
                    loginView.findPasswordResult(true, jsonObject.getString("data"));
                } else {
                    loginView.findPasswordResult(false, jsonObject.getString("message"));
                }
            } catch (Exception e) {
                loginView.findPasswordResult(false, context.getString(R.string.requestfail));
            }
        });
    }

    @Override
    public void bindMobile(String phoneNum, String third, int operator, String smsCode, String openId) {
        loginView.showLoading();
        loginRequest.bindMobile(phoneNum, third, operator, smsCode, openId, result -> {
            if (loginView == null) return;
            loginView.hideLoading();
            String msg = "";
            // Stays -1 when the reply fails before the code is read, so the view can tell a parse
            // failure from a server code.
            int code = -1;
            try {
                JSONObject jsonObject = JSON.parseObject(result);
                msg = jsonObject.getString("message");
                code = jsonObject.getIntValue("code");
                // A user parsed from "data" is saved and its token applied before the code is
                // checked, so this also happens when code is nonzero.
                UserInfo userInfo = UserInfo.userFromJSON(jsonObject.getJSONObject("data"));
                if (userInfo != null) {
                    AccountUtils.saveUserInfo(context, userInfo);
                    CloudBlobRequest.getInstance().setToken(userInfo.token);
                }
                if (code == 0) {
                    loginView.bindMobileResult(true, code, msg);
                    return;
                }
            } catch (Exception e) {
            }
            loginView.bindMobileResult(false, code, msg);
        });
    }

    @Override
    public void cancelAccount(String password, String smsCode) {
        loginView.showLoading();
        String publicKey = "HMAC_KEY_PLACEHOLDER";
        String md5Password = HMacSHA256Utils.hmacSHA256(publicKey, password);
        loginRequest.cancelAccount(md5Password, smsCode, result -> {
            if (loginView == null) return;
            loginView.hideLoading();
            try {
                JSONObject jsonObject = JSON.parseObject(result);
                int code = jsonObject.getIntValue("code");
                if (code == 0) {
                    loginView.cancelAccountResult(true, jsonObject.getString("message"));
                } else {
                    loginView.cancelAccountResult(false, jsonObject.getString("message"));
                }
            } catch (Exception e) {
                loginView.cancelAccountResult(false, context.getString(R.string.requestfail));
            }
        });
    }

    /**
     * Background profile fetch that does not touch the view: no loading, no detach check, and
     * errors are ignored. On code 0 with a parsed user, it updates stored info and posts
     * RefreshUserInfoEvent.
     */
    public void refreshUserInfo() {
        loginRequest.getUserInfo(result -> {
            try {
                JSONObject jsonObject = JSON.parseObject(result);
                int code = jsonObject.getIntValue("code");
                if (code == 0) {
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    UserInfo userInfo = UserInfo.userFromJSON(dataObject);
                    if (userInfo == null) return;
                    AccountUtils.refreshUserInfo(context, userInfo);
                    EventBus.getDefault().post(new RefreshUserInfoEvent());
                }
            } catch (Exception e) {

            }
        });
    }

    @Override
    public void attachView(V view) {
        loginView = view;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        // owner is unused; later replies are dropped by the null checks on loginView.
        loginView = null;
    }

    /**
     * Single-method callback receiving the raw response text.
     */
    public interface LoginCallback {
        void onResult(String result);
    }
}
