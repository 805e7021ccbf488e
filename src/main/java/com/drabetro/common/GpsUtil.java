/*
 * Checks whether location is on and sends the user to the system switch when it is not.
 */
package com.drabetro.common;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * 定位开关
 */
public class GpsUtil {

    /**
     * True when either satellite or network location is switched on.
     */
    public static boolean isOPen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as off.
        if (locationManager == null) {
            return false;
        }
        // Either provider is enough, so a device with only network location counts as open.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Opens the system's location settings, where the user switches location on.
     */
    public static void openGPS(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // NEW_TASK lets a non-activity context, such as the application, start the settings
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
