/*
 * Lets the user edit either the nickname or the signature on one screen, chosen by the
 * "isNickname" intent extra read in initData. afterInitView shows only the matching input,
 * pre-fills both inputs from the cached UserInfo, and wires text watchers that toggle the save
 * button and cap the signature length. The save click hands the values to the presenter. The
 * presenter answers through onResult, which copies the saved values into the cached UserInfo and
 * closes the screen. The nickname and sign fields carry the typed values from the save click to
 * that callback.
 */
package com.drabetro.client.ui.mine;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.databinding.ActivityEditUserInfoBinding;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.DialogUtils;

/**
 * The presenter is created by createPresenter and reached through mPresenter; the loading dialog
 * and cached user info are prepared in initData before afterInitView uses them.
 */
public class EditUserInfoActivity extends BaseMvpActivity<ActivityEditUserInfoBinding, UserInfoContract.IUserInfoPresent> implements UserInfoContract.IUserInfoView {
    private boolean isNickname;
    private UserInfo userInfo;
    private String nickname;
    private String sign;
    private Dialog dialog;
    private final static int MAX_WORD_SUM = 100;
    private final static int MAX_NICKNAME_LENGTH = Integer.MAX_VALUE;
    /**
     * Cursor bounds and the pre-change text are shared by both text watchers, since only one input
     * is visible at a time.
     */
    private int editStart ;
    private int editEnd ;
    private CharSequence temp;

    @Override
    protected void initData() {
        super.initData();
        // Defaults to false, so a launch without the extra opens signature editing.
        isNickname = getIntent().getBooleanExtra("isNickname", false);
        userInfo = AccountUtils.getUserInfo(activity);
        dialog = DialogUtils.getInstance(activity).createProgressDialog("");
    }


    @Override
    protected UserInfoContract.IUserInfoPresent createPresenter() {
        return new UserInfoPresent(activity);
    }


    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.titleView.setBackgroundColor(ContextCompat.getColor(activity,R.color.fiveLevelsBackground));
        if (isNickname) {
            viewBinding.titleView.setTitle(R.string.modify_nickname);
            viewBinding.etAutographInput.setVisibility(View.GONE);
            viewBinding.tvWordSum.setVisibility(View.GONE);
            viewBinding.etNicknameInput.setVisibility(View.VISIBLE);
        } else {
            viewBinding.titleView.setTitle(R.string.modify_autograph);
            viewBinding.etAutographInput.setVisibility(View.VISIBLE);
            viewBinding.tvWordSum.setVisibility(View.VISIBLE);
            viewBinding.etNicknameInput.setVisibility(View.GONE);
        }
        // Pre-filling happens only for a logged-in account; otherwise both inputs start empty and
        // the save button keeps its layout default until the first edit.
        if (AccountUtils.isLogin(activity)) {
            viewBinding.etAutographInput.setText(userInfo.sign);
            viewBinding.etNicknameInput.setText(userInfo.alias);
        }

        viewBinding.etNicknameInput.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                setSaveBtnState(viewBinding.etNicknameInput.getText().toString());
                // Records the caret range so a trim below can remove the character just typed.
                editStart = viewBinding.etNicknameInput.getSelectionStart();
                editEnd = viewBinding.etNicknameInput.getSelectionEnd();
                try {
                    if (temp.length() > MAX_NICKNAME_LENGTH) {
                        s.delete(editStart - 1, editEnd);
                        viewBinding.etNicknameInput.setText(s);
                        viewBinding.etNicknameInput.setSelection(viewBinding.etNicknameInput.getText().length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        viewBinding.etAutographInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Keeps the sequence passed in before the edit for the length check in
                // afterTextChanged.
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The save button is disabled whenever the signature input is empty.
                setSaveBtnState(viewBinding.etAutographInput.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Updates the counter shown as "typed/100", for example "37/100".
                viewBinding.tvWordSum.setText(s.length() + "/" + MAX_WORD_SUM);
                editStart = viewBinding.etAutographInput.getSelectionStart();
                editEnd = viewBinding.etAutographInput.getSelectionEnd();
                // Over the 100-character cap, deletes from one position before the caret start up
                // to the caret end, dropping the last typed character. The text is then set back
                // and the caret returned to the recorded start.
                if (temp.length() > MAX_WORD_SUM) {
                    s.delete(editStart - 1, editEnd);

                    int tempSelection = editStart;
                    viewBinding.etAutographInput.setText(s);
                    viewBinding.etAutographInput.setSelection(tempSelection);
                }

            }
        });


        viewBinding.tvSave.setOnClickListener(view -> {
            // Both inputs are read on every save. The signature text is sent in either mode, and
            // signature mode passes null as the nickname.
            nickname = viewBinding.etNicknameInput.getText().toString();
            sign = viewBinding.etAutographInput.getText().toString();
            if (isNickname) {
                if(nickname.length()>MAX_NICKNAME_LENGTH){
                    CustomToastUtils.show(activity, getString(R.string.nickname_length_hint));
                } else {
                    mPresenter.editUserinfo(nickname, "", sign);
                }

            } else {
                mPresenter.editUserinfo(null, "", sign);
            }
        });
    }

    /**
     * An empty string disables the button and swaps to the inactive background; any text enables
     * it with the active background.
     */
    private void setSaveBtnState(String s) {
        if (TextUtils.isEmpty(s)) {
            viewBinding.tvSave.setEnabled(false);
            viewBinding.tvSave.setBackgroundResource(R.drawable.login_btn_bg);
        } else {
            viewBinding.tvSave.setEnabled(true);
            viewBinding.tvSave.setBackgroundResource(R.drawable.login_btn_bg_enable);
        }
    }

    @Override
    public void onGetUserInfoResult(UserInfo userInfo) {

    }

    @Override
    public void onResult(boolean result, boolean isAdd) {
        if (result) {
            updateUserInfo();
            finish();
        }
    }

    /**
     * Empty values never overwrite the cached alias or sign, so a blank field leaves the stored
     * value as it was before saving the whole object back.
     */
    private void updateUserInfo() {
        if (!TextUtils.isEmpty(nickname)) {
            userInfo.alias = nickname;
        }
        if (!TextUtils.isEmpty(sign)) {
            userInfo.sign = sign;
        }
        AccountUtils.saveUserInfo(activity, userInfo);
    }

    @Override
    public void showLoading() {
        // The dialog may be null if initData did not run, so both loading calls guard against it.
        if (null != dialog) {
            dialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (null != dialog) {
            dialog.cancel();
        }
    }

    @Override
    public boolean isNetworkConnected() {
        return true;
    }
}
