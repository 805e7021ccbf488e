/*
 * Account-deletion screen that verifies the user with an SMS code sent to the stored mobile number
 * plus the account password. On open it starts a resend countdown and requests a code, and the
 * send button repeats both. Each input's watcher toggles its own clear icon and enables the
 * confirm button only while both fields are non-empty. cancelAccount passes the raw password and
 * code to the presenter. On success cancelAccountResult clears the stored user, sets RESULT_OK and
 * finishes; onDestroy cancels the timer.
 */
package com.drabetro.client.ui.login;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.drabetro.client.R;
import com.drabetro.client.databinding.ActivityCancelAccountBinding;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.common.FontUtils;

public class CancelAccountActivity extends LoginModuleActivity<ActivityCancelAccountBinding> {

    private String phoneNum;
    private CountDownTimer countDownTimer;
    /**
     * 60100 ms with 1000 ms ticks makes the first tick show 60 (60100 / 1000) instead of dropping
     * straight to 59.
     */
    private static final long COUNT_DOWN_TIME = 60100;
    private static final long COUNT_DOWN_INTERVAL = 1000;

    @Override
    protected void initData() {
        super.initData();
        // Taken from the stored account; used for the hint text and for every code request.
        phoneNum = AccountUtils.getMobile(activity);
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        FontUtils.setDefaultTextIcon(this, viewBinding.tvSMSCodeIcon, R.color.primaryText, R.string.txt_icon_captcha);
        FontUtils.setDefaultTextIcon(this, viewBinding.tvPasswordIcon, R.color.primaryText, R.string.txt_icon_retrieve_password);
        FontUtils.setDefaultTextIcon(this, viewBinding.tvCodeClean, R.color.closeBtnColor, R.string.txt_icon_close);
        FontUtils.setDefaultTextIcon(this, viewBinding.tvPasswordClean, R.color.closeBtnColor, R.string.txt_icon_close);
        String authenticationTitle = String.format(getString(R.string.authentication_hint), phoneNum);
        viewBinding.tvCancelAccountHint.setText(authenticationTitle);
        viewBinding.tvCodeClean.setOnClickListener(v -> viewBinding.etCodeInput.setText(""));
        // Each tick disables this button, so it stays locked until onFinish re-enables it.
        viewBinding.tvCodeSendBtn.setOnClickListener(v -> {
            mPresenter.sendSMSCode(6, phoneNum);
            startTimer();
        });
        viewBinding.tvPasswordClean.setOnClickListener(v -> viewBinding.etPasswordInput.setText(""));
        viewBinding.etCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                resetCancelBtn(viewBinding.tvCodeClean, CancelAccountActivity.this.viewBinding.etCodeInput.getText().toString());
            }
        });
        viewBinding.etPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                resetCancelBtn(viewBinding.tvPasswordClean, CancelAccountActivity.this.viewBinding.etPasswordInput.getText().toString());
            }
        });
        // The timer starts before the request so the send button is locked immediately.
        startTimer();
        mPresenter.sendSMSCode(6, phoneNum);
    }

    /**
     * clean is the icon of the field that changed, but the enable check always reads both fields,
     * whichever watcher fired.
     */
    private void resetCancelBtn(TextView clean, String input) {
        if (TextUtils.isEmpty(input)) {
            clean.setVisibility(View.GONE);
        } else {
            clean.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(viewBinding.etCodeInput.getText()) && !TextUtils.isEmpty(viewBinding.etPasswordInput.getText())) {
            viewBinding.tvCancelAccountBtn.setBackgroundResource(R.drawable.login_btn_bg_enable);
            viewBinding.tvCancelAccountBtn.setEnabled(true);
        } else {
            viewBinding.tvCancelAccountBtn.setBackgroundResource(R.drawable.login_btn_bg);
            viewBinding.tvCancelAccountBtn.setEnabled(false);
        }
    }

    private void startTimer() {
        countDownTimer = new CountDownTimer(COUNT_DOWN_TIME, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left; for example, 45300 ms shows "45".
                viewBinding.tvCodeSendBtn.setText(millisUntilFinished / 1000 + "");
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
     * Disabling keeps the countdown digits. Enabling replaces them with the resend label.
     */
    private void setCodeSendBtnStyle(boolean enable) {
        viewBinding.tvCodeSendBtn.setEnabled(enable);
        if (enable) {
            viewBinding.tvCodeSendBtn.setText(getString(R.string.verify_code_send_again));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks from updating views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void cancelAccountResult(boolean success, String msg) {
        super.cancelAccountResult(success, msg);
        if (success) {
            CustomToastUtils.show(activity, R.string.cancel_account_success);
            setResult(RESULT_OK);
            AccountUtils.clearUserInfo(activity);
            finish();
        } else {
            CustomToastUtils.show(activity, msg);
        }
    }

    public void cancelAccount(View view) {
        String password = viewBinding.etPasswordInput.getText().toString();
        String smsCode = viewBinding.etCodeInput.getText().toString();
        // The password is sent as typed; LoginPresent hashes it before the request.
        mPresenter.cancelAccount(password, smsCode);
    }
}
