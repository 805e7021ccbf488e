/*
 * Shows the level-up message by launching CustomVipDialogActivity with the text in its "text"
 * extra. The message reaches a dialog-styled screen instead of a toast, and it can be shown from
 * any kind of context.
 */
package com.drabetro.client.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.drabetro.client.ui.share.CustomVipDialogActivity;

/**
 * The level-up notice: a dialog-styled screen with the message.
 */
public class CustomVipToastUtils {

    private CustomVipToastUtils() {
    }

    public static void showToast(Context context, String text) {
        Intent intent = new Intent(context, CustomVipDialogActivity.class);
        intent.putExtra("text", text);
        // Starting an activity from a non-Activity context, such as the application or a service,
        // needs a new task, or Android refuses the launch.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
