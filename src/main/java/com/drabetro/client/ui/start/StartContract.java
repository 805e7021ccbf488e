/*
 * Declares the start screen's MVP pair. The presenter side asks for the menu and launch settings,
 * an anonymous login, a single launch ad or an ad group sized by width and height, and the
 * agreement. The view side receives each answer through a matching result method.
 */
package com.drabetro.client.ui.start;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.AgreementEntity;
import com.drabetro.client.data.model.MenuListEntity;
import com.drabetro.client.data.model.StartAdEntity;

import java.util.List;

public class StartContract {

    interface IStartPresenter extends IBasePresenter<IStartView> {
        /**
         * 获取菜单 以及启动页相应的设置
         */
        void getMenuList();

        void anonymousLogin();

        void getStartAd(int width, int height);

        void getStartAdGroup(int width, int height);

        void getAgreement();
    }


    interface IStartView extends IBaseView {
        /**
         * 获取菜单 以及启动页的基本配置数据
         * @param success
         * @param entity
         */
        void getMenuListResult(boolean success,MenuListEntity entity);

        void anonymousLoginResult(boolean success);

        void startAdResult(StartAdEntity entity);

        /**
         * Group results arrive here, but StartPresenter reports group failures and empty replies
         * through startAdResult(null) instead.
         */
        void startAdGroupResult(List<StartAdEntity> groupAd);

        void getAgreementResult(AgreementEntity agreementEntity);
    }
}
