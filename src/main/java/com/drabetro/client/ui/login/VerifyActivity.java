/*
 * Lets the user type an SMS code sent to a phone number, then either logs in or binds the number,
 * depending on the operator passed in the intent. initData reads the number, third, openId and
 * operator; the operator decides what the code input triggers. A 60-second countdown, started on
 * open and again on each resend, locks the resend button. Results come back through phoneLogin and
 * bindMobileResult. When binding reports result code 20037, a dialog appears, and confirming it
 * calls onConfirm, which repeats the binding with OPERATOR_CHANGE_BIND and no code.
 */
package com.drabetro.client.ui.login;

import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.LoginRequest;
import com.drabetro.client.databinding.ActivityVerifyBinding;
import com.drabetro.client.event.LoginEvent;
import com.drabetro.client.ui.dialog.CommonDialog;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.FontUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 验证码校验
 */
public class VerifyActivity extends LoginModuleActivity<ActivityVerifyBinding> implements LoginContract.ILoginView, CommonDialog.CommonDialogClickListener {

    private String phoneNum;
    private String third, openId;
    private int operator;
    /**
     * Of these operator values, only OPERATOR_LOGIN and OPERATOR_BIND make the code input send a
     * request; OPERATOR_CHANGE_BIND is used by onConfirm.
     */
    public static final int OPERATOR_BIND = 0;
    public static final int OPERATOR_UNBIND = 1;
    public static final int OPERATOR_CHANGE_BIND = 2;
    public static final int OPERATOR_LOGIN = 10;

    private CountDownTimer countDownTimer;
    /**
     * Sixty seconds plus 100 ms, so the first label reads 60 (60,100 / 1000) rather than dropping
     * straight to 59.
     */
    private static final long COUNT_DOWN_TIME = 60 * 1000 + 100;
    private static final long COUNT_DOWN_INTERVAL = 1000;


    @Override
    protected void initData() {
        super.initData();
        if (getIntent() != null) {
            phoneNum = getIntent().getStringExtra("phoneNum");
            third = getIntent().getStringExtra("third");
            openId = getIntent().getStringExtra("openId");
            // Without an operator extra, the screen behaves as a login.
            operator = getIntent().getIntExtra("operator", OPERATOR_LOGIN);
        }
    }

    @Override
    protected void afterInitView() {
        viewBinding.tvRegisterHint.setText(getString(R.string.verify_code_send_hint) + phoneNum);
        FontUtils.setDefaultTextIcon(this, viewBinding.tvCodeIcon, R.color.primaryText, R.string.txt_icon_captcha);

        ViewUtils.setBackground(activity, viewBinding.tvCodeSendBtn, 0, AppData.getThemeColorWithAlpha75(activity),
                AppData.getThemeColorWithAlpha75(activity), getResources().getDimensionPixelSize(R.dimen.qb_px_2));

        viewBinding.tvCodeSendBtn.setOnClickListener(v -> {
            viewBinding.tvCodeError.setVisibility(View.GONE);

            // The reply is parsed as JSON. Code 0 shows a fixed success text, and any other code
            // shows the server's message, both with a vertical offset of -300. Parse failures are
            // swallowed, so a malformed reply shows nothing.
            LoginRequest.getInstance(activity).sendSMSCode(6, phoneNum, response -> {
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    int code = jsonObject.getIntValue("code");
                    String message = jsonObject.getString("message");
                    if (code == 0) {
                        CustomToastUtils.showWithOffset(activity, Gravity.NO_GRAVITY, getString(R.string.verification_code_sent_successfully), true, 0, -300);
                    } else {
                        CustomToastUtils.showWithOffset(activity, Gravity.NO_GRAVITY, message, true, 0, -300);
                    }
                } catch (Exception ignored) {

                }
            });
            // The countdown restarts right after the request is sent, without waiting for the
            // reply.
            startTimer();
        });

        // Fires with the entered code; for OPERATOR_UNBIND or OPERATOR_CHANGE_BIND nothing is
        // sent.
        viewBinding.slNumberInput.setOnInputListener(code -> {
            if (OPERATOR_LOGIN == operator) {
                mPresenter.phoneLogin(phoneNum, code);
            } else if (operator == OPERATOR_BIND) {
                mPresenter.bindMobile(phoneNum, third, operator, code, openId);
            }
        });

        startTimer();

    }

    @Override
    public void bindMobileResult(boolean success, int resultCode, String error) {
        super.bindMobileResult(success, resultCode, error);
        // On success, a LoginEvent(true) is posted on EventBus, the user info is refreshed and the
        // screen closes.
        if (success) {
            CustomToastUtils.show(activity, R.string.bind_success);
            EventBus.getDefault().post(new LoginEvent(true));
            mPresenter.refreshUserInfo();
            finish();
        } else if (resultCode == 20037) {
            new CommonDialog(activity).setTitle(getString(R.string.mobile_phone_has_been_bound_to_other_account))
                    .setLeftText(getString(R.string.cancel))
                    .setRightText(getString(R.string.change_bind))
                    .setCommonDialogClickListener(this)
                    .show();
        } else {
            CustomToastUtils.show(activity, error);
        }
    }

    @Override
    public void phoneLogin(boolean success, String errorMessage) {
        super.phoneLogin(success, errorMessage);
        if (success) {
            CustomToastUtils.show(activity, R.string.login_success);
            finish();
        } else {
            CustomToastUtils.show(activity, errorMessage);
        }
    }

    private void startTimer() {
        countDownTimer = new CountDownTimer(COUNT_DOWN_TIME, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Keeps the resend text and appends the seconds left, e.g. 30,400 ms gives 30s
                // inside full-width parentheses.
                viewBinding.tvCodeSendBtn.setText(getString(R.string.verify_code_send_again) + "（" + (millisUntilFinished / 1000) + "s）");
                setCodeSendBtnStyle(false);
            }

            @Override
            public void onFinish() {
                setCodeSendBtnStyle(true);
            }
        };
        countDownTimer.start();
    }

    /**
     * 设置验证码发送按钮样式
     */
    private void setCodeSendBtnStyle(boolean flag) {
        // When enabled, the button shows the resend text on the full theme color; when disabled,
        // it gets login_btn_bg and then the faded alpha-75 theme background.
        viewBinding.tvCodeSendBtn.setEnabled(flag);
        if (flag) {
            viewBinding.tvCodeSendBtn.setText(getString(R.string.verify_code_send_again));

            ViewUtils.setBackground(activity, viewBinding.tvCodeSendBtn, 0, AppData.getThemeColor(activity),
                    AppData.getThemeColor(activity), getResources().getDimensionPixelSize(R.dimen.qb_px_2));
        } else {
            viewBinding.tvCodeSendBtn.setBackgroundResource(R.drawable.login_btn_bg);

            ViewUtils.setBackground(activity, viewBinding.tvCodeSendBtn, 0, AppData.getThemeColorWithAlpha75(activity),
                    AppData.getThemeColorWithAlpha75(activity), getResources().getDimensionPixelSize(R.dimen.qb_px_2));
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating the button after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onConfirm() {
        // The code is null here, so the change-bind request carries only the number, third, openId
        // and operator.
        mPresenter.bindMobile(phoneNum, third, OPERATOR_CHANGE_BIND, null, openId);
    }
}
