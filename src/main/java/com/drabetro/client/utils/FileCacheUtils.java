/*
 * Empties the app's internal and external cache folders by walking each tree depth first, deleting
 * files and then the directories that held them.
 */
package com.drabetro.client.utils;

import android.content.Context;

import java.io.File;

/**
 * The app's file caches.
 */
public class FileCacheUtils {

    private FileCacheUtils() {
    }

    /**
     * Deletes what the internal and external cache folders hold (the folders stay).
     */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        // The external cache folder is null when shared storage is unavailable, so only the
        // internal one is emptied then.
        if (dir == null) {
            return;
        }
        // This is null when dir is not a directory or cannot be read, so such a folder is skipped
        // silently.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // A directory's contents go first because File.delete fails on a non-empty
                // directory. Any failed delete is ignored and the walk goes on.
                deleteContents(file);
            }
            file.delete();
        }
    }
}
