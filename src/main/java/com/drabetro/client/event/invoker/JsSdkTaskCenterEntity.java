/*
 * Opens the task center screen with the right-in, left-out slide when the page asks. The page's
 * params and callback are unused, and nothing is returned.
 */
package com.drabetro.client.event.invoker;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.drabetro.client.ui.task.taskcenter.TaskCenterActivity;
import com.drabetro.client.utils.AnimationUtil;

public class JsSdkTaskCenterEntity extends JsSdkInvoker {
    @Override
    public void invoke(Context context, WebView webView, String params, String callback) {
        openTaskCenter(context);
    }

    public void openTaskCenter(final Context context) {
        Intent intent = new Intent(context, TaskCenterActivity.class);
        AnimationUtil.setActivityAnimation(context, intent, AnimationUtil.SLIDE_RIGHT_IN_LEFT_OUT);
    }
}
