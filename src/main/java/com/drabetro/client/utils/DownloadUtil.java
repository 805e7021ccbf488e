/*
 * Downloads a URL to a file with one shared OkHttpClient and reports progress, success or failure
 * through an OnDownloadListener. get() creates the single DownloadUtil on first use. download()
 * queues the request, and OkHttp runs the Callback on its own background thread, so every listener
 * method is called off the main thread. A download ends in onDownloadSuccess or onDownloadFailed,
 * with onDownloading calls before that as bytes arrive.
 */
package com.drabetro.client.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    private static final String TAG = "下载页面";
    /**
     * Created by get() on first use and kept for the process, so all downloads share one client.
     */
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param context  上下文
     * @param url      下载链接
     * @param saveDir  保存目录
     * @param name     文件名
     * @param listener 下载监听
     */
    public void download(final Context context, final String url, final String saveDir,
                         String name, final OnDownloadListener listener) {
        // Request.Builder.url throws on a malformed URL here, on the caller's thread, before
        // anything is queued.
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    // An HTTP error status such as 404 counts as a failure; the response is closed
                    // here because the finally block only closes the streams.
                    if (!response.isSuccessful()) {
                        response.close();
                        listener.onDownloadFailed();
                        return;
                    }
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    // The file is saveDir plus name as given, since getNameFromUrl returns its
                    // argument unchanged. If saveDir does not exist, opening the stream throws and
                    // the catch reports failure; an existing file with that name is overwritten.
                    File key = new File(saveDir, getNameFromUrl(name));
                    Log.w(TAG, "最终路径：" + key);
                    fos = new FileOutputStream(key);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Progress is bytes so far over contentLength as a truncated percent: 2048
                        // of 10000 bytes gives 20.48, reported as 20. It is sent after each read
                        // of up to 2048 bytes, so the same value can repeat.
                        int progress = (int) (sum * 1.0f / total * 100);
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    listener.onDownloadSuccess(key);
                } catch (Exception e) {
                    listener.onDownloadFailed();
                } finally {
                    // Each stream is closed in its own try, so a failure closing one still lets
                    // the other close; close errors are ignored.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }
        });
    }


    /**
     * Callbacks arrive on OkHttp's background thread, so an implementation that updates views must
     * switch to the main thread itself.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }

    /**
     * Returns its argument unchanged; download passes the name parameter through it, not the URL.
     */
    public static String getNameFromUrl(String url) {
        return url;
    }
}
