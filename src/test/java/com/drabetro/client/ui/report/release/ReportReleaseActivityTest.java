/*
 * Robolectric tests of writing, publishing and editing a report as a signed-in user. Both tests
 * press release in ReportReleaseActivity, which starts ReportReleaseService. The test then builds
 * that service by hand and waits until it stops itself, which marks the upload and publish as
 * done. Results are checked on the user's ReporterHomePageActivity tabs and, through OkHttp,
 * against the server at StandInApp.cms. MediaStoreStandIn answers the gallery's content uri with
 * the one picture file the first test writes.
 */
package com.drabetro.client.ui.report.release;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.ui.news.NewsMultiAdapter;
import com.drabetro.client.ui.report.homepage.ReporterHomePageActivity;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.SignIn;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Base64;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs under Robolectric with StandInApp as the application class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ReportReleaseActivityTest {

    /**
     * From the reports tab's publish button, a signed-in user's report with no text is refused; with a photo from the gallery, a clue
     * type picked from the served ones and text it is uploaded and published, and then listed on the user's own page among the
     * reports under review.
     */
    @Test
    public void aReportWithAPhotoIsPublishedAndListed() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        SignIn.withCode(main, "13800000001", "123456");
        Application app = RuntimeEnvironment.getApplication();

        Tap.on(main.findViewById(R.id.bottomNavigationView), "爆料");
        AppStart.step();
        main.findViewById(R.id.reportHomeRelease).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ReportReleaseActivity.class.getName(), open.getComponent().getClassName());
        ReportReleaseActivity release = Robolectric.buildActivity(ReportReleaseActivity.class, open).setup().get();
        // Both tests click imRadio before tvRelease, so the toast checked next follows from the
        // empty text.
        release.findViewById(R.id.imRadio).performClick();
        release.findViewById(R.id.tvRelease).performClick();
        assertEquals(app.getString(R.string.content_cannot_null), toastText());
        // No started service means that nothing was uploaded for the refused report.
        assertNull(shadowOf(release).getNextStartedService());

        // The add tile opens the photo sheet; "select" opens the system gallery, which hands back a picture.
        File picture = new File(app.getFilesDir(), "street.png");
        // Writes the picture as street.png in the files directory, the exact name that
        // MediaStoreStandIn reads back.
        Files.write(picture.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGM4oaGBFTEMLQkAgl1GAWqNFmsAAAAASUVORK5CYII="));
        // Granting these up front lets the picker go on without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        RecyclerView photos = release.findViewById(R.id.rvSelectPhoto);
        // The add tile sits at position 0 and exists only once the adapter has bound it.
        AppStart.waitFor(() -> photos.findViewHolderForAdapterPosition(0) != null, "the add tile");
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.step();
        DialogFragment sheet = (DialogFragment) release.getSupportFragmentManager().findFragmentByTag("ReportPhotoDialog");
        // The picker takes no tap within its first 600 ms of device time; the user takes a second to choose.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drains the activities already started for a result, so the next one read after the tap
        // is the gallery.
        while (shadowOf(release).getNextStartedActivityForResult() != null) {
            // earlier screens of the start
        }
        sheet.getDialog().findViewById(R.id.selectPhoto).performClick();
        ShadowActivity.IntentForResult gallery = null;
        // Polls up to 50 steps, because the gallery is started after the click rather than during
        // it.
        for (int i = 0; i < 50 && gallery == null; i++) {
            AppStart.step();
            gallery = shadowOf(release).getNextStartedActivityForResult();
        }
        assertNotNull("the gallery was not opened", gallery);
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        Uri uri = Uri.parse("content://media/external/images/media/1");
        Intent picked = new Intent().setData(uri);
        // The uri is set both as data and as clip data, so it is found whichever of the two the
        // result handler reads.
        picked.setClipData(ClipData.newRawUri("", uri));
        shadowOf(release).receiveResult(gallery.intent, Activity.RESULT_OK, picked);
        // Two items means the add tile plus the one picked photo.
        AppStart.waitFor(() -> photos.getAdapter().getItemCount() == 2, "the picked photo");

        // The clue type row lists the served types; the picked one shows in the row.
        Tap.on(release.findViewById(R.id.rlClueType), "线索类型");
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), "the clue types");
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // One step lays out the list's rows before their texts are read and before getChildAt(1)
        // is used.
        AppStart.step();
        assertEquals(Arrays.asList("民生", "交通", "环境"), AppStart.texts(types));
        // Position 1 of the served types, so the row must then show the second name.
        types.performItemClick(types.getChildAt(1), 1, 1);
        assertEquals("交通", ((TextView) release.findViewById(R.id.tvClueTypeName)).getText().toString());

        ((EditText) release.findViewById(R.id.etReportDesc)).setText("桥下积水很深，车辆无法通行");
        release.findViewById(R.id.tvRelease).performClick();
        // Release only starts the service and does not upload itself, so the service is taken from
        // the intent and run here.
        Intent service = shadowOf(release).getNextStartedService();
        assertNotNull(service);
        // startCommand(0, 1) passes no flags and start id 1, as the system would for a first
        // start.
        ServiceController<ReportReleaseService> uploader = Robolectric.buildService(ReportReleaseService.class, service).create().startCommand(0, 1);
        // The service calling stopSelf is the only sign that both the upload and the publish have
        // finished.
        AppStart.waitFor(() -> shadowOf(uploader.get()).isStoppedBySelf(), "the upload and publishing");
        uploader.destroy();

        // The own page is opened directly, with the signed-in user's id as its uuid.
        Intent own = new Intent(main, ReporterHomePageActivity.class).putExtra("uuid", AccountUtils.getUserId(main));
        ReporterHomePageActivity page = Robolectric.buildActivity(ReporterHomePageActivity.class, own).setup().get();
        AppStart.waitFor(() -> page.findViewById(R.id.tvTwo).isShown(), "the page's tabs");
        // tvTwo is the under-review tab; the second test taps it by the under_review label.
        page.findViewById(R.id.tvTwo).performClick();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> AppStart.texts(list).contains("桥下积水很深，车辆无法通行"), "the new report in the list under review");

        // Its photo is the picture, as uploaded to the server.
        NewsItemEntity listed = ((NewsMultiAdapter) list.getAdapter()).getItem(0);
        try (Response photo = new OkHttpClient().newCall(new Request.Builder().url(listed.thumb).build()).execute()) {
            assertTrue(listed.thumb, listed.thumb.startsWith(StandInApp.cms.baseUrl() + "/maple/v1/upload/"));
            // The served bytes must equal the written file byte for byte, so the upload kept the
            // picture intact.
            assertArrayEquals(Files.readAllBytes(picture.toPath()), photo.body().bytes());
        }
    }

    /**
     * On the user's own page, a rejected report's menu offers 编辑: the report opens in the form, and
     * 发布 sends the edit, which takes it from 已驳回 back to the reports under review, still at its place.
     */
    @Test
    public void aRejectedReportIsEditedAndSentForReviewAgain() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        SignIn.withCode(main, "13800000001", "123456");
        Tap.on(main.findViewById(R.id.bottomNavigationView), "爆料");
        AppStart.step();
        Tap.on(main.findViewById(R.id.reportHomeProgress), main.getString(R.string.report_mine));
        ReporterHomePageActivity page = Robolectric.buildActivity(ReporterHomePageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppStart.waitFor(() -> page.findViewById(R.id.tvThree).isShown(), "the page's tabs");
        // tvThree carries the rejected label; the list below is reused for every tab.
        Tap.on(page.findViewById(R.id.tvThree), main.getString(R.string.rejected));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> AppStart.texts(list).contains("楼道堆满杂物"), "the rejected report");

        list.getChildAt(0).findViewById(R.id.ivReportMore).performClick();
        Tap.on(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.edit));
        // peekNextStartedActivity polls without taking the intent, which getNextStartedActivity
        // then takes to build the form.
        AppStart.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null, "the form");
        ReportReleaseActivity form = Robolectric.buildActivity(ReportReleaseActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        EditText text = form.findViewById(R.id.etReportDesc);
        // The form opens filled with the rejected report's stored text.
        assertEquals("楼道里堆满了杂物", text.getText().toString());
        text.setText("三号楼楼道里堆满了杂物");
        form.findViewById(R.id.imRadio).performClick();
        form.findViewById(R.id.tvRelease).performClick();
        ServiceController<ReportReleaseService> uploader = Robolectric.buildService(ReportReleaseService.class, shadowOf(form).getNextStartedService())
                .create().startCommand(0, 1);
        AppStart.waitFor(() -> shadowOf(uploader.get()).isStoppedBySelf(), "the edit");
        uploader.destroy();

        // The edited report leaves the rejected tab, so its old title vanishes from the list
        // before the under-review tab is checked.
        AppStart.waitFor(() -> !AppStart.texts(list).contains("楼道堆满杂物"), "the report to leave 已驳回");
        Tap.on(page.findViewById(R.id.tvTwo), main.getString(R.string.under_review));
        AppStart.waitFor(() -> AppStart.texts(list).contains("三号楼楼道里堆满了杂物"), "the edited report under review");
        // The place it was reported at is kept to the fraction of a degree.
        try (Response kept = new OkHttpClient().newCall(new Request.Builder().url(StandInApp.cms.baseUrl() + "/peony/v3/clue_report/2005/detail").build()).execute()) {
            // A delta of 0 requires the exact stored latitude, not a rounded one.
            assertEquals(30.572269, JSON.parseObject(kept.body().string()).getJSONObject("data").getDoubleValue("latitude"), 0);
        }
    }

    /** The phone's media store, holding the one picture the gallery hands back. */
    public static class MediaStoreStandIn extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query returns one row for the same file, whatever the uri, selection or sort
            // order.
            File picture = new File(getContext().getFilesDir(), "street.png");
            // A null projection falls back to five default columns.
            String[] columns = projection != null ? projection : new String[]{"_id", "bucket_id", "_data", "mime_type", "_size"};
            MatrixCursor cursor = new MatrixCursor(columns);
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                // Fills each column by name: _data gets the path, mime_type gets "image/png",
                // _size gets the file length, and any other column gets 1L; for example, {"_id",
                // "_data"} gives {1L, the file's path}.
                row[i] = "_data".equals(columns[i]) ? picture.getAbsolutePath() : "mime_type".equals(columns[i]) ? "image/png"
                        : "_size".equals(columns[i]) ? picture.length() : 1L;
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the same file read-only for any uri, and throws FileNotFoundException if the
            // file is gone.
            return ParcelFileDescriptor.open(new File(getContext().getFilesDir(), "street.png"), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is typed as a PNG image.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Inserts store nothing and return null.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Deletes remove nothing and report 0 rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Updates change nothing and report 0 rows.
            return 0;
        }
    }

    /**
     * Reads the text view of the last toast CustomToastUtils kept in mToast; it throws if no toast
     * has been shown.
     */
    private static String toastText() {
        return ((TextView) CustomToastUtils.mToast.getView().findViewById(R.id.textView)).getText().toString();
    }
}
