/*
 * Sends a reordered menu list to the server and turns the reply into a success or failure report
 * for the attached view. The view is held between attachView and detachView, and a reply that
 * arrives after detach is dropped. canAddOrRemove is only stored here; callers read and set it.
 */
package com.drabetro.client.ui.menu;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.drabetro.client.data.MainRequest;
import com.drabetro.client.data.model.MenuEntity;

import java.util.List;

public class MenuPresenter implements MenuContract.IMenuPresenter {

    private Context context;
    private MainRequest mainRequest;
    private MenuContract.IMenuView menuView;
    /**
     * Volatile so that a write from one thread is seen by reads on another.
     */
    private volatile boolean canAddOrRemove = true;


    public MenuPresenter(Context context) {
        this.context = context;
        this.mainRequest = MainRequest.getInstance(context);
    }

    @Override
    public void attachView(MenuContract.IMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void detachView(LifecycleOwner lifecycleOwner) {
        this.menuView = null;
    }


    @Override
    public void sortMenu(List<MenuEntity> data) {
        mainRequest.sortMenu(data, result -> {
            if (menuView == null) return;

            try {
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(result);
                int code = jsonObject.getIntValue("code");
                // Only a reply whose code is 0 counts as success. A null or malformed body throws,
                // is logged and ends as false, like any other code.
                if (code == 0) {
                    menuView.sortMenuResult(true);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            menuView.sortMenuResult(false);
        });
    }

    public boolean getCanAddOrRemove() {
        return canAddOrRemove;
    }

    public void setCanAddOrRemove(boolean canAddOrRemove) {
        this.canAddOrRemove = canAddOrRemove;
    }
}
