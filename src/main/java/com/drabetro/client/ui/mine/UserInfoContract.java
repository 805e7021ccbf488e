/*
 * Pairs the profile-screen presenter, which loads and edits the profile, with the view callbacks
 * that receive the results.
 */
package com.drabetro.client.ui.mine;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.UserInfo;

public class UserInfoContract {
    interface IUserInfoPresent<V extends IBaseView> extends IBasePresenter<V> {
        /**
         * The activity passes null alias and sign when it changes only the avatar.
         */
        void editUserinfo(String alias, String avatar, String sign);

        void getUserinfo();
    }

    public interface IUserInfoView extends IBaseView {
        void onResult(boolean isSuccess, boolean isReview);

        void onGetUserInfoResult(UserInfo userInfo);

    }

}
