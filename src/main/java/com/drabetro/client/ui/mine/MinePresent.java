/*
 * Presenter for the "mine" screen. It runs one-click login, dark-mode switching, user-info refresh
 * and message-center checks, and reports each outcome to the attached view. Network work is
 * asynchronous. Every response callback returns early when detachView has cleared mineView, so
 * late replies after the screen is gone are dropped. Successful login and profile refresh also
 * update the stored account through AccountUtils and broadcast an EventBus event.
 */
package com.drabetro.client.ui.mine;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.data.LoginRequest;
import com.drabetro.client.data.NoticeRequest;
import com.drabetro.client.data.PersonalCenterRequest;
import com.drabetro.client.data.model.CheckRead;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.event.LoginEvent;
import com.drabetro.client.event.RefreshUserInfoEvent;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.dialog.CommonDialog;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.common.NightModeUtil;
import com.drabetro.ctmediacloud.CloudBlobRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MinePresent<V extends MineContract.IMineView> implements MineContract.IMinePresent<V> {

    private V mineView;
    private Context context;

    /**
     * The constructor context is kept for requests, strings and dialogs; changeMode and
     * darkModeFollowSystem receive their own context as well.
     */
    public MinePresent(Context context) {
        this.context = context;
    }

    @Override
    public void oneClickLogin() {
        // Loading is shown only after a token arrives, and hidden as soon as the login response
        // returns, whatever its outcome.
        OneClickLoginHelper.getToken(context, token -> {
            if (null == mineView) {
                return;
            }
            mineView.showLoading();
            LoginRequest.getInstance(context).oneKeyLogin(token, result -> {
                if (null == mineView) {
                    return;
                }
                mineView.hideLoading();
                try {
                    JSONObject jsonObject = JSON.parseObject(result);
                    int code = jsonObject.getIntValue("code");
                    // Only code 0 counts as success. The media-cloud token is set, LoginEvent is
                    // posted and the user is saved before the view hears the server message. Any
                    // other code or parse error reports failure with the generic request-failed
                    // string.
                    if (code == 0) {
                        UserInfo userInfo = UserInfo.userFromJSON(jsonObject.getJSONObject("data"));
                        CloudBlobRequest.getInstance().setToken(userInfo.token);
                        EventBus.getDefault().post(new LoginEvent(true));
                        AccountUtils.saveUserInfo(context, userInfo);
                        mineView.oneClickLoginResult(true, jsonObject.getString("message"));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mineView.oneClickLoginResult(false, context.getString(R.string.requestfail));
            });
        });
    }

    @Override
    public void changeMode(Context context) {
        // API level 28 and below shows a "not supported" toast and changes nothing.
        if (Build.VERSION.SDK_INT <= 28) {
            CustomToastUtils.show(context, R.string.not_support_dark_mode);
            return;
        }

        new CommonDialog(context).setTitle(context.getString(R.string.restart_app_hint)).setRightTextColor(ContextCompat.getColor(context, R.color.primaryText)).setLeftText(context.getString(R.string.cancel)).setRightText(context.getString(R.string.confirm)).setCommonDialogClickListener(() -> {
            // After confirmation, the stored mode is the opposite of the current appearance,
            // follow-system is switched off, and the app restarts to apply it.
            boolean currentState = NightModeUtil.isDark(context);
            NightModeUtil.setNightMode(context, !currentState);
            NightModeUtil.setSystemMode(context, false);
            NightModeUtil.restartApp(context);
        }).show();
    }

    @Override
    public void darkModeFollowSystem(Context context, boolean isFollow) {
        // The view is told the system mode before followSystem's confirmation dialog is answered.
        // The follow flag is stored even when isFollow is false or the dialog is cancelled.
        boolean systemMode = NightModeUtil.isSystemDark(context);
        if (isFollow) {
            followSystem();
            mineView.changeModeResult(systemMode);
        }
        NightModeUtil.setSystemMode(context, isFollow);
    }

    /**
     * Uses the constructor context. If the stored night mode already matches the system, nothing
     * is shown; otherwise a confirmation stores the system mode, re-enables following and restarts
     * the app.
     */
    private void followSystem() {
        boolean systemMode = NightModeUtil.isSystemDark(context);
        if (systemMode == NightModeUtil.getNightMode(context)) {
            return;
        }


        new CommonDialog(context).setTitle(context.getString(R.string.restart_app_hint)).setRightTextColor(ContextCompat.getColor(context, R.color.primaryText)).setLeftText(context.getString(R.string.cancel)).setRightText(context.getString(R.string.confirm)).setCommonDialogClickListener(() -> {
            NightModeUtil.setNightMode(context, systemMode);
            NightModeUtil.setSystemMode(context, true);
            NightModeUtil.restartApp(context);
        }).show();
    }

    @Override
    public void getUserInfo() {
        // On code 0, the account is refreshed, RefreshUserInfoEvent is posted and the view gets
        // the parsed user. Any other code or exception is silently turned into a null result.
        PersonalCenterRequest.getInstance(context).getUserInfo(result -> {
            if (null == mineView) {
                return;
            }
            mineView.hideLoading();
            try {
                JSONObject jsonObject = JSON.parseObject(result);
                int code = jsonObject.getIntValue("code");
                if (code == 0) {
                    UserInfo userInfo = UserInfo.userFromJSON(jsonObject.getJSONObject("data"));
                    AccountUtils.refreshUserInfo(context, userInfo);
                    EventBus.getDefault().post(new RefreshUserInfoEvent());
                    mineView.getUserInfoResult(userInfo);
                    return;
                }
            } catch (Exception ignored) {
            }
            mineView.getUserInfoResult(null);

        });

    }

    @Override
    public void attachView(V mvpView) {
        this.mineView = mvpView;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        this.mineView = null;

    }

    @Override
    public void checkMessageCenterNew() {
        // A false result means the request failed, and expand holds the text to toast. On success
        // expand is the response JSON.
        NoticeRequest.getInstance(context).checkMessageNew((result, expand) -> {
            if (null == mineView) {
                return;
            }
            if (!result) {
                CustomToastUtils.show(context, expand);
                return;
            }
            try {
                JSONObject jsonObject = JSONObject.parseObject(expand);
                int code = jsonObject.getIntValue("code");
                if (code == 0) {
                    // A missing or empty "check_read" array yields an empty list, which differs
                    // from the null sent for a non-zero code or a parse failure, for example when
                    // "data" is absent.
                    List<CheckRead> checkReadList = new ArrayList<>();
                    if (jsonObject.getJSONObject("data").getJSONArray("check_read") != null && jsonObject.getJSONObject("data").getJSONArray("check_read").size() > 0) {
                        JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("check_read");
                        for (int i = 0; i < jsonArray.size(); i++) {
                            CheckRead checkRead = CheckRead.createCheckReadFromJson(jsonArray.getJSONObject(i));
                            checkReadList.add(checkRead);
                        }
                    }
                    mineView.checkMessageCenterNewResult(checkReadList);
                    return;
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            mineView.checkMessageCenterNewResult(null);
        });
    }

}
