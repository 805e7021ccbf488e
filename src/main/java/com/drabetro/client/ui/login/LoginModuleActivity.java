/*
 * Base for the login screens. It creates a LoginPresent and gives every ILoginView callback an
 * empty body, so subclasses override only the results they use. showLoading and hideLoading drive
 * one progress dialog built in initData. Both subclasses here call super.initData() first, so the
 * dialog exists before they send any request.
 */
package com.drabetro.client.ui.login;

import android.app.Dialog;

import androidx.viewbinding.ViewBinding;

import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.utils.DialogUtils;
import com.drabetro.common.NetworkUtil;

public class LoginModuleActivity<VB extends ViewBinding> extends BaseMvpActivity<VB, LoginPresent> implements LoginContract.ILoginView {
    protected Dialog loadDialog;

    @Override
    protected void initData() {
        super.initData();
        // Built once per activity; while it is null, showLoading and hideLoading do nothing.
        loadDialog = DialogUtils.getInstance(activity).createProgressDialog(null);
    }

    @Override
    protected void afterInitView() {

    }

    @Override
    protected LoginPresent createPresenter() {
        // The activity is the presenter's context, which it uses for strings, toasts and
        // LoginRequest.
        return new LoginPresent(activity);
    }

    @Override
    public void phoneLogin(boolean result, String msg) {

    }

    @Override
    public void passwordLogin(boolean result, String msg) {

    }

    @Override
    public void findPasswordResult(boolean result, String msg) {

    }

    @Override
    public void sendSMSCode(boolean result, String msg) {

    }

    @Override
    public void bindMobileResult(boolean result, int code, String msg) {
    }

    @Override
    public void cancelAccountResult(boolean result, String msg) {

    }

    @Override
    public void showLoading() {
        if (loadDialog != null)
            loadDialog.show();
    }

    @Override
    public void hideLoading() {
        // cancel both dismisses the dialog and allows it to be shown again on the next request.
        if (loadDialog != null)
            loadDialog.cancel();
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtil.isNetworkAvailable(activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
