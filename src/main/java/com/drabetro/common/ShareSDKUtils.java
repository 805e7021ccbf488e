/*
 * Checks whether one installed app's version meets a minimum, and copies a raw image resource to a
 * timestamped PNG in external app storage. Both methods turn each failure into a plain result
 * (false or an empty string) instead of throwing, so callers only need to test the return value.
 */
package com.drabetro.common;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class ShareSDKUtils {

    /**
     * 判断是否安装了 4.6 及以上版本的 QQ
     */
    public static boolean isValid(Context context) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            if (packageInfo == null) {
                return false;
            }
        } catch (Throwable e) {
            return false;
        }
        // Splits the version name on dots. A part that is not a whole number counts as 0, so
        // "4.6beta" gives [4, 0].
        String[] versionParts = packageInfo.versionName.split("\\.");
        int[] version = new int[versionParts.length];
        for (int i = 0; i < version.length; i++) {
            try {
                version[i] = Integer.parseInt(versionParts[i]);
            } catch (Throwable e) {
                version[i] = 0;
            }
        }
        // && binds tighter than ||, so this passes for a major of 5 or more, or for a major of 4
        // or more with a minor of 6 or more. For example, "5.0" and "4.6.1" pass and "4.5" fails.
        return version.length > 0 && version[0] >= 5 || version.length > 1 && version[0] >= 4 && version[1] >= 6;
    }

    /**
     * 把图片从raw资源复制到应用外部存储的cmstop目录，并清除data/data/< packageName >/files下的png文件
     */
    public static String copyImage2Data(Integer imgName, Context context) {
        String filePath = "";
        try {
            // getExternalFilesDir can return null, which throws here and falls to the catch,
            // giving an empty result.
            filePath = context.getExternalFilesDir("drabetro").getPath() + "/";
            File fileDir = new File(filePath);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            filePath = fileDir + "/" + "icon" + System.currentTimeMillis() + ".png";

            File file = new File(context.getFilesDir().getAbsolutePath());
            if (!file.exists()) {
                file.mkdirs();
            }
            for (File file2 : file.listFiles()) {
                // Matches ".png" anywhere in the path, not only as the extension.
                if (file2.getAbsolutePath().contains(".png")) {
                    file2.delete();
                }

            }

            File file1 = new File(filePath);
            if (file1.exists()) {
                file1.delete();
            }
            // 加载图片资源
            InputStream is = context.getResources().openRawResource(
                    imgName);
            FileOutputStream fos = new FileOutputStream(filePath);
            byte[] buffer = new byte[8192];
            int count = 0;
            // 开始复制图片
            while ((count = is.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            fos.close();
            is.close();
            File file2 = new File(filePath);
            if (file2.exists()) {
                return filePath;
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
