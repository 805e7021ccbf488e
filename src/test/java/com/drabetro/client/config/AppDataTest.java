/*
 * Saves app info through AppData with a silence flag and a mourn level, then checks which
 * black-theme checks answer true. The list level blackens only the lists, the all level blackens
 * everything, and with silence mode off neither applies.
 */
package com.drabetro.client.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.drabetro.client.data.model.AppInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The mourning (black) theme of the channel lists follows the app info that the splash screen
 * saves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDataTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void save(boolean silenceMode, String mournLevel) {
        // Each call builds a fresh AppInfoEntity, so no field from an earlier stage carries over
        // in the object itself.
        AppInfoEntity info = new AppInfoEntity();
        info.isSilenceModeEnabled = silenceMode;
        info.mournLevel = mournLevel;
        AppData.getInstance().saveAppInfo(app, info);
    }

    @Test
    public void listBlackThemeOnlyWhileMourningAtListLevel() {
        save(true, AppData.MOURN_LEVEL_LIST);
        assertTrue(AppData.isBlackThemeList(app));
        assertFalse(AppData.isBlackThemeAll(app));
        assertFalse(AppData.isBlackThemeUnspecific(app));

        save(true, AppData.MOURN_LEVEL_ALL);
        assertFalse(AppData.isBlackThemeList(app));
        assertTrue(AppData.isBlackThemeAll(app));

        // The level is still the list level here, so only the silence flag being off can turn the
        // list theme off.
        save(false, AppData.MOURN_LEVEL_LIST);
        assertFalse(AppData.isBlackTheme(app));
        assertFalse(AppData.isBlackThemeList(app));
    }
}
