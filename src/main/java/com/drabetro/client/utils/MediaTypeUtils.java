/*
 * Decides whether a file chooser request wants only images. Each accept entry is split on commas,
 * and every non-empty item must be an image/ MIME type or one of a fixed set of image extensions.
 * At least one such item must exist.
 */
package com.drabetro.client.utils;

import android.text.TextUtils;

/**
 * MIME type checks for the web page's file chooser.
 */
public class MediaTypeUtils {

    private MediaTypeUtils() {
    }

    /**
     * Whether a page asks only for images: at least one accept type, each of them image/*.
     */
    public static boolean isImage(String[] acceptTypes) {
        if (acceptTypes == null) {
            return false;
        }
        // This stays false until a real item is seen, so null, an empty array, {""} or {" , "} all
        // count as not image-only.
        boolean any = false;
        for (String type : acceptTypes) {
            if (TextUtils.isEmpty(type)) {
                continue;
            }
            for (String part : type.split(",")) {
                String mime = part.trim();
                if (mime.isEmpty()) {
                    continue;
                }
                if (!mime.startsWith("image/") && !isImageExtension(mime)) {
                    return false;
                }
                any = true;
            }
        }
        return any;
    }

    private static boolean isImageExtension(String type) {
        switch (type.toLowerCase()) {
            case ".jpg":
            case ".jpeg":
            case ".png":
            case ".gif":
            case ".webp":
            case ".bmp":
                return true;
            default:
                return false;
        }
    }
}
