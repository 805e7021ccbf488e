/*
 * Pairs the main screen's view, which receives update-check results, with its presenter, which
 * starts the update check and refreshes stored user info.
 */
package com.drabetro.client.ui.main;

import com.drabetro.client.base.IBasePresenter;
import com.drabetro.client.base.IBaseView;
import com.drabetro.client.data.model.UpdateEntity;

public class MainContract {
  public interface IMainView extends IBaseView {
    void checkoutUpdateResult(UpdateEntity entity);
  }

  public interface IMainPresenter extends IBasePresenter<IMainView> {
    void checkoutUpdate(String postId);

    void refreshUserInfo();
  }

}
