/*
 * File helpers for sharing, caching and picking. getSupportFileUri turns a file into a uri another
 * app may open, saveDataToLocate serializes an object into app-private storage, writeFile copies a
 * stream to disk, and getPath resolves a picked uri to a file path. getPath sorts uris by scheme
 * and document authority; every query it makes goes through getDataColumn, which reads the media
 * DATA column.
 */
package com.drabetro.common;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * A uri other apps may open: through the FileProvider of the given authority from Android 7
     * on, a file uri before. Null when the provider does not cover the file.
     */
    public static Uri getSupportFileUri(Context context, String authority, File file) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android 7, handing another app a file uri throws FileUriExposedException,
                // so a content uri is used; getUriForFile throws IllegalArgumentException for
                // files outside the provider's paths, which the catch turns into null.
                return FileProvider.getUriForFile(context, authority, file);
            }
            return Uri.fromFile(file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Serializes data into the app-private file dataKey; NetworkUtil.loadDataFromLocate reads it.
     */
    public static void saveDataToLocate(Context context, String dataKey, Object data) {
        ObjectOutputStream oos = null;
        try {
            // A non-Serializable object throws NotSerializableException, an IOException, so it is
            // only logged; MODE_PRIVATE replaces any earlier file under the same key.
            oos = new ObjectOutputStream(context.openFileOutput(dataKey, Context.MODE_PRIVATE));
            oos.writeObject(data);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing also flushes buffered object data, so it runs in finally even after a failed
            // write.
            try {
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static Object loadDataFromLocate(Context context, String dataKey) {
        return NetworkUtil.loadDataFromLocate(context, dataKey);
    }

    /**
     * Copies the stream into filePath, replacing the file, and closes the stream.
     */
    public static void writeFile(InputStream inputStream, String filePath) {
        File file = new File(filePath);
        // The result of mkdirs is ignored, so a folder that cannot be made shows up as the
        // FileOutputStream failure.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        // The given stream is bound in try-with-resources, so this method closes it and callers
        // must not read it afterwards.
        try (InputStream in = inputStream; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The file path behind a picked uri (file, media or document uri); null when it has none.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            // Document ids have the form type:id, so split[0] is the volume or media type and
            // split[1] the id.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if ("com.android.externalstorage.documents".equals(authority)) {
                // Only the primary external volume maps to a path; other volumes give null.
                return "primary".equalsIgnoreCase(split[0]) && split.length > 1
                        ? Environment.getExternalStorageDirectory() + "/" + split[1] : null;
            }
            if ("com.android.providers.downloads.documents".equals(authority)) {
                // A raw id carries the full path after the colon.
                if ("raw".equals(split[0]) && split.length > 1) {
                    return split[1];
                }
                try {
                    // Otherwise the last part is read as a numeric download id; a non-numeric one
                    // gives null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.parseLong(split[split.length - 1]));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            if ("com.android.providers.media.documents".equals(authority) && split.length > 1) {
                Uri contentUri;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    return null;
                }
                // The media row is looked up by its _ID in the collection of its type.
                return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        // try-with-resources closes the cursor; any query failure, such as a SecurityException, is
        // logged and gives null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // A provider may leave out the DATA column, so a negative index gives null.
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
