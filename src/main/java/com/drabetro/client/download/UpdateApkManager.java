/*
 * Downloads an APK in the background and shows it through a progress notification whose tap
 * launches the package installer. Creating an instance immediately clears any earlier copy in the
 * app's external files directory and starts the download. The listener callbacks then drive the
 * notification: onStart creates it, onProgress moves the bar, onFinish switches it to a finished
 * state carrying an install intent, and onFailure removes it. canPackageInstall is separate; it
 * lets callers check, and on Android 8.0+ request, permission to install unknown apps.
 */
package com.drabetro.client.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.drabetro.client.R;
import com.drabetro.common.FileUtils;
import com.drabetro.common.NotificationUtils;

import java.io.File;

public class UpdateApkManager {
    private Context activity;

    /**
     * Every notify and cancel uses this one ID, so each update replaces the same notification
     * rather than stacking new ones.
     */
    private final int NOTIFY_ID = 0;

    // 通知栏（下载apk版本通知）
    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotificationManager;
    //存放下载的安装包
    private String DOWNLOAD_FOLDER_NAME = "news";
    private String DOWNLOAD_FILE_NAME = "client.apk";

    private String saveFileName;
    private String APK_URL;

    private DownloadUtil downloadUtil;

    public UpdateApkManager(Context activity, String url) {
        this.activity = activity;
        APK_URL = url;
        downloadUtil = new DownloadUtil();
        initUpdate();
    }


    private void initUpdate() {
        //设置通知栏样式
        mNotificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

        // saveFileName must be set before downloadFile is called, because its value is passed
        // there and installApk reads it again later.
        initNewFile();

        downloadUtil.downloadFile(APK_URL, saveFileName, new DownloadListener() {
            @Override
            public void onStart() {
                setUpNotification();
            }

            @Override
            public void onProgress(int currentLength) {
                Log.e("nick","progress = " + currentLength);
                // mBuilder is non-null here only because DownloadUtil always calls onStart before
                // onProgress. The maximum of 100 matches the percentage scale that DownloadUtil
                // reports.
                mBuilder.setProgress(100, currentLength, false);
                mNotificationManager.notify(NOTIFY_ID, mBuilder.build());
            }

            @Override
            public void onFinish(String localPath) {
                installApk();
            }

            @Override
            public void onFailure(String message) {
                if (mNotificationManager != null) {
                    mNotificationManager.cancel(NOTIFY_ID);
                }
            }
        });
    }


    /**
     * 初始化最新的安装包文件（如果存在先删除）
     */
    private void initNewFile() {
        // Removes an APK left by an earlier run before the new download begins.
        String path = activity.getExternalFilesDir(DOWNLOAD_FOLDER_NAME) + File.separator + DOWNLOAD_FILE_NAME;
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        saveFileName = file.getAbsolutePath();
    }

    /**
     * 设置通知栏参数
     */
    private void setUpNotification() {
        String description = activity.getString(R.string.updating_background);
        mBuilder = new NotificationCompat.Builder(activity, "notification_drabetro")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(activity.getString(R.string.updating_background))
                .setProgress(100, 0, false);
        // 设置TickerText 通知栏提示消息
        mBuilder.setTicker(description);
        // The channel ID given to the builder is registered here before the first notify, since
        // Android 8.0+ drops notifications posted to a channel that does not exist.
        NotificationUtils.createNotificationChannel(mNotificationManager, "notification_drabetro");
        mBuilder.setOnlyAlertOnce(true);//仅第一个声音
        mBuilder.setAutoCancel(false);//禁止点击消失
        mBuilder.setOngoing(true);//禁止左右滑动
        mNotificationManager.notify(NOTIFY_ID, mBuilder.build());
    }

    /**
     * 下载完成时，开始安装apk
     */
    private void installApk() {
        File apkFile = new File(saveFileName);
        if (!apkFile.exists()) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The URI comes from FileUtils using the authority string. FLAG_GRANT_READ_URI_PERMISSION
        // lets the receiving installer read the file through that URI.
        Uri uri = FileUtils.getSupportFileUri(activity, "cn.yanews.cloud.fileprovider", apkFile);
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        i.setDataAndType(uri, "application/vnd.android.package-archive");
        if (mNotificationManager != null) {
            //已经下载完成
            mBuilder.setContentTitle(activity.getString(R.string.download_finished));
            // Nothing is installed directly. The intent is wrapped in a PendingIntent, so the
            // installer opens only when the user taps the finished notification.
            PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, i, 0);
            Notification notification = mBuilder.setContentIntent(pendingIntent).build();
            // Plain assignment replaces every flag, including the ongoing flag set in
            // setUpNotification. The finished notification can therefore be dismissed and clears
            // when tapped.
            notification.flags = Notification.FLAG_AUTO_CANCEL; //点击一下消失
            mNotificationManager.notify(NOTIFY_ID, notification);
        }
    }

    public boolean canPackageInstall(Context mContext) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26+, false means this app is not yet allowed to install packages. The
            // settings screen is opened, the caller gets false, and nothing is installed here.
            if (!mContext.getPackageManager().canRequestPackageInstalls()) {
                requestPackageInstall(mContext);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    private void requestPackageInstall(Context mContext) {
        // Removes the download notification, including a finished one holding the install intent,
        // before the settings screen opens.
        mNotificationManager.cancel(NOTIFY_ID);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //注意这个是8.0新API
            Uri packageURI = Uri.parse("package:".concat(mContext.getPackageName()));
            // The package: URI opens the unknown-sources toggle for this app alone rather than the
            // general list.
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }
}
