/*
 * Sets up process-wide services when the application starts and holds the static state the rest of
 * the app reads: the application context, the open mini-program instances and the preloaded
 * article details. The order in onCreate matters. mContext is stored first, because setAppFontSize
 * silently does nothing while it is null. initNetwork is static and reads the saved domain and
 * token on every call, so calling it again builds a fresh config from whatever is saved at that
 * moment.
 */
package com.drabetro.client;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.manager.ActivityStackManager;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.LanguageUtils;
import com.drabetro.client.utils.SwitchServerUtils;
import com.drabetro.client.utils.Helper.WXHelper;
import com.drabetro.client.view.refresh.CTClassicsFooter;
import com.drabetro.client.view.refresh.CTClassicsHeader;
import com.drabetro.common.DeviceUtils;
import com.drabetro.common.FontUtils;
import com.drabetro.common.NightModeUtil;
import com.drabetro.common.ToastUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.config.CloudNetWorkConfig;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IUniMP;

/**
 * 应用入口：初始化网络（域名取自 SwitchServerUtils 保存的服务器设置）、页面栈管理、夜间模式、字号、微信注册和小程序 SDK。
 */
public class CloudBlobApplication extends Application {

    /**
     * Set in onCreate to the application context; null before that.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context mContext;
    /**
     * 已打开的小程序，按 appId 缓存
     */
    public static Map<String, IUniMP> mUniMPCaches = new HashMap<>();
    /**
     * 列表预加载的文章详情，按 postId 缓存
     */
    public static Map<String, NewsDetailEntity> nDetailEntityMap = new HashMap<>();
    /**
     * 报料是否正在后台发布
     */
    public boolean isReportPublishing = false;

    static {
        // 列表默认的下拉刷新头和上拉加载尾
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new CTClassicsHeader(context));
        // The static block runs when the class loads, before onCreate, so every SmartRefreshLayout
        // created afterwards gets these defaults.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new CTClassicsFooter(context));
    }

    /**
     * 应用的资源（如 Toast 的文字）也按保存的语言取，与各页面一致
     */
    @Override
    protected void attachBaseContext(Context base) {
        // The context is wrapped before super, so the application's resources come from the
        // language-adjusted context.
        super.attachBaseContext(LanguageUtils.attachBaseContext(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        ActivityStackManager.getInstance().register(this);
        NightModeUtil.initNightMode(this);
        setAppFontSize(FontUtils.getFontSize(this));
        initNetwork(this);
        WXHelper.regToWX(this);
        // 小程序 SDK，注册 assets/dcloud_uniplugins.json 里的原生模块（UniSdkModule）
        DCUniMPSDK.getInstance().initialize(this, new DCSDKInitConfig.Builder().build());
    }

    /**
     * 用当前保存的服务器域名和用户 token 初始化网络请求
     */
    public static void initNetwork(Context context) {
        // The domain, token and device id are read from storage on each call, not cached here.
        CloudNetWorkConfig config = new CloudNetWorkConfig.Builder(context)
                .baseUrl(SwitchServerUtils.getLocalDomain(context))
                .token(AccountUtils.getToken(context))
                .deviceId(DeviceUtils.getDeviceId(context))
                .build();
        CloudBlobRequest.getInstance().init(config);
    }

    /**
     * 修改全局字号
     */
    public static void setAppFontSize(float fontSize) {
        // Calls made before onCreate are dropped rather than failing.
        if (mContext == null) {
            return;
        }
        Resources resources = mContext.getResources();
        Configuration configuration = resources.getConfiguration();
        // fontScale multiplies sp text sizes; for example, 1.15 makes 16sp text draw at 18.4sp.
        configuration.fontScale = fontSize;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void showToast(String text) {
        ToastUtils.show(mContext, text);
    }
}
