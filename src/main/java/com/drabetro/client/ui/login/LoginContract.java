/*
 * Pairs each presenter request with the view callback that receives its outcome: phoneLogin,
 * passwordLogin, findPassword to findPasswordResult, sendSMSCode, bindMobile to bindMobileResult,
 * and cancelAccount to cancelAccountResult. Every callback gets a success flag and a message, and
 * bindMobileResult also receives the server code.
 */
package com.drabetro.client.ui.login;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;

public interface LoginContract {
    interface ILoginPresent<V extends IBaseView> extends IBasePresenter<V> {
        void phoneLogin(String phoneNum, String smsCode);

        void passwordLogin(String phoneNum, String password);

        void findPassword(String phoneNum, String smsCode, String password);

        void sendSMSCode(int type, String phone);

        void bindMobile(String phoneNum, String third, int operator, String smsCode, String openId);

        void cancelAccount(String password, String smsCode);
    }

    interface ILoginView extends IBaseView {
        void phoneLogin(boolean result, String msg);

        void passwordLogin(boolean result, String msg);

        void findPasswordResult(boolean result, String msg);

        void sendSMSCode(boolean result, String msg);

        void bindMobileResult(boolean result, int code, String msg);

        void cancelAccountResult(boolean result, String msg);
    }
}
