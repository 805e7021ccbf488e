/*
 * Starts the app as its launcher would and waits for the main screen. It then runs thirty more
 * steps so that the first replies can fill the screen. Last, it prints the screen's class, the
 * texts of the bottom navigation and every text in the window.
 */
package com.drabetro.client;

import com.drabetro.client.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The README's start command: runs the Application and the manifest's launcher against the CMS
 * stand-in, follows the start to the main screen and prints its tabs and visible texts.
 * Run it with: mvn -B test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ProgramStart {

    @Test
    public void start() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        // Thirty steps give the requests sent at start time room to land before the screen is
        // read.
        for (int i = 0; i < 30; i++) {
            AppStart.step();
        }
        System.out.println("== " + main.getClass().getName());
        System.out.println("Tabs: " + AppStart.texts(main.findViewById(R.id.bottomNavigationView)));
        System.out.println("Screen:");
        for (String text : AppStart.texts(main.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
