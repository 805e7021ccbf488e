/*
 * Uploads a file, given as a content Uri, to the upload server with a tus client, and resumes a
 * partly sent upload while the preference store still holds its URL. resumeUpload adds platform
 * and Authorization metadata and starts an UploadTask. The task sends 5 MiB chunks on a background
 * thread and reports progress, the final URL or failure to an UploadCallback on the main thread.
 * cancel() only detaches that callback.
 */
package com.drabetro.client.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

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

public class UploadAvatarService {
    /**
     * 5 x 1024 x 1024 = 5,242,880 bytes per chunk.
     */
    private static final int CHUNK_SIZE = 1024 * 1024 * 5;
    private TusClient client;
    private Context context;
    private UploadTask uploadTask;
    private static UploadAvatarService INSTANCE;


    /**
     * A malformed server URL is only printed: the client then exists but has no creation URL, and
     * resuming is not enabled.
     */
    private UploadAvatarService(Context context) {
        this.context = context;
        try {
            client = new TusClient();
            client.setUploadCreationURL(new URL(APPConfig.getUploadServer(context)));
            // Upload URLs are stored in the "drabetro" preferences so an interrupted upload of the
            // same file can resume, not restart.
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
     * Builds a fresh instance on every call, always from the application context, so each caller
     * gets its own client and task.
     */
    public static UploadAvatarService getInstance(Context context) {
        INSTANCE = new UploadAvatarService(context.getApplicationContext());
        return INSTANCE;
    }

    /**
     * beginUpload is called before any setup step runs, so a setup exception yields beginUpload
     * followed by uploadFailed.
     */
    public void resumeUpload(Uri fileUri, UploadCallback uploadCallback) {
        if (uploadCallback != null) {
            uploadCallback.beginUpload();
        }
        try {
            Log.d("ReportReleaseService","resumeUpload: client11111111111");
            Log.d("ReportReleaseService","resumeUpload: fileUri--->"+fileUri.toString());
            TusUpload upload = new TusAndroidUpload(fileUri, context);
            Map<String, String> map = upload.getMetadata();
            // When the upload has no metadata map, no token or platform value is attached.
            if (map != null) {
                map.put("platform", "mp");
                map.put("Authorization", AccountUtils.getToken(context));
                upload.setMetadata(map);
            }
            uploadTask = new UploadTask(client, upload, uploadCallback);
            uploadTask.execute();
        } catch (Exception e) {
            Log.d("ReportReleaseService","resumeUpload: Exception----->");
            Log.d("ReportReleaseService","resumeUpload: Exception----->"+e);
            if (uploadCallback != null) {
                uploadCallback.uploadFailed();
            }
        }
    }

    /**
     * Stops reporting only: the task keeps sending chunks, but with the callback null its
     * main-thread hooks call nothing.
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
         * Runs only when doInBackground returned a URL; a failed upload goes to onCancelled
         * instead, because doInBackground calls cancel(true).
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
            // updates holds the offset, then the total bytes; 5,242,880 of 20,971,520 gives 25.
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
                // Each pass sends one chunk and publishes the new offset. The loop stops when the
                // task is cancelled or uploadChunk returns 0 or less. finish then completes the
                // upload, and its URL is returned to onPostExecute.
                while (!isCancelled() && uploader.uploadChunk() > 0) {
                    publishProgress(uploader.getOffset(), totalBytes);
                }
                uploader.finish();

                return uploader.getUploadURL();
            } catch (Exception e) {
                Log.d("ReportReleaseService","doInBackground: Exception----->"+e);
                exception = e;
                // Marks the task cancelled, so onCancelled reports the failure once, on the main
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
