/*
 * Runs carrier one-click login on top of the JVerification SDK, and falls back to
 * PhoneLoginActivity when the login setting is off, the network check fails or the SDK reports a
 * failure. The public entry points check the login settings. Then oneClickLogin builds the
 * authorization page, decides whether one-click login is available and opens the page. A
 * successful page result hands its token to a LoginInterface; both entry points use oneKeyLogin,
 * which sends the token to the server and stores the returned user. The page also carries a row of
 * third-party login icons, gated by the static isAgreementChecked flag that the page's event
 * listener keeps in step with the privacy checkbox.
 */
package com.drabetro.client.manager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.config.APPConfig;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.LoginRequest;
import com.drabetro.client.data.model.SettingEntity;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.databinding.ChangeLoginViewBinding;
import com.drabetro.client.databinding.OneClickLoginThirdLoginBinding;
import com.drabetro.client.event.LoginEvent;
import com.drabetro.client.ui.login.LoginPresent;
import com.drabetro.client.ui.login.PhoneLoginActivity;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ImageUtils;
import com.drabetro.client.utils.ThirdLoginManager;
import com.drabetro.common.NetworkUtil;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.ctmediacloud.CloudBlobRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OneClickLoginHelper {

    /**
     * Milliseconds given to JVerificationInterface.getToken in loginWithNoDialog; the
     * authorization page itself uses a separate 15000 ms timeout.
     */
    private static final int TIMEOUT = 5000;
    /**
     * The only getToken result code that loginWithNoDialog treats as success; any other code sends
     * the user to PhoneLoginActivity.
     */
    private static final int CODE_TOKEN_SUCCESS = 2000;
    private static final int CODE_CHECKBOX_CHECKED = 6;
    private static final int CODE_CHECKBOX_UNCHECKED = 7;
    /**
     * Written by the page's event listener and read by the third-party icon handlers through
     * isAgreementChecked(Context); being static, it holds the state of one page at a time.
     */
    private static boolean isAgreementChecked = false;
    /**
     * loginAuth result codes: 6002 ends the flow with no screen, 6000 hands the token on, and any
     * other code opens PhoneLoginActivity.
     */
    private static final int LOGIN_CANCEL = 6002;
    private static final int LOGIN_SUCCESS = 6000;

    /**
     * Fetches a token with getToken first and opens the authorization page only when that call
     * returns 2000. The token from this call is not passed on; the one given to oneKeyLogin comes
     * from the page's loginAuth result.
     */
    public static void loginWithNoDialog(final Context context) {
        SettingEntity settingEntity = AppData.getInstance().getLoginSettings(context);
        if (!settingEntity.isLogin) {
            Intent intent = new Intent(context, PhoneLoginActivity.class);
            // SINGLE_TOP stops a second PhoneLoginActivity from being started when one is already
            // on top of the stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
            return;
        }
        JVerificationInterface.getToken(context, TIMEOUT, (code, token, operator, operatorReturn) -> {
            if (CODE_TOKEN_SUCCESS == code) {
                oneClickLogin(context, new LoginInterface() {
                    @Override
                    public void login(String token) {
                        oneKeyLogin(context, token);
                    }
                });
            } else {
                Intent intent = new Intent(context, PhoneLoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Opens the authorization page straight away when the login setting allows it, with no token
     * prefetch; otherwise PhoneLoginActivity opens.
     */
    public static void login(final Context context) {
        SettingEntity settingEntity = AppData.getInstance().getLoginSettings(context);
        if (!settingEntity.isLogin) {
            Intent intent = new Intent(context, PhoneLoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
            return;
        } else {
            getToken(context, token -> oneKeyLogin(context, token));
        }


    }

    /**
     * Exchanges the carrier token for a user session. On code 0 the data object becomes a
     * UserInfo, its token goes to CloudBlobRequest, the user is saved, a profile refresh starts
     * and LoginEvent(true) is posted. A non-zero code, or any exception thrown inside the
     * callback, shows the login_fail toast and posts no event.
     */
    private static void oneKeyLogin(Context context, String token) {
        LoginRequest.getInstance(context).oneKeyLogin(token, responseData -> {
            try {
                JSONObject json = JSON.parseObject(responseData);
                int code = json.getIntValue("code");
                if (code == 0) {
                    JSONObject userInfo = json.getJSONObject("data");
                    UserInfo userinfo = UserInfo.userFromJSON(userInfo);
                    CloudBlobRequest.getInstance().setToken(userinfo.token);
                    AccountUtils.saveUserInfo(context, userinfo);
                    refreshUserInfo(context);
                    EventBus.getDefault().post(new LoginEvent(true));
                } else {
                    CustomToastUtils.show(context,context.getString(R.string.login_fail));
                }
            } catch (Exception e) {
                CustomToastUtils.show(context,context.getString(R.string.login_fail));
            }
        });
    }


    private static void refreshUserInfo(final Context context) {
        new LoginPresent<>(context).refreshUserInfo();
    }

    /**
     * Does no token fetch of its own: it opens the authorization page through oneClickLogin, so
     * loginInterface receives the token from loginAuth.
     */
    public static void getToken(Context context, LoginInterface loginInterface) {
        oneClickLogin(context, loginInterface);
    }

    /**
     * Configures the authorization page, decides whether one-click login is available, and then
     * either opens the page or falls back to PhoneLoginActivity. The logo size comes from the
     * icon_logo_white bitmap; if that size cannot be read, width and height stay 0.
     */
    private static void oneClickLogin(Context context, LoginInterface loginInterface) {
        JVerifyUIConfig uiConfig;
        ArrayList<Integer> mipmapWidthAndHeight;
        int width = 0, height = 0;
        mipmapWidthAndHeight = ImageUtils.INSTANCE.getMipmapWidthAndHeight(context, R.mipmap.icon_logo_white);
        if (mipmapWidthAndHeight != null) {
            width = mipmapWidthAndHeight.get(0);
            height = mipmapWidthAndHeight.get(1);
            // Swaps the sides so that width holds the longer one before scaling.
            if (height > width) {
                int temp = height;
                height = width;
                width = temp;
            }
            // Divides both sides by the rounded-up ratio of width to 200, so the longer side ends
            // at 200 or less. Example: 500x300 gives 500/200 = 2 with remainder 100, so the
            // divisor is 3 and the logo becomes 166x100. A 400x250 logo divides evenly by 2 and
            // becomes 200x125.
            if (width > 200) {
                int mipmapSize = width / 200;
                if (width % 200 > 0) {
                    mipmapSize = mipmapSize + 1;
                }
                width = width / mipmapSize;
                height = height / mipmapSize;
            }
        }
        // Resource ids are turned into decimal strings with + "" because these image setters take
        // String values.
        uiConfig = new JVerifyUIConfig.Builder()
                .setNavTransparent(true)
                .setStatusBarColorWithNav(true)
                .setVirtualButtonTransparent(true)
                .setAuthBGImgPath(R.mipmap.login_bg + "")
                .setLogoImgPath(R.mipmap.icon_logo_white + "")
                .setLogoWidth(width)
                .setLogoHeight(height)
                //登录按钮
                .setLogBtnHeight(44)
                .setNumberSize(26)
                .setLogoOffsetY(83)
                .setNavReturnBtnOffsetX(24)
                .setNavReturnBtnOffsetY(24)
                .setNumberFieldOffsetBottomY(350)
                .setSloganOffsetY(-1)
                .setSloganBottomOffsetY(320)
                .setLogBtnOffsetY(-1)
                .setLogBtnBottomOffsetY(250)
                .setSloganTextSize(12)
                .setLogBtnTextSize(16)
                .setNavText("")
                .setNumberTextBold(true)
                .setNavReturnImgPath(R.mipmap.icon_back_ios + "")
                .setNumberColor(context.getResources().getColor(R.color.white))
                .setSloganTextColor(context.getResources().getColor(R.color.white))
                .setLogBtnTextColor(context.getResources().getColor(R.color.white))
                .setLogBtnImgPath(R.drawable.shape_rect_red + "")
                //选中、未选中按钮
                .setCheckedImgPath(R.mipmap.icon_choice + "")
                .setUncheckedImgPath(R.mipmap.icon_base_choice + "")
                //隐私条款
                .setPrivacyText(context.getString(R.string.read_and_agree), "")
                //隐私条款文字的大小
                .setPrivacyTextSize(12)
                //选择框的大小
                .setPrivacyCheckboxSize(22)
                //选择框提示的消息
                .enableHintToast(true, CustomToastUtils.createToast(context, 0, context.getString(R.string.please_check_the_agreement)))
                //选择框是否居中
                .setPrivacyCheckboxInCenter(false)
                .setPrivacyWithBookTitleMark(true)
                .setPrivacyOffsetX(38)
                .setPrivacyUnderlineText(true)
                //activity 动画
                .setNeedStartAnim(true)
                .setNeedCloseAnim(true)
                //其他登录方式
                .addCustomView(createChangeLoginView(context), true, (context1, view) -> {
                    //切换其他登录方式
                    Intent intent = new Intent(context, PhoneLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(intent);
                })
                .addCustomView(createThirdLoginView(context), true, new JVerifyUIClickCallback() {
                    // Clicks on the third-party row as a whole do nothing here; each icon inside
                    // it gets its own listener in createThirdLoginView.
                    @Override
                    public void onClicked(Context context, View view) {

                    }
                })
                //自定义协议:从协议跳到授权页面设置
                .setPrivacyNameAndUrlBeanList(createPrivacyList(context))
                .setAppPrivacyColor(ContextCompat.getColor(context, R.color.item_divier), ContextCompat.getColor(context, R.color.item_divier))
                .setPrivacyNavTitleTextColor(ContextCompat.getColor(context, R.color.white))
                .setPrivacyStatusBarColorWithNav(true)
                .setPrivacyStatusBarDarkMode(true)
                .setPrivacyNavColor(Color.WHITE)
                .setPrivacyNavReturnBtnPath("2131624395").build();

        JVerificationInterface.setCustomUIWithConfig(uiConfig);
        // The cached canOneClickLogin preference (default false) decides whenever it is true or
        // the device is on Wi-Fi. So on Wi-Fi with the flag false, one-click login is refused
        // without asking the SDK. Only off Wi-Fi with the flag false does checkVerifyEnable
        // decide.
        boolean b = SharedPreferencesHelper.getInstance(context.getApplicationContext()).getKeyBooleanValue("canOneClickLogin", false);
        boolean canOneClickLogin = false;
        if (b || NetworkUtil.isWifi(context)) {
            canOneClickLogin = b;
        } else {
            canOneClickLogin = JVerificationInterface.checkVerifyEnable(context);
        }
        if (!canOneClickLogin) {
            CustomToastUtils.showCenterScreen(context, "当前网络环境不支持一键登录");
            Intent intent = new Intent(context, PhoneLoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        } else {
            isAgreementChecked = false;
            LoginSettings settings = new LoginSettings();
            settings.setAutoFinish(true);
            //超过timeout毫秒，自动关闭授权页面
            settings.setTimeout(1000 * 15);
            //事件回调：授权页面点击不同区域事件，授权页面打开、关闭进度回调
            settings.setAuthPageEventListener(new AuthPageEventListener() {
                @Override
                public void onEvent(int cmd, String msg) {
                    Log.d("xjss", "oneClickLogin: cmd--->" + cmd);
                    // Tracks the checkbox state of the page into a static flag. The flag is
                    // reset when a new page opens, so it reflects only the current page.
                    if (cmd == CODE_CHECKBOX_CHECKED) {
                        isAgreementChecked = true;
                    } else if (cmd == CODE_CHECKBOX_UNCHECKED) {
                        isAgreementChecked = false;
                    }

                }
            });
            // Code 6000 with a non-null loginInterface passes content on as the token. Code 6002
            // ends the flow without opening any screen. Every other code, and 6000 when
            // loginInterface is null, opens PhoneLoginActivity.
            JVerificationInterface.loginAuth(context, settings, (code, content, operator, operatorReturn) -> {
                Log.d("xjss", "oneClickLogin: code----->" + code);
                if (loginInterface != null && LOGIN_SUCCESS == code) {
                    loginInterface.login(content);
                } else {
                    if (LOGIN_CANCEL != code) {
                        Intent intent = new Intent(context, PhoneLoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Builds the two agreement links shown beside the checkbox, user agreement first and privacy
     * policy second, with titles from string resources and URLs from APPConfig; this order is the
     * order handed to setPrivacyNameAndUrlBeanList.
     */
    public static List<PrivacyBean> createPrivacyList(final Context context) {
        List<PrivacyBean> privacyList = new ArrayList<>();
        PrivacyBean agreement = new PrivacyBean(context.getString(R.string.agreement_label), APPConfig.getAgreementUrl(context), "");
        privacyList.add(agreement);
        PrivacyBean privacy = new PrivacyBean(context.getString(R.string.privacy_label), APPConfig.getPrivacyUrl(context), "");
        privacyList.add(privacy);
        return privacyList;
    }

    /**
     * Inflates the switch-to-other-login view and anchors it at the bottom centre of the page,
     * lifted by qb_px_200. Its click handler, set in oneClickLogin, opens PhoneLoginActivity.
     */
    private static View createChangeLoginView(final Context context) {
        ChangeLoginViewBinding changeLoginViewBinding = ChangeLoginViewBinding.inflate(LayoutInflater.from(context));
        View view = changeLoginViewBinding.getRoot();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.qb_px_200));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Inflates the third-party login row and shows only the icons whose flags are set in the login
     * settings; the rest are GONE, so they take no space. The row sits at the bottom centre,
     * lifted by qb_px_100, below the switch-login view's qb_px_200.
     */
    private static View createThirdLoginView(final Context context) {
        OneClickLoginThirdLoginBinding loginThirdLoginBinding = OneClickLoginThirdLoginBinding.inflate(LayoutInflater.from(context));
        View view = loginThirdLoginBinding.getRoot();
        SettingEntity settingEntity = AppData.getInstance().getLoginSettings(context);
        if (settingEntity.isWechat) {
            loginThirdLoginBinding.ivWeChat.setVisibility(View.VISIBLE);
        } else {
            loginThirdLoginBinding.ivWeChat.setVisibility(ViewGroup.GONE);
        }
        if (settingEntity.isWeibo) {
            loginThirdLoginBinding.ivWeiBo.setVisibility(View.VISIBLE);
        } else {
            loginThirdLoginBinding.ivWeiBo.setVisibility(ViewGroup.GONE);
        }
        if (settingEntity.isQQ) {
            loginThirdLoginBinding.ivQQ.setVisibility(View.VISIBLE);
        } else {
            loginThirdLoginBinding.ivQQ.setVisibility(ViewGroup.GONE);
        }
        if (settingEntity.isNnia) {
            loginThirdLoginBinding.ivAuthentication.setVisibility(View.VISIBLE);
        } else {
            loginThirdLoginBinding.ivAuthentication.setVisibility(ViewGroup.GONE);
        }
        //微信
        loginThirdLoginBinding.ivWeChat.setOnClickListener(view1 -> {
            if (isAgreementChecked(context)) {
                ThirdLoginManager.getInstance(context).authorize(ShareSDK.getPlatform(Wechat.NAME));
                JVerificationInterface.dismissLoginAuthActivity();
            }
        });
        //微博
        loginThirdLoginBinding.ivWeiBo.setOnClickListener(view12 -> {
            if (isAgreementChecked(context)) {
                ThirdLoginManager.getInstance(context).authorize(ShareSDK.getPlatform(SinaWeibo.NAME));
                JVerificationInterface.dismissLoginAuthActivity();
            }
        });
        //qq
        loginThirdLoginBinding.ivQQ.setOnClickListener(view13 -> {
            if (isAgreementChecked(context)) {
                ThirdLoginManager.getInstance(context).authorize(ShareSDK.getPlatform(QQ.NAME));
                JVerificationInterface.dismissLoginAuthActivity();
            }
        });
        //权威机构认证
        loginThirdLoginBinding.ivAuthentication.setOnClickListener(view14 -> {
            // Same agreement gate as the other icons, but it runs ThirdLoginManager.doAuthResult
            // instead of authorizing a ShareSDK platform.
            if (isAgreementChecked(context)) {
                ThirdLoginManager.getInstance(context).doAuthResult();
                JVerificationInterface.dismissLoginAuthActivity();
            }
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.qb_px_100));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        view.setLayoutParams(params);
        return view;
    }


    /**
     * Gate for the third-party icons: returns the static flag, and when the flag is false it also
     * shows the please_check_the_agreement toast, so callers only need to test the result.
     */
    private static boolean isAgreementChecked(Context context) {
        if (isAgreementChecked) {
            return true;
        } else {
            CustomToastUtils.show(context, context.getString(R.string.please_check_the_agreement));
            return false;
        }
    }

    /**
     * Receives the token from a successful loginAuth; both public entry points implement it with
     * oneKeyLogin.
     */
    public interface LoginInterface {
        void login(String token);

    }
}
