/*
 * Settings screen that links to the agreement pages and to the language, playback, font,
 * permission and account-cancellation screens. It shows the account rows when logged in and
 * mirrors the system notification state in a switch. Account actions go through the SettingPresent
 * presenter, which reports back through the SettingView callbacks sendSMSCode and loginOut.
 * checkPush and updateUI both run on every onResume, so the switch colour and the logged-in rows
 * follow changes made elsewhere; userInfo is reloaded there and read by the password-change flow.
 */
package com.drabetro.client.ui.setting;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.config.APPConfig;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.DetailRequest;
import com.drabetro.client.data.LoginRequest;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.databinding.ActivitySettingBinding;
import com.drabetro.client.push.PushConfig;
import com.drabetro.client.ui.dialog.CommonDialog;
import com.drabetro.client.ui.login.RetrievePasswordActivity;
import com.drabetro.client.ui.mine.PrivacyActivity;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.DialogUtils;
import com.drabetro.common.InputFormatUtils;
import com.drabetro.common.NotificationUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;

/**
 * 设置
 */
public class SettingActivity extends BaseMvpActivity<ActivitySettingBinding, SettingPresent> implements SettingContract.SettingView {

    private boolean isPushEnable;
    /**
     * Colors applied to the push switch; checkPush and the switch listener share them, and each
     * overwrites both before use.
     */
    int trackColor;
    int thumbColor;
    /**
     * Reloaded from AccountUtils in updateUI and set to null on logout; while it is null the
     * password-change flow does nothing.
     */
    private UserInfo userInfo;
    private Dialog loadDialog;

    @Override
    protected void initData() {
        super.initData();
        // Created once here and reused by showLoading and hideLoading, which both skip the call
        // when it is null.
        loadDialog = DialogUtils.getInstance(activity).createProgressDialog("");
    }

    @Override
    protected SettingPresent createPresenter() {
        return new SettingPresent(activity);
    }

    /**
     * 修改密码：先发送短信验证码
     */
    private void modifyPassword() {
        // A user is needed to read the phone number from; with none the click is ignored.
        if (userInfo == null)
            return;
        String tel = userInfo.tel;
        new CommonDialog(activity)
                .setLeftText(getString(R.string.cancel))
                .setRightText(getString(R.string.confirm))
                .setTitle(String.format(getString(R.string.send_code), InputFormatUtils.getEncryptedPhoneNum(tel)))
                .setCommonDialogClickListener(() -> {
                    // Passes the fixed type 6 and the full phone number; the result arrives in
                    // sendSMSCode, which opens the password screen on success.
                    mPresenter.sendSMSCode(6, userInfo.tel);
                }).show();

    }

    @Override
    protected void afterInitView() {
        viewBinding.titleView.setTitle(R.string.more_setting);
        // One Intent is shared by every row below; each click resets its target class, but extras
        // put by earlier clicks stay on it because nothing here removes them.
        Intent intent = new Intent();
        viewBinding.rlModifyPassword.setOnClickListener(v -> {
            if (userInfo == null)
                return;
            modifyPassword();
        });
        viewBinding.rlUserAgreement.setOnClickListener(v -> {
            intent.setClass(activity, PrivacyActivity.class);
            intent.putExtra("linkUrl", APPConfig.getAgreementUrl(activity));
            intent.putExtra("title", getString(R.string.agreement_label));
            AnimationUtil.setActivityAnimation(activity, intent, 0);
        });
        viewBinding.rlPrivacyPolicy.setOnClickListener(v -> {
            intent.setClass(activity, PrivacyActivity.class);
            intent.putExtra("linkUrl", APPConfig.getPrivacyUrl(activity));
            intent.putExtra("title", getString(R.string.privacy_label));
            AnimationUtil.setActivityAnimation(activity, intent, 0);
        });
        viewBinding.rlThirdInformation.setOnClickListener(v -> {
            intent.setClass(activity, PrivacyActivity.class);
            intent.putExtra("linkUrl", APPConfig.getThirdPartyInformationSharingListUrl(activity));
            intent.putExtra("title", getString(R.string.third_party_information_sharing_list));
            AnimationUtil.setActivityAnimation(activity, intent, 0);
        });
        viewBinding.rlLanguageSetting.setOnClickListener(v -> {
            intent.setClass(activity, LanguageSwitchActivity.class);
            AnimationUtil.setActivityAnimation(activity, intent, 0);
        });
        viewBinding.rlNetPlaySetting.setOnClickListener(v -> {
            intent.setClass(activity, NetPlaySettingActivity.class);
            AnimationUtil.setActivityAnimation(activity, intent, 0);
        });
        viewBinding.rlFontSetting.setOnClickListener(v -> {
            intent.setClass(activity, FontSettingActivity.class);
            AnimationUtil.setActivityAnimation(activity, intent, 0);
        });
        viewBinding.tvLoginOut.setTextColor(Color.parseColor(AppData.getThemeColor(activity)));
        viewBinding.tvLoginOut.setOnClickListener(v -> {
            loginOutTips();
        });
        viewBinding.llCancellation.setOnClickListener(v -> {
            intent.setClass(activity, CancelAccountNoticeActivity.class);
            AnimationUtil.setActivityAnimation(activity, intent, 0);
        });
        viewBinding.rlPermissionSetting.setOnClickListener(v -> {
            intent.setClass(activity, PermissionSettingActivity.class);
            AnimationUtil.setActivityAnimation(activity, intent, 0);
        });
        // Called both for user taps and for setChecked in checkPush; the switch is recoloured in
        // both cases, but only a press opens the notification settings.
        viewBinding.pushSwitchView.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                thumbColor = Color.parseColor(AppData.getThemeColor(activity));
                trackColor = Color.parseColor(AppData.getThemeColor(activity));
            } else {
                thumbColor = ContextCompat.getColor(activity, R.color.sixLevelsBackground);
                trackColor = ContextCompat.getColor(activity, R.color.sixLevelsBackground);
            }
            // A switch without a thumb or track drawable throws here; the exception is printed and
            // the press handling below still runs.
            try {
                viewBinding.pushSwitchView.getThumbDrawable().setColorFilter(new PorterDuffColorFilter(thumbColor, PorterDuff.Mode.MULTIPLY));
                viewBinding.pushSwitchView.getTrackDrawable().setColorFilter(new PorterDuffColorFilter(trackColor, PorterDuff.Mode.MULTIPLY));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            //只处理用户主动点击
            if (!compoundButton.isPressed())
                return;
            // The switch does not change the notification state itself; a press opens the system
            // settings, and checkPush in onResume sets the switch back to the real state.
            NotificationUtils.jumpNotificationSettings(activity);
        });
        checkPush();
    }

    private void checkPush() {
        // The system notification setting decides the switch state, not any stored preference.
        isPushEnable = NotificationUtils.areNotificationsEnabled(activity);
        if (isPushEnable) {
            // Every check that finds notifications enabled sends a pushClick request, so this
            // fires on each onResume while they are on.
            DetailRequest.getInstance(activity).pushClick(null);
            thumbColor = Color.parseColor(AppData.getThemeColor(activity));
            trackColor = Color.parseColor(AppData.getThemeColor(activity));
        } else {
            thumbColor = ContextCompat.getColor(activity, R.color.sixLevelsBackground);
            trackColor = ContextCompat.getColor(activity, R.color.sixLevelsBackground);
        }
        // Colors are applied before setChecked so they are already correct when the state is
        // unchanged and the listener does not fire.
        viewBinding.pushSwitchView.getThumbDrawable().setColorFilter(new PorterDuffColorFilter(thumbColor, PorterDuff.Mode.MULTIPLY));
        viewBinding.pushSwitchView.getTrackDrawable().setColorFilter(new PorterDuffColorFilter(trackColor, PorterDuff.Mode.MULTIPLY));
        viewBinding.pushSwitchView.setChecked(isPushEnable);
    }

    private void loginOutTips() {
        new CommonDialog(activity)
                .setTitle(getString(R.string.login_out))
                .setLeftText(getString(R.string.cancel))
                .setRightText(getString(R.string.confirm))
                .setCommonDialogClickListener(() -> {
                    // Logout runs only after the user confirms; the presenter's answer arrives in
                    // loginOut.
                    mPresenter.loginOut();
                }).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkPush();
        updateUI();
    }

    /**
     * @description 更新UI
     */
    private void updateUI() {
        // userInfo.tel is read only inside the isLogin branch, so that branch relies on
        // getUserInfo returning a user whenever isLogin is true.
        userInfo = AccountUtils.getUserInfo(activity);
        if (AccountUtils.isLogin(activity)) {
            viewBinding.tvMobileNum.setText(userInfo.tel);
            viewBinding.rlModifyPassword.setVisibility(View.VISIBLE);
            viewBinding.rlBindMobile.setVisibility(View.VISIBLE);
            viewBinding.tvLoginOut.setVisibility(View.VISIBLE);
            viewBinding.llCancellation.setVisibility(View.VISIBLE);
            viewBinding.tvPrivacyPolicyGap.setVisibility(View.VISIBLE);
            // The real-name row appears only when the login settings enable isNnia; a missing nnia
            // record, or any state other than 1, shows as not authenticated.
            if (AppData.getInstance().getLoginSettings(activity).isNnia) {
                viewBinding.rlBindNnia.setVisibility(View.VISIBLE);

                if (userInfo.nnia != null && 1 == userInfo.nnia.state) {
                    viewBinding.tvNniaState.setText(R.string.already_authentication);
                } else {
                    viewBinding.tvNniaState.setText(R.string.no_authentication);
                }

                // The listener is set again on every resume and replaces the previous one rather
                // than adding another.
                viewBinding.rlBindNnia.setOnClickListener(v -> {
                    startActivity(new Intent(activity, NniaBindActivity.class));
                });
            } else {
                viewBinding.rlBindNnia.setVisibility(View.GONE);
            }
        } else {
            // When logged out, every account row, including the real-name row, is hidden.
            viewBinding.rlModifyPassword.setVisibility(View.GONE);
            viewBinding.rlBindMobile.setVisibility(View.GONE);
            viewBinding.tvLoginOut.setVisibility(View.GONE);
            viewBinding.llCancellation.setVisibility(View.GONE);
            viewBinding.tvPrivacyPolicyGap.setVisibility(View.GONE);
            viewBinding.rlBindNnia.setVisibility(View.GONE);

        }
    }

    @Override
    public void sendSMSCode(boolean isSuccess, String message) {
        // On success the password screen opens in modify mode with the phone number; without a
        // user it opens with no extras.
        if (isSuccess) {
            Intent intent = new Intent();
            intent.setClass(activity, RetrievePasswordActivity.class);
            if (userInfo != null) {
                intent.putExtra("isModify", true);
                intent.putExtra("phoneNum", userInfo.tel);
            }
            AnimationUtil.setActivityAnimation(activity, intent, 0);
        } else {
            // On failure the presenter's message is shown as a toast and the user stays on this
            // screen.
            CustomToastUtils.show(activity, message);
        }
    }

    @Override
    public void loginOut(boolean isSuccess, String message) {
        // Local logout happens whatever isSuccess says: the push alias, stored user and cloud
        // token are cleared, and an anonymous login is started before the screen closes.
        PushConfig.deleteJPushAlias(SettingActivity.this);
        AccountUtils.clearUserInfo(activity);
        CloudBlobRequest.getInstance().setToken(null);
        LoginRequest.getInstance(activity).anonymousLogin(null);
        userInfo = null;
        // updateUI runs again after the account data has been cleared, and only then does the
        // screen finish.
        updateUI();
        finish();
    }

    @Override
    public void showLoading() {
        if (loadDialog != null) {
            loadDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadDialog != null) {
            loadDialog.cancel();
        }
    }

    @Override
    public boolean isNetworkConnected() {
        // Returns true unconditionally, reporting the network as available to whatever asks this
        // view.
        return true;
    }
}
