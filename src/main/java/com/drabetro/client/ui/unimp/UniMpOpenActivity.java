/*
 * Shows a loading screen, fetches one applet's details from the server, and gets its package ready
 * before opening it as a uni mini program through the DCUniMPSDK singleton. The flow is
 * getAppLetInfo, then downLoadUniApp only when the saved version differs or the local .wgt is
 * missing, then releaseUniMP, then openUniMP, then a delayed finish. The version last downloaded
 * is kept in SharedPreferences under the applet id. Open instances go into the shared
 * CloudBlobApplication.mUniMPCaches map, keyed by uniId. The permission callbacks can start
 * getAppLetInfo again once storage access is settled.
 */
package com.drabetro.client.ui.unimp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.CloudBlobApplication;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseActivity;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.CmsSubscriber;
import com.drabetro.client.data.model.AppletEntity;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.databinding.ActivityUnimpOpenBinding;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.DownloadUtil;
import com.drabetro.client.utils.Helper.LocationHelper;
import com.drabetro.client.utils.LanguageUtils;
import com.drabetro.client.utils.PermissionDescDialogUtils;
import com.drabetro.client.utils.SwitchServerUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.DeviceUtils;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IMenuButtonClickCallBack;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.IUniMPReleaseCallBack;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so that onRequestPermissionsResult can send
 * results back to onPermissionsGranted and onPermissionsDenied below.
 */
public class UniMpOpenActivity extends BaseActivity<ActivityUnimpOpenBinding> implements EasyPermissions.PermissionCallbacks {
    private Context mContext;
    private String appId;
    /**
     * Starts as the "version" intent extra and is replaced in onSuccess by the version the server
     * returns, so later steps use the server's value.
     */
    private String version;
    /**
     * Created with the no-argument constructor while the activity is built, so it posts to that
     * thread's Looper. Download and SDK work is routed back to that thread through it.
     */
    Handler uiHandler = new Handler();
    /**
     * Set to true when the user comes back from the all-files-access settings screen without
     * granting it. onPermissionsGranted then requests applet info directly instead of opening that
     * screen again.
     */
    boolean isRefuse = false;

    @Override
    protected void initData() {
        mContext = this;
        // Either extra may be absent; the values are sent to the server as they are, with no check
        // here.
        appId = getIntent().getStringExtra("appId");
        version = getIntent().getStringExtra("version");
    }

    @Override
    protected void afterInitView() {
        ViewUtils.setBackground(activity, viewBinding.loadBack, 0, AppData.getThemeColor(mContext), AppData.getThemeColor(mContext), 4);

        Glide.with(activity).asGif().load(R.mipmap.uni_loading).into(viewBinding.showGif);
        // Both controls call the overridden finish, so the SDK close animation plays in either
        // case.
        viewBinding.loadBack.setOnClickListener(view -> finish());
        viewBinding.uniMenu.setOnClickListener(view -> finish());
        // The info request starts as soon as the view is ready and does not wait for any
        // permission result.
        getAppLetInfo();

    }

    /**
     * Posts app_id and version to the applet info endpoint and reads the reply as a raw JSON
     * string. A top-level code of 0 means success. Inside data, state 0 means the applet can be
     * loaded, and other states pick an error screen.
     */
    private void getAppLetInfo() {
        Params params = new Params();
        params.put("app_id", appId);
        params.put("version", version);
        CloudBlobRequest.getInstance().getData("/peony/v3/applet/info", params, String.class, new CmsSubscriber<String>(this) {
            @Override
            public void onSuccess(String data) {
                JSONObject json = JSON.parseObject(data);
                int code = json.getIntValue("code");
                if (code == 0) {
                    AppletEntity appletEntity = AppletEntity.createAppletEntityFromJson(json.getJSONObject("data"));
                    // State 0 hides the loading panel and shows the applet's name and icon while
                    // the package is prepared.
                    if (appletEntity.state == 0) {
                        viewBinding.loadMore.setVisibility(View.GONE);
                        viewBinding.showMore.setVisibility(View.VISIBLE);
                        viewBinding.showName.setText(!StringUtils.isEmpty(appletEntity.applet.name) ? appletEntity.applet.name : "");
                        Glide.with(activity).load(appletEntity.applet.icon).placeholder(R.mipmap.icon_default_1_1).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(viewBinding.showImage);
                        String uniId = appletEntity.applet.uniId;
                        // This local appId hides the field and holds the server's value; it is
                        // used both as the preferences key and in the file name.
                        String appId = appletEntity.applet.appId;
                        String file = appletEntity.applet.file;
                        version = appletEntity.applet.version;
                        String redirect = appletEntity.applet.indexPage;
                        // Builds the expected local package path. downLoadUniApp saves into the
                        // same files directory under version + appId + ".wgt", so an existing file
                        // here means this version was downloaded before.
                        File appBasePathFile = new File(getFilesDir().getAbsolutePath(), DownloadUtil.getNameFromUrl(version + appId + ".wgt"));
                        Log.d("unimp", ": 小程序本地path--》" + appBasePathFile);
                        SharedPreferencesHelper mSPHelper = SharedPreferencesHelper.getInstance(mContext);
                        // With no saved entry the default "0.0.0" is returned. A first launch with
                        // server version "1.0.1" therefore differs from it and takes the download
                        // path.
                        String keyStringValue = mSPHelper.getKeyStringValue(appId, "0.0.0");
                        if (!version.equals(keyStringValue)) {
                            Log.d("unimp", ": 有新版本---》");
                            downLoadUniApp(appId, uniId, version, file, redirect);
                        } else {
                            if (appBasePathFile.exists()) {
                                Log.d("unimp", "onSuccess: 小程序本地wgt存在，已下载，解压释放---》");
                                releaseUniMP(uniId, appBasePathFile.getAbsolutePath(), redirect);
                            } else {
                                Log.d("unimp", "onSuccess: 小程序本地wgt不存在，下载---》");
                                downLoadUniApp(appId, uniId, version, file, redirect);
                            }
                        }
                    } else {
                        // Non-zero states each show a matching image and message with loadMore
                        // visible. Any state not listed leaves the views as they are, and the
                        // activity stays open.
                        switch (appletEntity.state) {
                            case 1002:
                                viewBinding.loadMore.setVisibility(View.VISIBLE);
                                viewBinding.loadImage.setImageResource(R.mipmap.uni_error);
                                viewBinding.loadTitle.setText(R.string.internal_error);
                                break;
                            case 1003:
                                viewBinding.loadMore.setVisibility(View.VISIBLE);
                                viewBinding.loadImage.setImageResource(R.mipmap.uni_non_existent);
                                viewBinding.loadTitle.setText(R.string.mini_program_does_not_exist);
                                break;
                            case 1004:
                                viewBinding.loadMore.setVisibility(View.VISIBLE);
                                viewBinding.loadImage.setImageResource(R.mipmap.uni_non_existent);
                                viewBinding.loadTitle.setText(R.string.mini_program_version_does_not_exist);
                                break;
                            case 1005:
                                viewBinding.loadMore.setVisibility(View.VISIBLE);
                                viewBinding.loadImage.setImageResource(R.mipmap.uni_offline);
                                viewBinding.loadTitle.setText(R.string.mini_program_version_has_been_taken_offline);
                                break;
                            case 1006:
                                viewBinding.loadMore.setVisibility(View.VISIBLE);
                                viewBinding.loadImage.setImageResource(R.mipmap.uni_disable);
                                viewBinding.loadTitle.setText(R.string.mini_program_disabled);
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    CustomToastUtils.show(mContext, mContext.getString(R.string.network_exception_try_again));
                    finish();
                }
            }

            @Override
            public void onFailure(String msg) {
                CustomToastUtils.show(mContext, mContext.getString(R.string.network_exception_try_again));
                finish();
            }
        });
    }

    /**
     * Returns silently when the package URL or uniId is empty, which leaves the loading screen up.
     * A cached instance of the same uniId that is still running is closed and removed from the
     * cache first. A cached instance that is not running stays in the map until openUniMP replaces
     * it.
     */
    private void downLoadUniApp(String appId, String uniId, String version, String wgtUrl, String redirect) {
        Log.d("unimp", "downLoadUniApp  =====wgtUrl=》" + wgtUrl + ";=====uniId=》" + uniId + ";=====redirectPath=》" + redirect);
        if (StringUtils.isEmpty(wgtUrl) || StringUtils.isEmpty(uniId)) {
            return;
        }
        if (CloudBlobApplication.mUniMPCaches.containsKey(uniId)) {
            Log.d("unimp", "mUniMPCaches.containsKey------------------》");
            IUniMP iUniMP = CloudBlobApplication.mUniMPCaches.get(uniId);
            if (iUniMP != null && iUniMP.isRuning()) {
                iUniMP.closeUniMP();
                CloudBlobApplication.mUniMPCaches.remove(uniId);
            }
        }
        Log.d("unimp", "DownloadUtil.get().download========start===》");
        // Saves into getFilesDir() with the same version + appId + ".wgt" name that getAppLetInfo
        // checks, so a later launch with the same version finds the file.
        DownloadUtil.get().download(mContext, wgtUrl, getFilesDir().getAbsolutePath(), version + appId + ".wgt", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                Log.d("unimp", "downFilePath  ====onDownloadSuccess==》");
                Log.d("unimp", "downFilePath  ====onDownloadSuccess==file.getAbsolutePath()===》" + file.getAbsolutePath());
                // Release is only attempted when the result is a real regular file; otherwise the
                // failure is logged and the screen stays as it is.
                if (file.exists() && file.isFile()) {
                    Log.d("unimp", ": uni小程序运行路径-delete--》");
                    releaseUniMP(uniId, file.getAbsolutePath(), redirect);
                } else {
                    Log.d("unimp", "downFilePath  ====onDownloadSuccess==下载不可用==》");
                }
                // The version is saved even when the file check above failed. On the next launch
                // the versions then match, and the file-existence check at that point decides
                // whether to download again.
                SharedPreferencesHelper mSPHelper = SharedPreferencesHelper.getInstance(mContext);
                mSPHelper.saveKey(appId, version);
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed() {
                Log.e("unimp", "downFilePath  ===  onDownloadFailed");
                // Posted through uiHandler so the toast and finish run on the handler's thread
                // rather than on the thread that reported the download failure.
                uiHandler.post(() -> {
                    CustomToastUtils.show(mContext, mContext.getString(R.string.network_exception_try_again));
                    finish();
                });
            }
        });
    }

    /**
     * 释放wgt到运行路径
     *
     * @param rUniId    应用id
     * @param wgtPath   wgt文件路径
     * @param redirect  启动页面路径
     */
    public void releaseUniMP(final String rUniId, final String wgtPath, final String redirect) {
        Log.d("unimp", "releaseUniMP  ======------------------path---------------------------》" + wgtPath);
        Log.d("unimp", "closeUniMP------------------》");
        // Only wgtPath is set; the uniId given to releaseWgtToRunPath picks the target run
        // directory.
        final UniMPReleaseConfiguration releaseConfiguration = new UniMPReleaseConfiguration();
        releaseConfiguration.wgtPath = wgtPath;
        // Posted so the SDK release call always runs on uiHandler's thread, whether the caller is
        // the info callback or the download callback.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                DCUniMPSDK.getInstance().releaseWgtToRunPath(rUniId, releaseConfiguration, new IUniMPReleaseCallBack() {
                    @Override
                    public void onCallBack(int code, Object pArgs) {
                        // Only callback code 1 goes on to open the applet. Any other code is only
                        // logged, and the activity stays on its loading view.
                        if (code == 1) {
                            Log.d("unimp", "释放wgt到运行路径完成  ======》");
                            openUniMP(rUniId, redirect);
                        } else {
                            Log.d("unimp", "释放wgt到运行路径失败  ======》");
                        }
                    }
                });
            }
        });
    }


    /**
     * Opens a released applet only if three checks pass: the SDK knows the uniId, its run
     * directory exists and is not empty, and the SDK is initialized. Any failed check returns
     * silently and leaves this activity open.
     */
    public void openUniMP(String uniId, String redirect) {
        if (!DCUniMPSDK.getInstance().isExistsApp(uniId)) {
            Log.d("unimp", "openUniMP==========isExistsApp======no=====>");
            return;
        }
        String appBasePath = DCUniMPSDK.getInstance().getAppBasePath(mContext);
        File file = new File(appBasePath + File.separator + uniId);
        // The short-circuit order matters: listFiles() is only reached for an existing directory,
        // and the log below still guards against a null array.
        if (!file.exists() || !file.isDirectory() || file.listFiles().length == 0) {
            File[] files = file.listFiles();
            Log.d("unimp", "openUniMP==========appBasePathFile======no=====>");
            Log.d("unimp", "openUniMP==========appBasePathFile=====   appBasePathFile.listFiles().length=====>" + (files != null ? files.length : 0));
            return;
        }
        if (!DCUniMPSDK.getInstance().isInitialize()) {
            return;
        }
        Log.d("unimp", "openUniMP=============uniId========>" + uniId);
        try {
            // Both callbacks are set on the SDK singleton, so each open replaces the ones set by
            // earlier opens for all applets. The event callback only logs.
            DCUniMPSDK.getInstance().setOnUniMPEventCallBack(new IOnUniMPEventCallBack() {
                @Override
                public void onUniMPEventReceive(String uniappId, String event, Object data, DCUniMPJSCallback callback) {
                    Log.d("unimp", "onUniMPEventReceive    event=" + event);
                    Log.d("unimp", "onUniMPEventReceive    data=" + data);
                }
            });
            // Only the "gy" menu key is handled. It looks up the cached instance by the clicked
            // appid and sends a "gy" event back to it with one "sj" entry; other keys do nothing.
            DCUniMPSDK.getInstance().setDefMenuButtonClickCallBack(new IMenuButtonClickCallBack() {
                @Override
                public void onClick(String appid, String key) {
                    switch (key) {
                        case "gy":
                            Log.e("unimp", "点击了关于" + appid);
                            JSONObject map = new JSONObject();
                            try {
                                IUniMP iUniMP = CloudBlobApplication.mUniMPCaches.get(appid);
                                if (iUniMP != null) {
                                    map.put("sj", "点击了关于");
                                    iUniMP.sendUniMPEvent("gy", map);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            });
            UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
            // redirectPath is set only for a non-empty indexPage; otherwise the SDK's default
            // entry page is used.
            if (!StringUtils.isEmpty(redirect)) {
                configuration.redirectPath = redirect;
            }
            UserInfo userInfo = AccountUtils.getUserInfo(mContext);
            // extraData passes the session tokens, user and device ids, city code, theme, brand
            // icon, language and server domain into the applet. "state" and "mp_status" both carry
            // mpStatus.
            configuration.extraData.put("darkmode", "light");
            configuration.extraData.put("device_id", DeviceUtils.getDeviceId(mContext));
            configuration.extraData.put("mp_user_id", userInfo.mpUserId);
            configuration.extraData.put("mp_status", userInfo.mpStatus);
            configuration.extraData.put("state", userInfo.mpStatus);
            configuration.extraData.put("user_id", userInfo.userId);
            configuration.extraData.put("token", userInfo.token);
            configuration.extraData.put("refresh_token", userInfo.refreshToken);
            configuration.extraData.put("area_code", LocationHelper.getInstance().getLocationInfo().getCityCode());
            configuration.extraData.put("theme_color", AppData.getThemeColor(mContext));
            configuration.extraData.put("brandIcon", AppData.getBrandIcon(mContext));
            configuration.extraData.put("language_code", LanguageUtils.getLanguage(mContext));
            configuration.extraData.put("api_url", SwitchServerUtils.getLocalDomain(mContext));
            IUniMP uniMP = DCUniMPSDK.getInstance().openUniMP(mContext, uniId, configuration);
            Log.d("unimp", "openUniMP    uniMP.getAppid()---------------------------_>" + uniMP.getAppid());
            // put replaces any earlier instance stored for this uniId, so the cache tracks the
            // most recently opened one.
            CloudBlobApplication.mUniMPCaches.put(uniId, uniMP);
            Log.d("unimp", "openUniMP=============finish========>");
            // Finishes 500 ms after opening, so the activity closes behind the applet instead of
            // staying in the back stack.
            uiHandler.postDelayed(this::finish, 500);
        } catch (Exception e) {
            Log.e("unimp", "openUniMP    Exception========================" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The permission description dialog is dismissed first. EasyPermissions then sends the outcome
     * to onPermissionsGranted or onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionDescDialogUtils.getInstance().cancelPermissionDescDialog();
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Acts only on request code 1001. On Android R and later without all-files access, and unless
     * the user refused before, it opens that settings screen with request 1024 and leaves the rest
     * to onActivityResult. In every other case it requests applet info again.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (1001 == requestCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager() && !isRefuse) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, 1024);
                } else {
                    getAppLetInfo();
                }
            } else {
                getAppLetInfo();
            }
        }
    }

    /**
     * A settings dialog is shown only when some permission is permanently denied. An ordinary
     * denial does nothing, and the activity stays as it is.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder((Activity) mContext)
                    .setTitle(mContext.getString(R.string.read_write_permission))
                    .setRationale(getString(R.string.txt_permission_storage))
                    .build().show();
        }
    }

    /**
     * Lint's NewApi warning is suppressed because Environment.isExternalStorageManager needs API
     * 30, and the SDK_INT check below already limits the call to R and later.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the return from the all-files-access screen opened in onPermissionsGranted.
        // Granting clears isRefuse and refetches the info; declining sets isRefuse and closes the
        // activity.
        if (requestCode == 1024 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                isRefuse = false;
                getAppLetInfo();
            } else {
                isRefuse = true;
                finish();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.dcloud_unimp_open_enter, R.anim.dcloud_unimp_close_exit);
    }
}
