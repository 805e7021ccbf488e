/*
 * Gives the public Pictures folder path for saving images.
 */
package com.drabetro.common;

import android.os.Environment;

import java.io.File;

/**
 * 存储目录
 */
public class PathUtils {

    /**
     * The shared Pictures directory, created when missing; empty when it cannot be had.
     */
    public static String getImageDirectory() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Creation is tried only when the folder is missing; if mkdirs fails, the caller gets an
        // empty path.
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            return "";
        }
        return dir.getAbsolutePath();
    }
}
