/*
 * Runs real-name authentication. If the cached user already has nnia.state 1, it shows the
 * completed panel; otherwise it offers a row opening SfzComfitActivity and a second row that
 * either starts WAuthService or opens a fixed web page, depending on whether a specific
 * certification app is installed. A successful WAuthService result is sent to the server through
 * ninaAuthenticate. A confirmed binding refreshes the cached user and posts RefreshUserInfoEvent.
 * llList holds the choices, and llState is the result panel whose button either retries or closes.
 */
package com.drabetro.client.ui.setting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.wh.auth.OnCallBack;
import cn.wh.auth.WAuthService;
import cn.wh.auth.bean.Result;
import cn.wh.auth.bean.WParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseActivity;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.LoginRequest;
import com.drabetro.client.data.PersonalCenterRequest;
import com.drabetro.client.data.model.AuthenticateInfo;
import com.drabetro.client.data.model.NniaSetting;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.databinding.ActivityNniaBindBinding;
import com.drabetro.client.event.RefreshUserInfoEvent;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.ThirdApplicationUtils;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class NniaBindActivity extends BaseActivity<ActivityNniaBindBinding> {

    @Override
    protected void afterInitView() {
        viewBinding.titleView.setTitle(R.string.real_name_authentication);

        ViewUtils.setBackground(
                activity,
                viewBinding.tvConfirm,
                0,
                AppData.getThemeColor(activity),
                AppData.getThemeColor(activity),
                getResources().getDimensionPixelSize(R.dimen.qb_px_20));

        UserInfo userInfo = AccountUtils.getUserInfo(activity);

        // A null nnia counts as not authenticated, and only state 1 goes straight to the completed
        // view.
        if (userInfo.nnia != null && 1 == userInfo.nnia.state){
            viewBinding.loadingView.setLoadSuccessLayout();
            updateSuccessView();
        } else {
            initAuthResult();
        }

    }

    @Override
    protected void initData() {}

    public void initAuthResult(){
        viewBinding.loadingView.setLoadSuccessLayout();
        viewBinding.llList.setVisibility(View.VISIBLE);

        // The Sfz row does the same thing in both branches; only the nnia row's text and action
        // depend on whether the app is installed.
        if (ThirdApplicationUtils.isAppInstalled(this, "cn.cyberIdentity.certification")) {
            viewBinding.tvNNia.setText(R.string.use_residents_nnia);
            viewBinding.rlNNia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doAuthResult();
                }
            });

            viewBinding.rlSfz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, SfzComfitActivity.class);
                    startActivity(intent);
                }
            });

        } else {
            viewBinding.tvNNia.setText(R.string.download_residents_nnia);
            viewBinding.rlNNia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse("https://cdnrefresh.ctdidcii.cn/w1/WHClient_H5/Install/InstallGuide.html");
                    intent.setData(content_url);
                    // FLAG_ACTIVITY_NEW_TASK lets the web page open in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });

            viewBinding.rlSfz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, SfzComfitActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Each call makes a fresh bizseq: a UUID string has 36 characters, and removing its four
     * hyphens leaves 32 hex digits. The same bizseq later goes to the server as orderSeq, which
     * ties the server check to this attempt.
     */
    public void doAuthResult(){
        NniaSetting nniaSetting = AppData.getInstance().getNniaSetting(activity);
        String bizseq = UUID.randomUUID().toString().replaceAll("-", "");
        WParams mWParams = new WParams(nniaSetting.orgID, nniaSetting.androidAppID, bizseq, 1);
        WAuthService mWAuthService = new WAuthService(activity, mWParams);
        mWAuthService.getAuthResult(new OnCallBack() {
            @Override
            public void onResult(Result result) {
                // The choice list is hidden as soon as any result arrives, whatever its code.
                viewBinding.loadingView.setLoadSuccessLayout();
                viewBinding.llList.setVisibility(View.GONE);
                String errorMessage = result.getResultDesc();
                // Only this exact result code counts as success. Every other code shows the SDK's
                // result description as the failure text.
                if ("C0000000".equals(result.getResultCode())) {
                    String cryptIdCard = result.getResultData().getIdCardAuthData();
                    String pwd = result.getResultData().getCertPwdData();
                    // Argument order matters: the cert password data goes in as certPwd and the
                    // id-card auth data as ninaCode.
                    ninaAuthenticate(bizseq,pwd,cryptIdCard);
                } else {
                    updateFailView(errorMessage);
                }
            }
        });
    }

    /**
     * The retry button calls doAuthResult again, which creates a new bizseq for the new attempt.
     */
    void updateFailView(String errorMessage) {
        viewBinding.llList.setVisibility(View.GONE);
        viewBinding.llState.setVisibility(View.VISIBLE);
        viewBinding.ivTip.setImageResource(R.mipmap.nnia_bind_failed);
        viewBinding.tvTip1.setText(getString(R.string.real_name_authentication_faild));
        viewBinding.tvTip2.setText(errorMessage);
        viewBinding.tvConfirm.setText(getString(R.string.re_authentication));
        viewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doAuthResult();
            }
        });
    }

    /**
     * Both panels reuse tvConfirm, and each call replaces its click listener, so the panel shown
     * last decides what the button does.
     */
    void updateSuccessView() {
        viewBinding.llList.setVisibility(View.GONE);
        viewBinding.llState.setVisibility(View.VISIBLE);
        viewBinding.ivTip.setImageResource(R.mipmap.nnia_bind_completed);
        viewBinding.tvTip1.setText(getString(R.string.real_name_authentication_completed));
        viewBinding.tvTip2.setText(getString(R.string.real_name_authentication_passed));
        viewBinding.tvConfirm.setText(getString(R.string.got_it));
        viewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Success needs both code 0 and is_bound_user; a nonzero code shows the server message as the
     * failure text, and a parse error shows the generic bind failure.
     */
    public void ninaAuthenticate(String orderSeq, String certPwd, String ninaCode) {
        PersonalCenterRequest.getInstance(activity).ninaAuthenticate(orderSeq, certPwd, ninaCode, result -> {

            try {
                JSONObject object = JSON.parseObject(result);
                int code = object.getIntValue("code");
                if (code == 0) {
                    AuthenticateInfo authenticateInfo = AuthenticateInfo.createAuthenticateInfoFromJson(object.getJSONObject("data"));

                    if (true == authenticateInfo.is_bound_user) {
                        // The success view is shown at once. refreshNniaBindState runs
                        // asynchronously, and its outcome does not change this screen.
                        refreshNniaBindState();
                        updateSuccessView();
                    } else {
                        updateFailView(object.getString("message"));
                    }
                } else {
                    updateFailView(object.getString("message"));
                }
            } catch (Exception e) {
                updateFailView(getString(R.string.bind_fail));
            }
        });
    }

    /**
     * Reloads the user from the server and caches it, so later AccountUtils.getUserInfo reads see
     * the new state. A nonzero code, a null user or a parse error leaves the cache unchanged and
     * posts no event.
     */
    void refreshNniaBindState() {
        LoginRequest.getInstance(activity).getUserInfo(result -> {
            try {
                JSONObject object = JSON.parseObject(result);
                int code = object.getIntValue("code");
                if (code == 0) {
                    UserInfo userInfo = UserInfo.userFromJSON(object.getJSONObject("data"));
                    if (userInfo == null) {
                        return;
                    }
                    AccountUtils.refreshUserInfo(activity, userInfo);
                    // Posted only after the cache is updated, so subscribers that reload from
                    // AccountUtils get the new user.
                    EventBus.getDefault().post(new RefreshUserInfoEvent());
                }
            } catch (Exception e) {
            }
        });
    }

}
