/*
 * Signs in by SMS code. Each edit of the phone field recomputes a cached, space-stripped number
 * and uses it to enable the button. A click checks the number and the agreement and asks the
 * presenter to send a code. A successful send opens VerifyActivity with that number. The screen
 * listens on EventBus from initData until onDestroy, and a LoginEvent that reports a sign-in from
 * any of the login screens closes it with the user as its result.
 */
package com.drabetro.client.ui.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.LoginRequest;
import com.drabetro.client.databinding.ActivityPhoneLoginBinding;
import com.drabetro.client.event.LoginEvent;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.FastJsonTools;
import com.drabetro.common.FontUtils;
import com.drabetro.common.InputFormatUtils;
import com.drabetro.keyboard.KeyboardUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SMS login: takes the phone number, sends the code and hands over to VerifyActivity, which signs
 * in with the code. The agreement must be ticked first. Closes once any login succeeds, handing back
 * the signed-in user.
 */
public class PhoneLoginActivity extends LoginModuleActivity<ActivityPhoneLoginBinding> {

    /**
     * Written only by resetLoginBtn, so it always holds the field's text with spaces removed as of
     * the last edit. The click handler and sendSMSCode read it rather than the field.
     */
    private String phoneNum;

    @Override
    protected void initData() {
        super.initData();
        // The registration is paired with the unregister in onDestroy. It must happen before a
        // login on a screen opened from here can post its LoginEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void afterInitView() {
        FontUtils.setDefaultTextIcon(this, viewBinding.tvPhoneIcon, R.color.primaryText, R.string.txt_icon_phone);
        FontUtils.setDefaultTextIcon(this, viewBinding.tvClean, R.color.closeBtnColor, R.string.txt_icon_close);
        viewBinding.clPhoneLogin.setOnClickListener(v -> KeyboardUtils.hideSoftInput(activity));
        viewBinding.thirdLoginAndPrivacyView.setPageManagerInterface(this::finish);
        viewBinding.tvClean.setOnClickListener(v -> viewBinding.etPhoneInput.setText(""));
        viewBinding.etPhoneInput.addTextChangedListener(new TextWatcher() {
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
        });
        // Fills phoneNum before the click listener can read it; without this call the field would
        // be read as null until the first edit.
        resetLoginBtn();
        viewBinding.tvLoginBtn.setOnClickListener(v -> {
            // Repeats the validity test on the cached number, so a click can never request a code
            // for a number that the button state would reject.
            if (!InputFormatUtils.isMobilPhone(phoneNum)) {
                return;
            }
            if (!viewBinding.thirdLoginAndPrivacyView.isAgreementChecked()) {
                CustomToastUtils.show(activity, R.string.please_check_the_agreement);
                viewBinding.thirdLoginAndPrivacyView.shake();
                return;
            }
            KeyboardUtils.hideSoftInput(activity);
            // The outcome arrives asynchronously in sendSMSCode(boolean, String).
            mPresenter.sendSMSCode(LoginRequest.SMS_CODE_TYPE_6, phoneNum);
        });
        // The password screen opens on top of this one; its "SMS login" link simply finishes back
        // to here, and this screen still receives the LoginEvent.
        viewBinding.tvPasswordLogin.setOnClickListener(v ->
                AnimationUtil.setActivityAnimation(activity, new Intent(activity, PasswordLoginActivity.class), 0));
    }

    /**
     * Called by the presenter; a sent code opens the code entry.
     */
    @Override
    public void sendSMSCode(boolean result, String msg) {
        // A failed send does nothing on this screen; the user stays here and can tap again.
        if (result) {
            Intent intent = new Intent(this, VerifyActivity.class);
            // Sends the number as it was at click time, because phoneNum is updated only when the
            // field is edited.
            intent.putExtra("phoneNum", phoneNum);
            intent.putExtra("operator", VerifyActivity.OPERATOR_LOGIN);
            AnimationUtil.setActivityAnimation(activity, intent, 0);
        }
    }

    private void resetLoginBtn() {
        // Strips spaces before the emptiness and validity tests, so a field that holds only spaces
        // counts as empty.
        phoneNum = viewBinding.etPhoneInput.getText().toString().replaceAll(" ", "");
        viewBinding.tvClean.setVisibility(TextUtils.isEmpty(phoneNum) ? View.GONE : View.VISIBLE);
        // The enabled state and the colour both follow this single check, which keeps the button's
        // appearance and its clickability in step.
        boolean valid = InputFormatUtils.isMobilPhone(phoneNum);
        String color = valid ? AppData.getThemeColor(activity) : AppData.getThemeColorWithAlpha75(activity);
        ViewUtils.setBackground(activity, viewBinding.tvLoginBtn, 0, color, color, getResources().getDimensionPixelSize(R.dimen.qb_px_2));
        viewBinding.tvLoginBtn.setEnabled(valid);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        // Only events that report a signed-in user close the screen; a null event or a logged-out
        // event is ignored.
        if (event != null && event.isLoggedIn) {
            // A caller that opened the sign-in for a result (the mini program's login) reads the signed-in user.
            setResult(RESULT_OK, new Intent().putExtra("userInfo", FastJsonTools.createJsonString(AccountUtils.getUserInfo(activity))));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData; after this call no more LoginEvents reach a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
