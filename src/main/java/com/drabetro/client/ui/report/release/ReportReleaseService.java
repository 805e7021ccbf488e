/*
 * Uploads a report's local media one item at a time and then submits the report, posting the same
 * ReportReleaseEntity on EventBus after each step so listeners such as the progress card can
 * follow it. onStartCommand resets the entity's result fields and sums the progress budget.
 * startUpload walks mediaList by currentMediaPoint, calling itself again after each finished or
 * already remote item, and publish then picks update for review 2 or release otherwise. A failure
 * or a final server reply marks the entity, posts it and stops the service, and onDestroy clears
 * the application's isReportPublishing flag and cancels the upload.
 */
package com.drabetro.client.ui.report.release;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.CloudBlobApplication;
import com.drabetro.client.R;
import com.drabetro.client.data.model.ReportReleaseEntity;
import com.drabetro.client.manager.UploadService;
import com.drabetro.client.ui.report.ReportRequest;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.common.FileUtils;
import com.drabetro.common.LogUtil;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReportReleaseService extends Service {
    private static final String TAG = ReportReleaseService.class.getSimpleName();
    private ReportReleaseEntity entity;
    private UploadService uploadService;
    private List<ReportReleaseEntity.ReportMedia> mediaList;
    private int currentMediaPoint = 0;//上传的图片或视频索引
    /**
     * Grows by 100 for each local item in onStartCommand; two local files plus one http item give
     * 200.
     */
    private int totalProgress = 0;//所有图片和视频总的进度
    /**
     * Adds 100 for each local item already uploaded, so the overall percentage keeps rising from
     * one file to the next.
     */
    private int currentProgress = 0;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand: 11111111111111111111");
        uploadService = UploadService.getInstance(this);
        // A null intent (possible after a restart) carries no entity and is treated as a missing one.
        ReportReleaseEntity reportReleaseEntity = null == intent ? null : (ReportReleaseEntity) intent.getSerializableExtra("reportReleaseEntity");
        entity = reportReleaseEntity;
        // Without an entity there is nothing to upload, so the service returns without posting an
        // event or setting the publishing flag.
        if (null == entity) {
            Log.d(TAG, "onStartCommand: 2222222222222");
            return 0;
        }
        // Results from any earlier attempt are reset so that a retry starts clean; an update
        // (review 2) keeps the id of the report it edits. A progress of 1 makes the progress view
        // switch to its uploading state right away.
        entity.failed = false;
        entity.published = false;
        if (2 != entity.review) {
            entity.post_id = null;
        }
        entity.progress = 1;
        mediaList = entity.medias;
        Log.d(TAG, "onStartCommand: 33333333333333333333");
        // This first post carries progress 1 and both result flags false, before any upload
        // starts.
        EventBus.getDefault().post(entity);
        // With no media at all the report is submitted straight away.
        if (mediaList.size() > 0) {
            Log.d(TAG, "onStartCommand: 44444444444444444");
            for (int i = 0; i < mediaList.size(); i++) {
                // Items whose url already starts with http add nothing to the budget, matching
                // their being skipped in startUpload.
                if (!isNetworkPicture(mediaList.get(i))) {
                    totalProgress += 100;
                }
            }
            currentMediaPoint = 0;
            startUpload();
        } else {
            publish();
        }

        // Marks the app as publishing; onDestroy clears it after the run ends in stopSelf.
        changeUploadStatus(true);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * An item counts as already on the server when its url starts with http; any other item is
     * uploaded from its path.
     */
    private boolean isNetworkPicture(ReportReleaseEntity.ReportMedia reportMedia) {
        return reportMedia.url != null && reportMedia.url.startsWith("http");
    }

    /**
     * Handles the item at currentMediaPoint and calls itself again after it, so items upload
     * strictly in order; once the index passes the end, the list with its new URLs is written back
     * to the entity and the report is submitted.
     */
    private void startUpload() {
        if (currentMediaPoint >= mediaList.size()) {
            entity.medias = mediaList;
            EventBus.getDefault().post(entity);
            publish();
            return;
        }
        EventBus.getDefault().post(entity);
        ReportReleaseEntity.ReportMedia reportMedia = mediaList.get(currentMediaPoint);
        // Remote items are skipped by advancing the index and recursing at once.
        if (isNetworkPicture(reportMedia)) {
            currentMediaPoint++;
            startUpload();
        } else {
            String medFile = reportMedia.path;
            Uri uri = FileUtils.getSupportFileUri(this, "cn.yanews.cloud.fileprovider", new File(medFile));
            // A file that cannot be turned into a content URI fails the whole report: the entity
            // is marked failed, posted, and the service stops.
            if (uri == null) {
                CustomToastUtils.show(this, R.string.video_not_exist);
                entity.failed = true;
                EventBus.getDefault().post(entity);
                stopSelf();
                return;
            }
            uploadService.resumeUpload(uri, new UploadService.UploadCallback() {
                @Override
                public void onProgressUpdate(int progress) {
                    // Overall percentage = (current callback value + currentProgress) /
                    // totalProgress * 100; with totalProgress 200, one file done (currentProgress
                    // 100) and a callback value of 50, this gives 150 / 200 * 100 = 75.
                    entity.progress = (int) ((double) (progress + currentProgress) / totalProgress * 100.0);
                    Log.d(TAG, "startUpload: onProgressUpdate-----------entity.progress------->" + entity.progress);
                    EventBus.getDefault().post(entity);
                }

                @Override
                public void uploadFinished(String url) {
                    Log.d(TAG, "startUpload: uploadFinished------------------>");
                    // The returned URL replaces the item's url, so isNetworkPicture treats this
                    // item as uploaded from now on.
                    mediaList.get(currentMediaPoint).url = url;
                    currentMediaPoint++;
                    // Index and finished budget are advanced before recursing, since startUpload
                    // reads both.
                    currentProgress += 100;
                    startUpload();
                }

                @Override
                public void uploadFailed() {
                    Log.d(TAG, "startUpload: upFailed------------------>");
                    entity.failed = true;
                    EventBus.getDefault().post(entity);
                    stopSelf();
                }

                @Override
                public void beginUpload() {
                    EventBus.getDefault().post(entity);
                }
            });
        }
    }

    /**
     * Sends the edited report, used for review 2. Reply code 0 marks success and stores
     * data.post_id; any other code shows the server's message and marks failure. A reply that
     * cannot be parsed, or that lacks data, lands in the catch and is treated as a failure too.
     * Either way the entity is posted and the service stops.
     */
    private void update() {
        ReportRequest.getInstance(this).update(entity, (String response) -> {
            try {
                JSONObject json = JSON.parseObject(response);
                int code = json.getIntValue("code");
                if (0 == code) {
                    entity.published = true;
                    JSONObject data = JSON.parseObject(response).getJSONObject("data");
                    entity.post_id = data.getString("post_id");
                } else {
                    CustomToastUtils.show(this, JSON.parseObject(response).getString("message"));
                    entity.published = false;
                    entity.failed = true;
                }

                EventBus.getDefault().post(entity);
                stopSelf();
            } catch (Exception e) {
                LogUtil.e(TAG, e.getMessage());
                entity.published = false;
                entity.failed = true;
                EventBus.getDefault().post(entity);
                stopSelf();
                CustomToastUtils.show(this, getString(R.string.submit_fail));
            }
        });
    }

    private void publish() {
        Log.d(TAG, "publish: publish------------------>");
        if (2 == entity.review) {
            update();
        } else {
            release();
        }
    }

    /**
     * Same reply handling as update, but submits a new report through ReportRequest.release.
     */
    private void release() {
        Log.d(TAG, "publish: release------------------>");
        ReportRequest.getInstance(this).release(entity, (String response) -> {
            try {
                JSONObject json = JSON.parseObject(response);
                int code = json.getIntValue("code");
                if (0 == code) {
                    entity.published = true;
                    JSONObject data = JSON.parseObject(response).getJSONObject("data");
                    entity.post_id = data.getString("post_id");
                } else {
                    CustomToastUtils.show(this, JSON.parseObject(response).getString("message"));
                    entity.published = false;
                    entity.failed = true;
                }

                EventBus.getDefault().post(entity);
                stopSelf();
            } catch (Exception e) {
                e.printStackTrace();
                entity.published = false;
                entity.failed = true;
                EventBus.getDefault().post(entity);
                stopSelf();
                CustomToastUtils.show(this, getString(R.string.submit_fail));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        changeUploadStatus(false);
        if (null != uploadService) {
            uploadService.cancel();
        }
    }

    private void changeUploadStatus(boolean isPublishing) {
        if (getApplication() instanceof CloudBlobApplication) {
            CloudBlobApplication application = (CloudBlobApplication) getApplication();
            application.isReportPublishing = isPublishing;
        }
    }
}
