/*
 * Pairs the settings screen's view callbacks with its presenter's requests: the presenter is asked
 * for sendSMSCode and loginOut and answers through the view methods of the same names.
 */
package com.drabetro.client.ui.setting;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;

public class SettingContract {

    public interface SettingView extends IBaseView {
        void sendSMSCode(boolean isSuccess, String message);

        void loginOut(boolean isSuccess, String message);
    }

    public interface ISettingPresent<V extends IBaseView> extends IBasePresenter<V> {
        void sendSMSCode(int smsTupe, String phoneNum);

        void loginOut();
    }
}
