/*
 * Drives the start screen by sending requests through a shared MainRequest and LoginRequest, then
 * turning each JSON reply into a call on the attached view. attachView sets the view and
 * detachView clears it. Every callback checks it first and drops the reply if it is null, so
 * replies that arrive after detach do nothing. Replies with code 0 are parsed into entities. Other
 * codes and parse failures mostly reach the view as null or as a placeholder entity whose code is
 * 402. A 401 menu reply that carries a token stores the new token and sends the menu request
 * again.
 */
package com.drabetro.client.ui.start;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.LoginRequest;
import com.drabetro.client.data.MainRequest;
import com.drabetro.client.data.model.AgreementEntity;
import com.drabetro.client.data.model.MenuListEntity;
import com.drabetro.client.data.model.StartAdEntity;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.common.StringUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.config.TokenEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 启动页presenter
 */
public class StartPresenter implements StartContract.IStartPresenter {

    /**
     * Passed to the entity factory, AppData and AccountUtils so they can parse and persist data.
     */
    private Context context;
    /**
     * Only attachView sets this and only detachView clears it; while it is null, every reply is
     * dropped.
     */
    private StartContract.IStartView startView;
    /**
     * Obtained once in the constructor and reused for the menu, ad and agreement requests.
     */
    private MainRequest request;

    public StartPresenter(Context context) {
        this.context = context;
        request = MainRequest.getInstance(context);
    }

    @Override
    public void getMenuList() {
        request.getAppMenuList(new MainRequest.MainCallback() {
            @Override
            public void onResult(String json) {
                if (startView == null) {
                    return;
                }
                // Any failure from here on, including a reply that is not a JSON object, lands in
                // the catch below.
                try {
                    JSONObject jsonObject = JSON.parseObject(json);
                    int code = jsonObject.getIntValue("code");
                    if (code == 0) {
                        // The four AppData saves run only when the factory returns an entity, but
                        // the view is still told success with whatever came back, which can be
                        // null.
                        MenuListEntity entity = MenuListEntity.createMenuListEntityFromJson(jsonObject.getJSONObject("data"), context);
                        if (entity != null) {
                            AppData.getInstance().saveAppInfo(context, entity.appInfo);
                            AppData.getInstance().saveAppPersonalise(context, entity.personaliseNav);
                            AppData.getInstance().saveHomeScreenMenuSet(context, entity.appInfo);
                            AppData.getInstance().saveTaskRuleRead(context, entity);
                        }
                        startView.getMenuListResult(true, entity);
                    } else if (401 == code) {
                        // If the 401 carries no token, the view gets a 402 entity for this
                        // request.
                        String token = jsonObject.getJSONObject("data").getString("token");
                        if (!TextUtils.isEmpty(token)) {
                            UserInfo info = AccountUtils.getUserInfo(context);
                            if (info != null) {
                                info.token = token;
                                AccountUtils.saveUserInfo(context, info);
                            }
                            // The new token goes to the saved user info (if there is one), to
                            // CloudBlobRequest and to EventBus subscribers before getMenuList runs
                            // again. No retry count is kept, so each 401 that carries a token
                            // triggers one more request.
                            CloudBlobRequest.getInstance().setToken(token);
                            EventBus.getDefault().post(new TokenEvent(token));
                            getMenuList();
                        } else {
                            MenuListEntity entity = new MenuListEntity();
                            entity.code = 402;
                            startView.getMenuListResult(true,entity);
                        }
                    } else {
                        // Any code other than 0 or 401 is reported with success true and a 402
                        // placeholder, so the view must check entity.code as well as the success
                        // flag.
                        MenuListEntity entity = new MenuListEntity();
                        entity.code = 402;
                        startView.getMenuListResult(true,entity);
                    }
                } catch (Exception e) {
                    // On a parse failure the view is called once with a 402 entity and success
                    // false.
                    MenuListEntity entity = new MenuListEntity();
                    entity.code = 402;
                    startView.getMenuListResult(false,entity);
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void anonymousLogin() {
    // The view gets true when the login callback delivers a non-empty token, and false when it
    // delivers a null or empty one.
    LoginRequest.getInstance(context).anonymousLogin(token -> {
            if (startView ==null){
                return;
            }
            startView.anonymousLoginResult(!TextUtils.isEmpty(token));
    });
    }

    @Override
    public void getStartAd(int width, int height) {
        request.getStartAd(width, height, new MainRequest.MainCallback() {
            @Override
            public void onResult(String json) {
                if (startView ==null){
                    return;
                }
                try {
                    JSONObject jsonObject = JSON.parseObject(json);
                    int code = jsonObject.getIntValue("code");
                    // Only code 0 returns early with parsed data. Any other code, or an exception,
                    // falls through to startAdResult(null), so the view gets exactly one call per
                    // reply.
                    if (code == 0) {
                        startView.startAdResult(StartAdEntity.createStartAdEntityFromJson(jsonObject.getJSONObject("data")));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startView.startAdResult(null);
            }
        });
    }

    @Override
    public void getStartAdGroup(int width, int height) {
        request.getStartAdGroup(width, height, new MainRequest.MainCallback() {
            @Override
            public void onResult(String json) {
                if (startView ==null){
                    return;
                }
                // An empty reply is reported through the single-ad result, startAdResult(null),
                // not through startAdGroupResult.
                if (StringUtils.isEmpty(json)){
                    startView.startAdResult(null);
                    return;
                }
                try {
                    JSONObject jsonObject = JSON.parseObject(json);
                    int code = jsonObject.getIntValue("code");
                    if (code == 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        List<StartAdEntity> list = new ArrayList<>();
                        // A code-0 reply with no data array still reaches the view as an empty
                        // list, never as null.
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.size(); i++) {
                                StartAdEntity entity = StartAdEntity.createStartAdEntityFromJson(jsonArray.getJSONObject(i));
                                list.add(entity);
                            }
                        }
                        startView.startAdGroupResult(list);
                        return;
                    }
                } catch (Exception e) {
                    startView.startAdResult(null);
                    e.printStackTrace();
                }
                startView.startAdResult(null);
            }
        });
    }

    @Override
    public void getAgreement() {
        request.getAgreement(new MainRequest.MainCallback() {
            @Override
            public void onResult(String json) {
                if (startView ==null){
                    return;
                }
                try {
                    JSONObject jsonObject = JSON.parseObject(json);
                    int code = jsonObject.getIntValue("code");
                    // Follows the same shape as getStartAd: code 0 yields the parsed agreement,
                    // and anything else yields null.
                    if (code == 0) {
                        startView.getAgreementResult(AgreementEntity.createAgreementEntityFromJson(jsonObject.getJSONObject("data")));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startView.getAgreementResult(null);
            }
        });
    }

    @Override
    public void attachView(StartContract.IStartView iStartView) {
        // Replies that arrive before this is called find no view and are dropped.
        startView = iStartView;
    }

    @Override
    public void detachView(LifecycleOwner owner) {
        // The owner argument is ignored; clearing the field is what makes pending callbacks return
        // early.
        startView =null;
    }
}
