/*
 * Loads and edits the user profile through PersonalCenterRequest, reads the JSON replies with
 * fastjson, and reports to the attached view. Each call shows loading first and hides it in the
 * response. A response that arrives after detachView is dropped. A load merges the server fields
 * into the locally saved account info, stores the result, hands the merged object to the view and
 * posts RefreshUserInfoEvent. An edit shows the server message as a toast and reports success
 * together with the review flag.
 */
package com.drabetro.client.ui.mine;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.data.PersonalCenterRequest;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.event.RefreshUserInfoEvent;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.TaskTipHelper;

import org.greenrobot.eventbus.EventBus;

public class UserInfoPresent implements UserInfoContract.IUserInfoPresent<UserInfoContract.IUserInfoView> {

    private PersonalCenterRequest request;
    private Context context;
    /**
     * Null until attachView and again after detachView; both callbacks check it before use.
     */
    private UserInfoContract.IUserInfoView infoView;

    public UserInfoPresent(Context context) {
        this.context = context;
        request = PersonalCenterRequest.getInstance(context);
    }

    @Override
    public void editUserinfo(String alias, String avatar, String sign) {
        if (infoView != null) {
            infoView.showLoading();
        }
        request.editUserInfo(alias, avatar, sign, response -> {
            // A detached view gets no callbacks and no hideLoading.
            if (infoView == null) return;
            infoView.hideLoading();
            // Default text, used when parsing fails, when the code is not zero, or when the data
            // object is missing.
            String message = context.getString(R.string.modify_fail);
            boolean reviewEnable = false;
            try {
                JSONObject result = JSON.parseObject(response);
                int code = result.getIntValue("code");
                // Code 0 counts as success even without "data"; then the default message is shown
                // and reviewEnable stays false.
                if (code == 0) {
                    JSONObject object = result.getJSONObject("data");
                    if (object != null) {
                        message = object.getString("message");
                        reviewEnable = object.getBooleanValue("review_enable");
                        TaskTipHelper.TaskResult(context, response);
                    }
                    CustomToastUtils.show(context, message);
                    infoView.onResult(true, reviewEnable);
                    return;
                }
            } catch (Exception ignored) {
            }
            CustomToastUtils.show(context, message);
            infoView.onResult(false, false);
        });
    }

    @Override
    public void getUserinfo() {
        if (infoView != null) {
            infoView.showLoading();
        }
        request.getUserInfo(response -> {
                    if (infoView == null) return;
                    infoView.hideLoading();
                    try {
                        JSONObject result = JSON.parseObject(response);
                        int code = result.getIntValue("code");
                        if (code == 0) {
                            JSONObject object = result.getJSONObject("data");
                            UserInfo info = UserInfo.userFromJSON(object);
                            // Copies only the listed fields onto the stored object so that its
                            // other saved fields survive; the view receives this merged object.
                            UserInfo localInfo = AccountUtils.getUserInfo(context);
                            localInfo.sign = info.sign;
                            localInfo.alias = info.alias;
                            localInfo.mpUserId = info.mpUserId;
                            localInfo.avatar = info.avatar;
                            localInfo.is_expired = info.is_expired;
                            localInfo.is_close = info.is_close;
                            localInfo.mpStatus = info.mpStatus;
                            localInfo.tel = info.tel;
                            AccountUtils.refreshUserInfo(context, info);
                            infoView.onGetUserInfoResult(localInfo);
                            // Lets other screens that listen for the event reload their user info.
                            EventBus.getDefault().post(new RefreshUserInfoEvent());
                        } else {
                            // Null tells the view the load failed.
                            infoView.onGetUserInfoResult(null);
                        }
                    } catch (Exception e) {
                        infoView.onGetUserInfoResult(null);
                    }
                }
        );
    }

    @Override
    public void attachView(UserInfoContract.IUserInfoView view) {
        // Responses reach the view only from this point on.
        infoView = view;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        infoView = null;
    }
}
