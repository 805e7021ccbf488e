/*
 * Presenter for the main screen that calls request singletons and parses their JSON replies with
 * fastjson. checkoutUpdate passes an UpdateEntity to the attached view, or null when the code is
 * nonzero or parsing throws. On success it also records install and launch statistics.
 * refreshUserInfo copies profile fields from the server reply into the stored account.
 */
package com.drabetro.client.ui.main;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.MainRequest;
import com.drabetro.client.data.PersonalCenterRequest;
import com.drabetro.client.data.model.UpdateEntity;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.matomo.StatisticalUtils;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.common.SharedPreferencesHelper;

public class MainPresenter implements MainContract.IMainPresenter {

  private Context context;
  private MainContract.IMainView mainView;
  private MainRequest request;

  public MainPresenter(Context context) {
    this.context = context;
    this.request = MainRequest.getInstance(context);
  }

  @Override
  public void attachView(MainContract.IMainView view) {
    this.mainView = view;
  }

  @Override
  public void detachView(LifecycleOwner view) {
    mainView = null;
  }

  @Override
  public void checkoutUpdate(String postId) {
    request.getUpdateApkInfo(postId, new MainRequest.MainCallback() {
      @Override
      public void onResult(String response) {
        // If the view was detached before the reply arrived, nothing is reported and no statistics
        // are recorded.
        if (mainView == null) return;
        try {
          JSONObject result = JSON.parseObject(response);
          int code = result.getIntValue("code");
          if (code == 0) {
            JSONObject data = result.getJSONObject("data");
            UpdateEntity entity = UpdateEntity.createUpdateEntityFromJson(data);
            mainView.checkoutUpdateResult(entity);
            //App安装量  第一次装上APP后只统计一次，如果APP重新安装可以执行多次
            boolean installApp = SharedPreferencesHelper.getInstance(context).getKeyBooleanValue("app_install", false);
            if (!installApp) {
              StatisticalUtils.getInstance().StatisticalTJ(context, StatisticalUtils.STATISTICAL_INSTALL, entity.trackId);
              SharedPreferencesHelper.getInstance(context).saveKey("app_install", true);
            }
            //App启动量  这里只做监听APP多次打开的调用阿
            StatisticalUtils.getInstance().StatisticalTJ(context, StatisticalUtils.STATISTICAL_LAUNCH, entity.trackId);
          } else {
            mainView.checkoutUpdateResult(null);
          }
        } catch (Exception e) {
          e.printStackTrace();
          // Any exception while parsing or building the entity gives the view a null result, the
          // same as a nonzero code.
          mainView.checkoutUpdateResult(null);
        }
      }
    });
  }

  @Override
  public void refreshUserInfo() {
    PersonalCenterRequest request = PersonalCenterRequest.getInstance(context);
    // Unlike checkoutUpdate, this callback does not need an attached view, and failures are only
    // logged.
    request.getUserInfo(response -> {
      try {
        JSONObject result = JSON.parseObject(response);
        int code = result.getIntValue("code");
        if (code == 0) {
          JSONObject data = result.getJSONObject("data");
          UserInfo info = UserInfo.userFromJSON(data);
          // Only sign, alias, mpUserId, avatar and tel are copied onto the previously stored user
          // object; the refresh call below receives the newly parsed info.
          UserInfo oldUserInfo = AccountUtils.getUserInfo(context);
          oldUserInfo.sign = info.sign;
          oldUserInfo.alias = info.alias;
          oldUserInfo.mpUserId = info.mpUserId;
          oldUserInfo.avatar = info.avatar;
          oldUserInfo.tel = info.tel;
          AccountUtils.refreshUserInfo(context, info);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    });
  }
}
