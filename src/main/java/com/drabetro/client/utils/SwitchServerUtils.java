/*
 * Keeps five server domains (local, upload, H5, WZ, TJ) in shared preferences and switches the app
 * from one server set to another. Each getter reads its key, falls back to an APPConfig demo value
 * and copies the result into a public static field. saveServerInfo writes all five keys. On a
 * background thread, cleanCache clears the static fields, user info, file cache and a
 * version-specific sub-site group key, then posts a FloatXfFunctionEvent. It then saves the new
 * domains and calls reStartApp, which finishes the activities, relaunches the splash screen and
 * runs network initialisation again.
 */
package com.drabetro.client.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.drabetro.client.CloudBlobApplication;
import com.drabetro.client.config.APPConfig;
import com.drabetro.client.event.FloatXfFunctionEvent;
import com.drabetro.client.manager.ActivityStackManager;
import com.drabetro.client.ui.start.SplashActivity;
import com.drabetro.common.AppUtils;
import com.drabetro.common.SharedPreferencesHelper;

import org.greenrobot.eventbus.EventBus;

public class SwitchServerUtils {

    /**
     * Each field holds the last value read by its matching getter and is set to null by
     * cleanCache.
     */
    public static String mLocalDomain;
    public static String mUploadDomain;
    public static String mH5Domain;
    public static String mWZDomain;
    public static String mTjDomain;

    /**
     * These key names must match the ones the getters read; for example, the WZ domain is stored
     * under Politics_domain_cache_name.
     */
    public static void saveServerInfo(final Context context, String mLocal, String mUpload, String mH5, String mWz, String mTj) {
        SharedPreferencesHelper.getInstance(context).saveKey("h5_domain_cache_name", mH5);
        SharedPreferencesHelper.getInstance(context).saveKey("local_domain_cache_name", mLocal);
        SharedPreferencesHelper.getInstance(context).saveKey("upload_domain_cache_name", mUpload);
        SharedPreferencesHelper.getInstance(context).saveKey("Politics_domain_cache_name", mWz);
        SharedPreferencesHelper.getInstance(context).saveKey("tj_domain_cache_name", mTj);
    }

    public static String getLocalDomain(Context context) {
        // When nothing has been saved yet, the demo domain from APPConfig is returned and cached.
        mLocalDomain = SharedPreferencesHelper.getInstance(context).getKeyStringValue("local_domain_cache_name", APPConfig.LOCAL_DOMAIN_DEMO);
        return mLocalDomain;
    }

    public static String getH5Domain(Context context) {
        mH5Domain = SharedPreferencesHelper.getInstance(context).getKeyStringValue("h5_domain_cache_name", APPConfig.H5_DOMAIN_DEMO);
        return mH5Domain;
    }

    public static String getUploadDomain(Context context) {
        mUploadDomain = SharedPreferencesHelper.getInstance(context).getKeyStringValue("upload_domain_cache_name", APPConfig.UPLOAD_DOMAIN_DEMO);
        return mUploadDomain;
    }

    public static String getWzDomain(Context context) {
        mWZDomain = SharedPreferencesHelper.getInstance(context).getKeyStringValue("Politics_domain_cache_name", APPConfig.WZ_DOMAIN_DEMO);
        return mWZDomain;
    }

    public static String getTjDomain(Context context) {
        mTjDomain = SharedPreferencesHelper.getInstance(context).getKeyStringValue("tj_domain_cache_name", APPConfig.TJ_DOMAIN_DEMO);
        return mTjDomain;
    }

    public static void cleanCache(final Context context, final String mLocal, final String mUpload, final String mH5, final String mWz, final String mTj) {
        // All clearing, saving and the restart below run on this new thread, not the caller's.
        new Thread() {
            @Override
            public void run() {
                super.run();
                mH5Domain = null;
                mLocalDomain = null;
                mUploadDomain = null;
                mWZDomain = null;
                mTjDomain = null;
                AccountUtils.clearUserInfo(context);
                FileCacheUtils.clearCache(context);
                EventBus.getDefault().post(new FloatXfFunctionEvent(5));
                // The key includes the app's version code, so only the entry for the running
                // version is emptied.
                SharedPreferencesHelper.getInstance(context).saveKey("API_SUB_SITE_GROUP" + AppUtils.getVerCode(context), "");
                // New domains are written after the caches are cleared, so the restarted app reads
                // the new server set through the getters.
                saveServerInfo(context, mLocal, mUpload, mH5, mWz, mTj);
                reStartApp(context);
            }
        }.start();
    }

    public static void reStartApp(Context context) {
        // When called with an Activity, that activity is finished directly, in addition to the
        // stack-wide finish below.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        ActivityStackManager.getInstance().finishAllActivity();
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        // Runs after the splash activity has been requested, and uses the application context
        // rather than the activity that may have just finished.
        CloudBlobApplication.initNetwork(context.getApplicationContext());
    }
}
