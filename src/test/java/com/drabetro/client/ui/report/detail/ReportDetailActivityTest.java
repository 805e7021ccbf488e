package com.drabetro.client.ui.report.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ReportDetailActivityTest {

    /** The reports tab lists the reports; a report card opens the report's screen, with its title, author and the progress log the CMS keeps. */
    @Test
    public void aReportOpensWithItsProgress() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        Tap.on(main.findViewById(R.id.bottomNavigationView), "爆料");
        AppStart.waitFor(() -> AppStart.texts(main.findViewById(R.id.container)).contains("小区门口路灯坏了三天"), "the reports list");
        Tap.on(main.findViewById(R.id.container), "小区门口路灯坏了三天");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ReportDetailActivity.class.getName(), intent.getComponent().getClassName());

        ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.tvReportTitle);
        AppStart.waitFor(() -> title.getText().length() > 0, "the report");
        assertEquals("小区门口路灯坏了三天", title.getText().toString());
        assertEquals("另一位用户", ((TextView) detail.findViewById(R.id.tvReporterName)).getText().toString());
        List<String> progress = AppStart.texts(detail.findViewById(R.id.reportDetailProgress));
        assertTrue(progress.toString(), progress.contains("已转交相关部门"));
        assertTrue(progress.toString(), progress.contains("爆料已提交"));
    }
}
