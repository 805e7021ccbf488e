/*
 * Uploads a file, given as a content Uri, to the report upload server with a tus client in 5 MiB
 * chunks on an AsyncTask, and resumes a partly sent upload while its URL is still stored. Unlike
 * the avatar service, it also sets the platform and Authorization metadata as client headers
 * before the task starts. Progress, the final URL or failure reach an UploadCallback on the main
 * thread. cancel() only detaches that callback.
 */
package com.drabetro.client.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;

import com.drabetro.client.config.APPConfig;
import com.drabetro.client.upload.TusAndroidUpload;
import com.drabetro.client.upload.TusClient;
import com.drabetro.client.upload.TusPreferencesURLStore;
import com.drabetro.client.upload.TusUpload;
import com.drabetro.client.upload.TusUploader;
import com.drabetro.client.utils.AccountUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public class UploadService {
    private static final int CHUNK_SIZE = 1024 * 1024 * 5;
    private TusClient client;
    private Context context;
    private UploadTask uploadTask;
    private static UploadService INSTANCE;


    /**
     * A malformed report server URL is only printed, which leaves a client with no creation URL
     * and no resume store.
     */
    private UploadService(Context context) {
        this.context = context;
        try {
            client = new TusClient();
            client.setUploadCreationURL(new URL(APPConfig.getReportUploadServer(context)));
            // Shares the "drabetro" preferences store with UploadAvatarService, so resume URLs from
            // both services are kept side by side.
            SharedPreferences pref = context.getSharedPreferences("drabetro", 0);
            client.enableResuming(new TusPreferencesURLStore(pref));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    public void setUploadCreationURL(String url) {
        try {
            client.setUploadCreationURL(new URL(url));
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call replaces INSTANCE with a new service built on the application context; no earlier
     * instance is reused.
     */
    public static UploadService getInstance(Context context) {
        INSTANCE = new UploadService(context.getApplicationContext());
        return INSTANCE;
    }

    /**
     * beginUpload fires first, so a setup exception yields beginUpload followed by uploadFailed.
     */
    public void resumeUpload(Uri fileUri, UploadCallback uploadCallback) {
        if (uploadCallback != null) {
            uploadCallback.beginUpload();
        }
        try {
            TusUpload upload = new TusAndroidUpload(fileUri, context);
            Map<String, String> map = upload.getMetadata();
            if (map != null) {
                map.put("platform", "mp");
                map.put("Authorization", AccountUtils.getToken(context));
                upload.setMetadata(map);
            }
            // The same map is set as client headers as well as upload metadata; when the upload
            // had no metadata, null is passed here.
            client.setHeaders(map);
            uploadTask = new UploadTask(client, upload, uploadCallback);
            uploadTask.execute();
        } catch (Exception e) {
            if (uploadCallback != null) {
                uploadCallback.uploadFailed();
            }
        }
    }

    /**
     * Only clears the callback: the running task is not cancelled and finishes its transfer
     * without reporting.
     */
    public void cancel() {
        if (uploadTask != null) {
            uploadTask.uploadCallback = null;
        }
    }

    private class UploadTask extends AsyncTask<Void, Long, URL> {
        private TusClient client;
        private Exception exception;
        private TusUpload upload;
        public UploadCallback uploadCallback;

        public UploadTask(TusClient client, TusUpload upload, UploadCallback uploadCallback) {
            this.uploadCallback = uploadCallback;
            this.client = client;
            this.upload = upload;
        }

        @Override
        protected void onPreExecute() {
        }

        /**
         * Skipped when doInBackground failed, because cancel(true) routes that case to
         * onCancelled.
         */
        @Override
        protected void onPostExecute(URL uploadURL) {
            if (uploadCallback != null && uploadURL != null) {
                uploadCallback.uploadFinished(uploadURL.toString());
            }
        }

        @Override
        protected void onCancelled() {
            if (uploadCallback != null) {
                uploadCallback.uploadFailed();
            }
        }

        @Override
        protected void onProgressUpdate(Long... updates) {
            // Offset and total bytes arrive in that order; 10,485,760 of 41,943,040 sent gives 25.
            int progress = (int) ((double) updates[0] / updates[1] * 100);
            if (uploadCallback != null) {
                uploadCallback.onProgressUpdate(progress);
            }
        }

        @Override
        protected URL doInBackground(Void... params) {
            try {
                final TusUploader uploader = client.resumeOrCreateUpload(upload);
                final long totalBytes = upload.getSize();
                uploader.getOffset();

                // Upload file in 5MiB chunks
                uploader.setChunkSize(CHUNK_SIZE);
                // Sends one chunk per pass until the task is cancelled or uploadChunk returns 0 or
                // less. Only then do finish and the URL return run.
                while (!isCancelled() && uploader.uploadChunk() > 0) {
                    publishProgress(uploader.getOffset(), totalBytes);
                }
                uploader.finish();

                return uploader.getUploadURL();
            } catch (Exception e) {
                exception = e;
                // cancel(true) leads to onCancelled, which calls uploadFailed once, on the main
                // thread.
                cancel(true);
                return null;
            }
        }
    }

    public interface UploadCallback {
        void beginUpload();

        void onProgressUpdate(int progress);

        void uploadFinished(String url);

        void uploadFailed();
    }


}
