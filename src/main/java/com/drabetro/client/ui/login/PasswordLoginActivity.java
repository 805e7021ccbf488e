/*
 * Signs in with a phone number and password. A single text watcher on both fields recomputes the
 * clear buttons and the login button's colour and enabled state after every edit. A click on the
 * enabled button checks the agreement and then hands the space-stripped number and the raw
 * password to the presenter. The presenter reports back through passwordLogin(boolean, String).
 */
package com.drabetro.client.ui.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.databinding.ActivityPasswordLoginBinding;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.InputFormatUtils;
import com.drabetro.keyboard.KeyboardUtils;

/**
 * Phone and password login, opened from PhoneLoginActivity; "SMS login" goes back to it and
 * "forgot password" opens ForgetPasswordActivity.
 */
public class PasswordLoginActivity extends LoginModuleActivity<ActivityPasswordLoginBinding> {

    @Override
    protected void afterInitView() {
        viewBinding.clPasswordLogin.setOnClickListener(v -> KeyboardUtils.hideSoftInput(activity));
        viewBinding.thirdLoginAndPrivacyView.setPageManagerInterface(this::finish);
        // Clearing a field fires the shared watcher, so the clear button hides itself and the
        // login button is re-evaluated.
        viewBinding.tvPhoneClean.setOnClickListener(v -> viewBinding.etPhoneInput.setText(""));
        viewBinding.tvPasswordClean.setOnClickListener(v -> viewBinding.etPasswordInput.setText(""));
        // One watcher instance serves both fields, so an edit in either one re-evaluates the
        // button using both values.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                resetLoginBtn();
            }
        };
        viewBinding.etPhoneInput.addTextChangedListener(watcher);
        viewBinding.etPasswordInput.addTextChangedListener(watcher);
        // Runs once before any edit so that the button's state matches the initial (usually empty)
        // fields; with empty fields it starts disabled and dimmed.
        resetLoginBtn();
        viewBinding.tvLoginBtn.setOnClickListener(v -> {
            // Reached only while the button is enabled, that is with a valid phone and a non-empty
            // password; the agreement is the last gate.
            if (!viewBinding.thirdLoginAndPrivacyView.isAgreementChecked()) {
                CustomToastUtils.show(activity, R.string.please_check_the_agreement);
                viewBinding.thirdLoginAndPrivacyView.shake();
                return;
            }
            KeyboardUtils.hideSoftInput(activity);
            mPresenter.passwordLogin(getPhoneNum(), viewBinding.etPasswordInput.getText().toString());
        });
        viewBinding.tvSMSLogin.setOnClickListener(v -> finish());
        viewBinding.tvRetrievePassword.setOnClickListener(v -> {
            Intent intent = new Intent(activity, ForgetPasswordActivity.class);
            // Passes the number with spaces removed, so a partly typed or formatted number is
            // carried over as digits only.
            intent.putExtra("phone_number", getPhoneNum());
            AnimationUtil.setActivityAnimation(activity, intent, 0);
        });
    }

    private String getPhoneNum() {
        // Removes every space the field may hold, for example "138 1234 5678" becomes
        // "13812345678", so validation and requests see digits only.
        return viewBinding.etPhoneInput.getText().toString().replaceAll(" ", "");
    }

    private void resetLoginBtn() {
        String phone = getPhoneNum();
        String password = viewBinding.etPasswordInput.getText().toString();
        viewBinding.tvPhoneClean.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
        viewBinding.tvPasswordClean.setVisibility(TextUtils.isEmpty(password) ? View.GONE : View.VISIBLE);
        // The password only has to be non-empty; no length or format rule applies to it here.
        boolean valid = InputFormatUtils.isMobilPhone(phone) && !TextUtils.isEmpty(password);
        // An invalid form gets the dimmed (alpha) theme colour and a valid one gets the full
        // colour, so the look follows the enabled state set below.
        String color = valid ? AppData.getThemeColor(activity) : AppData.getThemeColorWithAlpha75(activity);
        ViewUtils.setBackground(activity, viewBinding.tvLoginBtn, 0, color, color, getResources().getDimensionPixelSize(R.dimen.qb_px_2));
        viewBinding.tvLoginBtn.setEnabled(valid);
    }

    @Override
    public void passwordLogin(boolean result, String msg) {
        if (result) {
            CustomToastUtils.show(activity, R.string.login_success);
            // The SMS login screen below closes on the LoginEvent the presenter posted.
            finish();
        } else {
            // On failure the presenter's message is shown as is and the screen stays open for
            // another try.
            CustomToastUtils.show(activity, msg);
        }
    }
}
