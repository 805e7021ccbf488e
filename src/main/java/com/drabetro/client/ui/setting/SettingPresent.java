/*
 * Presenter for the settings screen that sends SMS verification codes and logs out through the
 * shared LoginRequest. It turns each JSON reply into a success flag plus message on the attached
 * view. attachView must run before either request, since both call the view before sending, and
 * detachView clears it so replies that arrive later are dropped.
 */
package com.drabetro.client.ui.setting;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.data.LoginRequest;

public class SettingPresent implements SettingContract.ISettingPresent<SettingContract.SettingView> {

    private LoginRequest loginRequest;

    private SettingContract.SettingView settingView;
    private Context context;

    public SettingPresent(Context context) {
        this.context = context;
        loginRequest = LoginRequest.getInstance(context);
    }

    @Override
    public void sendSMSCode(int mobileProcess, String sendMobile) {
        // Called without a null check, so the view must already be attached.
        settingView.showLoading();
        loginRequest.sendSMSCode(mobileProcess, sendMobile, response -> {
            // The view may have been detached while the request was in flight; the reply is then
            // ignored.
            if (settingView == null) {
                return;
            }
            // Declared outside the try so that a nonzero code still carries the server message to
            // the failure call below.
            String msg = null;
            try {
                settingView.hideLoading();
                JSONObject jsonObject = JSON.parseObject(response);
                int status = jsonObject.getIntValue("code");
                msg = jsonObject.getString("message");
                // Only code 0 counts as success; for example {"code":3,"message":"busy"} skips
                // this branch and reports false with "busy", while unparseable text reports false
                // with a null message.
                if (status == 0) {
                    settingView.sendSMSCode(true, null);
                    return;
                }
            } catch (Exception ignored) {
            }
            settingView.sendSMSCode(false, msg);
        });
    }

    @Override
    public void loginOut() {
        settingView.showLoading();
        loginRequest.loginOut(response -> {
            if (settingView == null) {
                return;
            }
            // Hidden before parsing, so the spinner goes away even when the reply cannot be
            // parsed.
            settingView.hideLoading();
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                int status = jsonObject.getIntValue("code");
                if(status==0){
                    settingView.loginOut(true,jsonObject.getString("message"));
                    return;
                } else {
                    settingView.loginOut(false,jsonObject.getString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A parse failure reports the local request-failed string instead of any server
                // message.
                settingView.loginOut(false,context.getString(R.string.requestfail));
            }
        });

    }

    @Override
    public void attachView(SettingContract.SettingView iView) {
        this.settingView = iView;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        this.settingView = null;
    }


}
