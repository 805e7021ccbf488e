/*
 * Checks whether the user allows this app's notifications, registers a notification channel, and
 * opens the screen where notifications are switched on.
 */
package com.drabetro.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知权限与渠道
 */
public class NotificationUtils {

    public static boolean areNotificationsEnabled(Context context) {
        // Reflects the app-wide switch the user sets in system settings.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * From Android 8 on, notifications need a channel; this one is quiet, since it carries
     * progress.
     */
    public static void createNotificationChannel(NotificationManager manager, String channelId) {
        if (manager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The id doubles as the visible channel name; registering an id that already exists
            // adds no second channel, and IMPORTANCE_LOW shows notifications without sound.
            NotificationChannel channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Opens this app's notification settings, or its details page before Android 8.
     */
    public static void jumpNotificationSettings(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // EXTRA_APP_PACKAGE makes the screen open on this app.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK lets a non-activity context start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
