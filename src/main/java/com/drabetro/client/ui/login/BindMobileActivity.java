/*
 * Collects a mobile number for binding a third-party login and formats it while typing into groups
 * split by spaces at positions 3 and 8. The button is enabled only when the digits pass the phone
 * check, and a click asks the presenter for an SMS code. initData reads loginType and openId from
 * the launching intent. When the presenter reports that the code was sent, those two values and
 * the stripped number go to VerifyActivity, and this screen finishes. phoneNum is shared state
 * that both resetLoginBtn and sendSMSCode rewrite.
 */
package com.drabetro.client.ui.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.databinding.ActivityBindMobileBinding;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.FontUtils;
import com.drabetro.common.InputFormatUtils;
import com.drabetro.keyboard.KeyboardUtils;

public class BindMobileActivity extends LoginModuleActivity<ActivityBindMobileBinding> {

    private String phoneNum;
    private String loginType;
    private String openId;
    /**
     * Formatted length: 3 digits, space, 4 digits, space, 4 digits gives 3+1+4+1+4 = 13
     * characters.
     */
    private static final int PHONE_LENGTH = 13;
    /**
     * Text captured in beforeTextChanged, checked against PHONE_LENGTH in afterTextChanged.
     */
    private CharSequence temp;//监听前的文本
    private int editStart;//光标开始位置
    private int editEnd;//光标结束位置

    @Override
    protected void initData() {
        super.initData();
        if (getIntent() != null) {
            loginType = getIntent().getStringExtra("loginType");
            openId = getIntent().getStringExtra("openId");
        }
    }

    @Override
    protected void afterInitView() {
        FontUtils.setDefaultTextIcon(this, viewBinding.tvPhoneIcon, R.color.primaryText, R.string.txt_icon_phone);
        FontUtils.setDefaultTextIcon(this, viewBinding.tvClean, R.color.closeBtnColor, R.string.txt_icon_close);

        viewBinding.etPhoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field is left as is, so clearing it never triggers a rebuild.
                if (s == null || s.length() == 0) return;
                // Rebuilds the text by dropping every space except at index 3 and 8, then
                // inserting a space before the 4th and 9th kept character if one is missing. For
                // example, "13812345678" becomes "138 1234 5678".
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
                // setText fires this watcher again, so rewriting only when the text differs stops
                // the recursion once the text is formatted.
                if (!sb.toString().equals(s.toString())) {
                    // The cursor normally lands after the edited character. If the rebuilt text
                    // has a space at start, an insertion (before == 0) skips past it and a
                    // deletion steps back. Otherwise a one-character deletion steps back one.
                    // Example: "138" plus typed "1" at start 3 gives "138 1", where sb[3] is a
                    // space, so index = 3+1+1 = 5, after the new digit.
                    int index = start + 1;
                    if (start < sb.length() && sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }
                    viewBinding.etPhoneInput.setText(sb.toString());
                    // Clamped, because a deletion can leave index past the end of the shorter
                    // text.
                    viewBinding.etPhoneInput.setSelection(Math.min(index, sb.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                resetLoginBtn();
                editStart = viewBinding.etPhoneInput.getSelectionStart();
                editEnd = viewBinding.etPhoneInput.getSelectionEnd();
                // If the text before the edit already exceeded 13 characters, the character before
                // the cursor is removed and the cursor is moved to the end.
                if (temp.length() > PHONE_LENGTH) {
                    s.delete(editStart - 1, editEnd);
                    viewBinding.etPhoneInput.setText(s);
                    viewBinding.etPhoneInput.setSelection(viewBinding.etPhoneInput.getText().length());
                }
            }
        });

        // Starts with the faded theme colour; resetLoginBtn switches it to full colour once the
        // number validates.
        ViewUtils.setBackground(activity, viewBinding.tvLoginBtn, 0, AppData.getThemeColorWithAlpha75(activity), AppData.getThemeColorWithAlpha75(activity), getResources().getDimensionPixelSize(R.dimen.qb_px_2));
        viewBinding.tvLoginBtn.setOnClickListener(v -> {
            if (!checkoutPhoneNum()) {
                return;
            }
            sendSMSCode();
        });
    }

    private void sendSMSCode() {
        KeyboardUtils.hideSoftInput(activity);
        // Spaces are stripped so the request carries digits only.
        phoneNum = viewBinding.etPhoneInput.getText().toString().replaceAll(" ", "");
        mPresenter.sendSMSCode(6, phoneNum);
    }

    @Override
    public void sendSMSCode(boolean result, String msg) {
        if (result) {
            Intent intent = new Intent(this, VerifyActivity.class);
            intent.putExtra("phoneNum", phoneNum);
            intent.putExtra("operator", 0);
            intent.putExtra("third", loginType);
            intent.putExtra("openId", openId);
            AnimationUtil.setActivityAnimation(activity, intent, 0);
            finish();
        } else {
            CustomToastUtils.show(activity, msg);
        }
    }


    /**
     * Runs after every edit. The clear icon shows whenever any character remains, and the button
     * is enabled and fully coloured only for a valid number.
     */
    private void resetLoginBtn() {
        phoneNum = viewBinding.etPhoneInput.getText().toString().replaceAll(" ", "");
        if (TextUtils.isEmpty(phoneNum)) {
            viewBinding.tvClean.setVisibility(View.GONE);
        } else {
            viewBinding.tvClean.setVisibility(View.VISIBLE);
        }
        if (checkoutPhoneNum()) {
            ViewUtils.setBackground(activity, viewBinding.tvLoginBtn, 0, AppData.getThemeColor(activity), AppData.getThemeColor(activity), getResources().getDimensionPixelSize(R.dimen.qb_px_2));
            viewBinding.tvLoginBtn.setEnabled(true);
        } else {
            ViewUtils.setBackground(activity, viewBinding.tvLoginBtn, 0, AppData.getThemeColorWithAlpha75(activity), AppData.getThemeColorWithAlpha75(activity), getResources().getDimensionPixelSize(R.dimen.qb_px_2));
            viewBinding.tvLoginBtn.setEnabled(false);
        }
    }

    /**
     * Checks the phoneNum field rather than the input, so the result reflects whichever of
     * resetLoginBtn or sendSMSCode last set it.
     */
    private boolean checkoutPhoneNum() {
        return InputFormatUtils.isMobilPhone(phoneNum);
    }
}
