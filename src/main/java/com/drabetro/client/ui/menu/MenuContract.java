/*
 * Pairs the menu view and presenter: the presenter uploads a reordered menu list through sortMenu
 * and reports the outcome back through sortMenuResult.
 */
package com.drabetro.client.ui.menu;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.MenuEntity;

import java.util.List;

public class MenuContract {

    public interface IMenuView extends IBaseView {

        void sortMenuResult(boolean ret);
    }

    public interface IMenuPresenter extends IBasePresenter<IMenuView> {

        void sortMenu(List<MenuEntity> data);

    }
}
