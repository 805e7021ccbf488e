/*
 * Registers the app with the WeChat open SDK and gives ShareSDK its settings for five sharing
 * platforms. regToWX creates the IWXAPI and registers it. It then adds a broadcast receiver that
 * registers again whenever the refresh action arrives, and calls each platform setter in turn.
 * Each setter builds a fresh map of the keys ShareSDK reads (Id, SortId, credentials, Enable and
 * some platform flags) and stores it with setPlatformDevInfo under that platform's NAME.
 */
package com.drabetro.client.utils.Helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class WXHelper {

    public static void regToWX(Context context) {

        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The receiver is never unregistered here, so it lives as long as the context it is
        // registered on; the application context keeps it for the whole process.
        context.registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                // Registering again on each refresh broadcast restores registration after the
                // WeChat side asks for it.
                api.registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

        // Platform settings are pushed to ShareSDK only through regToWX or direct calls to these
        // public setters.
        setWechatDevInfo();
        setWechatMomentsDevInfo();
        setQQDevInfo();
        setQZoneDevInfo();
        setSinaWeiboDevInfo();
    }

    public static void setWechatDevInfo() {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        // Id and SortId run 1 to 5 across the five setters, which gives each platform its own slot
        // and position.
        hashMap.put("Id", "1");
        hashMap.put("SortId", "1");
        hashMap.put("AppId", "YOUR_WECHAT_APP_ID");
        hashMap.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
        hashMap.put("BypassApproval", false);
        hashMap.put("Enable", true);
        ShareSDK.setPlatformDevInfo(Wechat.NAME, hashMap);
    }

    public static void setWechatMomentsDevInfo() {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("Id", "2");
        hashMap.put("SortId", "2");
        hashMap.put("AppId", "YOUR_WECHAT_APP_ID");
        hashMap.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
        hashMap.put("BypassApproval", false);
        hashMap.put("Enable", true);
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, hashMap);
    }

    public static void setQQDevInfo() {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("Id", "3");
        hashMap.put("SortId", "3");
        // QQ and QZone receive the same AppId and AppKey entries and use AppKey where the WeChat
        // maps use AppSecret.
        hashMap.put("AppId", "YOUR_QQ_APP_ID");
        hashMap.put("AppKey", "YOUR_QQ_APP_KEY");
        hashMap.put("BypassApproval", false);
        hashMap.put("Enable", true);
        ShareSDK.setPlatformDevInfo(QQ.NAME, hashMap);
    }

    public static void setQZoneDevInfo() {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("Id", "4");
        hashMap.put("SortId", "4");
        hashMap.put("AppId", "YOUR_QQ_APP_ID");
        hashMap.put("AppKey", "YOUR_QQ_APP_KEY");
        hashMap.put("BypassApproval", false);
        hashMap.put("Enable", true);
        ShareSDK.setPlatformDevInfo(QZone.NAME, hashMap);
    }

    public static void setSinaWeiboDevInfo() {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("Id", "5");
        hashMap.put("SortId", "5");
        // Weibo's map differs from the others: AppKey and AppSecret with no AppId, callback and
        // redirect URLs, shareByAppClient instead of BypassApproval.
        hashMap.put("AppKey", "YOUR_WEIBO_APP_KEY");
        hashMap.put("AppSecret", "YOUR_WEIBO_APP_SECRET");
        hashMap.put("CallbackUrl", "http://www.sharesdk.cn");
        hashMap.put("RedirectUrl", "http://www.sharesdk.cn");
        hashMap.put("shareByAppClient", true);
        hashMap.put("Enable", true);
        ShareSDK.setPlatformDevInfo(SinaWeibo.NAME, hashMap);
    }


}
