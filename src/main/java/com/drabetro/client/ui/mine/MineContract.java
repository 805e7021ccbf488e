/*
 * Declares the contract between the "mine" screen and its presenter. The view interface receives
 * results for login, dark-mode changes, user info and message-center checks. The presenter
 * interface holds the matching commands that trigger them.
 */
package com.drabetro.client.ui.mine;

import android.content.Context;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.CheckRead;
import com.drabetro.client.data.model.UserInfo;

import java.util.List;

public class MineContract {

    interface IMineView extends IBaseView {
        void oneClickLoginResult(boolean success, String message);

        void changeModeResult(boolean isDarkMode);

        void getUserInfoResult(UserInfo userInfo);

        void checkMessageCenterNewResult(List<CheckRead> data);
    }

    /**
     * Generic over the view type so a presenter can be bound to any IBaseView through attachView.
     */
    interface IMinePresent<V extends IBaseView> extends IBasePresenter<V> {
        void oneClickLogin();

        void changeMode(Context context);

        void darkModeFollowSystem(Context context, boolean isFollow);

        void getUserInfo();

        void checkMessageCenterNew();
    }
}
