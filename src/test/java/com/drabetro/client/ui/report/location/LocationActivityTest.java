/*
 * Tests the report's place picker. Before LocationActivity is built, it grants fine location and
 * enables the GPS provider on the shadow LocationManager. It then waits until the nearby list has
 * more than one row, picks the row at adapter position 1, and confirms with the title bar's right
 * button. The activity must finish with result code 100 and a PoiItem under the "resultLocation"
 * extra, titled 人民广场.
 */
package com.drabetro.client.ui.report.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.StandInApp;
import com.drabetro.client.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LocationActivityTest {

    /** The report's place picker lists the places near the location fix, and the picked one goes back to the report. */
    @Test
    public void nearbyPlacesAreListedAndThePickedOneIsReturned() throws Exception {
        AppStart.launchUntil(MainActivity.class);
        Context app = RuntimeEnvironment.getApplication();
        // The permission and the enabled GPS provider are set before the activity is built, so
        // both are in place when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class, new Intent(app, LocationActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        // The test waits for more than one item because it picks position 1, the second row,
        // further down.
        AppStart.waitFor(() -> list.getAdapter().getItemCount() > 1, "the nearby places");
        AppStart.step();
        assertTrue(AppStart.texts(list).toString(), AppStart.texts(list).contains("人民广场"));

        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        row.itemView.findViewById(R.id.content).performClick();
        View confirm = activity.findViewById(R.id.tvRight);
        // The confirm button must be visible once a place is picked.
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();
        // The expected result code is 100, and the picked place travels as a Parcelable under
        // "resultLocation".
        assertEquals(100, shadowOf(activity).getResultCode());
        PoiItem picked = shadowOf(activity).getResultIntent().getParcelableExtra("resultLocation");
        assertEquals("人民广场", picked.getTitle());
    }
}
