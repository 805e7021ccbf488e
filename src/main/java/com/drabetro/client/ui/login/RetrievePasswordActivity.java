/*
 * Lets a user set a new password for a phone number with an SMS code, either as a change or as a
 * recovery. initData reads the number and the mode from the intent before afterInitView builds the
 * screen, and the mode only picks the title. Text watchers on the code and password fields keep
 * the clear icons and the finish button in step. A 60-second countdown, started on open and again
 * on each resend, locks the send button. Pressing finish checks the password locally and hands the
 * number, code and password to the presenter, whose answer arrives in findPasswordResult.
 */
package com.drabetro.client.ui.login;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.databinding.ActivityRetrievePasswordBinding;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.FontUtils;
import com.drabetro.common.InputFormatUtils;
import com.drabetro.keyboard.KeyboardUtils;

/**
 * 修改密码/找回密码
 */
public class RetrievePasswordActivity   extends LoginModuleActivity<ActivityRetrievePasswordBinding> {

    private String phoneNum;
    private CountDownTimer countDownTimer;
    /**
     * Sixty seconds plus 100 ms, so the whole-second label starts at 60 (60,100 / 1000 = 60) and a
     * tick one second later, near 59,100 ms, still reads 59.
     */
    private static final long COUNT_DOWN_TIME = 60 * 1000 + 100;
    private static final long COUNT_DOWN_INTERVAL = 1000;
    private boolean isModify; //是否修改密码	 true 修改密码  false 找回密码


    @Override
    protected void initData() {
        super.initData();
        // With no intent, phoneNum stays null and isModify stays false, which gives the recovery
        // title.
        if (getIntent() != null) {
            phoneNum = getIntent().getStringExtra("phoneNum");
            isModify = getIntent().getBooleanExtra("isModify", false);
        }
    }

    @Override
    protected void afterInitView() {
        if (isModify) {
            viewBinding.tvPhoneNumLogin.setText(R.string.modify_password);
        } else {
            viewBinding.tvPhoneNumLogin.setText(R.string.retrieve_password);
        }

        viewBinding.clRetrievePassword.setOnClickListener(v -> KeyboardUtils.hideSoftInput(activity));

        FontUtils.setDefaultTextIcon(this, viewBinding.tvSMSCodeIcon, R.color.primaryText, R.string.txt_icon_captcha);
        FontUtils.setDefaultTextIcon(this, viewBinding.tvPasswordIcon, R.color.primaryText, R.string.txt_icon_retrieve_password);

        FontUtils.setDefaultTextIcon(this, viewBinding.tvCodeClean, R.color.closeBtnColor, R.string.txt_icon_close);
        FontUtils.setDefaultTextIcon(this, viewBinding.tvPasswordClean, R.color.closeBtnColor, R.string.txt_icon_close);

        // Puts the phone number from the intent into the hint's format pattern.
        String hint = String.format(getString(R.string.password_setting_hint), phoneNum);
        viewBinding.tvRetrievePasswordHint.setText(hint);
        viewBinding.tvCodeClean.setOnClickListener(v -> viewBinding.etCodeInput.setText(""));
        viewBinding.tvCodeSendBtn.setTextColor(Color.parseColor(AppData.getThemeColor(activity)));
        // Each press asks for a new SMS code for phoneNum and restarts the countdown, which keeps
        // this button disabled until onFinish.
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
            public void afterTextChanged(Editable s) {
                // Passes this field's own clear icon; resetLoginBtn still rechecks both fields to
                // decide the finish button's state.
                resetLoginBtn(viewBinding.tvCodeClean, viewBinding.etCodeInput.getText().toString());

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
            public void afterTextChanged(Editable s) {
                // Same handling as the code field, with the password's clear icon.
                resetLoginBtn(viewBinding.tvPasswordClean, viewBinding.etPasswordInput.getText().toString());

            }
        });

        // The finish button starts in the faded alpha-75 look that resetLoginBtn uses while a
        // field is empty.
        ViewUtils.setBackground(activity, viewBinding.tvFinishBtn, 0, AppData.getThemeColorWithAlpha75(activity),
                AppData.getThemeColorWithAlpha75(activity), getResources().getDimensionPixelSize(R.dimen.qb_px_2));

        viewBinding.tvFinishBtn.setOnClickListener(v -> finishClick());

        // The countdown runs as soon as the screen opens, so the send button is locked before any
        // press.
        startTimer();

    }


    /**
     * Shows the given clear icon only when its field has text. It then enables the finish button,
     * with the full theme color, only when both the code and password fields are non-empty;
     * otherwise the button is disabled and faded.
     */
    private void resetLoginBtn(TextView icon, String input) {
        if (TextUtils.isEmpty(input)) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(viewBinding.etCodeInput.getText()) || TextUtils.isEmpty(viewBinding.etPasswordInput.getText())) {
            ViewUtils.setBackground(activity, viewBinding.tvFinishBtn, 0, AppData.getThemeColorWithAlpha75(activity),
                    AppData.getThemeColorWithAlpha75(activity), getResources().getDimensionPixelSize(R.dimen.qb_px_2));
            viewBinding.tvFinishBtn.setEnabled(false);
        } else {
            viewBinding.tvFinishBtn.setEnabled(true);
            ViewUtils.setBackground(activity, viewBinding.tvFinishBtn, 0, AppData.getThemeColor(activity),
                    AppData.getThemeColor(activity), getResources().getDimensionPixelSize(R.dimen.qb_px_2));

        }
    }

    /**
     * 开启计时器
     */
    private void startTimer() {
        countDownTimer = new CountDownTimer(COUNT_DOWN_TIME, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the whole seconds left, e.g. 45,300 ms becomes "45s", and disables the
                // button again on every tick.
                viewBinding.tvCodeSendBtn.setText((millisUntilFinished / 1000) + "s");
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
        // Disabling leaves the text alone, because onTick writes it; the resend label is restored
        // only when the timer finishes.
        viewBinding.tvCodeSendBtn.setEnabled(flag);
        if (flag) {
            viewBinding.tvCodeSendBtn.setText(getString(R.string.verify_code_send_again));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching the views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void findPasswordResult(boolean success, String errorMessage) {
        super.findPasswordResult(success, errorMessage);
        // The presenter's message is shown in both cases; only success closes the screen.
        if (success) {
            CustomToastUtils.show(activity, errorMessage);
            finish();
        } else {

            CustomToastUtils.show(activity, errorMessage);
        }
    }

    public void finishClick() {
        KeyboardUtils.hideSoftInput(activity);
        String code = viewBinding.etCodeInput.getText().toString();
        String password = viewBinding.etPasswordInput.getText().toString();
        // The format check runs first and the space check second; either failure shows a toast and
        // sends nothing. The code itself is not checked here, since the finish button is only
        // enabled while the code field is non-empty.
        if (!InputFormatUtils.checkPassword(password)) {
            CustomToastUtils.show(activity, R.string.password_null_hint);
            return;
        }
        if (password.contains(" ")) {
            CustomToastUtils.show(activity, R.string.password_space_hint);
            return;
        }
        mPresenter.findPassword(phoneNum, code, password);
    }
}
