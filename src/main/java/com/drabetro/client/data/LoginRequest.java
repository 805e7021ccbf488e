/*
 * Wraps the backend's account endpoints: SMS codes, the sign-in modes, password recovery,
 * third-party binding, account cancellation, logout and profile fetch. Each method builds either a
 * Params query or a fastjson body and sends it through the shared CloudBlobRequest singleton. A
 * CmsSubscriber then hands the raw response string to the caller's callback, and many methods also
 * show that string as a toast. Only anonymousLogin parses the response itself: on code 0 it stores
 * the user through AccountUtils and installs the token on CloudBlobRequest before telling anyone.
 * Several methods pick between a tel and a uid field the same way, reading the stored user id
 * through the held application context.
 */
package com.drabetro.client.data;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.CloudBlobApplication;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.event.LoginEvent;
import com.drabetro.client.ui.login.LoginPresent;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.common.ToastUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;
import com.drabetro.ctmediacloud.config.APIUtils;

import org.greenrobot.eventbus.EventBus;

public class LoginRequest {

    /**
     * These values are passed unchanged as the type field of sendSMSCode; nothing in this class
     * branches on them.
     */
    public static final int SMS_CODE_TYPE_1 = 1;
    public static final int SMS_CODE_TYPE_2 = 2;
    public static final int SMS_CODE_TYPE_3 = 3;
    public static final int SMS_CODE_TYPE_4 = 4;
    public static final int SMS_CODE_TYPE_5 = 5;
    public static final int SMS_CODE_TYPE_6 = 6;


    /**
     * Holds the application context rather than the caller's, so the long-lived singleton does not
     * keep an Activity or other short-lived context reachable.
     */
    private Context context;
    private static LoginRequest INSTANCE;

    private LoginRequest(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Created lazily on the first call; later calls ignore their context argument and reuse the
     * instance built from the first one.
     */
    public static LoginRequest getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new LoginRequest(context);
        }

        return INSTANCE;
    }

    /**
     * Requests an SMS verification code; the user id is sent instead of the
     * phone number when the number is empty or masked.
     *
     * @param type one of the SMS_CODE_TYPE_* values
     * @param tel phone number
     * @param presentCallback receives the raw response
     */
    public void sendSMSCode(int type, String tel, LoginPresent.LoginCallback presentCallback) {
        Params params = new Params();
        params.put("type", type);
        // An empty or masked number, for example "138****5678", cannot be sent as a phone, so the
        // request identifies the account by the locally stored user id instead and carries no tel
        // field.
        if (TextUtils.isEmpty(tel) || tel.contains("*")) {
            params.put("uid", AccountUtils.getUserId(context));
        } else {
            params.put("tel", tel);
        }
        // Success and failure both forward the raw response string, so the callback must inspect
        // its content to tell them apart; failure also shows the message through CustomToastUtils
        // using the held context.
        CloudBlobRequest.getInstance().getData("/peony/v1/vcode", params, String.class, new CmsSubscriber<String>(CloudBlobApplication.mContext) {
            @Override
            public void onSuccess(String s) {
                presentCallback.onResult(s);
            }

            @Override
            public void onFailure(String s) {
                presentCallback.onResult(s);
                CustomToastUtils.show(LoginRequest.this.context, s);
            }
        });
    }

    public void phoneLogin(String phone, String code, LoginPresent.LoginCallback presentCallback) {
        // The three sign-in methods here and anonymousLogin all post to /peony/v1/auth and differ
        // only in the fields added on top of the base object from APIUtils; this one adds account
        // and verify_code.
        com.alibaba.fastjson.JSONObject info = APIUtils.createBaseJsonObject(context);
        info.put("account", phone);
        info.put("verify_code", code);
        CloudBlobRequest.getInstance().postJsonData("/peony/v1/auth", info.toJSONString(), String.class, new CmsSubscriber<String>(CloudBlobApplication.mContext) {
            @Override
            public void onSuccess(String s) {
                // The response is shown as a toast before it is forwarded. Unlike anonymousLogin,
                // nothing here parses the response or stores a token; that is left to the
                // callback.
                ToastUtils.show(CloudBlobApplication.mContext, s);
                presentCallback.onResult(s);
            }

            @Override
            public void onFailure(String s) {
                presentCallback.onResult(s);
                ToastUtils.show(CloudBlobApplication.mContext, s);
            }
        });
    }

    public void oneKeyLogin(String loginToken, LoginPresent.LoginCallback presentCallback) {
        com.alibaba.fastjson.JSONObject info = APIUtils.createBaseJsonObject(context);
        // One-key sign-in sends only the login token on top of the base object and shows no toast.
        info.put("login_token", loginToken);
        CloudBlobRequest.getInstance().postJsonData("/peony/v1/auth", info.toJSONString(), String.class, new CmsSubscriber<String>(CloudBlobApplication.mContext) {
            @Override
            public void onSuccess(String s) {
                presentCallback.onResult(s);
                // LoginEvent(true) is posted on every transport success without inspecting the
                // response code, so subscribers are notified even when the server rejected the
                // token.
                EventBus.getDefault().post(new LoginEvent(true));
            }

            @Override
            public void onFailure(String s) {
                presentCallback.onResult(s);
            }
        });
    }

    public void passwordLogin(String phone, String password, LoginPresent.LoginCallback presentCallback) {
        com.alibaba.fastjson.JSONObject info = APIUtils.createBaseJsonObject(context);
        info.put("account", phone);
        // Same endpoint as phoneLogin, with a password in place of verify_code.
        info.put("password", password);
        CloudBlobRequest.getInstance().postJsonData("/peony/v1/auth", info.toJSONString(), String.class, new CmsSubscriber<String>(CloudBlobApplication.mContext) {
            @Override
            public void onSuccess(String s) {
                ToastUtils.show(CloudBlobApplication.mContext, s);
                presentCallback.onResult(s);
            }

            @Override
            public void onFailure(String s) {
                presentCallback.onResult(s);
                ToastUtils.show(CloudBlobApplication.mContext, s);
            }
        });
    }

    public void findPassword(String tel, String code, String password, LoginPresent.LoginCallback presentCallback) {
        // A bare JSONObject is used here, not the base object, so none of the base fields from
        // APIUtils are sent; tel or uid is chosen exactly as in sendSMSCode.
        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
        if (TextUtils.isEmpty(tel) || tel.contains("*")) {
            params.put("uid", AccountUtils.getUserId(context));
        } else {
            params.put("tel", tel);
        }
        params.put("verify_code", code);
        params.put("new_password", password);
        // The confirmation field is filled from the same argument, so the two passwords in this
        // request always match.
        params.put("verify_password", password);
        CloudBlobRequest.getInstance().postJsonData("/peony/v1/account/password/find", params.toJSONString(), String.class, new CmsSubscriber<String>(CloudBlobApplication.mContext) {
            @Override
            public void onSuccess(String s) {
                ToastUtils.show(CloudBlobApplication.mContext, s);
                presentCallback.onResult(s);
            }

            @Override
            public void onFailure(String s) {
                presentCallback.onResult(s);
                ToastUtils.show(CloudBlobApplication.mContext, s);
            }
        });
    }

    /**
     * Part of the v3 recovery flow: this posts the code for checking, and changePassword posts to
     * the matching v3 find path with a ticket in place of a code.
     */
    public void verifyCode(String tel, String code, LoginPresent.LoginCallback presentCallback) {
        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
        if (TextUtils.isEmpty(tel) || tel.contains("*")) {
            params.put("uid", AccountUtils.getUserId(context));
        } else {
            params.put("tel", tel);
        }
        params.put("verify_code", code);
        CloudBlobRequest.getInstance().postJsonData("/peony/v3/account/password/find/verify", params.toJSONString(), String.class, new CmsSubscriber<String>(CloudBlobApplication.mContext) {
            @Override
            public void onSuccess(String s) {
                presentCallback.onResult(s);
            }

            @Override
            public void onFailure(String s) {
                presentCallback.onResult(s);
            }
        });
    }

    /**
     * Unlike findPassword, the new and confirming passwords come from separate arguments and are
     * sent as given, so any mismatch is neither detected nor reported here.
     */
    public void changePassword(String newPassword, String ticket, String verifyPassword, LoginPresent.LoginCallback presentCallback) {
        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
        params.put("ticket", ticket);
        params.put("new_password", newPassword);
        params.put("verify_password", verifyPassword);
        CloudBlobRequest.getInstance().postJsonData("/peony/v3/account/password/find", params.toJSONString(), String.class, new CmsSubscriber<String>(CloudBlobApplication.mContext) {
            @Override
            public void onSuccess(String s) {
                presentCallback.onResult(s);
            }

            @Override
            public void onFailure(String s) {
                presentCallback.onResult(s);
            }
        });
    }

    /**
     * The operator argument is sent as type and openId as code.
     */
    public void bindMobile(String tel, String third, int operator, String verifyCode, String openId, LoginPresent.LoginCallback presentCallback) {
        JSONObject params = new JSONObject();
        params.put("tel", tel);
        params.put("third", third);
        params.put("type", operator);
        params.put("code", openId);
        // The verify_code key is left out rather than sent empty; for example, a verifyCode of ""
        // yields a body holding only tel, third, type and code.
        if (!TextUtils.isEmpty(verifyCode))
            params.put("verify_code", verifyCode);
        CloudBlobRequest.getInstance().postJsonData("/peony/v1/account/third/bind", params.toJSONString(), String.class, new CmsSubscriber<String>(CloudBlobApplication.mContext) {
            @Override
            public void onSuccess(String s) {
                ToastUtils.show(CloudBlobApplication.mContext, s);
                presentCallback.onResult(s);
            }

            @Override
            public void onFailure(String s) {
                presentCallback.onResult(s);
                ToastUtils.show(CloudBlobApplication.mContext, s);
            }
        });
    }

    //一键注销
    public void cancelAccount(String password, String code, LoginPresent.LoginCallback presentCallback) {
        // The body holds only password and code; no user id or phone is added.
        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
        params.put("password", password);
        params.put("code", code);
        CloudBlobRequest.getInstance().postJsonData("/peony/v1/account/cancel", params.toJSONString(), String.class, new CmsSubscriber<String>(CloudBlobApplication.mContext) {
            @Override
            public void onSuccess(String s) {
                ToastUtils.show(CloudBlobApplication.mContext, s);
                presentCallback.onResult(s);
            }

            @Override
            public void onFailure(String s) {
                presentCallback.onResult(s);
                ToastUtils.show(CloudBlobApplication.mContext, s);
            }
        });
    }

    public void loginOut(LoginPresent.LoginCallback presentCallback) {
        // Logout posts an empty JSON object. This method neither clears AccountUtils nor resets
        // the CloudBlobRequest token; only the callback sees the result.
        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
        CloudBlobRequest.getInstance().postJsonData("/peony/v1/account/logout", params.toJSONString(), String.class, new CmsSubscriber<String>(CloudBlobApplication.mContext) {
            @Override
            public void onSuccess(String s) {
                ToastUtils.show(CloudBlobApplication.mContext, s);
                presentCallback.onResult(s);
            }

            @Override
            public void onFailure(String s) {
                presentCallback.onResult(s);
                ToastUtils.show(CloudBlobApplication.mContext, s);
            }
        });
    }

    public void anonymousLogin(final LoginPresent.LoginCallback loginCallback) {
        // The base object alone, with no account fields, is what distinguishes this request from
        // the other sign-ins on the same endpoint.
        JSONObject params = APIUtils.createBaseJsonObject(context);
        CloudBlobRequest.getInstance().postJsonData("/peony/v1/auth", params.toJSONString(), String.class, new CmsSubscriber<String>(CloudBlobApplication.mContext) {
            @Override
            public void onSuccess(String s) {
                try {
                    // Only code 0 counts as success: data becomes a UserInfo, which is saved and
                    // whose token is set on CloudBlobRequest before the callback runs, so requests
                    // started from the callback already carry it. For example
                    // {"code":0,"data":{...}} delivers info.token, while {"code":401} falls
                    // through to onResult(null).
                    JSONObject json = JSON.parseObject(s);
                    int code = json.getIntValue("code");
                    if (code == 0) {
                        JSONObject data = json.getJSONObject("data");
                        UserInfo info = UserInfo.userFromJSON(data);
                        AccountUtils.refreshUserInfo(LoginRequest.this.context, info);
                        CloudBlobRequest.getInstance().setToken(info.token);
                        if (loginCallback != null) {
                            loginCallback.onResult(info.token);
                        }
                        // LoginEvent(false) marks an anonymous session, as opposed to the true
                        // value posted by oneKeyLogin.
                        EventBus.getDefault().post(new LoginEvent(false));
                        return;
                    }
                } catch (Exception e) {
                    // A parse failure, such as a body that is not JSON or has no data object,
                    // reports null instead of a token.
                    if (loginCallback != null) {
                        loginCallback.onResult(null);
                    }
                    e.printStackTrace();
                }
                if (loginCallback != null) {
                    loginCallback.onResult(null);
                }
            }

            @Override
            public void onFailure(String s) {
                // A transport failure also reports null.
                loginCallback.onResult(null);
            }
        });
    }

    public void getUserInfo(PersonalCenterRequest.PersonalCenterCallback callback) {
        // With no stored user id, or the id "anonymous", the method returns without a request and
        // without invoking the callback, so callers must not wait for a result in that case.
        if (AccountUtils.getUserId(context) == null || "anonymous".equals(AccountUtils.getUserId(context)))
            return;
        // The path is /peony/v1/account/ followed by the stored user id; the trailing empty string
        // adds nothing.
        CloudBlobRequest.getInstance().getData("/peony/v1/account/" + AccountUtils.getUserId(context) + "", new Params(), String.class, new CmsSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
                if (callback != null)
                    callback.callback(s);
            }

            @Override
            public void onFailure(String s) {
                if (callback != null)
                    callback.callback(s);
            }
        });
    }

    public void thirdLogin(String userId, String sex, String name, String img, String third, LoginPresent.LoginCallback presentCallback) {
        // The base object carries the profile supplied by the third-party sign-in; the response is
        // forwarded unparsed, and no token is stored here.
        JSONObject params = APIUtils.createBaseJsonObject(context);
        params.put("userid", userId);
        params.put("gender", sex);
        params.put("nickname", name);
        params.put("photo", img);
        params.put("third", third);
        CloudBlobRequest.getInstance().postJsonData("/peony/v1/account/third/login", params.toJSONString(), String.class, new CmsSubscriber<String>(CloudBlobApplication.mContext) {
            @Override
            public void onSuccess(String s) {
                presentCallback.onResult(s);
            }

            @Override
            public void onFailure(String s) {
                presentCallback.onResult(s);
            }
        });
    }
}
