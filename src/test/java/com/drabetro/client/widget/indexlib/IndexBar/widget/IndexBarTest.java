/*
 * Feeds an IndexBar five cities and checks that it sorts them, builds its letter list from their
 * keys, and maps letters to list positions. It then lays the bar out and touches it to check the
 * pressed-letter hint.
 */
package com.drabetro.client.widget.indexlib.IndexBar.widget;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import org.robolectric.RuntimeEnvironment;

import com.drabetro.client.ui.lbs.CityBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The city list's index bar: letters come from the cities' keys; a touched letter finds its first city. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IndexBarTest {

    @Test
    public void touchedLetterShowsAndFindsItsFirstCity() {
        // The keys are mixed on purpose: lower-case "b" is listed as "B", and the non-letter key
        // "1" is grouped under "#", which comes last.
        List<CityBean> cities = new ArrayList<>(Arrays.asList(
                new CityBean().setCity("Shanghai").setKey("S"),
                new CityBean().setCity("Beijing").setKey("b"),
                new CityBean().setCity("Suzhou").setKey("S"),
                new CityBean().setCity("?").setKey("1"),
                new CityBean().setCity("Anshan").setKey("A")));
        IndexBar bar = new IndexBar(RuntimeEnvironment.getApplication());
        TextView hint = new TextView(RuntimeEnvironment.getApplication());
        // Setting the source data sorts the list in place: Anshan moves to the front and the "#"
        // city to the end, as the asserts below show.
        bar.setmPressedShowTextView(hint).setNeedRealIndex(true).setmSourceDatas(cities);

        assertEquals(Arrays.asList("A", "B", "S", "#"), bar.getIndexDatas());
        assertEquals("Anshan", cities.get(0).getCity());
        assertEquals("?", cities.get(4).getCity());
        // "S" first appears at position 2 of the sorted list, after Anshan and Beijing; a letter
        // with no city gives -1.
        assertEquals(2, bar.getPosByTag("S"));
        assertEquals(-1, bar.getPosByTag("Z"));

        // Four letters over 400 px: y = 250 is the third letter, "S".
        bar.layout(0, 0, 40, 400);
        long now = SystemClock.uptimeMillis();
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 250, 0));
        assertEquals("S", hint.getText().toString());
        assertEquals(View.VISIBLE, hint.getVisibility());
        // Releasing hides the hint again, so it shows only while a letter is held.
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 20, 250, 0));
        assertEquals(View.GONE, hint.getVisibility());
    }
}
