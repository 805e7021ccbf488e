/*
 * Sends the user to this app's details page in system settings, where its permissions are granted,
 * and falls back to the general settings screen.
 */
package com.drabetro.client.ui.setting;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system page where the user grants this app its permissions.
 */
public class JumpToPermissionSettingPage {

    private JumpToPermissionSettingPage() {
    }

    /**
     * The app's own settings page, else the system settings.
     */
    public static void openToSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Devices with no screen for the app-details action throw ActivityNotFoundException,
            // so the plain settings screen is opened instead.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
