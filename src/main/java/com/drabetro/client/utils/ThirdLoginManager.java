/*
 * Drives third-party login through ShareSDK platforms (QQ, Sina Weibo, WeChat) and a separate
 * identity-authentication path through WAuthService. authorize checks the client app, then either
 * reuses a still-valid authorization or starts showUser. ShareSDK reports back through the
 * PlatformActionListener callbacks, which post messages to a LoginHandler so handlerMessage reacts
 * on the handler's thread. A completed authorization leads to thirdLogin, which sends the platform
 * profile to the server. On the other path, doAuthResult obtains an identity result,
 * ninaAuthenticate exchanges it for a ticket, and nniaThirdLogin logs in with that ticket. A
 * successful login saves the user, sets the request token, posts LoginEvent and calls
 * pageManagerInterface.close().
 */
package com.drabetro.client.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.ShareSDKCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.wh.auth.OnCallBack;
import cn.wh.auth.WAuthService;
import cn.wh.auth.bean.Result;
import cn.wh.auth.bean.WParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.LoginRequest;
import com.drabetro.client.data.PersonalCenterRequest;
import com.drabetro.client.data.model.AuthenticateInfo;
import com.drabetro.client.data.model.NniaSetting;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.event.LoginEvent;
import com.drabetro.client.ui.login.BindMobileActivity;
import com.drabetro.client.ui.login.LoginPresent;
import com.drabetro.client.utils.Helper.WXHelper;
import com.drabetro.common.StringUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class ThirdLoginManager implements PlatformActionListener {
    public static final String LOGIN_QQ = "QQ";
    public static final String LOGIN_SINA_WEIBO = "SinaWeibo";
    public static final String LOGIN_WECHAT = "Wechat";

    /**
     * Message.what codes posted by the listener callbacks and by authorize, and dispatched in
     * handlerMessage.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;
    private static final int MSG_NO_WECHAT_CLIENT = 45;
    /**
     * Used for toasts, dialogs and intents, and cast to Activity in doAuthResult, so that path
     * needs an Activity context.
     */
    private Context context;
    private Dialog loadDialog;
    private Handler handler;

    /**
     * Optional callback that closes the hosting page. Every use null-checks it, and destroy()
     * clears it.
     */
    private PageManagerInterface pageManagerInterface;

    public void setPageManagerInterface(PageManagerInterface pageManagerInterface) {
        this.pageManagerInterface = pageManagerInterface;
    }

    /**
     * Implemented by the hosting page so it can close itself after a login or after handing off to
     * the bind-mobile screen.
     */
    public interface PageManagerInterface {

        void close();
    }

    /**
     * Platform from the latest authorize call, kept so handlerMessage can retry the same platform
     * after an error.
     */
    private Platform platform;

    /**
     * Holds the manager only through a weak reference, so queued messages do not keep it alive;
     * messages that arrive after it is collected are dropped.
     */
    private static class LoginHandler extends Handler {

        private WeakReference<ThirdLoginManager> weakReference;

        public LoginHandler(ThirdLoginManager thirdLoginManager) {
            weakReference = new WeakReference<>(thirdLoginManager);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ThirdLoginManager thirdLoginManager = weakReference.get();
            if (thirdLoginManager == null) {
                return;
            }
            thirdLoginManager.handlerMessage(msg);
        }
    }


    private ThirdLoginManager(Context context) {
        this.context = context;
        // The no-argument Handler binds to the Looper of the constructing thread, so the manager
        // must be built on a looper thread, and messages are handled there.
        handler = new LoginHandler(this);
        loadDialog = DialogUtils.getInstance(context).createProgressDialog(null);
        isFailRetry = false;
    }

    /**
     * Each call builds a new manager with its own handler, dialog and retry flag; no instance is
     * shared.
     */
    public static ThirdLoginManager getInstance(Context context) {
        return new ThirdLoginManager(context);
    }

    private void dialogShow() {
        if (loadDialog != null && !loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    private void dialogDismiss() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    private void handlerMessage(Message msg) {
        Log.d("xjss", "handlerMessage: message.what---->" + msg.what);

        switch (msg.what) {
            case MSG_NO_WECHAT_CLIENT:
                CustomToastUtils.show(context, R.string.wechat_client_inavailable);
                break;
            case MSG_AUTH_CANCEL:
                CustomToastUtils.show(context, R.string.auth_cancel);
                break;
            case MSG_AUTH_ERROR:
                //授权失败时重新尝试一次
                if (!isFailRetry) {
                    WXHelper.regToWX(context);
                    authorize(platform);
                    isFailRetry = true;
                }else{
                    CustomToastUtils.show(context, R.string.auth_error);
                }
                break;
            case MSG_AUTH_COMPLETE:
                // obj is the platform name set by onComplete or by authorize.
                String name = (String) msg.obj;
                thirdLogin(name);
                break;
        }
    }

    /**
     * Starts false and is set only by the retry in handlerMessage; nothing here resets it.
     */
    private boolean isFailRetry = false;

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        Message msg = new Message();
        msg.what = MSG_AUTH_COMPLETE;
        msg.obj = platform.getName();
        handler.sendMessage(msg);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Log.d("xjss", "onError: throwable--->" + throwable.toString());
        // Drops the platform's stored account, so the next authorize does not take the still-valid
        // branch.
        platform.removeAccount(true);
        // Errors are matched by simple class name. These three WeChat client exceptions show the
        // missing-client toast and skip the single retry.
        String className = throwable.getClass().getSimpleName();
        if ("WechatClientNotExistException".equals(className)
                || "WechatTimelineNotSupportedException".equals(className)
                || "WechatFavoriteNotSupportedException".equals(className)) {
            handler.sendEmptyMessage(MSG_NO_WECHAT_CLIENT);

        } else {
            handler.sendEmptyMessage(MSG_AUTH_ERROR);
        }
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        platform.removeAccount(true);
        handler.sendEmptyMessage(MSG_AUTH_CANCEL);
    }

    public void authorize(Platform plat) {
        if (plat == null) {
            return;
        }

        this.platform = plat;
        // Which path to take is decided only inside this callback, once the client check has
        // reported.
        plat.isClientValid(new ShareSDKCallback<Boolean>() {
            @Override
            public void onCallback(Boolean isValid) {
                // An invalid client gets a platform-specific toast and nothing more; a platform
                // name not listed gets no message.
                if (!isValid) {
                    if (Wechat.NAME.equals(plat.getName())) {
                        CustomToastUtils.show(context, R.string.wechat_client_inavailable);
                    } else if (QQ.NAME.equals(plat.getName())) {
                        CustomToastUtils.show(context, R.string.qq_client_inavailable);
                    } else if (SinaWeibo.NAME.equals(plat.getName())) {
                        CustomToastUtils.show(context, R.string.sina_weibo_client_inavailable);
                    }
                } else if (plat.isAuthValid()) {
                    String name = plat.getName();
                    if (!TextUtils.isEmpty(name)) {
                        Message msg = new Message();
                        msg.what = MSG_AUTH_COMPLETE;
                        msg.obj = name;
                        handler.sendMessage(msg);
                    }
                } else {
                    // Otherwise the old account is cleared, this manager is made the listener, SSO
                    // is turned off, and showUser(null) starts authorization. Its outcome returns
                    // through onComplete, onError or onCancel.
                    plat.removeAccount(true);
                    plat.setPlatformActionListener(ThirdLoginManager.this);
                    plat.SSOSetting(false);
                    plat.showUser(null);
                }
            }
        });
    }

    /**
     * 调用身份认证服务获取认证结果
     */
    public void doAuthResult() {
        NniaSetting nniaSetting = AppData.getInstance().getNniaSetting(context);
        // A hyphen-free random UUID serves as the business sequence, and the same value is passed
        // on to ninaAuthenticate.
        String bizseq = UUID.randomUUID().toString().replaceAll("-", "");
        WParams params = new WParams( //
                nniaSetting.orgID, //
                nniaSetting.androidAppID, //
                bizseq, //
                1);
        // Requires context to be an Activity, because it is cast for the service.
        new WAuthService((Activity) context, params).getAuthResult(new OnCallBack() {

            @Override
            public void onResult(Result result) {
                System.out.println("-----------" + result.getResultCode());
                System.out.println("-----------" + result.getResultDesc());

                String resultDesc = result.getResultDesc();
                String resultCode = result.getResultCode();
                // Only result code C0000000 counts as success; for any other code the service's
                // description is shown as the toast.
                if ("C0000000".equals(resultCode)) {
                    String nniaCertNo = result.getResultData().getIdCardAuthData();
                    String nniaCertAuthType= result.getResultData().getCertPwdData();
                    ninaAuthenticate(bizseq,nniaCertAuthType,nniaCertNo);

                } else {
                    CustomToastUtils.show(context, resultDesc);
                }
            }
        });

    }

    public void ninaAuthenticate(String bizseq, String nniaCertAuthType, String nniaCertNo) {
        PersonalCenterRequest.getInstance(context).ninaAuthenticate(bizseq, nniaCertAuthType, nniaCertNo, response -> {
            try {
                JSONObject js = JSON.parseObject(response);
                // Only code 0 is acted on; other codes end here without a message.
                if (js.getIntValue("code") == 0) {
                    AuthenticateInfo info = AuthenticateInfo.createAuthenticateInfoFromJson(js.getJSONObject("data"));
                    String openId = info.pid_ticket;
                    // A user who is already bound logs in directly, with the ticket as openId.
                    // Otherwise the bind-mobile screen opens with loginType "nnia", or an error
                    // toast is shown if no ticket came back, and in both cases the page closes.
                    if(true == info.is_bound_user)
                    {
                        nniaThirdLogin(openId,"nnia");
                    }else{
                        if (!StringUtils.isEmpty(openId)) {
                            Intent intent = new Intent(context, BindMobileActivity.class);
                            intent.putExtra("loginType", "nnia");
                            intent.putExtra("openId", openId);
                            AnimationUtil.setActivityAnimation(context, intent, AnimationUtil.SLIDE_RIGHT_IN_LEFT_OUT);
                        } else {
                            CustomToastUtils.show(context, R.string.auth_error);
                        }
                        if (null != pageManagerInterface) {
                            pageManagerInterface.close();
                        }

                    }

                }

            } catch (Exception e) {
                CustomToastUtils.show(context, R.string.auth_error);
            }

        });

    }

    /**
     * nnia三方登录
     *
     * @param openId
     * @param loginType
     */
    void nniaThirdLogin(String openId,String loginType) {
        dialogShow();
        // Only openId and loginType are sent; sex, nickname and avatar are empty strings on this
        // path.
        LoginRequest.getInstance(context).thirdLogin(openId, "", "", "", loginType, response -> {
            // The dialog is dismissed before parsing, so it closes on success and on failure
            // alike.
            dialogDismiss();
            try {
                JSONObject js = JSONObject.parseObject(response);
                if (js.getIntValue("code") == 0) {
                    final UserInfo loginUser = UserInfo.userFromJSON(js.getJSONObject("data"));
                    AccountUtils.saveUserInfo(context, loginUser);
                    refreshUserInfo(context);
                    CloudBlobRequest.getInstance().setToken(loginUser.token);
                    CustomToastUtils.show(context, R.string.login_success);
                    EventBus.getDefault().post(new LoginEvent(true));
                    if (null != pageManagerInterface) {
                        pageManagerInterface.close();
                    }
                    // Returning skips the shared error toast below, which is reached on a non-zero
                    // code or on an exception.
                    return;

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            CustomToastUtils.show(context, R.string.auth_error);

        });
    }

    private void thirdLogin(String name) {
        dialogShow();

        // Profile fields come from ShareSDK's local db for the platform named in the message.
        Platform qq = ShareSDK.getPlatform(name);
        String nickname = qq.getDb().getUserName();
        String openId = qq.getDb().getUserId();
        String gender = qq.getDb().getUserGender();
        String headAddr = qq.getDb().getUserIcon();
        String sex;
        // Gender "m" maps to the man string, any other non-null value maps to woman, and null maps
        // to unknown.
        if (gender == null) {
            sex = context.getString(R.string.unknown);
        } else {
            sex = gender.equals("m") ? context.getString(R.string.man) : context.getString(R.string.woman);
        }
        // getPlatName turns the ShareSDK name into the login type sent to the server; a name it
        // does not match sends an empty string.
        LoginRequest.getInstance(context).thirdLogin(openId, sex, nickname, headAddr, getPlatName(name), response -> {
            dialogDismiss();
            try {
                JSONObject js = JSONObject.parseObject(response);
                int code = js.getIntValue("code");
                if (code == 0) {
                    UserInfo loginUser = UserInfo.userFromJSON(js.getJSONObject("data"));
                    AccountUtils.saveUserInfo(context, loginUser);
                    refreshUserInfo(context);
                    CloudBlobRequest.getInstance().setToken(loginUser.token);
                    CustomToastUtils.show(context, R.string.login_success);
                    EventBus.getDefault().post(new LoginEvent(true));
                    if (null != pageManagerInterface) {
                        pageManagerInterface.close();
                    }
                    return;

                } else if (20018 == code) {
                    Intent intent = new Intent(context, BindMobileActivity.class);
                    intent.putExtra("loginType", name);
                    intent.putExtra("openId", openId);
                    AnimationUtil.setActivityAnimation(context, intent, AnimationUtil.SLIDE_RIGHT_IN_LEFT_OUT);
                    if (null != pageManagerInterface) {
                        pageManagerInterface.close();
                    }
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            CustomToastUtils.show(context, R.string.auth_error);

        });
    }

    private void refreshUserInfo(Context context) {
        // A fresh LoginPresent is created for each refresh.
        LoginPresent presenter = new LoginPresent(context);
        presenter.refreshUserInfo();
    }

    private String getPlatName(String name) {
        if (name.equals(SinaWeibo.NAME)) {
            return LOGIN_SINA_WEIBO;
        } else if (name.equals(QQ.NAME)) {
            return LOGIN_QQ;
        } else if (name.equals(Wechat.NAME)) {
            return LOGIN_WECHAT;
        }
        return "";
    }

    public void destroy() {
        // Clears only the page callback, so late responses skip close(); the handler, dialog and
        // platform are left untouched.
        pageManagerInterface = null;
    }



}
