/*
 * Builds, in the constructor, a table from call name to invoker, with several names sharing one
 * invoker instance. invoke moves each page call to the main thread, where dispatch tries the table
 * first and then the few names handled here, and trigger writes replies back into the same
 * WebView. Permission requests arrive as JsPermissionEvent on EventBus: the manager whose WebView
 * matches launches the system prompt and keeps the event until permissionResult answers it. The
 * subscription and the launcher exist only when the context is an AppCompatActivity or a fragment
 * is given, and the subscription ends when that host is destroyed.
 */
package com.drabetro.client.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.data.CmsSubscriber;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.Site;
import com.drabetro.client.data.model.SubSiteEntity;
import com.drabetro.client.event.JsPermissionEvent;
import com.drabetro.client.event.invoker.InvokerConfig;
import com.drabetro.client.event.invoker.JsSdkAppletEntity;
import com.drabetro.client.event.invoker.JsSdkAttachmentPreviewEntity;
import com.drabetro.client.event.invoker.JsSdkBridgeReadyEntity;
import com.drabetro.client.event.invoker.JsSdkExternalExtendedActionEntity;
import com.drabetro.client.event.invoker.JsSdkFollow;
import com.drabetro.client.event.invoker.JsSdkFontSizeChangeEntity;
import com.drabetro.client.event.invoker.JsSdkGetLocationInfo;
import com.drabetro.client.event.invoker.JsSdkGetPermissions;
import com.drabetro.client.event.invoker.JsSdkGetUserInfo;
import com.drabetro.client.event.invoker.JsSdkInvoker;
import com.drabetro.client.event.invoker.JsSdkJsLoginEntity;
import com.drabetro.client.event.invoker.JsSdkMpVideoEntity;
import com.drabetro.client.event.invoker.JsSdkOpenAlbum;
import com.drabetro.client.event.invoker.JsSdkOpenApplyFormEntity;
import com.drabetro.client.event.invoker.JsSdkOpenApplyStateEntity;
import com.drabetro.client.event.invoker.JsSdkOpenBlogHomePageEntity;
import com.drabetro.client.event.invoker.JsSdkOpenBuildAppEntity;
import com.drabetro.client.event.invoker.JsSdkOpenCategoryEntity;
import com.drabetro.client.event.invoker.JsSdkOpenDocDetailEntity;
import com.drabetro.client.event.invoker.JsSdkOpenLinkDetailEntity;
import com.drabetro.client.event.invoker.JsSdkOpenLinkEntity;
import com.drabetro.client.event.invoker.JsSdkOpenLiveDetailEntity;
import com.drabetro.client.event.invoker.JsSdkOpenMiniEntity;
import com.drabetro.client.event.invoker.JsSdkOpenMpHomeEntity;
import com.drabetro.client.event.invoker.JsSdkOpenNextContentEntity;
import com.drabetro.client.event.invoker.JsSdkOpenPoliticalEntity;
import com.drabetro.client.event.invoker.JsSdkOpenRecordAudio;
import com.drabetro.client.event.invoker.JsSdkOpenScanCode;
import com.drabetro.client.event.invoker.JsSdkOpenSpecialDetailEntity;
import com.drabetro.client.event.invoker.JsSdkOpenUserAgreement;
import com.drabetro.client.event.invoker.JsSdkOpenUserPrivacy;
import com.drabetro.client.event.invoker.JsSdkOpenVideoDetailEntity;
import com.drabetro.client.event.invoker.JsSdkPhotoSelect;
import com.drabetro.client.event.invoker.JsSdkShareEntity;
import com.drabetro.client.event.invoker.JsSdkTaskCenterEntity;
import com.drabetro.client.event.invoker.JsSdkToastMessageEntity;
import com.drabetro.client.event.invoker.JsSdkUpdateUserEntity;
import com.drabetro.client.event.invoker.JsSdkUploadFile;
import com.drabetro.client.event.invoker.JsSdkWebViewHeightEntity;
import com.drabetro.client.ui.imagepreview.ImagePreviewActivity;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.SwitchServerUtils;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The "MediaClient" object that H5 pages call: MediaClient.invoke(name, params, callback). Each
 * name maps to a JsSdkInvoker (InvokerConfig holds the names); a few names are answered here. The
 * reply goes back through mcSdk.trigger(callback, {data, code}). A page that asks for the location
 * without the permission, or for a device permission (getDevicePermission), has the user asked
 * here, for whichever screen or tab hosts it, and gets the location, the refusal or whether the
 * user granted it.
 */
public class WebViewJsManager {
    /**
     * Used to launch screens, and finished by the close names when it is an Activity.
     */
    private final Context context;
    private final WebView webView;
    /**
     * Posts bridge calls to the main looper, which runs them in the order received.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Call name to invoker; aliases map to the same instance, so any state an invoker holds is
     * shared between its names.
     */
    private final Map<String, JsSdkInvoker> invokers = new HashMap<>();
    /**
     * Kept in a field so getUserInfo can answer again through the same instance the page's own
     * call uses.
     */
    private final JsSdkGetUserInfo getUserInfoInvoker = new JsSdkGetUserInfo();
    /**
     * Null until setJsCallback; notice-detail calls are dropped while it is null.
     */
    private JsCallback jsCallback;
    /**
     * Set once the page has asked for the user; the host then sends the user again after each load.
     */
    public boolean isGetUserInfo;
    /**
     * Callback name of the most recent user request; each new request replaces it.
     */
    private String userInfoCallback;
    /**
     * Share settings the page gave through jsSettingShare.
     */
    public JSONObject shareSetting;
    /**
     * Stays null when there is no host to register with; the manager is then not on EventBus
     * either, so it is never launched.
     */
    private ActivityResultLauncher<String> permissionLauncher;
    /**
     * Only one pending request is held: a second event before the first answer replaces it, and
     * the answer goes to the second.
     */
    private JsPermissionEvent permissionAsked;

    public WebViewJsManager(Context context, WebView webView) {
        this(context, webView, null);
    }

    public WebViewJsManager(Context context, WebView webView, Fragment fragment) {
        this.context = context;
        this.webView = webView;
        // A context that is not an AppCompatActivity gives null here, and that null is what the
        // device invokers and the permission setup receive.
        AppCompatActivity activity = context instanceof AppCompatActivity ? (AppCompatActivity) context : null;
        // A: bridge and page
        invokers.put(InvokerConfig.JSSDK_BRIDGE_READY, new JsSdkBridgeReadyEntity());
        invokers.put(InvokerConfig.WEBVIEW_HEIGHT, new JsSdkWebViewHeightEntity());
        invokers.put(InvokerConfig.ON_FONT_SIZE_CHANGE, new JsSdkFontSizeChangeEntity());
        // put registers one instance under each listed name, old and new spellings alike.
        put(new JsSdkToastMessageEntity(), InvokerConfig.NEW_TOAST_MESSAGE, InvokerConfig.TOAST_MESSAGE);
        put(new JsSdkOpenNextContentEntity(), InvokerConfig.NEW_JS_PUSH_TO_NEXT_CONTENT, InvokerConfig.JS_PUSH_TO_NEXT_CONTENT);
        // B: user and account
        put(getUserInfoInvoker, InvokerConfig.jsGET_USER_INFO, InvokerConfig.GET_USER_INFO);
        put(new JsSdkJsLoginEntity(), InvokerConfig.LOGIN, InvokerConfig.JS_LOGIN);
        invokers.put(InvokerConfig.UPDATE_USER, new JsSdkUpdateUserEntity());
        put(new JsSdkFollow(), InvokerConfig.Star_MP_USER, InvokerConfig.jsStar_MP_USER);
        invokers.put(InvokerConfig.EXTERNAL_EXTEND_ACTION, new JsSdkExternalExtendedActionEntity());
        invokers.put(InvokerConfig.JS_PUSH_APPLY_FORM, new JsSdkOpenApplyFormEntity());
        invokers.put(InvokerConfig.JS_PUSH_APPLY_STATE, new JsSdkOpenApplyStateEntity());
        // C: device; the launcher-based ones register their result launchers now
        invokers.put(InvokerConfig.GET_LOCATION_INFO, new JsSdkGetLocationInfo());
        invokers.put(InvokerConfig.GET_DEVICE_PERMISSION, new JsSdkGetPermissions());
        invokers.put(InvokerConfig.JSSDK_PHOTOSELECT, new JsSdkPhotoSelect(fragment, activity));
        invokers.put(InvokerConfig.OPEN_ALBUM, new JsSdkOpenAlbum(fragment, activity));
        invokers.put(InvokerConfig.UPLOAD_FILE, new JsSdkUploadFile(fragment, activity));
        invokers.put(InvokerConfig.OPEN_RECORD_AUDIO, new JsSdkOpenRecordAudio(fragment, activity));
        put(new JsSdkOpenScanCode(), InvokerConfig.OPEN_SCAN_CODE, InvokerConfig.JSSDK_QRCODESCAN);
        invokers.put(InvokerConfig.ATTACHMENT_PREVIEW, new JsSdkAttachmentPreviewEntity());
        put(new JsSdkOpenLinkEntity(), InvokerConfig.OPEN_BROWSER, InvokerConfig.JS_OPEN_BROWSER);
        // D: native screens
        put(new JsSdkOpenDocDetailEntity(), InvokerConfig.PUSH_CONTENT, InvokerConfig.PUSH_DOC, InvokerConfig.PUSH_GALLERY,
                InvokerConfig.JS_PUSH_DOC, InvokerConfig.JS_PUSH_GALLERY);
        put(new JsSdkOpenVideoDetailEntity(), InvokerConfig.NEW_PUSH_VIDEO, InvokerConfig.PUSH_VIDEO);
        put(new JsSdkMpVideoEntity(), InvokerConfig.NEW_PUSH_MP_VIDEO, InvokerConfig.PUSH_MP_VIDEO);
        invokers.put(InvokerConfig.JS_PUSH_LIVE_DETAIL, new JsSdkOpenLiveDetailEntity());
        put(new JsSdkOpenLinkDetailEntity(), InvokerConfig.PUSH_H5, InvokerConfig.PUSH_H5_WEBVIEW, InvokerConfig.JS_PUSH_H5);
        put(new JsSdkOpenSpecialDetailEntity(), InvokerConfig.NEW_JS_SPECIAL, InvokerConfig.SPECIAL_DETAIL,
                InvokerConfig.JS_SPECIAL, InvokerConfig.JS_SPECIAL_DETAIL);
        put(new JsSdkOpenPoliticalEntity(), InvokerConfig.NEW_JS_PUSH_POLITICAL_DETAIL, InvokerConfig.JS_PUSH_POLITICAL_DETAIL);
        put(new JsSdkOpenCategoryEntity(), InvokerConfig.NEW_JS_PUSH_CATEGORY_LIST, InvokerConfig.JS_PUSH_CATEGORY_LIST);
        put(new JsSdkOpenBlogHomePageEntity(), InvokerConfig.NEW_PUSH_MP_USER, InvokerConfig.PUSH_MP_USER);
        put(new JsSdkOpenMpHomeEntity(), InvokerConfig.PUSH_MP_HOME, InvokerConfig.JS_PUSH_MP_HOME);
        put(new JsSdkOpenBuildAppEntity(), InvokerConfig.NEW_JS_PUSH_BUILD_IN_APP, InvokerConfig.JS_PUSH_BUILD_IN_APP);
        invokers.put(InvokerConfig.PUSH_TASK_CENTER, new JsSdkTaskCenterEntity());
        put(new JsSdkOpenUserAgreement(), InvokerConfig.NEW_OPEN_USER_AGREEMENT, InvokerConfig.OPEN_USER_AGREEMENT);
        put(new JsSdkOpenUserPrivacy(), InvokerConfig.NEW_OPEN_USER_PRIVACY, InvokerConfig.OPEN_USER_PRIVACY);
        // E: share and mini apps
        put(new JsSdkShareEntity(), InvokerConfig.NEW_JS_SHARE, InvokerConfig.JS_SHARE, InvokerConfig.SHARE_INVITE_CODE);
        put(new JsSdkOpenMiniEntity(), InvokerConfig.NEW_PUSH_WX_MINI_APP, InvokerConfig.PUSH_WX_MINI_APP);
        invokers.put(InvokerConfig.PUSH_APPLET, new JsSdkAppletEntity());
        // The permission answers live as long as the host: the tab's fragment or the screen.
        ActivityResultCaller caller = fragment != null ? fragment : activity;
        if (caller != null) {
            // AndroidX accepts this registration only before the host is started, so the manager
            // must be built while its host is being created.
            permissionLauncher = caller.registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::permissionResult);
            EventBus.getDefault().register(this);
            ((LifecycleOwner) caller).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                // Fragment and AppCompatActivity are both LifecycleOwners, so the cast holds for
                // either caller; unregistering on ON_DESTROY stops a finished host's manager from
                // still receiving permission events.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    EventBus.getDefault().unregister(this);
                }
            });
        }
    }

    /**
     * A later put for the same name replaces the earlier invoker.
     */
    private void put(JsSdkInvoker invoker, String... names) {
        for (String name : names) {
            invokers.put(name, invoker);
        }
    }

    /**
     * The page's call into the app. It arrives on the bridge thread and is run on the main thread.
     */
    @JavascriptInterface
    public void invoke(final String name, final String params, final String callback) {
        // JavascriptInterface methods run on a WebView background thread, while invokers touch
        // views and start activities, which belong on the main thread.
        mainHandler.post(() -> dispatch(name, params, callback));
    }

    private void dispatch(String name, String params, String callback) {
        // A call without a name is dropped silently.
        if (StringUtils.isEmpty(name)) {
            return;
        }
        // The callback is saved before the invoker runs, so getUserInfo can later reply to the
        // page's most recent request for the user.
        if (InvokerConfig.jsGET_USER_INFO.equals(name) || InvokerConfig.GET_USER_INFO.equals(name)) {
            isGetUserInfo = true;
            userInfoCallback = callback;
        }
        JsSdkInvoker invoker = invokers.get(name);
        // Table entries win over the switch below; a name in neither is ignored without a reply.
        if (invoker != null) {
            invoker.invoke(context, webView, params, callback);
            return;
        }
        switch (name) {
            case InvokerConfig.BACK_HOME:
                ActivityStackManager.getInstance().toMainActivity();
                break;
            case InvokerConfig.CLOSE_CURRENT_APP:
            case InvokerConfig.NEW_CLOSE_PAGE:
            case InvokerConfig.CLOSE_PAGE:
                // Finished only when the context is an Activity; otherwise these names do nothing.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                break;
            case InvokerConfig.NEW_JS_NOTICE_DETAIL:
            case InvokerConfig.JS_NOTICE_DETAIL:
                if (jsCallback != null) {
                    // The host gives the answer and receives the page's callback name for it.
                    jsCallback.callback(callback);
                }
                break;
            case InvokerConfig.IMAGE_PREVIEW:
                imagePreview(params);
                break;
            case InvokerConfig.GET_SITE_INFO:
                getSiteInfo(callback);
                break;
            case InvokerConfig.JS_SHARE_PARAM:
                try {
                    // A parse failure leaves the previous settings in place.
                    shareSetting = JSON.parseObject(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case InvokerConfig.PUSH_AUDIO:
            case InvokerConfig.JS_PUSH_AUDIO:
                pushAudio(params);
                break;
            default:
                break;
        }
    }

    /**
     * params: {"current": url, "urls": [url, ...]}
     */
    private void imagePreview(String params) {
        try {
            // Example: {"current":"b.jpg","urls":["a.jpg","b.jpg"]} opens the preview on b.jpg
            // within a list of two; a missing or empty urls opens nothing.
            JSONObject object = JSON.parseObject(params);
            JSONArray array = object.getJSONArray("urls");
            // Entries are copied one by one into an ArrayList, the type putStringArrayListExtra
            // takes.
            ArrayList<String> urls = new ArrayList<>();
            if (array != null) {
                for (int i = 0; i < array.size(); i++) {
                    urls.add(array.getString(i));
                }
            }
            if (urls.isEmpty()) {
                return;
            }
            Intent intent = new Intent(context, ImagePreviewActivity.class);
            // current is passed as given, even when it is missing or not among the urls.
            intent.putExtra("current", object.getString("current"));
            intent.putStringArrayListExtra("urls", urls);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * params: {"post_id": id, "mp": bool}
     */
    private void pushAudio(String params) {
        try {
            JSONObject object = JSON.parseObject(params);
            // A missing mp reads as false through getBooleanValue, and the screen always opens as
            // an audio detail.
            DetailParams detailParams = new DetailParams(object.getBooleanValue("mp"), object.getString("post_id"), "audio");
            ActivityUtils.startDetailActivity(context, new Intent(), detailParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Answers with the site whose api url is the app's current domain.
     */
    private void getSiteInfo(final String callback) {
        // The cached value, empty when none is stored, is passed to the request as given.
        String localDomainCache = SharedPreferencesHelper.getInstance(context).getKeyStringValue("local_domain_cache_name_site", "");
        CloudBlobRequest.getInstance().getData("/peony/v3/subsite/groups", new Params(), localDomainCache, String.class,
                new CmsSubscriber<String>(context) {
                    @Override
                    public void onSuccess(String results) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(results);
                            // Any non-zero code ends here, and the page gets no reply.
                            if (jsonObject.getIntValue("code") != 0) {
                                return;
                            }
                            JSONArray dataArray = jsonObject.getJSONArray("data");
                            // The current domain is read once per answer and compared with each
                            // site's api url.
                            String localDomain = SwitchServerUtils.getLocalDomain(context);
                            // A missing data array ends the loop at once.
                            for (int i = 0; dataArray != null && i < dataArray.size(); i++) {
                                SubSiteEntity subSiteEntity = SubSiteEntity.createSubSiteEntity(dataArray.getJSONObject(i));
                                for (Site site : subSiteEntity.sites) {
                                    // The first site across all groups whose api url equals the
                                    // current domain answers; without a match the page gets no
                                    // reply.
                                    if (localDomain.equals(site.apiUrl)) {
                                        JSONObject data = new JSONObject();
                                        data.put("site_id", site.siteId);
                                        data.put("site_name", site.showName);
                                        data.put("api_url", site.apiUrl);
                                        trigger(callback, data.toJSONString());
                                        return;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Request failures send nothing to the page.
                    @Override
                    public void onFailure(String error) {
                    }
                });
    }

    /**
     * This page asked for a permission (JsSdkGetLocationInfo, JsSdkGetPermissions): the user is asked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JsPermissionEvent event) {
        // Every live manager receives each event; only the one owning the asking WebView acts.
        if (event.webView != webView) {
            return;
        }
        // location maps to fine location; other types go through permissionOf, and a null result
        // fails the call at once without prompting.
        String permission = "location".equals(event.type) ? Manifest.permission.ACCESS_FINE_LOCATION : JsSdkGetPermissions.permissionOf(event.type);
        if (permission == null) {
            // A new instance is enough to send the refusal; the registered invoker is not needed.
            new JsSdkGetPermissions().callPermissionsFail(webView, event.callback);
            return;
        }
        // Stored before launching, because the result callback gets only the granted flag and
        // needs the type and callback from here.
        permissionAsked = event;
        permissionLauncher.launch(permission);
    }

    private void permissionResult(boolean granted) {
        // Results come only from launches in onMessageEvent, which always stores the event first.
        String callback = permissionAsked.callback;
        // Location answers go through JsSdkGetLocationInfo, which on grant sends the location; all
        // other types only report the grant or refusal.
        if ("location".equals(permissionAsked.type)) {
            if (granted) {
                new JsSdkGetLocationInfo().backPermissions(context, webView, callback);
            } else {
                new JsSdkGetLocationInfo().callPermissionsFail(context, webView, callback);
            }
        } else if (granted) {
            new JsSdkGetPermissions().backPermissions(webView, callback);
        } else {
            new JsSdkGetPermissions().callPermissionsFail(webView, callback);
        }
    }

    /**
     * Sends the user again to the callback the page last asked with.
     */
    public void getUserInfo() {
        // Replies to the callback saved in dispatch; it is null if the page never asked.
        getUserInfoInvoker.getUserInfo(webView, userInfoCallback, context);
    }

    /**
     * Tells the page the app's font scale, through the onFontsizeChange event.
     */
    public void setFontSize(float fontSize) {
        JSONObject data = new JSONObject();
        data.put("font_size", fontSize);
        // The event name itself is the callback: 1.2 reaches the page as
        // {"data":{"font_size":1.2},"code":0}.
        trigger(InvokerConfig.ON_FONT_SIZE_CHANGE, data.toJSONString());
    }

    /**
     * Tells the page the app's colour mode, "dark" or "light".
     */
    public void setDartMode(String mode) {
        JSONObject data = new JSONObject();
        data.put("mode", mode);
        // Sent under the fixed name onDarkModeChange.
        trigger("onDarkModeChange", data.toJSONString());
    }

    /**
     * Replaces any earlier callback; null turns notice-detail calls back into no-ops.
     */
    public void setJsCallback(JsCallback jsCallback) {
        this.jsCallback = jsCallback;
    }

    private void trigger(String callback, String data) {
        // No WebView or no callback name means nothing is sent.
        if (webView == null || StringUtils.isEmpty(callback)) {
            return;
        }
        // data must already be JSON text, since it is pasted in as is: {"mode":"dark"} becomes
        // {"data":{"mode":"dark"},"code":0}.
        String successStr = "{\"data\":" + data + ",\"code\":0}";
        // Backslashes are doubled first and quotes escaped second, so the whole reply stays one
        // single-quoted JavaScript string; the other order would double the backslashes just added
        // before quotes.
        final String result = successStr.replace("\\", "\\\\").replace("'", "\\'");
        // evaluateJavascript must run on the WebView's thread, hence the post; the script's return
        // value is ignored.
        webView.post(() -> webView.evaluateJavascript("javascript:mcSdk.trigger('" + callback + "', '" + result + "')", value -> {
        }));
    }

    /**
     * For pages whose answer the host screen gives (the notice detail); type is the page's
     * callback name.
     */
    public interface JsCallback {
        void callback(String type);
    }
}
