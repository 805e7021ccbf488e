/*
 * Downloads a URL to a local file and reports progress through a DownloadListener. The constructor
 * builds the Retrofit service. downloadFile stores the target path and enqueues the streaming
 * request; on a response it starts a new thread that copies the body to disk. Every listener
 * callback except the network-failure one therefore runs on that worker thread. filePath and mFile
 * are per-instance fields, and a later call on the same instance replaces them.
 */
package com.drabetro.client.download;

import android.util.Log;

import com.drabetro.client.config.APPConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadUtil {

    private static final String TAG = "DownloadUtil";


    private File mFile;
    private Call<ResponseBody> mCall;
    private Thread mThread;

    protected ApiInterface mApi;

    public DownloadUtil() {
        if (mApi == null) {
            // The service is built on APPConfig.LOCAL_DOMAIN. With Retrofit's @Url, an absolute
            // url passed to downloadFile overrides this base, while a relative one is resolved
            // against it.
            ApiHelper apiHelper = ApiHelper.getInstance().buildRetrofit(APPConfig.LOCAL_DOMAIN);
            mApi = apiHelper.createService(ApiInterface.class);
        }
    }

    //filePath 最终文件路径
    public void downloadFile(String url, String filePath, final DownloadListener downloadListener) {
        this.filePath = filePath;
        mFile = new File(filePath);
        if (mApi == null) {
            Log.e(TAG, "downloadVideo: 下载接口为空了" );
            return;
        }
        mCall = mApi.downloadFile(url);
        // Retrofit on Android delivers these callbacks on the main thread. The streamed body has
        // not been read yet, so it is written on a separate thread to keep network reads and disk
        // writes off the main thread.
        mCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                mThread = new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        writeFile2Disk(response, mFile, downloadListener);
                    }
                };
                mThread.start();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Only transport-level errors arrive here. onStart has not been called, so
                // listeners see onFailure without a preceding onStart.
                downloadListener.onFailure("网络错误！");
            }
        });
    }

    private String filePath;

    private void writeFile2Disk(Response<ResponseBody> response, File file, DownloadListener downloadListener) {

        downloadListener.onStart();

        // A null body reports failure after onStart has run, so a listener that set up state in
        // onStart still gets a matching onFailure.
        if (response.body() == null){
            downloadListener.onFailure("资源错误！");
            return;
        }

        long currentLength = 0;
        OutputStream os = null;

        InputStream is = response.body().byteStream();
        // OkHttp reports contentLength as -1 when the server sends no length, which turns off
        // percentage reporting below.
        long totalLength = response.body().contentLength();

        try {
            os = new FileOutputStream(file);
            int len;
            byte[] buff = new byte[1024 * 1024*10];
            while ((len = is.read(buff)) != -1) {
                os.write(buff, 0, len);
                currentLength += len;
                Log.e(TAG, "当前进度: " + currentLength + "  totalLength = " + totalLength);
                if (totalLength > 0) {
                    // Multiplying before dividing keeps precision in long arithmetic. For 512 of
                    // 2048 bytes, 51200 / 2048 = 25, whereas 512 / 2048 * 100 would give 0.
                    downloadListener.onProgress((int) (100 *currentLength / totalLength));
                    if ((int) (100 *currentLength / totalLength)>=100){
                        downloadListener.onFinish(filePath);
                    }
                }
            }
            // Without a known length no progress is reported, so completion is signalled once
            // after the stream ends.
            if (totalLength <= 0) {
                downloadListener.onFinish(filePath);
            }
        } catch (FileNotFoundException e) {
            downloadListener.onFailure(e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            downloadListener.onFailure(e.getMessage());
            e.printStackTrace();
        }finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
