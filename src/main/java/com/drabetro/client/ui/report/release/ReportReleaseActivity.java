/*
 * Holds the report form's state in fields that come from three sources: intent extras (initData),
 * a report being edited (fillForm), and the results of pickers (onActivityResult and the clue-type
 * dialog). showChoices redraws the chosen values, and refreshMedia redraws the media grid from
 * mediaList. release builds a ReportReleaseEntity from the fields and text views, starts
 * ReportReleaseService and closes the page. fillForm runs after initData, so an edited report's
 * meta replaces any topic or reporters that came as extras.
 */
package com.drabetro.client.ui.report.release;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.amap.api.services.core.PoiItem;
import com.drabetro.client.CloudBlobApplication;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.ReportClassifiesEntity;
import com.drabetro.client.data.model.ReportReleaseEntity;
import com.drabetro.client.data.model.ReporterEntity;
import com.drabetro.client.databinding.ReportReleaseActivityBinding;
import com.drabetro.client.ui.report.attention.ReportAttentionActivity;
import com.drabetro.client.ui.report.disclaimer.DisclaimerActivity;
import com.drabetro.client.ui.report.location.LocationActivity;
import com.drabetro.client.ui.report.topic.TopicSelectActivity;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.common.StringUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishing a report (clue): title and text, photos or videos, clue type, place, topic and
 * @reporters, contact and whether it is public. The form becomes a ReportReleaseEntity that
 * ReportReleaseService uploads and publishes. Extras: "reportReleaseEntity" (editing or retrying),
 * "resultTopicName"/"resultTopicId" (a topic's page), "reporterListJson" (@ a reporter).
 */
public class ReportReleaseActivity extends BaseMvpActivity<ReportReleaseActivityBinding, ReportReleasePresenter> implements ReportReleaseContract.IReleaseView {
    /**
     * The cap applies both when adding picked media and when deciding whether to show the add
     * tile.
     */
    private static final int MAX_MEDIA = 9;
    /**
     * Codes for the location, topic and reporter pickers started with startActivityForResult.
     */
    private static final int REQUEST_LOCATION = 100;
    private static final int REQUEST_TOPIC = 101;
    private static final int REQUEST_REPORTER = 102;

    private PhotoSelectAdapter photoSelectAdapter;
    /** The picked media; the adapter shows them followed by the add tile while fewer than MAX_MEDIA. */
    private final List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Non-null when editing or retrying. release copies its post_id and review into the new
     * entity.
     */
    private ReportReleaseEntity editEntity;
    private int classifyId;
    private String classifyName;
    private int topicId;
    private String topicName;
    /**
     * The last place picked. Only its title and coordinates reach the form.
     */
    private PoiItem location;
    private String geoLocation;
    private double latitude;
    private double longitude;
    private String geoCode;
    /**
     * Always replaced as a whole list, never changed in place. It also feeds at_uuid in release.
     */
    private List<ReporterEntity> reporterList = new ArrayList<>();
    /**
     * Toggled by the radio button. release refuses to publish until it is true, and it starts
     * false even when editing.
     */
    private boolean agreed;

    @Override
    protected ReportReleasePresenter createPresenter() {
        return new ReportReleasePresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        editEntity = (ReportReleaseEntity) intent.getSerializableExtra("reportReleaseEntity");
        topicName = intent.getStringExtra("resultTopicName");
        topicId = intent.getIntExtra("resultTopicId", 0);
        setReporterList(intent.getStringExtra("reporterListJson"));
    }

    /**
     * Replaces the list. A null or empty string gives an empty list. Each array element becomes a
     * ReporterEntity through createReporterEntityFromJson.
     */
    private void setReporterList(String reporterListJson) {
        reporterList = new ArrayList<>();
        if (!StringUtils.isEmpty(reporterListJson)) {
            JSONArray jsonArray = JSONArray.parseArray(reporterListJson);
            for (int i = 0; i < jsonArray.size(); i++) {
                reporterList.add(ReporterEntity.createReporterEntityFromJson(jsonArray.getJSONObject(i)));
            }
        }
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        int themeColor = Color.parseColor(AppData.getThemeColor(activity));
        viewBinding.tvRelease.setTextColor(themeColor);
        viewBinding.ivBack.setOnClickListener(v -> finish());

        photoSelectAdapter = new PhotoSelectAdapter(R.layout.report_release_media_item);
        // A three-column grid with 10-pixel spacing on both axes.
        viewBinding.rvSelectPhoto.setLayoutManager(new GridLayoutManager(activity, 3));
        viewBinding.rvSelectPhoto.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.qb_px_10), getResources().getDimensionPixelSize(R.dimen.qb_px_10)));
        viewBinding.rvSelectPhoto.setAdapter(photoSelectAdapter);
        photoSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the add tile has no MIME type, so tapping a real media item does nothing.
            if (StringUtils.isEmpty(photoSelectAdapter.getItem(position).getMimeType())) {
                showPhotoDialog();
            }
        });
        photoSelectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ivClose) {
                // The adapter's list is mediaList followed by the add tile, so a real item's
                // position equals its index in mediaList.
                mediaList.remove(position);
                refreshMedia();
            }
        });

        // The counters show the current length after every edit.
        viewBinding.etReportTitle.addTextChangedListener(new CountWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewBinding.tvTitleSum.setText(String.valueOf(s.length()));
            }
        });
        viewBinding.etReportDesc.addTextChangedListener(new CountWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewBinding.tvWordSum.setText(String.valueOf(s.length()));
            }
        });

        // The clue types are requested on every tap, and the list arrives in
        // getClassifiesListResult.
        viewBinding.rlClueType.setOnClickListener(v -> mPresenter.getClassifiesList(100));
        viewBinding.rlLocationIncident.setOnClickListener(v -> startActivityForResult(new Intent(activity, LocationActivity.class), REQUEST_LOCATION));
        viewBinding.rlTopicType.setOnClickListener(v -> startActivityForResult(new Intent(activity, TopicSelectActivity.class), REQUEST_TOPIC));
        viewBinding.rlAiTe.setOnClickListener(v -> {
            Intent intent = new Intent(activity, ReportAttentionActivity.class);
            intent.putExtra("isFromReportRelease", true);
            // The current selection goes to the picker as JSON, together with a flag that marks
            // the call as coming from this page.
            intent.putExtra("reporterListJson", new com.google.gson.Gson().toJson(reporterList));
            startActivityForResult(intent, REQUEST_REPORTER);
        });
        viewBinding.imRadio.setOnClickListener(v -> {
            agreed = !agreed;
            viewBinding.imRadio.setSelected(agreed);
        });
        viewBinding.tvAgreementAndPrivacy.setOnClickListener(v -> {
            Intent intent = new Intent(activity, DisclaimerActivity.class);
            // The link's own text becomes the title, which DisclaimerActivity compares with its
            // authentication agreement string to pick a page.
            intent.putExtra("title", viewBinding.tvAgreementAndPrivacy.getText().toString());
            AnimationUtil.setActivityAnimation(activity, intent, 0);
        });
        viewBinding.tvRelease.setOnClickListener(v -> release());

        // The form is filled only after listeners and adapter exist. refreshMedia and showChoices
        // run in both cases, so a new report shows just the add tile and any topic or reporters
        // from the extras.
        if (editEntity != null) {
            fillForm(editEntity);
        }
        refreshMedia();
        showChoices();
    }

    /** Puts a report being edited or retried back into the form. */
    private void fillForm(ReportReleaseEntity entity) {
        viewBinding.etReportTitle.setText(entity.title);
        viewBinding.etReportDesc.setText(entity.detail);
        // Each saved media item becomes a LocalMedia. Its path prefers the uploaded url over the
        // local path, and realPath keeps the local path.
        if (entity.medias != null) {
            for (ReportReleaseEntity.ReportMedia media : entity.medias) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setMimeType(media.mimeType);
                localMedia.setPath(media.url != null ? media.url : media.path);
                localMedia.setRealPath(media.path);
                localMedia.setVideoThumbnailPath(media.videoThumbnailPath);
                localMedia.setDuration(media.duration);
                mediaList.add(localMedia);
            }
        }
        ReportReleaseEntity.ReportMeta meta = entity.meta;
        if (meta != null) {
            classifyId = meta.classify_id;
            classifyName = meta.classify_name;
            topicId = meta.topic_id;
            topicName = meta.topic_name;
            geoLocation = meta.geo_location;
            geoCode = meta.geo_code;
            latitude = meta.latitude;
            longitude = meta.longitude;
            if (meta.reporterEntityList != null) {
                // A copy, so later picks here never change editEntity's list.
                reporterList = new ArrayList<>(meta.reporterEntityList);
            }
            viewBinding.etFullName.setText(meta.contract_name);
            viewBinding.etPhoneNum.setText(meta.contract_phone);
            viewBinding.switchView.setChecked(meta.is_public);
        }
    }

    private void showChoices() {
        viewBinding.tvClueTypeName.setText(StringUtils.isEmpty(classifyName) ? "" : classifyName);
        // Example: topic "Rain" shows "#Rain". Reporters A and B show "@A @B", and the trailing
        // space is trimmed.
        viewBinding.tvTopicTypeName.setText(StringUtils.isEmpty(topicName) ? "" : "#" + topicName);
        viewBinding.tvLocationIncidentName.setText(StringUtils.isEmpty(geoLocation) ? "" : geoLocation);
        StringBuilder names = new StringBuilder();
        for (ReporterEntity reporter : reporterList) {
            names.append('@').append(reporter.name).append(' ');
        }
        viewBinding.tvAiTeName.setText(names.toString().trim());
    }

    private void refreshMedia() {
        List<LocalMedia> list = new ArrayList<>(mediaList);
        // Example: 8 picked items give 9 tiles, including the add tile. With 9 picked, no add tile
        // is shown, so nothing more can be added.
        if (list.size() < MAX_MEDIA) {
            // The add tile: an item with no MIME type.
            list.add(new LocalMedia());
        }
        photoSelectAdapter.setList(list);
    }

    private void showPhotoDialog() {
        ReportPhotoDialog dialog = new ReportPhotoDialog(activity);
        dialog.setPhotographClickInterface(view -> {
            OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // Picks beyond the cap are dropped in order. With 7 held and 4 picked, only
                    // the first 2 are kept.
                    for (LocalMedia media : result) {
                        if (mediaList.size() < MAX_MEDIA) {
                            mediaList.add(media);
                        }
                    }
                    refreshMedia();
                }

                @Override
                public void onCancel() {
                }
            };
            // The clicked view decides the source: the photograph button opens the camera for a
            // photo, shootVideo opens it for video, and any other view opens the system gallery
            // for either type.
            if (view.getId() == R.id.photograph) {
                PictureSelector.create(activity).openCamera(SelectMimeType.ofImage()).forResult(listener);
            } else if (view.getId() == R.id.shootVideo) {
                PictureSelector.create(activity).openCamera(SelectMimeType.ofVideo()).forResult(listener);
            } else {
                PictureSelector.create(activity).openSystemGallery(SelectMimeType.ofAll()).forSystemResult(listener);
            }
        });
        dialog.show(getSupportFragmentManager(), "ReportPhotoDialog");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no data, every field stays as it was and nothing is redrawn.
        if (data == null) {
            return;
        }
        if (resultCode == REQUEST_LOCATION) {
            // The place's title becomes geoLocation. Coordinates are updated only when the place
            // has a point; otherwise the previous values stay.
            location = data.getParcelableExtra("resultLocation");
            if (location != null) {
                geoLocation = location.getTitle();
                if (location.getLatLonPoint() != null) {
                    latitude = location.getLatLonPoint().getLatitude();
                    longitude = location.getLatLonPoint().getLongitude();
                }
            }
        } else if (resultCode == REQUEST_TOPIC) {
            topicName = data.getStringExtra("resultTopicName");
            topicId = data.getIntExtra("resultTopicId", 0);
        } else if (resultCode == REQUEST_REPORTER) {
            setReporterList(data.getStringExtra("resultReporterList"));
        }
        // Redraws after any result, so the shown values always match the fields.
        showChoices();
    }

    /** Checks the form and hands the report to ReportReleaseService; a report with no text is refused. */
    private void release() {
        // Text that is only whitespace counts as empty. The title may be left empty.
        String detail = viewBinding.etReportDesc.getText().toString().trim();
        if (StringUtils.isEmpty(detail)) {
            CustomToastUtils.show(activity, R.string.content_cannot_null);
            return;
        }
        if (!agreed) {
            CustomToastUtils.show(activity, R.string.please_check_the_agreement);
            return;
        }
        // Only one report publishes at a time, using the isReportPublishing flag on the
        // application.
        if (getApplication() instanceof CloudBlobApplication && ((CloudBlobApplication) getApplication()).isReportPublishing) {
            CustomToastUtils.show(activity, R.string.report_release_btn_toast);
            return;
        }
        ReportReleaseEntity entity = new ReportReleaseEntity();
        if (editEntity != null) {
            entity.post_id = editEntity.post_id;
            entity.review = editEntity.review;
            // The report counts as an update only when the edited report's review value is 2.
            entity.isUpdate = editEntity.review == 2;
        }
        entity.title = viewBinding.etReportTitle.getText().toString().trim();
        entity.detail = detail;
        entity.medias = new ArrayList<>();
        for (LocalMedia media : mediaList) {
            String type = PictureMimeType.isHasVideo(media.getMimeType()) ? "video" : "image";
            // The real path wins over the display path. A path that starts with "http" is also
            // sent as the url, so media that were already uploaded keep their address.
            String path = media.getRealPath() != null ? media.getRealPath() : media.getPath();
            String url = path != null && path.startsWith("http") ? path : null;
            entity.medias.add(new ReportReleaseEntity.ReportMedia(media.getMimeType(), type, path, url, media.getVideoThumbnailPath(), media.getDuration()));
        }
        ReportReleaseEntity.ReportMeta meta = new ReportReleaseEntity.ReportMeta();
        meta.contract_name = viewBinding.etFullName.getText().toString().trim();
        meta.contract_phone = viewBinding.etPhoneNum.getText().toString().trim();
        meta.is_public = viewBinding.switchView.isChecked();
        meta.classify_id = classifyId;
        meta.classify_name = classifyName;
        meta.topic_id = topicId;
        meta.topic_name = topicName;
        meta.geo_code = geoCode;
        meta.geo_location = geoLocation;
        meta.latitude = latitude;
        meta.longitude = longitude;
        meta.reporterEntityList = reporterList;
        // The @ ids follow reporterList in the same order.
        meta.at_uuid = new ArrayList<>();
        for (ReporterEntity reporter : reporterList) {
            meta.at_uuid.add(reporter.uuid);
        }
        entity.meta = meta;

        // Publishing happens in ReportReleaseService, and this page closes at once. Progress
        // reaches other pages as ReportReleaseEntity events.
        Intent intent = new Intent(activity, ReportReleaseService.class);
        intent.putExtra("reportReleaseEntity", entity);
        startService(intent);
        finish();
    }

    @Override
    public void releaseResult(boolean success, String result) {
        // On failure, the message is shown and the page stays open. On success, the page closes.
        if (!success) {
            CustomToastUtils.show(activity, result);
            return;
        }
        finish();
    }

    @Override
    public void getClassifiesListResult(List<ReportClassifiesEntity> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Dialog rows follow the list's order, so the index that was tapped picks both the id and
        // the name.
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).name;
        }
        new AlertDialog.Builder(activity).setItems(names, (dialog, which) -> {
            classifyId = list.get(which).id;
            classifyName = list.get(which).name;
            showChoices();
        }).show();
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Empty bodies for the other two callbacks, so each counter overrides only afterTextChanged.
     */
    private abstract static class CountWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
