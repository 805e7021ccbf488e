/*
 * Lays out a SeekBarAndText 500 px wide with 10 px of side padding, then checks the text it draws
 * and where the pill carrying that text sits at several progress values.
 */
package com.drabetro.client.view.seekbartext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The audio seek bar's time pill shows the callback's text and moves with the progress inside the bar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SeekBarAndTextTest {

    @Test
    public void timePillShowsTheTextAndFollowsTheProgress() {
        SeekBarAndText bar = new SeekBarAndText(RuntimeEnvironment.getApplication());
        bar.setPadding(10, 0, 10, 0);
        bar.layout(0, 0, 500, 40);
        bar.setMax(1000);
        bar.setSongTimeCallBack(() -> "01:10/03:20");
        // drawText returns whatever the callback supplies; without a callback it is empty, as the
        // end of the test checks.
        assertEquals("01:10/03:20", bar.drawText());

        bar.setProgress(0);
        RectF start = new RectF(bar.pillBounds());
        // At zero progress the pill starts at the left padding, 10.
        assertEquals(10f, start.left, 0.01f);
        assertTrue(start.width() > 0);

        bar.setProgress(1000);
        RectF end = new RectF(bar.pillBounds());
        // At full progress it ends at the right padding edge, 500 - 10 = 490.
        assertEquals(490f, end.right, 0.01f);

        bar.setProgress(500);
        // The left edge travels over 480 - width px in step with progress, so at half the centre
        // is 10 + 480 / 2 = 250 whatever the pill's width.
        assertEquals(250f, bar.pillBounds().centerX(), 0.01f);

        bar.setSongTimeCallBack(null);
        assertEquals("", bar.drawText());
    }
}
